/*
 * Conductor controller that renders the locations list in Compose. It combines the view model's
 * locations state with the current charging sessions and turns list events into navigation or a
 * refresh.
 */
package com.nordanex.thor.ui.locations.list

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.base.BaseComposeController
import com.nordanex.thor.data.online_data.OnlineDataService
import com.nordanex.thor.model.vehicles.LocationChargerProperties
import com.nordanex.thor.ui.ScreenNavigator
import javax.inject.Inject

class NewLocationsListController : BaseComposeController() {

  @Inject
  lateinit var viewModel: LocationsListComposeViewModel

  @Inject
  lateinit var screenNavigator: ScreenNavigator

  @Inject
  lateinit var onlineDataService: OnlineDataService

  /**
   * Disposes the view model's subscription before the base teardown runs, and nothing else in this
   * class clears the view model.
   */
  override fun onDestroy() {
    viewModel.clear()
    super.onDestroy()
  }

  @Composable
  override fun ComposeContent(navigateUp: () -> Unit, navigateTo: (Controller) -> Unit) {
    val uiState = viewModel.uiState.collectAsState()
    // Starts with an empty list so that the first composition has sessions before the flow emits.
    val chargingSessions = onlineDataService
      .currentChargingSessionsFlow()
      .collectAsState(initial = emptyList())

    LocationsListScreen(
      state = uiState.value,
      sessions = chargingSessions.value,
      onLocationsListEvent = {
        when (it) {
          is LocationsListEvent.LocationClicked -> {
            // Passes only the id, name and charger type of the clicked location to the location
            // screen.
            screenNavigator.goToLocation(
              LocationChargerProperties(
                id = it.location.getId(),
                name = it.location.name,
                chargerType = it.location.chargerType
              )
            )
          }
          LocationsListEvent.SwipeToRefresh -> {
            viewModel.refreshLocations()
          }
        }
      },
      localisationService = localisationService,
    )
  }
}
