/*
 * Maps location and connector statuses to display colors and string resources for list items and
 * connector rows. The context is used only to resolve colors. The string mappings return resource
 * ids that the caller resolves.
 */
package com.nordanex.thor.ui.mappers

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.nordanex.thor.R
import com.nordanex.thor.model.enums.ConnectorStatus
import com.nordanex.thor.model.enums.LocationStatus

class LocationConnectorStatusMapper(private val appContext: Context) {

  @ColorInt
  fun getLocationListItemAvailabilityColor(status: LocationStatus): Int =
    when (status) {
      // Every status other than AVAILABLE, including OCCUPIED, gets the no-communication color.
      LocationStatus.AVAILABLE -> ContextCompat.getColor(appContext, R.color.connector_available)
      else -> ContextCompat.getColor(appContext, R.color.connector_no_communication)
    }

  /**
   * This returns the same colors as getLocationListItemAvailabilityColor.
   */
  fun getLocationListItemDescriptionColor(status: LocationStatus): Int =
    when (status) {
      LocationStatus.AVAILABLE -> ContextCompat.getColor(appContext, R.color.connector_available)
      else -> ContextCompat.getColor(appContext, R.color.connector_no_communication)
    }

  @StringRes
  fun getStatusTranslationKey(status: LocationStatus): Int =
    when (status) {
      LocationStatus.AVAILABLE -> R.string.connector_available_with_count
      LocationStatus.OCCUPIED -> R.string.connector_occupied
      LocationStatus.FAULTY -> R.string.connector_faulty
      LocationStatus.NO_COMMUNICATION -> R.string.connector_no_communication
      LocationStatus.OUT_OF_WORKING_TIME -> R.string.connector_out_of_working_hours
    }

  /**
   * Returns true for exactly the one status whose key is the with-count string above.
   */
  fun showAvailableEvses(status: LocationStatus): Boolean =
    status == LocationStatus.AVAILABLE

  @ColorInt
  fun getColor(status: ConnectorStatus): Int =
    when (status) {
      ConnectorStatus.AVAILABLE -> ContextCompat.getColor(appContext, R.color.connector_available)
      else -> ContextCompat.getColor(appContext, R.color.connector_no_communication)
    }

  /**
   * Several charging and parking states read as occupied, so PREPARING and SUSPENDED_EV both give
   * connector_occupied. Any status not listed, including values added later, falls through to
   * faulty.
   */
  @StringRes
  fun getStatusTranslationKey(status: ConnectorStatus): Int =
    when (status) {
      ConnectorStatus.AVAILABLE -> R.string.connector_available
      ConnectorStatus.OUT_OF_WORKING_TIME -> R.string.connector_out_of_working_hours
      ConnectorStatus.NO_COMMUNICATION -> R.string.connector_no_communication
      ConnectorStatus.OCCUPIED -> R.string.connector_occupied
      ConnectorStatus.PARKING_OCCUPIED -> R.string.connector_occupied
      ConnectorStatus.FINISHING -> R.string.connector_occupied
      ConnectorStatus.NEW_NOT_CONNECTED -> R.string.connector_occupied
      ConnectorStatus.PREPARING -> R.string.connector_occupied
      ConnectorStatus.SUSPENDED_EVSE -> R.string.connector_occupied
      ConnectorStatus.SUSPENDED_EV -> R.string.connector_occupied
      ConnectorStatus.RESERVED -> R.string.connector_reserved
      ConnectorStatus.UNAVAILABLE -> R.string.connector_unavailable
      else -> R.string.connector_faulty
    }
}
