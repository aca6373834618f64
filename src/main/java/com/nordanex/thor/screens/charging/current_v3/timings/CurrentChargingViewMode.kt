/*
 * The charging gauge's display modes; the view model starts in WAITING_FOR_DATA.
 */
package com.nordanex.thor.screens.charging.current_v3.timings

enum class CurrentChargingViewMode { ADVANCED, ROAMING, SIMPLE, WAITING_FOR_DATA }
