/*
 * Holds a simple Id and Title pair; both are nullable and default to null.
 */
package com.nordanex.thor.data.user

data class Source(
    val Id: Double? = null,
    val Title: String? = null
)
