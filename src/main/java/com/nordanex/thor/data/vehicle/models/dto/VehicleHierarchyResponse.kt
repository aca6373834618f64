/*
 * Gives the name VehicleHierarchyResponse to Any, so a value of any type fits it.
 */
package com.nordanex.thor.data.vehicle.models.dto

internal typealias VehicleHierarchyResponse = Any
