/*
 * Groups the list of current charging sessions into one value object.
 */
package com.nordanex.thor.model.misc

import com.nordanex.thor.model.charging.CurrentChargingSession

data class OnlineData(
    val currentSessions: List<CurrentChargingSession>
)
