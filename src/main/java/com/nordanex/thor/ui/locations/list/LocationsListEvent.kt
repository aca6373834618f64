/*
 * User actions that the locations list screen reports to its controller.
 */
package com.nordanex.thor.ui.locations.list

import com.nordanex.thor.model.Location

sealed interface LocationsListEvent {
  data class LocationClicked(val location: Location) : LocationsListEvent
  object SwipeToRefresh : LocationsListEvent
}
