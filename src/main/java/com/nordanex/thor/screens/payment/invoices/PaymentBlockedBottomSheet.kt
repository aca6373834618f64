/*
 * Tells the user that payments are blocked and offers a pay button and a close button. The pay
 * button works only when invoiceId parses as an Int. A tap asks PaymentRepository for the payment
 * provider. On the main thread it then either starts the Global Payments invoice page or opens the
 * card list in select mode for that invoice, and closes the sheet. The lookup's subscription sits
 * in disposables and is disposed in onDestroy. A sheet the system rebuilds has no dependencies and
 * dismisses itself in onCreate.
 */
package com.nordanex.thor.screens.payment.invoices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.screens.payment.BraintreeHandler
import com.nordanex.thor.screens.payment.cards_list.CardsListController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.payment.GlobalPayments
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * Tells the user that payments are blocked by an unpaid invoice and lets them pay it: on the
 * Global Payments page, or with one of their cards.
 */
class PaymentBlockedBottomSheet() : BottomSheetDialogFragment() {
    /**
     * A null title or body leaves its TextView empty.
     */
    private var title: String? = null
    private var body: String? = null
    private var invoiceId: String? = null
    private lateinit var localisationService: LocalisationService
    private lateinit var screenNavigator: ScreenNavigator
    private lateinit var paymentRepository: PaymentRepository
    private lateinit var activityViewModel: ActivityViewModel
    private lateinit var braintreeHandler: BraintreeHandler
    private lateinit var duskyPrivateRequester: DuskyPrivateRequester
    private lateinit var globalPayments: GlobalPayments

    /** Dependencies are passed here, so a sheet the system recreates has none and closes at once. */
    constructor(
        title: String?,
        body: String?,
        invoiceId: String?,
        localisationService: LocalisationService,
        screenNavigator: ScreenNavigator,
        paymentRepository: PaymentRepository,
        activityViewModel: ActivityViewModel,
        braintreeHandler: BraintreeHandler,
        duskyPrivateRequester: DuskyPrivateRequester,
        globalPayments: GlobalPayments
    ) : this() {
        this.title = title
        this.body = body
        this.invoiceId = invoiceId
        this.localisationService = localisationService
        this.screenNavigator = screenNavigator
        this.paymentRepository = paymentRepository
        this.activityViewModel = activityViewModel
        this.braintreeHandler = braintreeHandler
        this.duskyPrivateRequester = duskyPrivateRequester
        this.globalPayments = globalPayments
    }

    /**
     * Holds the provider lookup started by pay; once disposed in onDestroy, its subscriber no
     * longer runs.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system without its dependencies: nothing to show.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Each view is looked up with a safe call, so a layout without one of these ids skips that
     * view instead of failing.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_payment_blocked, container, false).apply {
            findViewById<TextView>(R.id.tv_title)?.text = title
            findViewById<TextView>(R.id.tv_body)?.text = body
            findViewById<Button>(R.id.btn_pay)?.apply {
                text = localisationService.getTranslationSync(R.string.invoice_pay_btn)
                // For example, "1" enables the button, while null, "abc" or "1.5" leave it
                // disabled.
                isEnabled = invoiceId?.toIntOrNull() != null
                // Parses again at click time; a value that is not an Int makes the tap do nothing.
                setOnClickListener { invoiceId?.toIntOrNull()?.let(::pay) }
            }
            findViewById<Button>(R.id.btn_close)?.apply {
                text = localisationService.getTranslationSync(R.string.close)
                setOnClickListener { dismiss() }
            }
        }

    /**
     * If the provider lookup fails, the error is only logged and the sheet stays open.
     */
    private fun pay(invoiceId: Int) {
        disposables.add(
            paymentRepository.getPaymentProvider()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ provider ->
                    if (provider.provider == PaymentProviderEnum.GLOBAL_PAYMENTS) {
                        globalPayments.startInvoicePayment(invoiceId.toLong(), activity = requireActivity())
                    } else {
                        screenNavigator.goToPaymentCards(CardsListController.CardListMode.CARD_SELECT, invoiceId)
                    }
                    // Closes only after either route has started, not before the provider is
                    // known.
                    dismiss()
                }, Timber::e)
        )
    }

    override fun onDestroy() {
        // Disposing first cancels a lookup still in flight, so its callback cannot reach a
        // destroyed fragment.
        disposables.dispose()
        super.onDestroy()
    }
}
