/*
 * Runs card payments through an external payment activity: each start call fetches a redirect
 * response from PaymentRepository, then fetches the payment provider's merchant id, and then
 * launches the activity with EVO_PAYMENT_REQUEST_CODE. The activity's result code is later passed
 * to handleResult, which publishes success or failure on the inherited paymentSuccessRelay.
 * Because the class is a singleton, orderId and trackingId persist between flows, and handleResult
 * reports whichever order id onRedirectUrl stored last.
 */
package com.nordanex.thor.util.payment

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.enums.PurchaseTypeEnum
import com.nordanex.thor.model.payment.bepaid.RedirectUrlResponse
import com.norvalia.sdk.startEvoPaymentActivityForResult
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class GlobalPayments @Inject constructor(
    val paymentRepository: PaymentRepository,
    val disposables: DisposableManager,
    val context: Context
) : PaymentProcessorService() {

    /**
     * Null until the first redirect response arrives; the add-card flow never updates it.
     */
    private var orderId: String? = null
    private var trackingId: String? = null
    private var purchaseType: PurchaseTypeEnum = PurchaseTypeEnum.PAY_AS_YOU_GO

    fun startPayment(
        amount: Double,
        purchaseType: PurchaseTypeEnum,
        connectorId: Long?,
        chargePointId: Long?,
        evseId: String?,
        controller: Controller
    ) {
        this.purchaseType = purchaseType
        // Errors are only logged, so a failed request ends the flow without any PaymentResult
        // being published.
        disposables.add(
            paymentRepository.getPaymentRedirectUrl(
                chargePointId, PaymentProviderEnum.GLOBAL_PAYMENTS.providerId.toInt(),
                purchaseType.id, amount, evseId, connectorId
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ redirectUrl -> onRedirectUrl(redirectUrl, controller.activity)
                }, { error -> Timber.e(error) })
        )
    }

    /**
     * The controller's activity is preferred over the activity argument; if both are null, no
     * payment screen opens.
     */
    fun startInvoicePayment(invoiceId: Long, controller: Controller? = null, activity: Activity? = null) {
        disposables.add(
                paymentRepository.payInvoiceGlobalPayments(invoiceId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ redirectUrl -> onRedirectUrl(redirectUrl, controller?.activity ?: activity)
                        }, { error -> Timber.e(error) })
        )
    }

    private fun onRedirectUrl(redirectUrlResponse: RedirectUrlResponse, activity: Activity?) {
        this.orderId = redirectUrlResponse.orderId
        this.trackingId = redirectUrlResponse.trackingId
        // The last path segment of the base URL is handed to the payment activity, so a path of
        // /pay/abc gives abc, and a URL with no path gives an empty string.
        val pathSegments = Uri.parse(redirectUrlResponse.baseUrl).pathSegments
        val url: String = if (!pathSegments.isEmpty()) pathSegments.last() else ""
        disposables.add(paymentRepository.getPaymentProvider()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ paymentProvider ->
                val merchantClient = paymentProvider.merchantId ?: ""
                if (activity != null) {
                    startEvoPaymentActivityForResult(
                        activity, EVO_PAYMENT_REQUEST_CODE, merchantClient,
                        redirectUrlResponse.baseUrl,
                        url, redirectUrlResponse.trackingId
                    )
                }
            }, { e -> Timber.e(e) }))
    }

    fun startAddACard(purchaseType: PurchaseTypeEnum, controller: Controller) {
        this.purchaseType = purchaseType
        disposables.add(paymentRepository.getAddCardRedirectUrl(PaymentProviderEnum.GLOBAL_PAYMENTS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ redirectUrl ->
                disposables.add(paymentRepository.getPaymentProvider()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ paymentProvider ->
                        val merchantClient = paymentProvider.merchantId ?: ""
                        // Adding a card sends the raw redirect URL with empty segment and tracking
                        // id, and leaves orderId untouched.
                        controller.activity?.let {
                            startEvoPaymentActivityForResult(
                                it, EVO_PAYMENT_REQUEST_CODE, merchantClient, redirectUrl, "", ""
                            )
                        }
                    }, { e -> Timber.e(e) }))
            }, { e -> Timber.e(e) }))
    }

    /**
     * Reports a failed payment
     */
    private fun paymentFailed() {
        paymentSuccessRelay.accept(PaymentResult(false, orderId))
    }

    companion object {
        /**
         * The request code the payment activity is started with, used to recognise its result.
         */
        const val EVO_PAYMENT_REQUEST_CODE = 1000
        const val EVO_PAYMENT_SUCCESS = 1
        const val EVO_PAYMENT_CANCELED = 2
        const val EVO_PAYMENT_FAILED = 3
        const val EVO_PAYMENT_UNDETERMINED = 4
        const val EVO_PAYMENT_SESSION_EXPIRED = 5
    }

    /**
     * Codes 2 to 5 all report failure; any other code, such as 0, publishes nothing at all.
     */
    fun handleResult(resultCode: Int) {
        when (resultCode) {
            EVO_PAYMENT_SUCCESS -> {
                paymentSuccessRelay.accept(PaymentResult(true, orderId))
            }
            EVO_PAYMENT_CANCELED, EVO_PAYMENT_FAILED, EVO_PAYMENT_UNDETERMINED, EVO_PAYMENT_SESSION_EXPIRED ->
                paymentFailed()
        }
    }
}
