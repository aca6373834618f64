/*
 * Holds a tax level's Id, its Title and a nullable flag for UsedInPrepayment.
 */
package com.nordanex.thor.data.user

data class TaxLevelType(
    val Id: Double? = null,
    val Title: String? = null,
    val UsedInPrepayment: Boolean? = null
)
