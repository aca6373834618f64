/*
 * Runs a BePaid card payment through the provider's web page and reports the outcome on the relay
 * inherited from PaymentProcessorService. The redirect request, the browser hand-off and the
 * status tracking form one Rx chain, so a failure at any step ends in a single unsuccessful
 * result.
 */
package com.nordanex.thor.util.payment

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.database.prefs.PaymentPreferences
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.enums.PurchaseStatusEnum
import com.nordanex.thor.model.enums.PurchaseTypeEnum
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.squareup.moshi.Moshi
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

/** BePaid pays on the provider's web page: the app opens it and polls the purchase until it is settled. */
class Bepaid @Inject constructor(
    private val paymentRepository: PaymentRepository,
    private val activityViewModel: ActivityViewModel,
    private val disposableManager: DisposableManager,
    private val context: Context,
    private val paymentPreferences: PaymentPreferences,
    private val moshi: Moshi,
    private val priceFormatter: CurrencyFormatter,
    @Named("base_url") private val baseUrl: String
) : PaymentProcessorService() {

    /**
     * activity may be any Context, because FLAG_ACTIVITY_NEW_TASK lets startActivity run outside
     * an Activity. The last argument of the redirect request is always null here.
     */
    fun startNewCardPayment(
        prereq: PaymentPrerequisites,
        chargePointId: Long?,
        activity: Context,
        connectorId: String,
        purchaseTypeEnum: PurchaseTypeEnum
    ) {
        val provider = PaymentProviderEnum.BEPAID
        // Kept in disposableManager, so disposing it stops the tracking. The browser opens in
        // doOnSuccess on the main thread before tracking starts. A missing orderId is tracked as
        // an empty string but stays null in the result, and success means the status equals
        // PurchaseStatusEnum.SUCCESS.id.
        disposableManager.add(
            paymentRepository.getPaymentRedirectUrl(
                chargePointId, provider.providerId.toInt(), purchaseTypeEnum.id, prereq.amount, connectorId, null
            )
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.baseUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
                .flatMap { redirect ->
                    paymentRepository.trackPaymentPurchaseStatus(redirect.orderId ?: "", provider)
                        .map { PaymentResult(it == PurchaseStatusEnum.SUCCESS.id, redirect.orderId) }
                }
                .subscribe(paymentSuccessRelay, { error ->
                    Timber.e(error)
                    // A failure of the request, the browser start or the tracking is logged and
                    // published as an unsuccessful result with no order, so listeners still get an
                    // answer.
                    paymentSuccessRelay.accept(PaymentResult(false, null))
                })
        )
    }
}
