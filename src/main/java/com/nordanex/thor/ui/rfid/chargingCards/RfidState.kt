/*
 * Display state for a list of RFID cards, with error, success messages and feature flags. The
 * content loading flag is derived from the other fields, not stored.
 */
package com.nordanex.thor.ui.rfid.chargingCards

import androidx.annotation.StringRes

import com.nordanex.thor.ui.rfid.data.RfidCard

data class RfidState(
    val rfidCards: List<RfidCard>? = null,
    val error: String? = null,
    @StringRes val successRes: Int? = null,
    @StringRes val successMessageRes: Int?= null,
    val dialogLoading: Boolean = false,
    val activateCardDateEnabled: Boolean = false,
    val externalHelpDeskEnabled: Boolean = false,
    val externalHelpDeskUrl: String? = null
) {
    /**
     * This is true only until the cards or an error arrive. An empty list counts as loaded.
     */
    val contentLoading: Boolean = error == null && rfidCards == null
}
