/*
 * Retrofit interface in which each method describes one HTTP call. Every method returns an RxJava
 * Single that performs the request when subscribed, then emits the parsed body once or fails.
 * Relative paths such as api/payment/cards resolve against the Retrofit base URL. Types ending in
 * Scheme are raw responses that PaymentRequester may convert; the other response types are used
 * exactly as parsed.
 */
package com.nordanex.thor.data.payment

import com.nordanex.thor.model.ResultCodeResponse
import com.nordanex.thor.model.bodies.payment.VerifyCardResponse
import com.nordanex.thor.model.payment.CreatePayInMethod
import com.nordanex.thor.model.payment.GetRedirectUrlForCardAdditionResponse
import com.nordanex.thor.model.payment.PreauthorizeWithNonceResponse
import com.nordanex.thor.model.payment.PurchaseWithNonceResponse
import com.nordanex.thor.model.payment.bepaid.RedirectUrlResponse
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.nordanex.thor.model.payment.nets.NetsPurchaseBody
import com.nordanex.thor.model.payment.nets.NetsPurchaseResponse
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.model.wallet.CardDeleteResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/** Payment providers, cards, purchases, preauthorisations and invoice payments of the signed-in user. */
interface PaymentService {

    @GET("api/payment/providers")
    fun getPaymentProviders(): Single<List<PaymentProviderScheme>>

    /**
     * The optional ids are nullable, and Retrofit leaves out any query parameter whose value is
     * null; providerId is always sent.
     */
    @GET("api/payment/prerequisites")
    fun getPrerequisites(
        @Query("chargePointId") chargePointId: Long?,
        @Query("connectorId") connectorId: Long?,
        @Query("providerId") providerId: Long,
        @Query("purchaseTypeId") purchaseTypeId: Int?
    ): Single<PaymentPrerequisites>

    @POST("api/payment/purchases")
    fun purchaseWithNonce(@Body body: NoncePaymentBody): Single<PurchaseWithNonceResponse>

    /**
     * The invoice id fills the {id} segment, so 42 gives api/payment/invoices/42/pay, and the
     * payment details go in the JSON body.
     */
    @POST("api/payment/invoices/{id}/pay")
    fun payInvoiceWithNonce(@Path("id") invoiceId: Int, @Body body: NoncePaymentBody): Single<PurchaseWithNonceResponse>

    @GET("api/payment/invoices/{id}/redirectUrl")
    fun getPaymentRedirectUrlForInvoice(@Path("id") invoiceId: Long, @Query("providerId") providerId: Long): Single<RedirectUrlResponse>

    @POST("api/payment/preauthorizations")
    fun preauthorizeWithNonce(@Body body: NoncePaymentBody): Single<PreauthorizeWithNonceResponse>

    @POST("api/payment/preauthorizations/{id}/confirm")
    fun confirmPreauth(@Path("id") preauthId: Long, @Query("providerPreauthorizationId") providerPreauthId: String): Single<Int>

    /**
     * The {id} is taken as a String, unlike the Long id of confirmPreauth. The provider's own id
     * goes in the body instead.
     */
    @PUT("api/payment/preauthorizations/{id}")
    fun updatePreauth(@Path("id") preauthId: String, @Body body: PreauthUpdateBody): Single<ResultCodeResponse>

    @GET("api/payment/cards")
    fun getPaymentCards(@Query("providerId") providerId: Long): Single<List<PaymentCardScheme>>

    /**
     * Unlike getPaymentCards, this reads the response straight into PaymentCard models, and as a
     * list even though a single id is asked for.
     */
    @GET("api/payment/cards/{id}")
    fun getPaymentCard(@Path("id") payInMethodId: Long, @Query("providerId") providerId: Long): Single<List<PaymentCard>>

    @POST("api/payment/cards/{id}/default")
    fun setCardAsDefault(@Path("id") cardId: Long): Single<ResultCodeResponse>

    @POST("api/payment/cards")
    fun addPaymentCard(@Body body: AddCardBody): Single<CreatePayInMethod>

    @GET("api/payment/cards/verify")
    fun verifyPaymentCard(@Query("transactionId") transactionId: String): Single<VerifyCardResponse>

    @DELETE("api/payment/cards/{id}")
    fun deletePaymentCard(@Path("id") cardId: Long): Single<CardDeleteResponse>

    @GET("api/payment/cards/redirectUrl")
    fun getAddCardRedirectUrl(@Query("providerId") providerId: Long): Single<String>

    @GET("api/payment/cards/redirectUrlV2")
    fun getAddCardRedirectUrlV2(@Query("providerId") providerId: Long): Single<GetRedirectUrlForCardAdditionResponse>

    /**
     * A null chargePointId, amount, evseId or connectorId is dropped from the query. A Double
     * amount such as 12.5 is written as 12.5.
     */
    @GET("api/payment/redirectUrl")
    fun getPaymentRedirectUrl(
        @Query("chargePointId") chargePointId: Long?,
        @Query("providerId") paymentProviderId: Int,
        @Query("purchaseTypeId") purchaseTypeId: Int,
        @Query("amount") amount: Double?,
        @Query("evseId") evseId: String?,
        @Query("connectorId") connectorId: Long?
    ): Single<RedirectUrlResponse>

    @GET("api/payment/cards/newCardRedirectUrl")
    fun getPaymentRedirectUrlForNewCard(@Query("providerId") paymentProviderId: Int): Single<GetRedirectUrlForCardAdditionResponse>

    @GET("api/payment/purchases/{id}/status")
    fun getPaymentPurchaseStatus(@Path("id") purchaseId: String, @Query("providerId") providerId: Long): Single<Int>

    @GET("api/payment/preauthorizations/{id}/status")
    fun getPaymentPreauthStatus(@Path("id") preauthId: String, @Query("providerId") providerId: Long): Single<Int>

    @POST
    fun getNetsPaymentData(@Url url: String, @Header("Authorization") secret: String, @Body body: NetsPurchaseBody): Single<NetsPurchaseResponse>
}
