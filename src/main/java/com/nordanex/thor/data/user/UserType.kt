/*
 * Pairs a nullable numeric id with a nullable title, both defaulting to null.
 */
package com.nordanex.thor.data.user

data class UserType(
    val Id: Double? = null,
    val Title: String? = null
)
