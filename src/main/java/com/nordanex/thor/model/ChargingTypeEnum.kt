/*
 * Maps the backend's integer charging type to AC for 1 or DC for 2.
 */
package com.nordanex.thor.model

enum class ChargingTypeEnum(val chargingType: Int) {
    AC(1),
    DC(2);

    companion object {
        /** Unknown values count as AC. */
        fun fromValue(value: Int): ChargingTypeEnum = values().find { it.chargingType == value } ?: AC
    }
}
