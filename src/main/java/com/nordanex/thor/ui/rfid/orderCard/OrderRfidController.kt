/*
 * Shows the RFID card order screen: the injected view model's uiState drives OrderRfidScreen, and
 * each screen event is mapped to a navigation action. Back goes up, editing the address opens the
 * profile, and completing the order reports to the target controller and then pops this one. Both
 * lateinit fields must be injected before ComposeContent reads them.
 */
package com.nordanex.thor.ui.rfid.orderCard

import android.app.Activity
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.base.BaseComposeController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.ui.rfid.chargingCards.RfidController
import javax.inject.Inject

class OrderRfidController : BaseComposeController {

    @Inject lateinit var viewModel: OrderRfidViewModel
    @Inject lateinit var screenNavigator: ScreenNavigator

    constructor()
    /**
     * Conductor uses this Bundle constructor to recreate the controller when it restores saved
     * state.
     */
    constructor(bundle: Bundle) : super(bundle)

    @Composable
    override fun ComposeContent(navigateUp: () -> Unit, navigateTo: (Controller) -> Unit) {
        // collectAsState recomposes the screen each time uiState emits a new OrderRfidState.
        val state by viewModel.uiState.collectAsState()
        // Keyed on Unit, so loadUserData runs once when this content enters composition, not on
        // every recomposition, and runs again only if the content leaves and re-enters.
        LaunchedEffect(Unit) {
            viewModel.loadUserData()
        }
        OrderRfidScreen(
            state = state,
            onEvent = { event ->
                when (event) {
                    OrderRfidEvent.BackPressed -> navigateUp()
                    OrderRfidEvent.EditAddressClicked -> screenNavigator.goToProfile()
                    // The target, if set, gets request code REQUEST_ORDER_CARD with RESULT_OK and no data before
                    // this controller is popped.
                    OrderRfidEvent.CompleteOrderClicked -> {
                        // NOTIFY PARENT TARGET
                        targetController?.onActivityResult(
                            RfidController.REQUEST_ORDER_CARD,
                            Activity.RESULT_OK,
                            null
                        )

                        // ROUTER CLOSES US
                        router.popCurrentController()
                    }
                }
            },
            localisationService = localisationService
        )
    }

    companion object {
        fun newInstance(): OrderRfidController {
            return OrderRfidController()
        }
    }
}
