/*
 * Describes a user's vehicle as decoded from JSON by Moshi's generated adapter, which maps the
 * capitalized keys to properties and uses the defaults for keys absent from the payload. Computed
 * getters turn raw fields into charging capability flags and an AutochargeType. Parcelable is
 * implemented by hand: writeToParcel and the Parcel constructor must handle the same fields in the
 * same order, with each nullable number preceded by an int presence flag. CREATOR builds instances
 * through that constructor.
 */
package com.nordanex.thor.data.vehicle.models

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.ui.autocharge.base.AutochargeType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Vehicle(
    @Json(name = "Id")
    val id: String? = null,
    @Json(name = "VehicleBrandId")
    val vehicleBrandId: Int,
    @Json(name = "VehicleModelId")
    val vehicleModelId: Int,
    @Json(name = "VehicleVersionId")
    val vehicleVersionId: Int? = null,
    @Json(name = "BrandName")
    val brandName: String,
    @Json(name = "ModelName")
    val modelName: String,
    @Json(name = "VersionName")
    val versionName: String,
    @Json(name = "IsDefaultVehicle")
    val isDefaultVehicle: Boolean = false,
    @Json(name = "Emaid")
    val emaid: String? = null,
    @Json(name = "IEC15118AC")
    val iec15118AC: Boolean = false,
    @Json(name = "IEC15118DC")
    val iec15118DC: Boolean = false,
    @Json(name = "AutoCharge")
    val supportsAutoCharge: Boolean = false,
    @Json(name = "MaxACPower")
    val maxACPower: Double? = null,
    @Json(name = "MaxDCPower")
    val maxDCPower: Double? = null,
    @Json(name = "BatteryCapacity")
    val batteryCapacity: Double? = null,
    @Json(name = "ChargingPorts")
    val chargingPorts: List<String>? = null,
    @Json(name = "MaximumRange")
    val maximumRange: Double? = null,
    @Json(name = "Year")
    val year: Int? = null,
    @Json(name = "AutoChargeState")
    val autoChargeState: Int? = null,
) : Parcelable {

    /**
     * True when the vehicle reports 15118 support for either AC or DC charging.
     */
    val supportsPlugAndCharge: Boolean
        get() = iec15118AC || iec15118DC

    /**
     * Any non-null emaid counts as active, whatever its content.
     */
    val isPlugAndChargeActive: Boolean
        get() = emaid != null

    /**
     * Picks the first entry, in declaration order, whose id equals autoChargeState; a null state
     * or an id matching no entry falls back to NOT_ACTIVE.
     */
    val autochargeType: AutochargeType
        get() = AutochargeType.entries.firstOrNull { it.id == autoChargeState }
            ?: AutochargeType.NOT_ACTIVE

    /**
     * Reads in exactly the order writeToParcel writes. For nullable numbers a leading 0 means null
     * and any other int means the value follows, so the pair 1, 7 gives vehicleVersionId 7 while a
     * lone 0 gives null. The !! on the three names throws if a null string was written.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readString(),
        vehicleBrandId = parcel.readInt(),
        vehicleModelId = parcel.readInt(),
        vehicleVersionId = if (parcel.readInt() != 0) parcel.readInt() else null,
        brandName = parcel.readString()!!,
        modelName = parcel.readString()!!,
        versionName = parcel.readString()!!,
        isDefaultVehicle = parcel.readInt() != 0,
        emaid = parcel.readString(),
        iec15118AC = parcel.readInt() != 0,
        iec15118DC = parcel.readInt() != 0,
        supportsAutoCharge = parcel.readInt() != 0,
        maxACPower = if (parcel.readInt() != 0) parcel.readDouble() else null,
        maxDCPower = if (parcel.readInt() != 0) parcel.readDouble() else null,
        batteryCapacity = if (parcel.readInt() != 0) parcel.readDouble() else null,
        chargingPorts = parcel.createStringArrayList(),
        maximumRange = if (parcel.readInt() != 0) parcel.readDouble() else null,
        year = if (parcel.readInt() != 0) parcel.readInt() else null,
        autoChargeState = if (parcel.readInt() != 0) parcel.readInt() else null
    )

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(vehicleBrandId)
        parcel.writeInt(vehicleModelId)
        // The let branch returns the Unit from writeInt, which is non-null, so the elvis write of
        // 0 runs only when the value is null.
        vehicleVersionId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(brandName)
        parcel.writeString(modelName)
        parcel.writeString(versionName)
        parcel.writeInt(if (isDefaultVehicle) 1 else 0)
        // Nullable strings need no presence flag because writeString records null and readString
        // returns it.
        parcel.writeString(emaid)
        parcel.writeInt(if (iec15118AC) 1 else 0)
        parcel.writeInt(if (iec15118DC) 1 else 0)
        parcel.writeInt(if (supportsAutoCharge) 1 else 0)
        maxACPower?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        maxDCPower?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        batteryCapacity?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        // A null list is written as a marker that createStringArrayList reads back as null.
        parcel.writeStringList(chargingPorts)
        maximumRange?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        year?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        autoChargeState?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
    }

    /**
     * Android finds a Parcelable's factory through a static field named CREATOR, which naming the
     * companion supplies; newArray returns a null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<Vehicle> {
        override fun createFromParcel(parcel: Parcel): Vehicle {
            return Vehicle(parcel)
        }

        override fun newArray(size: Int): Array<Vehicle?> {
            return arrayOfNulls(size)
        }
    }
}
