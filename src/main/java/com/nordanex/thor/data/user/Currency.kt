/*
 * Describes a currency by its short code, title and number of decimals; every field is nullable.
 */
package com.nordanex.thor.data.user

data class Currency(
    val CodeShort: String? = null,
    val Title: String? = null,
    val NumberOfDecimals: Double? = null
)
