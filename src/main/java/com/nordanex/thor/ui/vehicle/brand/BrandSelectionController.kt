/*
 * Shows the brand selection screen from the view model's state flow. Choosing a brand is handled
 * here as navigation to model selection, and every other event goes to the view model. The
 * injected view model must be set before ComposeContent runs.
 */
package com.nordanex.thor.ui.vehicle.brand

import android.os.Bundle
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.base.BaseComposeController
import com.nordanex.thor.ui.vehicle.model.ModelSelectionController
import javax.inject.Inject
import timber.log.Timber

/**
 * Controller for brand selection screen.
 * Displays a searchable list of vehicle brands.
 */
class BrandSelectionController : BaseComposeController {

    constructor() : super()
    
    /**
     * Conductor uses this constructor when it recreates the controller from saved state.
     */
    constructor(bundle: Bundle) : super(bundle)

    @Inject
    lateinit var viewModel: BrandSelectionViewModel

    /**
     * Composable content of this screen.
     */
    @androidx.compose.runtime.Composable
    override fun ComposeContent(navigateUp: () -> Unit, navigateTo: (Controller) -> Unit) {
        // Collecting as state makes the screen recompose on each new uiState value.
        val state by viewModel.uiState.collectAsState()

        BrandSelectionScreen(
            localisationService = localisationService,
            state = state,
            onNavigateUp = navigateUp,
            onEvent = { event ->
                when (event) {
                    is BrandSelectionEvent.SelectBrand -> {
                        // Navigate to model selection
                        Timber.d("Selected brand: ${event.brand.name}")
                        // Only the brand id is passed to the next screen.
                        navigateTo(ModelSelectionController.newInstance(event.brand.id))
                    }
                    else -> viewModel.onEvent(event)
                }
            }
        )
    }
}
