/*
 * Checks three rules the charging presenters rely on, using plain objects and no Android runtime.
 * The first maps a connector status to the running session's status line. The second shows that
 * StartChargingViewModel keeps an error state and message until stateReset. The third shows what
 * PaymentState derives from payment prerequisites. Each test builds its own objects, so nothing is
 * shared between them.
 */
package com.nordanex.thor.screens.charging

import com.gojuno.koptional.None
import com.gojuno.koptional.Some
import com.nordanex.thor.model.enums.ConnectorStatus
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingStatus
import com.nordanex.thor.screens.charging.start.PaymentState
import com.nordanex.thor.screens.charging.start.StartChargingStateEnum
import com.nordanex.thor.screens.charging.start.StartChargingViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Rules the start-charging and current-charging presenters rely on. */
class ChargingScreensRulesTest {

    @Test
    fun connectorStatusPicksTheStatusLineOfTheRunningSession() {
        // find is given the status's ordinal rather than the enum constant, so these expectations
        // depend on the order of the ConnectorStatus constants.
        assertEquals(CurrentChargingStatus.PAUSED_BY_VEHICLE, CurrentChargingStatus.find(ConnectorStatus.SUSPENDED_EV.ordinal))
        assertEquals(CurrentChargingStatus.PAUSED_BY_CHARGER, CurrentChargingStatus.find(ConnectorStatus.SUSPENDED_EVSE.ordinal))
        assertEquals(CurrentChargingStatus.FAULT, CurrentChargingStatus.find(ConnectorStatus.UNAVAILABLE.ordinal))
        // 99 is no ordinal used here, and an unmatched value is expected to give NO_COMMUNICATION.
        assertEquals(CurrentChargingStatus.NO_COMMUNICATION, CurrentChargingStatus.find(99))
        // An occupied connector, meaning a session in progress, gives the NORMAL line.
        assertEquals(CurrentChargingStatus.NORMAL, CurrentChargingStatus.find(ConnectorStatus.OCCUPIED.ordinal))
    }

    @Test
    fun anErrorShowsItsMessageUntilTheFlowIsRetried() {
        val viewModel = StartChargingViewModel()
        // onError takes a pair of a state and a message, and both the state stream and the message
        // stream pick it up; blockingFirst reads the value each stream currently holds.
        viewModel.onError().accept(StartChargingStateEnum.ERROR_START_CHARGING_TIMEOUT to "Plug in the vehicle")
        assertEquals(StartChargingStateEnum.ERROR_START_CHARGING_TIMEOUT, viewModel.state().blockingFirst().state)
        assertEquals(Some("Plug in the vehicle"), viewModel.errorMessage().blockingFirst())

        // stateReset must do two things: return the flow to loading and clear the message to None.
        // Changing only the state would leave the old error text on screen.
        viewModel.stateReset()
        assertEquals(StartChargingStateEnum.START_CHARGING_LOADING_PROGRESS, viewModel.state().blockingFirst().state)
        assertEquals(None, viewModel.errorMessage().blockingFirst())
    }

    @Test
    fun aPaymentAsksForTheHeldAmountAndShowsThePreAuthorisationNoteUnlessSkipped() {
        // An amount of 30.0 EUR with no existing pre-authorisation.
        val prereq = PaymentPrerequisites(amount = 30.0, currency = "EUR")
        val shown = PaymentState.fromPaymentPrerequisites(prereq, paymentProvider = PaymentProviderEnum.NETS)
        assertTrue(shown.showPreauthMessage)
        // With these prerequisites the payment is expected to go through a new card.
        assertTrue(shown.isNewCard)
        assertEquals(30.0, shown.amount, 0.0)
        assertEquals("EUR", shown.currency)
        // The only change is skipPreAuth = true, and it alone hides the pre-authorisation note.
        assertFalse(PaymentState.fromPaymentPrerequisites(prereq, skipPreAuth = true, paymentProvider = PaymentProviderEnum.NETS).showPreauthMessage)
    }
}
