/*
 * Conductor controller that draws MyVehiclesScreen from the view model's state flow and routes its
 * events. On first composition it requests a refresh, hands any autocharge secret from its
 * arguments to the view model, and pops the screen whenever the view model signals. A vehicle
 * click either picks the autocharge vehicle or opens its details, depending on current state.
 */
package com.nordanex.thor.ui.vehicle.list

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.base.BaseComposeController
import com.nordanex.thor.ui.vehicle.brand.BrandSelectionController
import com.nordanex.thor.ui.vehicle.details.VehicleDetailsController
import javax.inject.Inject

class MyVehiclesController : BaseComposeController {

    /**
     * Must be injected before ComposeContent runs, or reading this lateinit property throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: MyVehiclesViewModel

    constructor() : super()

    /**
     * Conductor recreates controllers through the Bundle constructor, so arguments such as the
     * autocharge secret must arrive this way.
     */
    constructor(bundle: Bundle) : super(bundle)

    @Composable
    override fun ComposeContent(
        navigateUp: () -> Unit,
        navigateTo: (Controller) -> Unit
    ) {
        val uiState by viewModel.uiState.collectAsState()

        LaunchedEffect(Unit) {
            viewModel.onEvent(MyVehiclesEvent.RefreshVehicles)
        }

        // Set autocharge secret if provided
        LaunchedEffect(Unit) {
            val autochargeSecret = args.getString(AUTOCHARGE_SECRET)
            // newInstance stores null when no secret is given, so getString returns null and the
            // view model is left untouched.
            if (autochargeSecret != null) {
                viewModel.setAutochargeSecret(autochargeSecret)
            }
        }

        // Handle pop back events
        LaunchedEffect(Unit) {
            // collect suspends while this composition lives; each emission pops the screen once.
            viewModel.popBackEvents.collect {
                navigateUp()
            }
        }

        MyVehiclesScreen(
            localisationService = localisationService,
            state = uiState,
            onBackClick = navigateUp,
            onEvent = { event ->
                when (event) {
                    is MyVehiclesEvent.AddVehicle -> {
                        navigateTo(BrandSelectionController())
                    }
                    is MyVehiclesEvent.SelectVehicle -> {
                        // Reads the state collected at click time, so the branch follows whatever
                        // the view model last emitted.
                        if (uiState.isRunFromAutocharge) {
                            // Select vehicle for autocharge
                            viewModel.setAutochargeVehicleId(event.vehicle.id)
                        } else {
                            // Navigate to vehicle details
                            navigateTo(
                                VehicleDetailsController.newInstance(
                                    vehicle = event.vehicle,
                                    isNewVehicle = false
                                )
                            )
                        }
                    }
                    else -> viewModel.onEvent(event)
                }
            }
        )
    }

    companion object {
        const val AUTOCHARGE_SECRET = "autocharge_secret"

        fun newInstance(
            autochargeSecret: String? = null
        ): MyVehiclesController {
            return MyVehiclesController(
                Bundle().apply {
                    putString(AUTOCHARGE_SECRET, autochargeSecret)
                }
            )
        }
    }
}
