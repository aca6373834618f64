/*
 * Pairs a CpoName with an Address; both fields are optional and default to null.
 */
package com.nordanex.thor.data.user

data class FirstCharging(
    val CpoName: String? = null,
    val Address: Address? = null
)
