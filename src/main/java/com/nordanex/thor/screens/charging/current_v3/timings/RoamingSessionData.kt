package com.nordanex.thor.screens.charging.current_v3.timings

/** Formatted energy and added range of a roaming session; null while unknown. */
data class RoamingSessionData(val kwh: String?, val rangeKm: String?)
