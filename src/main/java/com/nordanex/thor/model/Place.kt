/*
 * Holds an indexed place with an id and two lines of text.
 */
package com.nordanex.thor.model

data class Place(
    val index: Int,
    val id: String,
    val primaryText: String,
    val secondaryText: String
)
