/*
 * Plain JVM checks of the logic the models carry: success states of Result, conversion of an Rx
 * Single into a value-or-failure result, enum lookups by wire value, token expiry, and properties
 * computed from InstanceData, sessions, vehicles, addresses and socket types. Each test builds its
 * inputs inline, and none of them needs Android.
 */
package com.nordanex.thor.model

import com.nordanex.thor.model.charging.Authorize
import com.nordanex.thor.model.charging.CurrentChargingSession
import com.nordanex.thor.model.enums.CompatibleConnector
import com.nordanex.thor.model.enums.ConnectorCompatibilityMapper
import com.nordanex.thor.model.enums.ConnectorStatus
import com.nordanex.thor.model.enums.ContractTypeEnum
import com.nordanex.thor.model.enums.RegistrationFormTypeEnum
import com.nordanex.thor.model.enums.SocketType
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.threeten.bp.ZonedDateTime

/** The rules the models hold: results, lookups by wire value, computed properties. */
class ModelRulesTest {

    @Test
    fun resultsTellSuccessWithAndWithoutDataFromErrors() {
        // Holding data gives isSuccess. No data and no error gives isSuccessNoData. An error gives
        // neither. toBooleanResult is true for both success states.
        val withData = Result(data = "ok")
        assertTrue(withData.isSuccess && !withData.isSuccessNoData && withData.toBooleanResult())
        val noData = Result<String>()
        assertTrue(!noData.isSuccess && noData.isSuccessNoData && noData.toBooleanResult())
        val failed = Result<String>(error = ResultError("denied", 401L, ResultErrorType.AUTH))
        assertFalse(failed.isSuccess || failed.isSuccessNoData || failed.toBooleanResult())
    }

    @Test
    fun rxOperationResultCarriesTheValueOrTheFailureWithoutEndingInError() {
        // Both outcomes arrive as a success value of the Single, so blockingGet does not throw
        // even for the failing source.
        val ok = Single.just(5).toRxOperationResult().blockingGet()
        assertTrue(ok.wasSuccessful && ok is RxOperationResult.Success)
        assertEquals(5, (ok as RxOperationResult.Success).result)
        val boom = IllegalStateException("boom")
        val failed = Single.error<Int>(boom).toRxOperationResult().blockingGet()
        assertFalse(failed.wasSuccessful)
        // A Failure carries no data, only the original throwable.
        assertNull(failed.data)
        assertEquals(boom, (failed as RxOperationResult.Failure).throwable)
    }

    @Test
    fun enumsAreFoundByTheirWireValues() {
        assertEquals(ChargingTypeEnum.DC, ChargingTypeEnum.fromValue(2))
        // 99 gives AC and 42 gives NO_COMMUNICATION, while the other values here name specific
        // members.
        assertEquals(ChargingTypeEnum.AC, ChargingTypeEnum.fromValue(99))
        assertEquals(ConnectorStatus.SUSPENDED_EV, ConnectorStatus.fromOrdinal(11))
        assertEquals(ConnectorStatus.NO_COMMUNICATION, ConnectorStatus.fromOrdinal(42))
        assertEquals(RegistrationFormTypeEnum.SUB_REGISTRATION, RegistrationFormTypeEnum.fromId(2))
        assertEquals(RegistrationFormTypeEnum.AD_HOC_REGISTRATION, RegistrationFormTypeEnum.fromId(7))
        // mapFromFormType turns ad hoc registration into pay-as-you-go and sub-registration into a
        // monthly subscriber.
        assertEquals(ContractTypeEnum.PAY_AS_YOU_GO, ContractTypeEnum.mapFromFormType(RegistrationFormTypeEnum.AD_HOC_REGISTRATION))
        assertEquals(ContractTypeEnum.MONTHLY_SUBSCRIBER, ContractTypeEnum.mapFromFormType(RegistrationFormTypeEnum.SUB_REGISTRATION))
    }

    @Test
    fun tokenExpiresAtItsExpiryTime() {
        // isExpired compares the expiry with the current time: five minutes ahead is not expired,
        // one second past is.
        assertFalse(Token("a", "bearer", ZonedDateTime.now().plusMinutes(5), "r").isExpired())
        assertTrue(Token("a", "bearer", ZonedDateTime.now().minusSeconds(1), "r").isExpired())
    }

    @Test
    fun instanceDataAnswersLimitsFederationAndPresence() {
        // With nothing set, there is no instance data, limits are off and every federation lookup
        // returns null.
        val empty = InstanceData()
        assertFalse(empty.hasInstanceData() || empty.areLimitsEnabled())
        assertNull(empty.getFederationSystemInstanceId(3))
        // Setting instanceId makes hasInstanceData true, and limitSessionByEnergyEnabled alone
        // enables limits.
        val data = InstanceData(
            instanceId = 1,
            limitSessionByEnergyEnabled = true,
            federationSystems = listOf(InstanceData.FederationSystemInstance(3, 77L))
        )
        assertTrue(data.hasInstanceData() && data.areLimitsEnabled())
        // The FederationSystemInstance for system 3 supplies 77; system 4 has no entry and gives
        // null.
        assertEquals(77L, data.getFederationSystemInstanceId(3))
        assertNull(data.getFederationSystemInstanceId(4))
    }

    @Test
    fun sessionsAndVehiclesAnswerFromTheirFields() {
        val session = CurrentChargingSession(station = "S1", chargingFrom = null, energyConsumed = null, power = null)
        // With `roaming` left at its default, isRoaming(true) is true; setting `roaming` to false
        // makes it false.
        assertTrue(session.isRoaming(true))
        assertFalse(session.copy(roaming = false).isRoaming(true))
        val version = Authorize.Version(acMaxPower = 11f, dcMaxPower = 50f)
        // getMaxChargingPower returns dcMaxPower for the DC type and acMaxPower when the type is
        // null.
        assertEquals(50f, version.getMaxChargingPower(ChargingTypeEnum.DC.chargingType))
        assertEquals(11f, version.getMaxChargingPower(null))
        // simplified joins the street and house number, then the city after a comma. A blank
        // street is dropped, leaving only "Oslo".
        assertEquals("Main Street 1, Oslo", Address(street = "Main Street", houseNumber = "1", city = "Oslo").simplified)
        assertEquals("Oslo", Address(street = " ", city = "Oslo").simplified)
    }

    @Test
    fun compatibleConnectorsFollowTheSocketTable() {
        val mapper = ConnectorCompatibilityMapper()
        // For the input TYPE_1, 999, CHADEMO, the result starts with an adapter-optional TYPE_2
        // entry, then lists TYPE_1 and CHADEMO in input order. The unknown 999 is dropped.
        assertEquals(
            listOf(
                CompatibleConnector(SocketType.TYPE_2_SOCKET.id, adapterOptional = true),
                CompatibleConnector(SocketType.TYPE_1_SOCKET.id),
                CompatibleConnector(SocketType.CHADEMO_PLUG.id)
            ),
            mapper.getCompatibleConnectors(listOf(SocketType.TYPE_1_SOCKET.id, 999, SocketType.CHADEMO_PLUG.id))
        )
        val household = mapper.getCompatibleConnectors(listOf(SocketType.TYPE_2_SOCKET.id)).last()
        // For a TYPE_2 input, the last entry needs an adapter but no cable.
        assertTrue(household.requiresAdapter && !household.requiresCable)
        // Empty input gives an empty list, so the TYPE_2 entry seen above comes from the input and
        // is not always added.
        assertTrue(mapper.getCompatibleConnectors(emptyList()).isEmpty())
    }
}
