/*
 * Names the two banner kinds, RFID and VEHICLE.
 */
package com.nordanex.thor.model.enums

enum class BannerType {
    RFID,
    VEHICLE
}
