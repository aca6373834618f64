/*
 * Hosts the settings selection screen as a Compose-based Conductor controller. It renders
 * SettingsScreen from the view model's section list, wires the back button to navigateUp and
 * passes its own destruction on to the presenter.
 */
package com.nordanex.thor.screens.settings.selection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.base.BaseComposeController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.ui.settings.selection.SettingsScreen
import javax.inject.Inject

class SettingsSelectionController : BaseComposeController() {

    @Inject
    lateinit var presenter: SettingsSelectionPresenter

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var viewModel: SettingsSelectionViewModel

    @Composable
    override fun ComposeContent(
        navigateUp: () -> Unit,
        navigateTo: (Controller) -> Unit,
    ) {
        // Collecting the flow as state makes the screen recompose each time updateSections pushes
        // a new list. Until then the screen shows an empty list.
        val sections by viewModel.sectionsState.collectAsState()

        SettingsScreen(
            sections = sections,
            onBackClick = navigateUp,
            localisationService = localisationService
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs after the controller's own teardown. The lateinit presenter must have been
        // injected by this point, or accessing it throws.
        presenter.onDestroy()
    }

    companion object {
        fun newInstance(): SettingsSelectionController {
            return SettingsSelectionController()
        }
    }
}
