/*
 * Pairs a nullable numeric id with a nullable code string for a contract type.
 */
package com.nordanex.thor.data.user

data class ContractType(
    val Id: Double? = null,
    val Code: String? = null
)
