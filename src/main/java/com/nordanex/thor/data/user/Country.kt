/*
 * Holds a country's numeric Id, code variants and title; every field is nullable and defaults to
 * null.
 */
package com.nordanex.thor.data.user

data class Country(
    val Id: Double? = null,
    val Code: String? = null,
    val ISO2Code: String? = null,
    val ISO3Code: String? = null,
    val Title: String? = null
)
