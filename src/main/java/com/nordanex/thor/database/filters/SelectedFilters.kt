package com.nordanex.thor.database.filters

/** The map filters in force. An empty connector or POI type set filters nothing out. */
data class SelectedFilters(
    val connectorTypes: Set<Long> = emptySet(),
    val poiTypes: Set<Long> = emptySet(),
    val chargerAttributes: Set<ChargerAttributeFilter> = emptySet(),
    val minPower: Int = 0
)
