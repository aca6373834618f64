/*
 * Fronts DuskyPrivateRequester. Most calls just move the request onto the network scheduler, and
 * those returning Result wrap the response through BaseRepository's toResult. getAuthorize is the
 * only call with state: it keeps its last answer together with the access token it was fetched for
 * and the fetch time, and reuses it until it expires or the token changes. The suspend functions
 * await the requester's Singles for coroutine callers.
 */
package com.nordanex.thor.data.dusky_private

import com.nordanex.thor.base.BaseRepository
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.vehicle.models.dto.SaveVehicleRequest
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.AddResourceResponse
import com.nordanex.thor.model.Result
import com.nordanex.thor.model.ResultCodeResponse
import com.nordanex.thor.model.bodies.support.AddTicketMetadata
import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.model.charging.Authorize
import com.nordanex.thor.model.charging.ChargingSessionCost
import com.nordanex.thor.model.charging.CurrentChargingSession
import com.nordanex.thor.model.consent.ActiveConsent
import com.nordanex.thor.model.consent.ActiveTerm
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.model.schemes.charging.RoamingStopResponseScheme
import com.nordanex.thor.model.schemes.settings.NotificationsSettingsItemScheme
import com.nordanex.thor.model.schemes.user.RFIDScheme
import com.nordanex.thor.networking.HttpResultParser
import com.nordanex.thor.util.settings.Settings
import com.squareup.moshi.Moshi
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import kotlinx.coroutines.rx2.await
import org.threeten.bp.ZonedDateTime
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

/** The signed-in user's data: charging, sessions, consents and terms, coupons, bookings, notifications. */
@Singleton
class DuskyPrivateRepository @Inject constructor(
    @Named("network_scheduler") private val scheduler: Scheduler,
    private val requester: DuskyPrivateRequester,
    private val settings: Settings,
    private val authRepositoryProvider: Provider<AuthRepository>,
    private val localisationService: LocalisationService,
    moshi: Moshi,
    httpResultParser: HttpResultParser
) : BaseRepository(moshi, httpResultParser) {

    /** (access token, time in ms, value): the authorisation is cached per signed-in user. */
    private var authorizeCache: Triple<String?, Long, Authorize>? = null

    /**
     * Blocks the calling thread until tokenObservable emits its first value, then takes that
     * value's access token, or null when no token is stored; getAuthorize therefore reads it when
     * called, not when its Single is subscribed.
     */
    private fun accessToken() = authRepositoryProvider.get().tokenObservable().blockingFirst().toNullable()?.accessToken

    /**
     * ignoreCache forces a fetch, and the fresh answer still replaces the cache.
     */
    fun getAuthorize(ignoreCache: Boolean = false): Single<Authorize> {
        val cached = authorizeCache
        val token = accessToken()
        // Reuse needs an entry for the same access token (null matches null) that is younger than
        // settings.cacheValidityAuthorize seconds: with a validity of 60, an entry fetched 59,000
        // ms ago is returned and one fetched 60,000 ms ago is not.
        if (!ignoreCache && cached != null && cached.first == token &&
            System.currentTimeMillis() - cached.second < settings.cacheValidityAuthorize * 1000L
        ) return Single.just(cached.third)
        // The answer is stored with the token read before the request and a timestamp taken when
        // it arrives, so if the user changes during the request, the next call sees a different
        // token and fetches again.
        return requester.getAuthorize()
            .doOnSuccess { authorizeCache = Triple(token, System.currentTimeMillis(), it) }
            .subscribeOn(scheduler)
    }

    fun getPeriodicData(): Single<PeriodicData> = requester.getPeriodicData().subscribeOn(scheduler)

    fun getUserToken(): Single<String> = requester.getUserToken().subscribeOn(scheduler)

    fun getUserVehicles(): Single<List<UserVehicle>> = requester.getUserVehicles().subscribeOn(scheduler)

    /**
     * The EVSE code goes to the requester exactly as given, with no trimming or case change here.
     */
    fun getConnectorData(evseCode: String): Single<ConnectorData> = requester.getConnectorData(evseCode).subscribeOn(scheduler)

    /**
     * A getter, so each read returns a new Single from the requester rather than a stored one.
     */
    val userRFIDCards: Single<List<RFIDScheme>> get() = requester.getUserRFIDCards().subscribeOn(scheduler)

    /** A new card is ordered as a request whose text is [message]. */
    fun requestNewRfidCard(message: String): Single<Result<Boolean>> = requester.requestNewRfidCard(message).toResult()

    /**
     * Completable calls get the network scheduler inside the private toResult below, which is why
     * they add no subscribeOn of their own.
     */
    fun activateFirstPartyRfidCard(cardNumber: String, validFrom: ZonedDateTime?): Single<Result<Boolean>> =
        requester.activateFirstPartyRfidCard(cardNumber, validFrom).toResult()

    fun activateThirdPartyRfidCard(cardNumber: String, issuerTitle: String, evseCode: String): Single<Result<Boolean>> =
        requester.activateThirdPartyRfidCard(cardNumber, issuerTitle, evseCode).toResult()

    fun blockRfidCard(id: Long): Single<Result<Boolean>> = requester.blockRfidCard(id).toResult()

    fun unblockRfidCard(id: Long): Single<Result<Boolean>> = requester.unblockRfidCard(id).toResult()

    fun saveUserVehicle(request: SaveVehicleRequest): Single<Result<AddResourceResponse>> =
        requester.saveUserVehicle(request).toResult().subscribeOn(scheduler)

    fun deleteUserVehicle(vehicleId: Long): Single<Result<Boolean>> = requester.deleteUserVehicle(vehicleId).toResult()

    /** A call without a body: its Result is true once the backend has done it. */
    private fun Completable.toResult(): Single<Result<Boolean>> = toSingleDefault(true).toResult().subscribeOn(scheduler)

    /**
     * energyLimits and maxChargingTimeHours are both Float?, and preauthId and couponId are both
     * Long?, so the compiler cannot catch two of them swapped; the values go to the requester in
     * this same order.
     */
    fun startCharging(evse: String, preauthId: Long?, couponId: Long?, limitsEnabled: Boolean, energyLimits: Float?, maxChargingTimeHours: Float?, connectorId: Long): Single<Result<StartChargingResponse>> =
        requester.startCharging(evse, preauthId, couponId, limitsEnabled, energyLimits, maxChargingTimeHours, connectorId)
            .toResult().subscribeOn(scheduler)

    /**
     * The roaming start needs both roaming ids and, unlike startCharging, takes no limits.
     */
    fun startChargingRoaming(evse: String, roamingActorId: Long, roamingPlatformId: Long, connectorId: Long, preauthId: Long?, couponId: Long?): Single<Result<StartChargingResponse>> =
        requester.startChargingRoaming(evse, roamingActorId, roamingPlatformId, connectorId, preauthId, couponId)
            .toResult().subscribeOn(scheduler)

    /**
     * Both stop calls return RoamingStopResponseScheme inside Result, whether or not roaming is
     * involved.
     */
    fun stopCharging(evse: String, connectorId: Long, chargePointId: Long): Single<Result<RoamingStopResponseScheme>> =
        requester.stopCharging(evse, connectorId, chargePointId).toResult().subscribeOn(scheduler)

    fun stopChargingRoaming(evse: String, roamingPlatformId: Long): Single<Result<RoamingStopResponseScheme>> =
        requester.stopChargingRoaming(evse, roamingPlatformId).toResult().subscribeOn(scheduler)

    fun stopChargingByForce(connectorId: Long): Single<Result<ResultCodeResponse>> =
        requester.stopChargingByForce(connectorId).toResult().subscribeOn(scheduler)

    /**
     * There is no Result wrapping here, so any error from the requester's Single reaches the
     * subscriber unchanged.
     */
    fun isVehicleConnected(connectorId: Long, chargePointId: Long): Single<Boolean> =
        requester.isVehicleConnected(connectorId, chargePointId).subscribeOn(scheduler)

    fun getCurrentSessions(): Single<List<CurrentChargingSession>> = requester.getCurrentSessions().subscribeOn(scheduler)

    fun getChargingSessionCost(sessionId: Long): Single<ChargingSessionCost> =
        requester.getChargingSessionCost(sessionId).subscribeOn(scheduler)

    /**
     * This method takes pageSize before page and passes them to requester.getCoupons in that same
     * order.
     */
    fun getConnectorCompatibleCoupons(connectorId: Long, pageSize: Int, page: Int): Single<Result<List<Coupon>>> =
        requester.getCoupons(connectorId, pageSize, page).toResult().subscribeOn(scheduler)

    fun getPoiOffer(locationId: Long): Single<Result<PoiOffer>> = requester.getPoiOffer(locationId).toResult().subscribeOn(scheduler)

    /** Redeems a coupon code; the result holds the user's new coupon. */
    fun addCoupon(code: String): Single<Result<Coupon>> = requester.addCoupon(code).toResult().subscribeOn(scheduler)

    /**
     * Unlike addCoupon, it returns the raw ResultCodeResponse without Result wrapping.
     */
    fun deleteCoupon(couponId: Long): Single<ResultCodeResponse> = requester.deleteCoupon(couponId).subscribeOn(scheduler)

    fun createBooking(connectorId: Long, from: ZonedDateTime, to: ZonedDateTime): Single<AddResourceResponse> =
        requester.createBooking(connectorId, from, to).subscribeOn(scheduler)

    fun cancelBooking(bookingId: Long): Single<ResultCodeResponse> = requester.cancelBooking(bookingId).subscribeOn(scheduler)

    fun getTicket(ticketId: Long): Single<SupportTicket> = requester.getTicket(ticketId).subscribeOn(scheduler)

    fun addTicket(description: String, categoryId: Int?, metadata: AddTicketMetadata?): Single<AddResourceResponse> =
        requester.addTicket(description, categoryId, metadata).subscribeOn(scheduler)

    /**
     * getActiveConsents passes false and getAllActiveConsents passes true; the same requester
     * method serves both and differs only in that flag.
     */
    fun getActiveConsents(): Single<List<ActiveConsent>> = requester.getActiveConsents(false).subscribeOn(scheduler)

    /**
     * await suspends until the Single succeeds and rethrows its error as an exception.
     */
    suspend fun getAllActiveConsents(): List<ActiveConsent> = requester.getActiveConsents(true).subscribeOn(scheduler).await()

    /**
     * Only the consent's id and the new state are sent; the ActiveConsent object passed in is not
     * changed here.
     */
    suspend fun updateConsent(consent: ActiveConsent, enabled: Boolean) {
        requester.updateConsent(consent.id, enabled).subscribeOn(scheduler).await()
    }

    fun getActiveTerms(): Single<List<ActiveTerm>> = requester.getActiveTerms().subscribeOn(scheduler)

    /**
     * Declining and accepting differ only in the requester call; both wrap ResultCodeResponse in
     * Result.
     */
    fun declineTerms(termId: Long): Single<Result<ResultCodeResponse>> = requester.declineTerms(termId).toResult().subscribeOn(scheduler)

    fun acceptTerms(termId: Long): Single<Result<ResultCodeResponse>> = requester.acceptTerms(termId).toResult().subscribeOn(scheduler)

    suspend fun getNotificationSettings(): List<NotificationsSettingsItemScheme> =
        requester.getNotificationSettings().subscribeOn(scheduler).await()

    fun postNotificationSettings(settingId: Long, serviceId: Long, enabled: Boolean): Single<ResultCodeResponse> =
        requester.postNotificationSettings(settingId, serviceId, enabled).subscribeOn(scheduler)

    /**
     * The parameter order differs from postNotificationSettings (enabled comes before serviceId),
     * and the call below puts them back into that method's order.
     */
    suspend fun saveNotificationSetting(settingId: Long, enabled: Boolean, serviceId: Long) {
        postNotificationSettings(settingId, serviceId, enabled).await()
    }

    fun subscribeToNotifications(fcmToken: String): Single<ResultCodeResponse> =
        requester.subscribeToNotifications(fcmToken).subscribeOn(scheduler)

    /**
     * The ResultCodeResponse is reduced to its isSuccessful() flag, so callers see only true or
     * false and not the code.
     */
    fun unsubscribeFromNotifications(fcmToken: String): Single<Boolean> =
        requester.unsubscribeFromNotifications(fcmToken).map { it.isSuccessful() }.subscribeOn(scheduler)

    fun getBookings(includePast: Boolean): Single<List<Booking>> = requester.getBookings(includePast).subscribeOn(scheduler)
}
