/*
 * Exercises the private API through DuskyPrivateRequester against BackendStub: charging sessions
 * from start to cost, energy limits, coupons, consents, terms, notification settings, bookings,
 * tickets and location flags. Its backendRetrofit uses a plain OkHttp client that adds one fixed
 * Authorization header, so no app interceptor alters requests or errors. httpStatus turns an
 * HttpException into its code, which lets refusals be asserted as numbers. Some steps sleep so
 * that a running session can accrue energy before its state is read.
 */
package com.nordanex.thor.data.dusky_private

import com.nordanex.thor.data.location.LocationRepository
import com.nordanex.thor.data.location.LocationRequester
import com.nordanex.thor.data.location.LocationServiceModule
import com.nordanex.thor.model.bodies.support.AddTicketMetadata
import com.nordanex.thor.networking.HttpResultParser
import com.nordanex.thor.model.schemes.charging.BillingStatusEnum
import com.nordanex.thor.networking.ServiceModule_ProvideMoshiFactory
import com.nordanex.thor.networking.ServiceModule_ProvideRetrofitFactory
import com.nordanex.thor.stub.backend.BackendStub
import io.mockk.mockk
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.ZonedDateTime
import retrofit2.HttpException
import retrofit2.Retrofit

/** The app's Retrofit over the backend stand-in, signed in as Anna (the seed's user 1). */
fun backendRetrofit(): Retrofit {
    // start() returns the port the backend listens on, and the base URL is built from that port
    // rather than from the base_uri resource.
    val port = BackendStub.start()
    // Every request carries the same bearer header, so all calls act as one signed-in user.
    val client = OkHttpClient.Builder().addInterceptor { chain ->
        chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer token-anna").build())
    }.build()
    val moshi = ServiceModule_ProvideMoshiFactory.create().get()
    return ServiceModule_ProvideRetrofitFactory.create({ moshi }, { client }, { "https://localhost:$port/DuskyWebApi/" }).get()
}

/**
 * Returns 200 when the call finishes without throwing and the HTTP code when it throws
 * HttpException. blockingGet rethrows that unchecked exception as it is, and any other exception
 * escapes to the test.
 */
fun httpStatus(call: () -> Any?): Int = try {
    call()
    200
} catch (e: HttpException) {
    e.code()
}

@RunWith(RobolectricTestRunner::class)
class PrivateApiTest {
    private val requester = DuskyPrivateRequester(DuskyPrivateServiceModule.provideDuskyPrivateService(backendRetrofit()))
    private val evse = "GB*NDX*E1001"

    @Test
    fun aSessionRunsFromStartToItsCost() {
        val authorize = requester.getAuthorize().blockingGet()
        assertEquals(2L, authorize.userData.paymentProviderId)
        val connector = requester.getConnectorData(evse).blockingGet()
        assertTrue(connector.isFree)

        // The arguments are positional: only the EVSE id, the false flag and the connector id are
        // set, and the rest are null.
        val started = requester.startCharging(evse, null, null, false, null, null, connector.connectorId).blockingGet()
        assertEquals(1L, started.resultCode)
        assertFalse(requester.getConnectorData(evse).blockingGet().isFree)
        // The pause lets the running session accumulate energy, which the check below needs to be
        // above zero.
        Thread.sleep(300)
        val session = requester.getCurrentSessions().blockingGet().single()
        assertEquals(connector.connectorId, session.connectorId)
        assertTrue(session.energyConsumed!! > 0f)
        // While the session runs, its cost is not yet processed.
        assertEquals(BillingStatusEnum.NOT_YET_PROCESSED, requester.getChargingSessionCost(session.sessionId!!).blockingGet().billingStatus)

        assertEquals(1, requester.stopCharging(evse, connector.connectorId, connector.chargePointId).blockingGet().resultCode)
        assertTrue(requester.getCurrentSessions().blockingGet().isEmpty())
        assertTrue(requester.getConnectorData(evse).blockingGet().isFree)
        // After stopping, the cost becomes payable in GBP. Its energy exceeds the snapshot read
        // while the session ran, because energy kept accruing until the stop.
        val cost = requester.getChargingSessionCost(session.sessionId!!).blockingGet()
        assertEquals(BillingStatusEnum.PAYABLE, cost.billingStatus)
        assertEquals("GBP", cost.currency)
        assertTrue(cost.total!! > 0 && cost.energyConsumption!! > session.energyConsumed!!)
    }

    @Test
    fun anEnergyLimitEndsTheSessionAndForceStopEndsAnother() {
        // With the flag true and a limit of 0.001, the backend ends the session by itself once
        // that much energy is delivered; the 400 ms pause gives it time to do so.
        requester.startCharging(evse, null, null, true, 0.001f, null, 111).blockingGet()
        Thread.sleep(400)
        assertTrue(requester.getCurrentSessions().blockingGet().isEmpty())
        // The cost of the past session returned for arguments 1, 1 reports exactly the limit,
        // within 1e-6.
        assertEquals(0.001f, requester.getChargingSessionCost(requester.getPastSessions(1, 1).blockingGet().single().sessionId!!).blockingGet().energyConsumption!!, 1e-6f)

        val coupon = requester.getCoupons(111, 10, 1).blockingGet().single().id
        // Starting with a coupon consumes it, so the same coupon query comes back empty.
        requester.startCharging(evse, null, coupon, false, null, null, 111).blockingGet()
        assertTrue(requester.getCoupons(111, 10, 1).blockingGet().isEmpty())
        // stopChargingByForce needs only the connector id and leaves no current session.
        assertEquals(1, requester.stopChargingByForce(111).blockingGet().resultCode)
        assertTrue(requester.getCurrentSessions().blockingGet().isEmpty())
    }

    @Test
    fun busyConnectorsAndMissingSessionsAreRefused() {
        // Connector 121 on the second EVSE is busy (409), connector 111 has no session to stop
        // (404), and a negative energy limit is rejected (400).
        assertEquals(409, httpStatus { requester.startCharging("GB*NDX*E1002", null, null, false, null, null, 121).blockingGet() })
        assertEquals(404, httpStatus { requester.stopCharging(evse, 111, 101).blockingGet() })
        assertEquals(400, httpStatus { requester.startCharging(evse, null, null, true, -1f, null, 111).blockingGet() })
    }

    @Test
    fun couponsOfAConnectorAreTheValidOnesForItsType() {
        // Connector 211 gets only the coupon valid for its connector type.
        assertEquals(listOf("Rapid weekend"), requester.getCoupons(211, 10, 1).blockingGet().map { it.title })
    }

    @Test
    fun consentsTermsAndNotificationSettingsAreSavedAndReadBack() {
        requester.updateConsent(3, true).blockingGet()
        // The map shows consent 3 saved as accepted, while consents 1 and 2 keep true and false.
        assertEquals(mapOf(1L to true, 2L to false, 3L to true), requester.getActiveConsents(false).blockingGet().associate { it.id to it.accepted })

        // Term 1 starts accepted, and declining and accepting it are each read back; an unknown
        // term id gives 404.
        assertTrue(requester.getActiveTerms().blockingGet().single { it.id == 1L }.accepted)
        requester.declineTerms(1).blockingGet()
        assertFalse(requester.getActiveTerms().blockingGet().single { it.id == 1L }.accepted)
        requester.acceptTerms(1).blockingGet()
        assertTrue(requester.getActiveTerms().blockingGet().single { it.id == 1L }.accepted)
        assertEquals(404, httpStatus { requester.acceptTerms(99).blockingGet() })

        requester.postNotificationSettings(1, 2, true).blockingGet()
        val setting = requester.getNotificationSettings().blockingGet().single { it.id == 1L }
        assertTrue(setting.services.single { it.notificationService.id == 2L }.enabled)
        // The same service on setting 2 is refused with 404.
        assertEquals(404, httpStatus { requester.postNotificationSettings(2, 2, true).blockingGet() })
    }

    @Test
    fun aBookingIsCreatedAndListedAndAnOverlapRefused() {
        // A start one day ahead keeps the booking in the future whatever time the test runs.
        val from = ZonedDateTime.now().plusDays(1)
        val id = requester.createBooking(111, from, from.plusHours(1)).blockingGet().resourceId
        assertTrue(requester.getBookings(false).blockingGet().any { it.id == id })
        // The second range starts 30 minutes into the first hour, so it overlaps and is refused
        // with 409.
        assertEquals(409, httpStatus { requester.createBooking(111, from.plusMinutes(30), from.plusHours(2)).blockingGet() })
    }

    @Test
    fun aTicketIsAddedAndRead() {
        val id = requester.addTicket("The cable is damaged", 1, AddTicketMetadata(locationId = 1)).blockingGet().resourceId
        val ticket = requester.getTicket(id).blockingGet()
        assertEquals("The cable is damaged", ticket.description)
        assertEquals(1L, ticket.locationId)
        // getTickets(1, 10) lists the new ticket first.
        assertEquals(id, requester.getTickets(1, 10).blockingGet().first().id)
        // A description made of only a space is rejected with 400.
        assertEquals(400, httpStatus { requester.addTicket(" ", 1, null).blockingGet() })
    }

    @Test
    fun aLocationTellsWhetherDepartureTimesShow() {
        val retrofit = backendRetrofit()
        val requester = LocationRequester(LocationServiceModule.provideLocationService(retrofit))
        // LocationRepository gets the requester through a lambda, runs on Schedulers.io and parses
        // errors with an HttpResultParser over a relaxed mock.
        val repository = LocationRepository(ServiceModule_ProvideMoshiFactory.create().get(), mockk(relaxed = true), { requester },
            Schedulers.io(), HttpResultParser(mockk(relaxed = true)))
        assertEquals(true, repository.getLocation(1).blockingGet().departureTimeBehaviourType.timeVisible)
        assertEquals(false, repository.getLocation(2).blockingGet().departureTimeBehaviourType.timeVisible)
        // The HttpException for an unknown location reaches the caller through the repository, so
        // httpStatus sees 404.
        assertEquals(404, httpStatus { repository.getLocation(99).blockingGet() })
    }
}
