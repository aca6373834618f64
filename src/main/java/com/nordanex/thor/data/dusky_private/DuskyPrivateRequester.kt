/*
 * Adapts the app's call sites to DuskyPrivateService. Each method forwards to one service call,
 * packing loose arguments into the request body classes where the endpoint takes a body and
 * passing ids straight into path or query parameters. Nothing is subscribed or cached here, so
 * every returned Single or Completable is the service's own and runs its request only when
 * subscribed. Only getActiveTerms changes the response, mapping DTOs to models; every other method
 * returns the service type unchanged.
 */
package com.nordanex.thor.data.dusky_private

import com.nordanex.thor.data.vehicle.models.dto.SaveVehicleRequest
import com.nordanex.thor.model.bodies.rfid.ActivateFirstPartyRfidBody
import com.nordanex.thor.model.bodies.rfid.ActivateThirdPartyRfidBody
import com.nordanex.thor.model.bodies.rfid.RequestNewRfidBody
import com.nordanex.thor.model.bodies.support.AddTicketMetadata
import com.nordanex.thor.model.consent.ActiveTerm
import io.reactivex.Single
import org.threeten.bp.ZonedDateTime

/** The signed-in user's calls of the backend, in the app's models. */
class DuskyPrivateRequester(private val service: DuskyPrivateService) {

    fun getAuthorize() = service.getAuthorize()

    fun getPeriodicData() = service.getPeriodicData()

    fun getUserToken() = service.getUserToken()

    fun getUserVehicles() = service.getUserVehicles()

    fun getUserRFIDCards() = service.getUserRFIDCards()

    /**
     * The free-text message becomes the single field of RequestNewRfidBody; the endpoint answers
     * with no value, hence the Completable.
     */
    fun requestNewRfidCard(message: String) = service.requestNewRfidCard(RequestNewRfidBody(message))

    fun activateFirstPartyRfidCard(cardNumber: String, validFrom: ZonedDateTime?) =
        service.activateFirstPartyRfidCard(ActivateFirstPartyRfidBody(cardNumber, validFrom))

    fun activateThirdPartyRfidCard(cardNumber: String, issuerTitle: String, evseCode: String) =
        service.activateThirdPartyRfidCard(ActivateThirdPartyRfidBody(cardNumber, issuerTitle, evseCode))

    fun blockRfidCard(id: Long) = service.blockRfidCard(id)

    fun unblockRfidCard(id: Long) = service.unblockRfidCard(id)

    fun saveUserVehicle(request: SaveVehicleRequest) = service.saveUserVehicle(request)

    fun deleteUserVehicle(vehicleId: Long) = service.deleteUserVehicle(vehicleId)

    /** The user's invoices, newest first. */
    fun getInvoices(page: Int, pageSize: Int) = service.getInvoices(page, pageSize)

    fun getConnectorData(evseCode: String) = service.getConnectorData(evseCode)

    /**
     * connectorId is the last parameter here but the second field of StartChargingBody. Because
     * preauthId and couponId are Long? and accept a Long, swapping positions would still compile,
     * so keep the body's positional order when editing.
     */
    fun startCharging(evse: String, preauthId: Long?, couponId: Long?, limitsEnabled: Boolean, energyLimit: Float?, maxChargingTimeHours: Float?, connectorId: Long) =
        service.startCharging(StartChargingBody(evse, connectorId, preauthId, couponId, limitsEnabled, energyLimit, maxChargingTimeHours))

    /**
     * Shares StartChargingBody with the local start but posts to a different endpoint; the roaming
     * ids are named and the limit fields are left to the body's defaults.
     */
    fun startChargingRoaming(evse: String, roamingActorId: Long, roamingPlatformId: Long, connectorId: Long, preauthId: Long?, couponId: Long?) =
        service.startChargingRoaming(StartChargingBody(evse, connectorId, preauthId, couponId, roamingActorId = roamingActorId, roamingPlatformId = roamingPlatformId))

    fun stopCharging(evse: String, connectorId: Long, chargePointId: Long) =
        service.stopCharging(StopChargingBody(evse, connectorId, chargePointId))

    /**
     * Only evse and the platform id are set; connectorId and chargePointId fall back to
     * StopChargingBody's defaults, unlike stopCharging above.
     */
    fun stopChargingRoaming(evse: String, roamingPlatformId: Long) =
        service.stopChargingRoaming(StopChargingBody(evse, roamingPlatformId = roamingPlatformId))

    fun stopChargingByForce(connectorId: Long) = service.stopChargingByForce(connectorId)

    fun isVehicleConnected(connectorId: Long, chargePointId: Long) = service.isVehicleConnected(connectorId, chargePointId)

    fun getCurrentSessions() = service.getCurrentSessions()

    /** Ended sessions, newest first. */
    fun getPastSessions(page: Int, pageSize: Int) = service.getPastSessions(page, pageSize)

    fun getChargingSessionCost(sessionId: Long) = service.getChargingSessionCost(sessionId)

    /**
     * pageSize comes before page here, the reverse of getInvoices and getPastSessions. connectorId
     * may be null, in which case Retrofit leaves that query parameter out.
     */
    fun getCoupons(connectorId: Long?, pageSize: Int, page: Int) = service.getCoupons(connectorId, pageSize, page)

    fun getPoiOffer(locationId: Long) = service.getPoiOffer(locationId)

    fun addCoupon(code: String) = service.addCoupon(AddCouponBody(code))

    fun deleteCoupon(couponId: Long) = service.deleteCoupon(couponId)

    /** The user's consents; [all] adds those of other contract types and the declined ones. */
    fun getActiveConsents(all: Boolean) = service.getActiveConsents(all)

    fun updateConsent(consentId: Long, accepted: Boolean) = service.updateConsent(consentId, ConsentUpdateBody(accepted))

    /**
     * Maps each ActiveTermsSchemeItem with toModel, keeping server order; an empty response gives
     * an empty list.
     */
    fun getActiveTerms(): Single<List<ActiveTerm>> = service.getActiveTerms().map { list -> list.map { it.toModel() } }

    fun declineTerms(termId: Long) = service.declineTerms(termId)

    fun acceptTerms(termId: Long) = service.acceptTerms(termId)

    fun getNotificationSettings() = service.getNotificationSettings()

    fun postNotificationSettings(settingId: Long, serviceId: Long, enabled: Boolean) =
        service.postNotificationSettings(NotificationSettingBody(settingId, serviceId, enabled))

    /**
     * The token travels as a path segment, which Retrofit URL-encodes. Subscribe and unsubscribe
     * hit the same path, with POST and DELETE respectively.
     */
    fun subscribeToNotifications(fcmToken: String) = service.subscribeToNotifications(fcmToken)

    fun unsubscribeFromNotifications(fcmToken: String) = service.unsubscribeFromNotifications(fcmToken)

    fun getBookings(includePast: Boolean) = service.getBookings(includePast)

    fun createBooking(connectorId: Long, from: ZonedDateTime, to: ZonedDateTime) = service.createBooking(BookingBody(connectorId, from, to))

    fun cancelBooking(bookingId: Long) = service.cancelBooking(bookingId)

    fun getTickets(page: Int, pageSize: Int) = service.getTickets(page, pageSize)

    fun getTicket(ticketId: Long) = service.getTicket(ticketId)

    fun addTicket(description: String, categoryId: Int?, metadata: AddTicketMetadata?) =
        service.addTicket(AddTicketBody(description, categoryId, metadata))
}
