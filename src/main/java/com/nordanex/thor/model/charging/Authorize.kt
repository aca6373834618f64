/*
 * Reads the user's charging authorisation: payment settings in UserData and the details of the
 * default vehicle's version. Nested IdTitle values give ids and optional titles for brand, model
 * and connector types. Version.getMaxChargingPower picks the AC or DC power limit for a session's
 * charging type.
 */
package com.nordanex.thor.model.charging

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.nordanex.thor.model.ChargingTypeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The user's charging authorisation: payment set-up and default vehicle.
 */
data class Authorize(
    @Json(name = "UserData")
    val userData: UserData,
    @Json(name = "DefaultVehicle")
    val defaultVehicle: DefaultVehicle? = null
) {
    /** The signed-in user's name; None when the backend sends none. */
    fun authorizedUsername(): Optional<String> = userData.username.toOptional()

    /**
     * Only paymentTypeId has no default. A missing username makes authorizedUsername return None.
     */
    data class UserData(
        @Json(name = "PaymentProviderId")
        val paymentProviderId: Long? = null,
        @Json(name = "PaymentTypeId")
        val paymentTypeId: Int,
        @Json(name = "SkipPreauthorization")
        val skipPreauthorization: Boolean = false,
        @Json(name = "AllowMerchantInitiatedPayment")
        val allowMerchantInitiatedPayment: Boolean = false,
        @Json(name = "Username")
        val username: String? = null
    )

    /**
     * Authorize allows this to be null, so code that reads the vehicle must handle its absence.
     */
    data class DefaultVehicle(
        @Json(name = "Version")
        val version: Version
    )

    /**
     * getMaxChargingPower(2) returns dcMaxPower. A value of 1, any other number or null returns
     * acMaxPower, so the DC limit is used only for exactly 2. Either power may itself be null, and
     * range and capacity default to 0.
     */
    data class Version(
        @Json(name = "VehicleBrand")
        val vehicleBrand: IdTitle? = null,
        @Json(name = "VehicleModel")
        val vehicleModel: IdTitle? = null,
        @Json(name = "ACconnectorType")
        val acConnectorType: IdTitle? = null,
        @Json(name = "DCconnectorType")
        val dcConnectorType: IdTitle? = null,
        @Json(name = "MaximumRange")
        val maximumRange: Float = 0f,
        @Json(name = "BatteryCapacity")
        val batteryCapacity: Float = 0f,
        @Json(name = "ACMaxPower")
        val acMaxPower: Float? = null,
        @Json(name = "DCMaxPower")
        val dcMaxPower: Float? = null
    ) {
        /** The vehicle's limit for the session's charging type (AC unless DC), or null if it has none. */
        fun getMaxChargingPower(chargingType: Int?): Float? =
            if (chargingType == ChargingTypeEnum.DC.chargingType) dcMaxPower else acMaxPower
    }

    data class IdTitle(
        @Json(name = "Id")
        val id: Long,
        @Json(name = "Title")
        val title: String? = null
    )

    /**
     * Annotated for Moshi's generated adapter, and unlike IdTitle it takes an Int id.
     */
    @JsonClass(generateAdapter = true)
    data class ConsentType(
        @Json(name = "Id")
        val id: Int,
        @Json(name = "Title")
        val title: String? = null
    )
}
