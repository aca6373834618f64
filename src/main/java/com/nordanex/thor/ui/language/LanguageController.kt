/*
 * Conductor controller for the language screen. It collects the injected view model's uiState as
 * Compose state and passes each snapshot to LanguageScreen, which sends user events back to the
 * view model's onEvent.
 */
package com.nordanex.thor.ui.language

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.base.BaseComposeController
import javax.inject.Inject

class LanguageController : BaseComposeController {
    /**
     * This must be injected before ComposeContent runs, because reading a lateinit property before
     * it is set throws.
     */
    @Inject
    lateinit var viewModel: LanguageViewModel

    companion object {
        fun newInstance() = LanguageController()
    }

    constructor() : super()
    /**
     * Conductor calls this Bundle constructor when it recreates the controller from saved state.
     */
    constructor(bundle: Bundle) : super(bundle)

    @Composable
    override fun ComposeContent(navigateUp: () -> Unit, navigateTo: (Controller) -> Unit) {
        // The screen recomposes each time uiState emits a new value.
        val state = viewModel.uiState.collectAsState()

        LanguageScreen(
            localisationService = localisationService,
            state = state.value,
            onEvent = viewModel::onEvent,
            onBackClick = navigateUp
        )
    }
}
