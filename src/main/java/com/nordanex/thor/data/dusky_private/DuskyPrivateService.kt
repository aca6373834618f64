/*
 * Declares the signed-in user's backend endpoints as a Retrofit interface that Retrofit implements
 * at runtime. Each annotation becomes an HTTP request whose relative path is resolved against the
 * Retrofit instance's base URL; @Path values fill the placeholders and @Query values form the
 * query string. Endpoints answered without useful content return Completable, so the body is
 * dropped and only success or error reaches the caller. The rest return a Single of the parsed
 * body. DuskyPrivateRequester builds the body objects these methods take.
 */
package com.nordanex.thor.data.dusky_private

import com.nordanex.thor.data.vehicle.models.dto.SaveVehicleRequest
import com.nordanex.thor.model.AddResourceResponse
import com.nordanex.thor.model.ResultCodeResponse
import com.nordanex.thor.model.bodies.rfid.ActivateFirstPartyRfidBody
import com.nordanex.thor.model.bodies.rfid.ActivateThirdPartyRfidBody
import com.nordanex.thor.model.bodies.rfid.RequestNewRfidBody
import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.model.charging.Authorize
import com.nordanex.thor.model.charging.ChargingSessionCost
import com.nordanex.thor.model.charging.CurrentChargingSession
import com.nordanex.thor.model.consent.ActiveConsent
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.model.payment.Invoice
import com.nordanex.thor.model.schemes.charging.RoamingStopResponseScheme
import com.nordanex.thor.model.schemes.consent.ActiveTermsSchemeItem
import com.nordanex.thor.model.schemes.settings.NotificationsSettingsItemScheme
import com.nordanex.thor.model.schemes.user.RFIDScheme
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** The signed-in user's calls (the bearer token is required). */
interface DuskyPrivateService {

    @GET("api/me/authorize")
    fun getAuthorize(): Single<Authorize>

    @GET("api/me/periodicData")
    fun getPeriodicData(): Single<PeriodicData>

    @GET("api/me/userToken")
    fun getUserToken(): Single<String>

    @GET("api/me/user/vehicles")
    fun getUserVehicles(): Single<List<UserVehicle>>

    @GET("api/identifications/rfidcards")
    fun getUserRFIDCards(): Single<List<RFIDScheme>>

    @POST("api/identifications/requestNewCard")
    fun requestNewRfidCard(@Body body: RequestNewRfidBody): Completable

    @POST("api/identifications/activate")
    fun activateFirstPartyRfidCard(@Body body: ActivateFirstPartyRfidBody): Completable

    @POST("api/identifications/activate3rdParty")
    fun activateThirdPartyRfidCard(@Body body: ActivateThirdPartyRfidBody): Completable

    /**
     * The card id goes into the path. Block and unblock are POSTs without a body and differ only
     * in the last segment.
     */
    @POST("api/identifications/{id}/block")
    fun blockRfidCard(@Path("id") id: Long): Completable

    @POST("api/identifications/{id}/unblock")
    fun unblockRfidCard(@Path("id") id: Long): Completable

    /**
     * Vehicles are created at api/vehicles but listed and deleted under api/me/user/vehicles.
     * Saving answers with an AddResourceResponse, not the saved vehicle.
     */
    @POST("api/vehicles")
    fun saveUserVehicle(@Body body: SaveVehicleRequest): Single<AddResourceResponse>

    @DELETE("api/me/user/vehicles/{id}")
    fun deleteUserVehicle(@Path("id") vehicleId: Long): Completable

    /**
     * For example, getInvoices(2, 20) requests api/me/invoices?page=2&pageSize=20.
     */
    @GET("api/me/invoices")
    fun getInvoices(@Query("page") page: Int, @Query("pageSize") pageSize: Int): Single<List<Invoice>>

    /**
     * The evse code fills a single path segment, and Retrofit URL-encodes it, so a code containing
     * '/' does not add a path level.
     */
    @GET("api/connectors/byEvse/{evse}")
    fun getConnectorData(@Path("evse") evse: String): Single<ConnectorData>

    /**
     * Local and roaming starts post the same body type to different paths and share
     * StartChargingResponse.
     */
    @POST("api/charging/start")
    fun startCharging(@Body body: StartChargingBody): Single<StartChargingResponse>

    @POST("api/charging/startRoaming")
    fun startChargingRoaming(@Body body: StartChargingBody): Single<StartChargingResponse>

    @POST("api/charging/stop")
    fun stopCharging(@Body body: StopChargingBody): Single<RoamingStopResponseScheme>

    @POST("api/charging/stopRoaming")
    fun stopChargingRoaming(@Body body: StopChargingBody): Single<RoamingStopResponseScheme>

    /**
     * A POST with the connector id as a query parameter and no body, e.g.
     * api/charging/forceStop?connectorId=12.
     */
    @POST("api/charging/forceStop")
    fun stopChargingByForce(@Query("connectorId") connectorId: Long): Single<ResultCodeResponse>

    @GET("api/charging/vehicleConnected")
    fun isVehicleConnected(@Query("connectorId") connectorId: Long, @Query("chargePointId") chargePointId: Long): Single<Boolean>

    @GET("api/me/currentSessions")
    fun getCurrentSessions(): Single<List<CurrentChargingSession>>

    @GET("api/me/sessions")
    fun getPastSessions(@Query("page") page: Int, @Query("pageSize") pageSize: Int): Single<List<CurrentChargingSession>>

    @GET("api/me/sessions/{id}/cost")
    fun getChargingSessionCost(@Path("id") sessionId: Long): Single<ChargingSessionCost>

    @GET("api/me/coupons")
    fun getCoupons(@Query("connectorId") connectorId: Long?, @Query("pageSize") pageSize: Int, @Query("page") page: Int): Single<List<Coupon>>

    @POST("api/me/coupons")
    fun addCoupon(@Body body: AddCouponBody): Single<Coupon>

    @DELETE("api/me/coupons/{id}")
    fun deleteCoupon(@Path("id") couponId: Long): Single<ResultCodeResponse>

    @GET("api/locations/{id}/poiOffer")
    fun getPoiOffer(@Path("id") locationId: Long): Single<PoiOffer>

    @GET("api/me/gdprConsents")
    fun getActiveConsents(@Query("all") all: Boolean): Single<List<ActiveConsent>>

    @PUT("api/me/gdprConsents/{id}")
    fun updateConsent(@Path("id") consentId: Long, @Body body: ConsentUpdateBody): Single<ResultCodeResponse>

    @GET("api/me/termsAndConditions")
    fun getActiveTerms(): Single<List<ActiveTermsSchemeItem>>

    @POST("api/me/termsAndConditions/{id}/decline")
    fun declineTerms(@Path("id") termId: Long): Single<ResultCodeResponse>

    @POST("api/me/termsAndConditions/{id}/accept")
    fun acceptTerms(@Path("id") termId: Long): Single<ResultCodeResponse>

    @GET("api/me/notificationSettings")
    fun getNotificationSettings(): Single<List<NotificationsSettingsItemScheme>>

    /**
     * Sent with PUT to the path the GET above reads; each call carries one setting's ids and its
     * flag.
     */
    @PUT("api/me/notificationSettings")
    fun postNotificationSettings(@Body body: NotificationSettingBody): Single<ResultCodeResponse>

    /**
     * Subscribe and unsubscribe use the same path, and the HTTP method alone decides which
     * happens. The token is URL-encoded into the path.
     */
    @POST("api/me/pushTokens/{token}")
    fun subscribeToNotifications(@Path("token") fcmToken: String): Single<ResultCodeResponse>

    @DELETE("api/me/pushTokens/{token}")
    fun unsubscribeFromNotifications(@Path("token") fcmToken: String): Single<ResultCodeResponse>

    /**
     * includePast is a non-null Boolean, so the query always carries includePast=true or
     * includePast=false.
     */
    @GET("api/me/bookings")
    fun getBookings(@Query("includePast") includePast: Boolean): Single<List<Booking>>

    @POST("api/me/bookings")
    fun createBooking(@Body body: BookingBody): Single<AddResourceResponse>

    @DELETE("api/me/bookings/{id}")
    fun cancelBooking(@Path("id") bookingId: Long): Single<ResultCodeResponse>

    /**
     * Support tickets live under the helpDeskRequests paths and are paged by page and pageSize
     * like invoices.
     */
    @GET("api/me/helpDeskRequests")
    fun getTickets(@Query("page") page: Int, @Query("pageSize") pageSize: Int): Single<List<SupportTicket>>

    @GET("api/me/helpDeskRequests/{id}")
    fun getTicket(@Path("id") ticketId: Long): Single<SupportTicket>

    /**
     * Creating a ticket answers with an AddResourceResponse rather than the SupportTicket itself.
     */
    @POST("api/me/helpDeskRequests")
    fun addTicket(@Body body: AddTicketBody): Single<AddResourceResponse>
}
