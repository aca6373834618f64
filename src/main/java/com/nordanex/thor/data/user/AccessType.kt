/*
 * Holds an access type as a nullable numeric id and title, both defaulting to null.
 */
package com.nordanex.thor.data.user

data class AccessType(
    val Id: Double? = null,
    val Title: String? = null
)
