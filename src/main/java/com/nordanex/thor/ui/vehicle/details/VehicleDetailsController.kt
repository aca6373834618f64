/*
 * Hosts the vehicle details screen in Compose. On first composition it reads the vehicle, the
 * new-vehicle flag and the optional plug-and-charge and autocharge values from its arguments and
 * hands them to the injected view model, then draws VehicleDetailsScreen from the view model's
 * state flow. Events that open other screens are handled here using the vehicle in the current
 * state, and all other events go to the view model. Both ways out, the back button and system
 * back, hand the current vehicle to MyVehiclesController in a bundle under VEHICLE_DETAILS_KEY.
 */
package com.nordanex.thor.ui.vehicle.details

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewModelScope
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.base.BaseComposeController
import com.nordanex.thor.data.vehicle.models.Vehicle
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.ui.autocharge.base.AutochargeController
import com.nordanex.thor.ui.vehicle.list.MyVehiclesController
import com.nordanex.thor.ui.vehicle.pnc.PlugAndChargeController
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VehicleDetailsController : BaseComposeController {
    constructor()
    constructor(bundle: Bundle) : super(bundle)

    @Inject
    lateinit var viewModel: VehicleDetailsViewModel

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    companion object {
        const val VEHICLE_DETAILS_KEY = "vehicle_details_key"
        const val IS_NEW_VEHICLE_KEY = "is_new_vehicle_key"

        /**
         * The vehicle must be stored here, because without it the screen navigates up as soon as
         * it is composed.
         */
        fun newInstance(
            vehicle: Vehicle,
            isNewVehicle: Boolean = false,
        ): VehicleDetailsController {
            val bundle = Bundle()
            bundle.putParcelable(VEHICLE_DETAILS_KEY, vehicle)
            bundle.putBoolean(IS_NEW_VEHICLE_KEY, isNewVehicle)
            return VehicleDetailsController(bundle)
        }
    }

    @Composable
    override fun ComposeContent(
        navigateUp: () -> Unit,
        navigateTo: (Controller) -> Unit,
    ) {
        val uiState by viewModel.uiState.collectAsState()

        // Keyed on Unit, so it runs once when the content enters composition rather than on each
        // state change. If the vehicle is missing, navigateUp is called, but the optional keys
        // below are still read.
        LaunchedEffect(Unit) {
            args.getParcelable<Vehicle>(VEHICLE_DETAILS_KEY)?.let { vehicle ->
                val isNewVehicle = args.getBoolean(IS_NEW_VEHICLE_KEY, false)
                viewModel.setVehicleDetails(vehicle, isNewVehicle)
            } ?: navigateUp()

            // newInstance never sets these two keys, so they are applied only when other code has
            // placed them in args.
            if (args.containsKey("plug_n_charge_enabled")) {
                viewModel.setNewPlugAndChargeStatus(args.getString("plug_n_charge_enabled"))
            }

            if (args.containsKey("AUTOCHARGE_TYPE")) {
                viewModel.setNewAutochargeType(args.getInt("AUTOCHARGE_TYPE"))
            }
        }

        val onEvent: (VehicleDetailsEvent) -> Unit = { event ->
            when (event) {
                is VehicleDetailsEvent.SelectVehicleSuccess -> {
                    // Launched in the view model's scope so the delay and the pops outlive this
                    // composition. uiState is read after the pops, so it gives the state at that
                    // moment.
                    viewModel.viewModelScope.launch {
                        delay(500)

                        // Pop four screens back, then reopen the details of the selected vehicle
                        for (i  in 0 until 4) {
                            screenNavigator.pop()
                        }

                        // The screen is reopened with isNewVehicle left false, and nothing is
                        // opened when the state has no vehicle.
                        uiState.vehicle?.let { vehicle -> navigateTo(newInstance(vehicle)) }
                    }
                }

                is VehicleDetailsEvent.PlugAndCharge -> {
                    uiState.vehicle?.let { vehicle -> navigateTo(PlugAndChargeController.newInstance(vehicle)) }
                }

                is VehicleDetailsEvent.Autocharge -> {
                    uiState.vehicle?.let { vehicle ->
                        navigateTo(
                            AutochargeController.newInstance(
                                autochargeType = vehicle.autochargeType,
                                vehicleId = vehicle.id ?: ""
                            )
                        )
                    }
                }

                else -> {
                    viewModel.onEvent(event)
                }
            }
        }

        VehicleDetailsScreen(
            localisationService = localisationService,
            state = uiState,
            onEvent = onEvent,
            onBackClick = {
                val bundle = Bundle()
                bundle.putParcelable(VEHICLE_DETAILS_KEY, uiState.vehicle)
                screenNavigator.popUntil(MyVehiclesController::class.java, bundle)
            },
        )
    }

    /**
     * Returns false after passing the result, so the back press is not consumed here and normal
     * back handling still runs.
     */
    override fun handleBack(): Boolean {
        val bundle = Bundle()
        bundle.putParcelable(VEHICLE_DETAILS_KEY, viewModel.uiState.value.vehicle)
        screenNavigator.passResultToPrevious(MyVehiclesController::class.java, bundle)
        return false
    }
}
