/*
 * Holds a postal address whose fields are all nullable and default to null; isEmpty checks only
 * the text fields.
 */
package com.nordanex.thor.data.user

data class Address(
    val Country: Country? = null,
    val CityName: String? = null,
    val CityDistrictName: String? = null,
    val PostNumber: String? = null,
    val StreetName: String? = null,
    val HouseNumber: String? = null,
    val RoomNumber: String? = null
) {
    /**
     * True only when every text field is null or empty; Country is not checked, so an address with
     * just a country still counts as empty.
     */
    fun isEmpty(): Boolean {
        return this.CityName.isNullOrEmpty() &&
                this.CityDistrictName.isNullOrEmpty() &&
                this.PostNumber.isNullOrEmpty() &&
                this.StreetName.isNullOrEmpty() &&
                this.HouseNumber.isNullOrEmpty() &&
                this.RoomNumber.isNullOrEmpty()
    }
}
