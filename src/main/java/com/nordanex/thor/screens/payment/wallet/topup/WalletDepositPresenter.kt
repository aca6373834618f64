/*
 * Drives the wallet top-up screen: onDepositClicked checks the typed amount, stores it and opens
 * the card list, and choosing a card pays that stored amount. start must run first, because it
 * saves the controller used later for the listener, translations and the GLOBAL_PAYMENTS payment,
 * and it subscribes to that path's results. Results from both payment paths end in onPaid, which
 * shows a success or error popup and, only on success, tells the controller's listener and leaves
 * the screen. Every subscription goes into the shared DisposableManager, which owns its lifetime.
 */
package com.nordanex.thor.screens.payment.wallet.topup

import android.app.Activity
import android.content.Context
import com.nordanex.thor.R
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.enums.PurchaseTypeEnum
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.screens.payment.AddPaymentCardListener
import com.nordanex.thor.screens.payment.DeleteCreditCardPresenter
import com.nordanex.thor.screens.payment.SimpleCreditCardRendererListener
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupStatus
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.payment.GlobalPayments
import com.nordanex.thor.util.payment.Nets
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/** Tops up the prepaid account: checks the amount, lets the user pick a card and pays with it. */
class WalletDepositPresenter @Inject constructor(
    private val disposableManager: DisposableManager,
    private val paymentRepository: PaymentRepository,
    private val viewModel: WalletDepositViewModel,
    private val activityViewModel: ActivityViewModel,
    private val screenNavigator: ScreenNavigator,
    private val instanceDataRepository: InstanceDataRepository,
    private val paymentCardsManager: PaymentCardsManager,
    private val globalPayments: GlobalPayments,
    private val nets: Nets,
    private val status: WalletDepositController.WalletDepositStatus,
    private val priceFormatter: CurrencyFormatter,
    private val paymentProviderHelper: PaymentProviderHelper
) : DeleteCreditCardPresenter(disposableManager, { paymentCardsManager }, activityViewModel),
    SimpleCreditCardRendererListener,
    AddPaymentCardListener {

    // Set only by start; any member that reads it before start throws
    // UninitializedPropertyAccessException.
    private lateinit var controller: WalletDepositController
    // The last amount accepted by onDepositClicked, 0.0 until then; a rejected entry leaves the
    // previous value in place.
    private var amount = 0.0

    fun start(controller: WalletDepositController) {
        this.controller = controller
        // Each result code delivered to the activity is passed to globalPayments.handleResult,
        // which is where the GLOBAL_PAYMENTS path gets its outcome.
        disposableManager.add(
            activityViewModel.globalPaymentsPaymentResponse().subscribe { globalPayments.handleResult(it.resultCode) }
        )
        // skip(1) drops the first value paymentSuccess emits to this subscriber, so onPaid only
        // sees later values; they are moved to the main thread because onPaid changes popups and
        // navigation.
        disposableManager.add(globalPayments.paymentSuccess().skip(1).observeOn(AndroidSchedulers.mainThread()).subscribe(::onPaid))
    }

    /** Opens the card picker when [amountText] is a positive amount. */
    fun onDepositClicked(amountText: String) {
        // A comma counts as the decimal separator: "12,50" becomes "12.50" and parses to 12.5,
        // while "12,5,0" becomes "12.5.0", fails to parse and gives null.
        val value = amountText.replace(',', '.').toDoubleOrNull()
        // Null, zero and negative values all get the same message; for example "0,00" parses to
        // 0.0 and is refused.
        if (value == null || value <= 0) {
            viewModel.amountErrorUpdated().accept(R.string.wallet_deposit_amount_lower)
            return
        }
        // 0 clears the error, which is the value WalletDepositPresetsUiManager reads as "no
        // error".
        viewModel.amountErrorUpdated().accept(0)
        amount = value
        viewModel.showCardsUpdated().accept(true)
        paymentCardsManager.loadCards()
    }

    override fun onCreditCardSelected(creditCard: PaymentCard) {
        // The list is hidden and a loading popup shown before the provider is looked up, so the
        // list is gone while the payment runs.
        viewModel.showCardsUpdated().accept(false)
        activityViewModel.onPopupState().accept(PopupStatus(Popup(PopupType.LOADING, textRes = R.string.processing_deposit), null))
        // An error from either the provider lookup or the purchase becomes onPaid(false), so a
        // failure ends in the error popup instead of leaving the loading one.
        disposableManager.add(
            paymentRepository.getPaymentProvider().flatMap { provider ->
                if (provider.provider == PaymentProviderEnum.GLOBAL_PAYMENTS) {
                    // This path hands the stored amount and the controller to globalPayments; its
                    // result arrives through the paymentSuccess subscription made in start.
                    globalPayments.startPayment(amount, PurchaseTypeEnum.TOPUP, null, null, null, controller)
                    // Single.never() keeps this chain from emitting, so onPaid is not called a
                    // second time for the same payment.
                    Single.never()
                } else {
                    // Every other provider pays directly, using the chosen card's id as
                    // payInMethodId, and the reply is reduced to its isSuccess flag.
                    paymentRepository.purchaseWithNonce(
                        amount, provider.provider, desc = controller.localisationService.getTranslationSync(R.string.deposit_funds),
                        isTopup = true, payInMethodId = creditCard.id
                    ).map { it.isSuccess }
                }
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onPaid) { onPaid(false) }
        )
    }

    // On failure only the popup changes: the screen stays open and the amount is kept, so pressing
    // deposit again tries again.
    private fun onPaid(paid: Boolean) {
        activityViewModel.onPopupChanged().accept(Popup(if (paid) PopupType.SUCCESS else PopupType.ERROR, textRes = if (paid) R.string.success_topping_up else R.string.error_topping_up))
        if (paid) {
            // listener is nullable, so the screen is still popped when no listener is set.
            controller.listener?.onDepositFinished(true)
            screenNavigator.pop()
        }
    }

    override fun onCreditCardDeleted(id: Long) {
        disposableManager.add(
            paymentRepository.deletePaymentCard(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ if (it.isSuccessful) openDeleteCardBottomSheet(id) }, { })
        )
    }

    /** Cards are added on the card list, which knows each provider's way. */
    override fun onAddPaymentCardClicked(context: Context, activity: Activity) {
        viewModel.showCardsUpdated().accept(false)
        screenNavigator.goToPaymentCards()
    }
}
