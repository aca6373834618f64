package com.nordanex.thor.model.vehicles

import com.nordanex.thor.model.enums.ChargerType

/** What the location screen opens with. */
data class LocationChargerProperties(
    val id: Long,
    val name: String,
    val chargerType: ChargerType
)
