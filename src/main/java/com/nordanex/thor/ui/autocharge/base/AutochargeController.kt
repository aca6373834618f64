/*
 * Hosts the autocharge screen in a Compose-based controller. Arguments built by newInstance carry
 * a type id and a vehicle id, and a one-time effect copies them into the injected view model. The
 * screen renders the view model's state and forwards events to it. Leaving by system back or the
 * screen's back button hands the current type id, under AUTOCHARGE_TYPE, back to
 * VehicleDetailsController.
 */
package com.nordanex.thor.ui.autocharge.base

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.base.BaseComposeController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.ui.vehicle.details.VehicleDetailsController
import javax.inject.Inject
import timber.log.Timber

class AutochargeController : BaseComposeController {

    constructor() : super()
    constructor(bundle: Bundle) : super(bundle)

    @Inject lateinit var screenNavigator: ScreenNavigator

    @Inject lateinit var viewModel: AutochargeViewModel

    override fun handleBack(): Boolean {
        // Pass the current autocharge type back to vehicle details
        val result =
            Bundle().apply {
                putInt(
                    AUTOCHARGE_TYPE, viewModel.uiState.value.autochargeType.id)
            }
        screenNavigator.passResultToPrevious(VehicleDetailsController::class.java, result)
        // Returning false reports the back press as not consumed by this controller.
        return false
    }

    @Composable
    override fun ComposeContent(navigateUp: () -> Unit, navigateTo: (Controller) -> Unit) {
        val uiState by viewModel.uiState.collectAsState()

        // Keyed on Unit, so the arguments reach the view model once per entry into composition,
        // not on every recomposition.
        LaunchedEffect(Unit) {
            if (!args.containsKey(AUTOCHARGE_TYPE) || !args.containsKey(VEHICLE_ID)) {
                Timber.w("Required parameters are not passed to AutoCharge controller")
                navigateUp()
            }
            // A missing type key yields NOT_ACTIVE's id before the lookup below.
            val autochargeType = args.getInt(AUTOCHARGE_TYPE, AutochargeType.NOT_ACTIVE.id)
            // An id matching no AutochargeType entry falls back to NOT_ACTIVE.
            viewModel.setAutochargeType(AutochargeType.entries.find { it.id == autochargeType } ?: AutochargeType.NOT_ACTIVE)
            // A missing vehicle id becomes an empty string.
            viewModel.setVehicleId(args.getString(VEHICLE_ID, ""))
        }

        // The back button pops the stack down to vehicle details with the type currently in
        // uiState, unlike handleBack, which passes the result to the previous screen.
        AutochargeScreen(
            localisationService = localisationService,
            state = uiState,
            onEvent = { viewModel.onEvent(it) },
            onBackClick = {
                val result = Bundle().apply { putInt(AUTOCHARGE_TYPE, uiState.autochargeType.id) }
                screenNavigator.popUntil(VehicleDetailsController::class.java, result)
            },
        )
    }

    companion object {
        const val AUTOCHARGE_TYPE = "AUTOCHARGE_TYPE"
        const val VEHICLE_ID = "VEHICLE_ID"

        fun newInstance(autochargeType: AutochargeType, vehicleId: String): AutochargeController =
            AutochargeController(
                Bundle().apply {
                    putInt(AUTOCHARGE_TYPE, autochargeType.id)
                    putString(VEHICLE_ID, vehicleId)
                }
            )
    }
}
