package com.nordanex.thor.ui.rfid.orderCard

import com.nordanex.thor.data.user.Address

data class OrderRfidState(
    val userName: String = "",
    val deliveryAddress: Address? = null,
    val isLoading: Boolean = true,
    val ignoreAddressWarning: Boolean = false
) {
    /**
     * Example: street "Main", number "5", post "1000", city "Town", country "X" gives "Main
     * 5\n1000 Town\nX".
     */
    val fullAddress: String
        get() = buildString {
            deliveryAddress?.let { address ->
                address.StreetName?.let     { append(it) }
                // The leading space is added even when streetName is null, giving " 5".
                address.HouseNumber?.let    { append(" $it") }

                // If either is non-empty, add a line break
                if (!address.StreetName.isNullOrEmpty()
                    || !address.HouseNumber.isNullOrEmpty())
                    append('\n')

                // Optional city district with its own newline
                address.CityDistrictName?.takeIf { it.isNotEmpty() }?.let {
                    append(it)
                    append('\n')
                }

                // Postcode / City line
                address.PostNumber?.let { append(it) }
                address.CityName  ?.let {
                    // Checks only for null, so an empty postNumber still puts a space before the
                    // city.
                    if (address.PostNumber != null) append(" ")
                    append(it)
                }

                // Any line that had one of them needs a break
                if (!address.PostNumber.isNullOrEmpty()
                    || !address.CityName.isNullOrEmpty())
                    // No break follows the country, so the text never ends with a newline unless
                    // country is absent.
                    append('\n')

                // Finally the country
                address.Country?.Title?.let { append(it) }
            }
        }

    // True when the warning is ignored or every address part is filled in
    val isAddressValid: Boolean
        get() = ignoreAddressWarning ||
                deliveryAddress?.let { addr ->
                    !addr.StreetName.isNullOrBlank() &&
                            !addr.HouseNumber.isNullOrBlank() &&
                            !addr.PostNumber.isNullOrBlank() &&
                            !addr.CityName.isNullOrBlank() &&
                            !addr.Country?.Title.isNullOrBlank()
                } == true
}
