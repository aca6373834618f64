/*
 * Holds a POI type's id and title, plus a selection flag that is false by default.
 */
package com.nordanex.thor.model

data class PoiType(
    val id: Long,
    val title: String,
    val isSelected: Boolean = false
)
