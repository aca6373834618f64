/*
 * Drives the card details screen for the one bound PaymentCard. Construction pushes that card into
 * the view model and forwards the cards manager's allowAddingPaymentCards stream into it.
 * onMakeDefault asks PaymentRepository to mark the card as default and then republishes a copy
 * with isDefault set. Deleting calls PaymentRepository first, then the base class handling, then
 * sets the deleted flag. Failures end in an error popup through the activity view model, and every
 * subscription goes to the DisposableManager.
 */
package com.nordanex.thor.screens.payment.payment_card_details

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.screens.payment.DeleteCreditCardPresenter
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import timber.log.Timber

/** One card: make it the default one, or delete it (a card can be removed where the provider lets the app add cards). */
class PaymentCardDetailsPresenter @Inject constructor(
    private val viewModel: PaymentCardDetailsViewModel,
    private val paymentCard: PaymentCard,
    private val disposableManager: DisposableManager,
    private val activityViewModel: ActivityViewModel,
    private val paymentRepository: PaymentRepository,
    private val privateRepository: DuskyPrivateRepository,
    private val paymentCardsManager: PaymentCardsManager
) : DeleteCreditCardPresenter(disposableManager, { paymentCardsManager }, activityViewModel) {

    init {
        // This happens first, so anything that subscribes to the view model's card stream later
        // still receives this card.
        viewModel.paymentCardUpdated().accept(paymentCard)
        disposableManager.add(
            paymentCardsManager.allowAddingPaymentCards().subscribe(viewModel.allowAddingPaymentCardsUpdated(), Timber::e)
        )
    }

    fun onMakeDefault() {
        disposableManager.add(
            paymentRepository.setPaymentCartDefault(paymentCard.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.error == null) viewModel.paymentCardUpdated().accept(paymentCard.copy(isDefault = true)) else onError(R.string.error_payment_process_failed)
                }, { onError(R.string.error_payment_process_failed) })
        )
    }

    /** Deletes card [id] once the user confirmed; the screen closes when it is gone. */
    override fun openDeleteCardBottomSheet(id: Long) {
        disposableManager.add(
            paymentRepository.deletePaymentCard(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        // The base class handling and the deleted flag both wait for a successful
                        // response; a failed one leaves everything as it was, apart from the
                        // popup.
                        super.openDeleteCardBottomSheet(id)
                        viewModel.paymentCardDeletedUpdated().accept(true)
                    } else onError(R.string.error_removing_a_card_message)
                }, { onError(R.string.error_removing_a_card_message) })
        )
    }

    private fun onError(messageResId: Int) {
        activityViewModel.onPopup().accept(Popup(PopupType.ERROR, textRes = messageResId))
    }
}
