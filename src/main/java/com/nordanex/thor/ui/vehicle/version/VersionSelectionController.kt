/*
 * Shows the version list for one brand and model as a Compose screen inside a Conductor
 * controller. On first composition it reads both ids from its arguments and either passes them to
 * the injected view model or navigates up. The screen redraws from the view model's uiState flow.
 * Selecting a version opens vehicle details straight from here, while every other event goes to
 * the view model.
 */
package com.nordanex.thor.ui.vehicle.version

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.base.BaseComposeController
import com.nordanex.thor.ui.vehicle.details.VehicleDetailsController

import javax.inject.Inject

class VersionSelectionController : BaseComposeController {

    constructor() : super()
    constructor(bundle: Bundle) : super(bundle)

    @Inject
    lateinit var viewModel: VersionSelectionViewModel

    @Composable
    override fun ComposeContent(navigateUp: () -> Unit, navigateTo: (Controller) -> Unit) {
        val uiState by viewModel.uiState.collectAsState()

        // Leave the screen when brand or model id is missing from the arguments
        LaunchedEffect(Unit) {
            // -1 marks an absent key, so a real id of -1 is also treated as missing and sends the
            // user back.
            val brandId = args.getInt(BRAND_ID_KEY, -1).takeIf { it != -1 }
            val modelId = args.getInt(MODEL_ID_KEY, -1).takeIf { it != -1 }

            if (brandId != null && modelId != null) {
                viewModel.setVehicleModel(brandId, modelId)
            } else {
                navigateUp()
            }
        }

        VersionSelectionScreen(
            localisationService = localisationService,
            state = uiState,
            onNavigateUp = navigateUp,
            onEvent = { event ->
                when (event) {
                    is VersionSelectionEvent.SelectVersion -> {
                        navigateTo(
                            VehicleDetailsController.newInstance(
                                event.toVehicle(),
                                true
                            )
                        )
                    }
                    else -> viewModel.onEvent(event)
                }
            }
        )
    }

    companion object {
        const val BRAND_ID_KEY = "brand_id_key"
        const val MODEL_ID_KEY = "model_id_key"

        /**
         * Ids go under the same keys read in ComposeContent; a controller built with the no-arg
         * constructor has neither, so it navigates up at once.
         */
        fun newInstance(brandId: Int, modelId: Int): VersionSelectionController {
            return VersionSelectionController(Bundle().apply {
                putInt(BRAND_ID_KEY, brandId)
                putInt(MODEL_ID_KEY, modelId)
            })
        }
    }
}
