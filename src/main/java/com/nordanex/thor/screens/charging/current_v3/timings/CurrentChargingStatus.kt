/*
 * Maps a connector status id to the text and colour of the status line under the gauge. Four
 * statuses have their own message and colour, and every other status falls back to NORMAL, which
 * has no text.
 */
package com.nordanex.thor.screens.charging.current_v3.timings

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.nordanex.thor.R
import com.nordanex.thor.model.enums.ConnectorStatus

/** The status line under the gauge; NORMAL shows none. */
enum class CurrentChargingStatus(@StringRes val textRes: Int?, @ColorRes val colorRes: Int) {
    /**
     * textRes is null only here, and the controller then sets the status text to null, clearing
     * the line.
     */
    NORMAL(null, R.color.current_charging_status_ok),
    NO_COMMUNICATION(R.string.current_charging_no_connection, R.color.current_charging_status_info),
    FAULT(R.string.current_charging_fault_title, R.color.current_charging_status_error),
    PAUSED_BY_CHARGER(R.string.current_charging_paused_charger_desc, R.color.current_charging_status_info),
    PAUSED_BY_VEHICLE(R.string.current_charging_paused_vehicle_desc, R.color.current_charging_status_info);

    companion object {
        /**
         * The id is read as an ordinal of ConnectorStatus, so the result depends on that enum's
         * order. For example, the id of UNAVAILABLE gives FAULT with the error colour.
         */
        fun find(connectorStatusId: Int): CurrentChargingStatus = when (ConnectorStatus.fromOrdinal(connectorStatusId)) {
            ConnectorStatus.NO_COMMUNICATION -> NO_COMMUNICATION
            ConnectorStatus.UNAVAILABLE -> FAULT
            ConnectorStatus.SUSPENDED_EVSE -> PAUSED_BY_CHARGER
            ConnectorStatus.SUSPENDED_EV -> PAUSED_BY_VEHICLE
            else -> NORMAL
        }
    }
}
