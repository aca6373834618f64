/*
 * Reacts to the card list's taps and add-card flows. It does the work through PaymentRepository
 * and reports outcomes as popups through ActivityViewModel. start() must run first, since every
 * handler reads the controller it stores. Each provider returns in its own way: Braintree sends a
 * nonce to onCardNonce, Nets comes back through onNetsResult, Global Payments reports on its own
 * success stream, and Cardcom and BePaid hand off to a web page. Every success that changes the
 * set of cards reloads the list through PaymentCardsManager.loadCards().
 */
package com.nordanex.thor.screens.payment.cards_list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.enums.PurchaseTypeEnum
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.screens.charging.start.PaymentState
import com.nordanex.thor.screens.payment.AddPaymentCardListener
import com.nordanex.thor.screens.payment.DeleteCreditCardPresenter
import com.nordanex.thor.screens.payment.NetsWrapperActivity
import com.nordanex.thor.screens.payment.SimpleCreditCardRendererListener
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager
import com.nordanex.thor.screens.payment.cards_list.CardsListController.CardListMode
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.GlobalUndoHandler
import com.nordanex.thor.util.payment.GlobalPayments
import eu.nets.pia.ProcessResult
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Provider
import timber.log.Timber

/**
 * The card list: shows the user's cards; a tapped card opens its details, is handed to the screen
 * that asked for a card, or pays the invoice the list was opened for; adds cards with the current
 * provider and makes a card the default one.
 */
class CardsListPresenter(
    private val screenNavigator: ScreenNavigator,
    private val privateRepository: DuskyPrivateRepository,
    private val paymentRepository: PaymentRepository,
    private val activityViewModel: ActivityViewModel,
    private val disposableManager: DisposableManager,
    private val dataSource: RecyclerDataSource,
    private val paymentCardsManager: Provider<PaymentCardsManager>,
    private val viewModel: CardsListViewModel,
    private val paymentProviderHelper: PaymentProviderHelper,
    private val globalUndoHandler: GlobalUndoHandler,
    private val globalPayments: GlobalPayments,
    private val context: Context,
    private val activity: Activity,
    private val localisationService: LocalisationService
) : DeleteCreditCardPresenter(disposableManager, paymentCardsManager, activityViewModel),
    SimpleCreditCardRendererListener,
    AddPaymentCardListener {

    /**
     * Set in start(). Reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var controller: CardsListController

    fun start(controller: CardsListController) {
        this.controller = controller
        // Forwards Global Payments result codes that reach the activity to GlobalPayments. Its
        // paymentSuccess stream below then reports the outcome.
        disposableManager.add(
            activityViewModel.globalPaymentsPaymentResponse().subscribe { globalPayments.handleResult(it.resultCode) }
        )
        // skip(1) ignores the first value the stream emits after subscribing, so only later
        // results act. With an invoice, the outcome goes to onInvoicePaid. Otherwise it is treated
        // as an add-card result and the list reloads, whether paid is true or false.
        disposableManager.add(
            globalPayments.paymentSuccess().skip(1).observeOn(AndroidSchedulers.mainThread()).subscribe { paid ->
                if (controller.invoiceId != null) onInvoicePaid(paid) else paymentCardsManager.get().loadCards()
            }
        )
    }

    /**
     * An invoice id takes priority over the mode. A card tapped with invoice 7 pays that invoice,
     * even in CARD_SELECT.
     */
    override fun onCreditCardSelected(creditCard: PaymentCard) {
        val invoiceId = controller.invoiceId
        when {
            invoiceId != null -> payInvoice(invoiceId, creditCard)
            controller.cardListMode == CardListMode.CARD_SELECT -> {
                // The listener is told before the screen pops. With no listener, the screen still
                // closes.
                controller.cardSelectedListener?.onCardSelected(creditCard)
                screenNavigator.pop()
            }
            else -> screenNavigator.goToPaymentCardDetails(creditCard)
        }
    }

    /**
     * The Global Payments branch starts its own flow and then emits Single.never(), so this chain
     * never reports it. Its outcome arrives through paymentSuccess in start(). Other providers pay
     * with the tapped card, and the response is mapped to its success flag.
     */
    private fun payInvoice(invoiceId: Int, card: PaymentCard) {
        disposableManager.add(
            paymentRepository.getPaymentProvider().flatMap { provider ->
                if (provider.provider == PaymentProviderEnum.GLOBAL_PAYMENTS) {
                    globalPayments.startInvoicePayment(invoiceId.toLong(), controller)
                    Single.never()
                } else {
                    // Any error from the provider lookup or the payment counts as a failed
                    // payment. The user then sees the error popup and stays on the list.
                    paymentRepository.payInvoiceWithNonce(
                        provider.provider, localisationService.getTranslationSync(R.string.invoice_payment_description), invoiceId, paymentCard = card
                    ).map { it.isSuccess }
                }
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onInvoicePaid) { onInvoicePaid(false) }
        )
    }

    /**
     * Success shows a popup and closes the list. Failure shows an error and keeps the list open so
     * another card can be chosen.
     */
    private fun onInvoicePaid(paid: Boolean) {
        if (paid) {
            activityViewModel.onPopup().accept(Popup(PopupType.SUCCESS, textRes = R.string.pay_now_success))
            screenNavigator.pop()
        } else {
            activityViewModel.onPopup().accept(Popup(PopupType.ERROR, textRes = R.string.error_payment_process_failed))
        }
    }

    /**
     * An unsuccessful response and a thrown error both end in the same error popup.
     */
    override fun onCreditCardDeleted(id: Long) {
        disposableManager.add(
            paymentRepository.deletePaymentCard(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ if (it.isSuccessful) openDeleteCardBottomSheet(id) else onDeleteFailed() }, { onDeleteFailed() })
        )
    }

    private fun onDeleteFailed() {
        activityViewModel.onPopup().accept(Popup(PopupType.ERROR, textRes = R.string.error_removing_a_card_message))
    }

    fun onDeleteClicked(card: PaymentCard, context: Context) {
        // The second callback does nothing, so declining leaves the list unchanged.
        paymentCardsManager.get().shouldDeleteCard(card.id, ::onCreditCardDeleted, {}, context)
    }

    /**
     * Reloads the list after success so the new default shows. Errors are only logged.
     */
    fun onMakeDefault(card: PaymentCard) {
        disposableManager.add(
            paymentRepository.setPaymentCartDefault(card.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ paymentCardsManager.get().loadCards() }, Timber::e)
        )
    }

    /**
     * The provider is looked up on every tap. Lookup errors are only logged, with no popup.
     */
    override fun onAddPaymentCardClicked(context: Context, activity: Activity) {
        disposableManager.add(
            paymentRepository.getPaymentProvider()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ addCard(it.provider, activity) }, Timber::e)
        )
    }

    /**
     * Each provider has its own add-card flow. Flows that return to this screen do so through
     * onCardNonce, onNetsResult or the Global Payments stream.
     */
    private fun addCard(provider: PaymentProviderEnum, activity: Activity) {
        when (provider) {
            PaymentProviderEnum.BRAINTREE -> screenNavigator.goToAddCreditCard()
            PaymentProviderEnum.CARDCOM -> disposableManager.add(
                paymentRepository.addPaymentCard()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // The new method id is tracked after the Cardcom page is opened.
                        screenNavigator.goToCardcomPayment(Uri.parse(it.redirectUri), null)
                        paymentCardsManager.get().trackAddingACard(it.methodId)
                    }, ::onAddFailed)
            )
            PaymentProviderEnum.GLOBAL_PAYMENTS -> globalPayments.startAddACard(PurchaseTypeEnum.PAY_AS_YOU_GO, controller)
            PaymentProviderEnum.NETS -> disposableManager.add(
                paymentProviderHelper.addPaymentCardClickedNets(PaymentState(0.0, "", PaymentProviderEnum.NETS))
                    .subscribe({
                        // The Nets result comes back to the controller's onActivityResult under
                        // NETS_REQUEST_CODE, and from there to onNetsResult.
                        controller.startActivityForResult(NetsWrapperActivity.createIntent(activity, it), NetsWrapperActivity.NETS_REQUEST_CODE)
                    }, ::onAddFailed)
            )
            // The BePaid page opens through ACTION_VIEW. Nothing here observes its return, so the
            // list next refreshes when the screen attaches.
            PaymentProviderEnum.BEPAID -> disposableManager.add(
                paymentRepository.getPaymentRedirectUrlForNewCard(provider.providerId.toInt())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.redirectUrl))) }, ::onAddFailed)
            )
            else -> Timber.e("AddPaymentCard functionality is not supported for this payment processor.")
        }
    }

    /** The Braintree nonce of a card entered on the add-card screen. */
    fun onCardNonce(nonce: String) {
        // Stores the card built from the nonce. On success it shows a popup and reloads the list.
        disposableManager.add(
            paymentRepository.addPaymentCard(nonce)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onCardAdded() }, ::onAddFailed)
        )
    }

    fun onNetsResult(result: ProcessResult?) {
        val transactionId = result?.transactionId
        // A null result, any outcome other than SUCCESS, or a missing transaction id ends here
        // with no popup.
        if (result?.outcome != ProcessResult.Outcome.SUCCESS || transactionId == null) return
        disposableManager.add(
            paymentRepository.verifyPaymentCard(transactionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onCardAdded() }, ::onAddFailed)
        )
    }

    /**
     * Shared ending of the Braintree and Nets add flows.
     */
    private fun onCardAdded() {
        activityViewModel.onPopup().accept(Popup(PopupType.SUCCESS, textRes = R.string.success_add_payment_card))
        paymentCardsManager.get().loadCards()
    }

    /**
     * Logs the error and shows the same generic add-card error for every provider.
     */
    private fun onAddFailed(error: Throwable) {
        Timber.e(error)
        activityViewModel.onPopup().accept(Popup(PopupType.ERROR, textRes = R.string.error_creating_a_card))
    }
}
