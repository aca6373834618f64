/*
 * Runs the RFID-card and autocharge view models against the backend through a real Retrofit
 * instance. awaitMain pumps Robolectric's main looper because the view models post their results
 * there. signIn runs before each test and stores the access token, which Retrofit's token lambda
 * reads on every request. The RFID test checks that a block the backend refuses leaves the card
 * unblocked and shows the backend's message. The autocharge test walks through disable, re-enable,
 * and a re-enable the backend refuses.
 */
package com.nordanex.thor.ui

import android.os.Looper
import com.nordanex.thor.R
import com.nordanex.thor.data.auth.AuthRequester
import com.nordanex.thor.data.auth.AuthService
import com.nordanex.thor.data.autocharge.AutochargeServiceModule
import com.nordanex.thor.data.backendRetrofit
import com.nordanex.thor.data.moshi
import com.nordanex.thor.data.rfid.RfidMapper
import com.nordanex.thor.data.rfid.RfidServiceModule
import com.nordanex.thor.ui.autocharge.base.AutochargeEvent
import com.nordanex.thor.ui.autocharge.base.AutochargeType
import com.nordanex.thor.ui.autocharge.base.AutochargeViewModel
import com.nordanex.thor.ui.rfid.data.RfidCard
import com.nordanex.thor.ui.rfid.manageCard.ManageRfidViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds (the view models resume their calls on it). */
fun awaitMain(done: () -> Boolean) {
    // The loop ends when done() holds or after ten seconds, whichever comes first; the final
    // assert then reports the result.
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        // idle runs every task already queued on the main looper. The short sleep gives background
        // threads time to post the next result.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    assert(done())
}

@RunWith(RobolectricTestRunner::class)
class RfidAutochargeViewModelsTest {
    private var token: String? = null
    /**
     * The lambda reads token on each request, so the value set in signIn reaches calls from this
     * Retrofit even though it was built while token was still null.
     */
    private val retrofit = backendRetrofit { token }

    @Before
    fun signIn() {
        // blockingGet makes the login finish before any test body runs.
        token = AuthRequester(retrofit.create(AuthService::class.java)).login("anna.berg@example.com", "Charge2024").blockingGet().accessToken
    }

    @Test
    fun aCardTheBackendRefusesToBlockShowsItsMessageAndStaysUnblocked() {
        val rfid = RfidServiceModule()
        val viewModel = ManageRfidViewModel(rfid.provideRfidRepository(rfid.provideRfidApi(retrofit), RfidMapper(), moshi))
        // The card's number 3 appears in the backend's refusal below, which shows it is the
        // identifier sent with the block request.
        viewModel.setRfidCard(RfidCard(false, "04A1B2C3D6", false, 3, "NDX-0001003"))
        viewModel.blockUnblockCard()
        // An error appearing marks the end of the refused call; waiting on isBlocked instead would
        // never succeed.
        awaitMain { viewModel.uiState.value.error != null }
        assertEquals("RFID card 3 not found", viewModel.uiState.value.error)
        // Both flags must be false: the card stays unblocked and no further action is offered.
        assertFalse(viewModel.uiState.value.isBlocked || viewModel.uiState.value.canPerformAction)
    }

    @Test
    fun autochargeActionsSetTheNewTypeOrAnError() {
        val module = AutochargeServiceModule()
        val viewModel = AutochargeViewModel(module.provideAutochargeRepository(module.provideAutochargeApi(retrofit)))
        // The vehicle id and starting type are set directly rather than loaded. The outcome of
        // each event is then judged against this known type.
        viewModel.setVehicleId("1")
        viewModel.setAutochargeType(AutochargeType.ACTIVE)
        viewModel.onEvent(AutochargeEvent.TemporaryDisable)
        // isLoading turning false marks the end of the call whether it succeeded or failed.
        awaitMain { !viewModel.uiState.value.isLoading }
        // Success changes the type from ACTIVE to DISABLED and sets the disable success message
        // together.
        assertEquals(AutochargeType.DISABLED to R.string.autocharge_disable_success, viewModel.uiState.value.let { it.autochargeType to it.successMessageRes })
        viewModel.onEvent(AutochargeEvent.ReEnable)
        awaitMain { !viewModel.uiState.value.isLoading }
        assertEquals(AutochargeType.ACTIVE, viewModel.uiState.value.autochargeType)

        // Vehicle "2", starting as NOT_ACTIVE, is one the backend refuses to re-enable.
        viewModel.setVehicleId("2")
        viewModel.setAutochargeType(AutochargeType.NOT_ACTIVE)
        viewModel.onEvent(AutochargeEvent.ReEnable)
        awaitMain { !viewModel.uiState.value.isLoading }
        // On refusal the type stays NOT_ACTIVE and errorMessage holds the view model's constant
        // ERROR_REENABLE_DESC, not a backend text.
        assertEquals(AutochargeType.NOT_ACTIVE to AutochargeViewModel.ERROR_REENABLE_DESC, viewModel.uiState.value.let { it.autochargeType to it.errorMessage })
    }
}
