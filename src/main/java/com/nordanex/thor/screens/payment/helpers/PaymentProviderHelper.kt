/*
 * Prepares a NETS card payment. It looks up the payment provider, registers the purchase amount
 * with that provider's backend, and folds the returned redirect into a copy of the caller's
 * PaymentState. The work is a cold Single, so nothing runs until the caller subscribes. The shared
 * PaymentHelperViewModel's loading flag is raised on subscribe and cleared by doFinally after
 * success, error or disposal.
 */
package com.nordanex.thor.screens.payment.helpers

import android.net.Uri
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.payment.nets.NetsPurchaseBody
import com.nordanex.thor.screens.charging.start.PaymentState
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager
import com.nordanex.thor.util.payment.Bepaid
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/** The "add a card" steps that depend on the payment provider, shared by the payment screens. */
class PaymentProviderHelper @Inject constructor(
    private val disposableManager: DisposableManager,
    private val viewModel: PaymentHelperViewModel,
    private val paymentRepository: PaymentRepository,
    private val paymentCardsManager: PaymentCardsManager,
    private val activityViewModel: ActivityViewModel,
    private val bepaid: Bepaid
) {

    /**
     * Registers a NETS card payment with the provider's backend and returns [paymentState] ready for
     * NetsWrapperActivity: the payment page, its transaction id and the merchant.
     */
    fun addPaymentCardClickedNets(paymentState: PaymentState): Single<PaymentState> =
        paymentRepository.getPaymentProvider()
            .flatMap { provider ->
                paymentRepository.getNetsPaymentData(
                    provider.primaryBackEndUri.orEmpty(), provider.merchantId.orEmpty(), NetsPurchaseBody(paymentState.amount)
                ).map { response ->
                    val redirect = response.redirectUrl ?: throw IllegalStateException("NETS registered no payment")
                    // A missing redirect throws inside map, which ends the Single with that error.
                    // paymentId is the redirect's transactionId query parameter, or null if it is
                    // absent; for example, a redirect ending in ?transactionId=abc gives abc.
                    paymentState.copy(
                        isNewCard = true,
                        webPaymentUri = redirect,
                        paymentId = Uri.parse(redirect).getQueryParameter("transactionId"),
                        username = provider.username,
                        successUrl = redirect
                    )
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewModel.loadingUpdated().accept(true) }
            .doFinally { viewModel.loadingUpdated().accept(false) }
}
