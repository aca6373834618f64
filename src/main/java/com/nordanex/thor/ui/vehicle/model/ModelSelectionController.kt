/*
 * Hosts the model selection screen: it reads a brand id from the controller arguments, passes it
 * to the injected view model, and renders the state the view model emits. Choosing a model opens
 * the version selection screen, and every other event goes back to the view model. The viewModel
 * field must be injected before ComposeContent runs.
 */
package com.nordanex.thor.ui.vehicle.model

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.base.BaseComposeController
import com.nordanex.thor.ui.vehicle.version.VersionSelectionController

import javax.inject.Inject

class ModelSelectionController : BaseComposeController {
    companion object {
        const val BRAND_ID_KEY = "brand_id_key"
        /**
         * Stores the brand id in the arguments Bundle so that the id survives when Conductor
         * recreates the controller.
         */
        fun newInstance(brandId: Int) = ModelSelectionController(
            Bundle().apply { putInt(BRAND_ID_KEY, brandId) }
        )
    }

    constructor() : super()
    constructor(bundle: Bundle) : super(bundle)

    @Inject
    lateinit var viewModel: ModelSelectionViewModel
    
    @Composable
    override fun ComposeContent(navigateUp: () -> Unit, navigateTo: (Controller) -> Unit) {
        val state by viewModel.uiState.collectAsState()
        // The Unit key makes this block run once when the content enters composition, not again on
        // each recomposition.
        LaunchedEffect(Unit) {
            // -1 marks a missing key, so a controller built without newInstance closes itself
            // instead of loading models.
            val id = args.getInt(BRAND_ID_KEY, -1)
            if (id != -1) {
                viewModel.setVehicleBrand(id)
            } else {
                navigateUp()
            }
        }
        ModelSelectionScreen(
            localisationService = localisationService,
            state = state,
            onNavigateUp = navigateUp,
            onEvent = { event ->
                if (event is ModelSelectionEvent.SelectModel) {
                    // Handled here because only the controller holds navigateTo; for example,
                    // brand 3 with model 7 opens version selection for (3, 7).
                    navigateTo(VersionSelectionController.newInstance(event.brand.id, event.model.id))
                } else {
                    viewModel.onEvent(event)
                }
            }
        )
    }
}
