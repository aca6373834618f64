/*
 * Carries the chosen connector's data between charging screens as a Serializable object.
 */
package com.nordanex.thor.model.charging

import org.threeten.bp.ZonedDateTime

/**
 * What the start-charging screen needs about the chosen connector; the limits screen sets the
 * time and energy limits.
 */
data class StartChargingDataObj(
    val evse: String,
    val locationId: Long,
    val payable: Boolean,
    val minLimit: Int,
    val maxLimit: Int,
    val chargePointId: Long,
    val evseId: Long,
    val connectorId: Long,
    val isRoaming: Boolean = false,
    val roamingActorId: Long? = null,
    val roamingPlatformId: Long? = null,
    var limitsEnabled: Boolean = false,
    val connectorType: Int
) : java.io.Serializable {
    /**
     * These are declared in the body, so equals, hashCode, toString and copy ignore them, and a
     * copy() starts with both as null. Java serialization still keeps them.
     */
    var timeLimits: ZonedDateTime? = null
    var energyLimits: Float? = null
}
