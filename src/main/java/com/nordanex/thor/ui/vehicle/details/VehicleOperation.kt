/*
 * Names three vehicle operations: select, set as default and remove.
 */
package com.nordanex.thor.ui.vehicle.details

enum class VehicleOperation {
    SELECT,
    SET_DEFAULT,
    REMOVE
}
