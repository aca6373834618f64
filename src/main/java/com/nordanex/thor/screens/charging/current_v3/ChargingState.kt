package com.nordanex.thor.screens.charging.current_v3

/** What the charging gauge shows: formatted SoC, power, range and energy, and the power fraction. */
data class ChargingState(
    val soc: String,
    val powerFraction: Float,
    val power: String,
    val range: String,
    val capacity: String,
    val vehicleSelected: Boolean,
)
