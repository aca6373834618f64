/*
 * Holds a postal address read from JSON, with every part optional and null by default. It also
 * builds a one-line form from the street, house number and city only. Zip, country, block, stair
 * and door are never part of that line.
 */
package com.nordanex.thor.model

import com.squareup.moshi.Json

/**
 * Example for simplified: street "Long St", house number "5" and a null city give "Long St 5". A
 * blank street with city "Town" gives just "Town", and all parts null or blank give an empty
 * string.
 */
data class Address(
    @Json(name = "Id")
    val id: String? = null,
    @Json(name = "Street")
    val street: String? = null,
    @Json(name = "Zip")
    val zip: String? = null,
    @Json(name = "City")
    val city: String? = null,
    @Json(name = "HouseNumber")
    val houseNumber: String? = null,
    @Json(name = "Country")
    val country: String? = null,
    @Json(name = "StreetNumber")
    val streetNumber: String? = null,
    @Json(name = "Block")
    val block: String? = null,
    @Json(name = "Stair")
    val stair: String? = null,
    @Json(name = "Door")
    val door: String? = null
) {
    /** "Street 1, City": the blank parts are left out. */
    val simplified: String
        get() = listOfNotNull(
            listOfNotNull(street, houseNumber).filter { it.isNotBlank() }.joinToString(" "),
            city
        ).filter { it.isNotBlank() }.joinToString(", ")
}
