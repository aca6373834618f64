/*
 * Mirrors the Rx locations stream of LocationsViewModel into a StateFlow that Compose can collect,
 * and forwards refresh requests back to it. The subscription starts at construction and lasts
 * until clear() is called.
 */
package com.nordanex.thor.ui.locations.list

import com.nordanex.thor.screens.home.LocationsState
import com.nordanex.thor.screens.home.LocationsViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

class LocationsListComposeViewModel @Inject constructor(
  val locationsViewModel: LocationsViewModel
) {

  /**
   * Holds a fixed starting state, which collectors see until the first emission arrives.
   */
  private val _uiState = MutableStateFlow(LocationsState(true, null, null, false, 0f))
  val uiState = _uiState.asStateFlow()

  private val disposables = CompositeDisposable()

  init {
    locationsViewModel.locationsState()
      .subscribe { locationsState ->
        _uiState.value = locationsState
      }
      .addTo(disposables)
  }

  fun refreshLocations() {
    locationsViewModel.refreshLocations()
  }

  fun clear() {
    disposables.clear()
  }
}
