/*
 * Converts Vehicle objects to and from JSON objects whose keys are capitalised names such as
 * "BrandName" and "IEC15118AC". fromJson reads keys in any order into local variables and records
 * in a bitmask which properties that have defaults were seen. It then builds the Vehicle through
 * its ordinary constructor when all of them appeared, or otherwise through a reflectively found
 * constructor that takes the mask and fills in the rest from Kotlin defaults. toJson writes all
 * nineteen keys in a fixed order, and both directions share the delegate adapters obtained once
 * from the Moshi instance.
 */
package com.nordanex.thor.data.vehicle.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VehicleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Vehicle>() {
    /**
     * The position of each name is the index selectName returns and the case fromJson's when
     * matches on. The same index is the bit cleared in mask0 and the parameter position in the
     * reflective constructor lookup, so reordering this list changes which branch and which bit
     * handle a key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "VehicleBrandId",
            "VehicleModelId", "VehicleVersionId", "BrandName", "ModelName", "VersionName",
            "IsDefaultVehicle", "Emaid", "IEC15118AC", "IEC15118DC", "AutoCharge", "MaxACPower",
            "MaxDCPower", "BatteryCapacity", "ChargingPorts", "MaximumRange", "Year",
            "AutoChargeState")

    /**
     * Used for id and emaid, whose JSON values may be null and are kept as Kotlin null without
     * raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Used for VehicleBrandId and VehicleModelId; these are required, so a null result from it is
     * turned into an unexpectedNull error in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "vehicleBrandId")

    /**
     * Serves vehicleVersionId, year and autoChargeState, where a JSON null stays a Kotlin null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "vehicleVersionId")

    /**
     * Same Java type as nullableStringAdapter, but typed non-null, so the three name fields are
     * null-checked right after each read.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "brandName")

    /**
     * Used for the four flags; each read is null-checked because the Vehicle properties are
     * non-null Booleans.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isDefaultVehicle")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "maxACPower")

    /**
     * Built from a parameterized List<String> type so that elements are decoded as strings; only
     * chargingPorts uses it.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "chargingPorts")

    // Synthetic constructor that applies Kotlin default values for absent properties
    @Volatile
    private var constructorRef: Constructor<Vehicle>? = null

    /**
     * The capacity of 29 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 7 for "Vehicle" and 1 for ")".
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Vehicle").append(')')
    }

    /**
     * Properties with no mask bit (the brand and model ids and the three names) are required. An
     * explicit JSON null fails at once with unexpectedNull, while an absent key fails after the
     * object is read with missingProperty. If a key repeats, its later value overwrites the
     * earlier one.
     */
    override fun fromJson(reader: JsonReader): Vehicle {
        // Every local starts null, so a required value that never appeared can still be detected
        // after the loop.
        var id: String? = null
        var vehicleBrandId: Int? = null
        var vehicleModelId: Int? = null
        var vehicleVersionId: Int? = null
        var brandName: String? = null
        var modelName: String? = null
        var versionName: String? = null
        // The four Booleans start as false rather than null because the reflective path passes
        // them to primitive boolean parameters, where null cannot be unboxed. The constructor
        // ignores this placeholder because the property's mask bit stays set.
        var isDefaultVehicle: Boolean? = false
        var emaid: String? = null
        var iec15118AC: Boolean? = false
        var iec15118DC: Boolean? = false
        var supportsAutoCharge: Boolean? = false
        var maxACPower: Double? = null
        var maxDCPower: Double? = null
        var batteryCapacity: Double? = null
        var chargingPorts: List<String>? = null
        var maximumRange: Double? = null
        var year: Int? = null
        var autoChargeState: Int? = null
        // A cleared bit marks a property with a default value that was present in the JSON
        var mask0 = -1
        // Starting from -1 sets every bit. Bit i lines up with constructor parameter i; for
        // example, VehicleVersionId at index 3 clears 0x8.
        reader.beginObject()
        while (reader.hasNext()) {
            // Names not in options yield -1 and fall to the skipping branch.
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit JSON
                    // null counts as present and yields null instead of the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // No mask update follows, because required properties have no default for the
                    // constructor to fill in.
                    vehicleBrandId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "vehicleBrandId", "VehicleBrandId", reader)
                }
                2 -> {
                    vehicleModelId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "vehicleModelId", "VehicleModelId", reader)
                }
                3 -> {
                    vehicleVersionId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    brandName = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("brandName", "BrandName", reader)
                }
                5 -> {
                    modelName = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("modelName", "ModelName", reader)
                }
                6 -> {
                    versionName = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("versionName", "VersionName", reader)
                }
                7 -> {
                    isDefaultVehicle = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isDefaultVehicle", "IsDefaultVehicle", reader)
                    // The bit is cleared only after the null check passes, since a null throws
                    // before this line.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    emaid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    iec15118AC = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("iec15118AC", "IEC15118AC", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    iec15118DC = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("iec15118DC", "IEC15118DC", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    supportsAutoCharge = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("supportsAutoCharge", "AutoCharge", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    maxACPower = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    maxDCPower = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    batteryCapacity = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    chargingPorts = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    maximumRange = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    year = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    autoChargeState = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested objects
                    // included, so extra fields in the input do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The closing brace must be consumed so that the reader is positioned after this object
        // for whoever called fromJson.
        reader.endObject()
        // All properties with default values were present
        if (mask0 == -524170) {
            // The direct call needs no reflection. The !! on the Booleans cannot fail here, since
            // each of their bits was cleared only after a non-null value was assigned.
            return Vehicle(
                    id = id,
                    vehicleBrandId = vehicleBrandId ?: throw Util.missingProperty("vehicleBrandId",
                            "VehicleBrandId", reader),
                    vehicleModelId = vehicleModelId ?: throw Util.missingProperty("vehicleModelId",
                            "VehicleModelId", reader),
                    vehicleVersionId = vehicleVersionId,
                    brandName = brandName ?: throw Util.missingProperty("brandName", "BrandName",
                            reader),
                    modelName = modelName ?: throw Util.missingProperty("modelName", "ModelName",
                            reader),
                    versionName = versionName ?: throw Util.missingProperty("versionName", "VersionName"
                            , reader),
                    isDefaultVehicle = isDefaultVehicle!!,
                    emaid = emaid,
                    iec15118AC = iec15118AC!!,
                    iec15118DC = iec15118DC!!,
                    supportsAutoCharge = supportsAutoCharge!!,
                    maxACPower = maxACPower,
                    maxDCPower = maxDCPower,
                    batteryCapacity = batteryCapacity,
                    chargingPorts = chargingPorts,
                    maximumRange = maximumRange,
                    year = year,
                    autoChargeState = autoChargeState
            )
        }
        // The lookup is cached in constructorRef after the first parse that takes this path. Its
        // parameters are the 19 property types followed by the Int mask and Moshi's
        // default-constructor marker, which is the shape of Kotlin's synthetic defaults
        // constructor. Concurrent first calls may each perform the lookup and store the result.
        val localConstructor: Constructor<Vehicle> = this.constructorRef
                ?: Vehicle::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaObjectType, String::class.java, String::class.java,
                        String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, Double::class.javaObjectType,
                        Double::class.javaObjectType, Double::class.javaObjectType,
                        List::class.java, Double::class.javaObjectType, Int::class.javaObjectType,
                        Int::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // mask0 tells the constructor which arguments to replace with their defaults, and the
        // trailing null fills the marker slot. Required values are still checked here because they
        // carry no mask bits.
        return localConstructor.newInstance(
                id,
                vehicleBrandId ?: throw Util.missingProperty("vehicleBrandId", "VehicleBrandId",
                        reader),
                vehicleModelId ?: throw Util.missingProperty("vehicleModelId", "VehicleModelId",
                        reader),
                vehicleVersionId,
                brandName ?: throw Util.missingProperty("brandName", "BrandName", reader),
                modelName ?: throw Util.missingProperty("modelName", "ModelName", reader),
                versionName ?: throw Util.missingProperty("versionName", "VersionName", reader),
                isDefaultVehicle,
                emaid,
                iec15118AC,
                iec15118DC,
                supportsAutoCharge,
                maxACPower,
                maxDCPower,
                batteryCapacity,
                chargingPorts,
                maximumRange,
                year,
                autoChargeState,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Vehicle?) {
        // A null Vehicle is rejected; wrapping this adapter with nullSafe writes JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is emitted regardless of its value; for null values, whether the pair appears
        // depends on the writer's serializeNulls setting. Key names match options, so the output
        // of toJson reads back through fromJson.
        writer.beginObject()
        writer.name("Id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("VehicleBrandId")
        intAdapter.toJson(writer, value_.vehicleBrandId)
        writer.name("VehicleModelId")
        intAdapter.toJson(writer, value_.vehicleModelId)
        writer.name("VehicleVersionId")
        nullableIntAdapter.toJson(writer, value_.vehicleVersionId)
        writer.name("BrandName")
        stringAdapter.toJson(writer, value_.brandName)
        writer.name("ModelName")
        stringAdapter.toJson(writer, value_.modelName)
        writer.name("VersionName")
        stringAdapter.toJson(writer, value_.versionName)
        writer.name("IsDefaultVehicle")
        booleanAdapter.toJson(writer, value_.isDefaultVehicle)
        writer.name("Emaid")
        nullableStringAdapter.toJson(writer, value_.emaid)
        writer.name("IEC15118AC")
        booleanAdapter.toJson(writer, value_.iec15118AC)
        writer.name("IEC15118DC")
        booleanAdapter.toJson(writer, value_.iec15118DC)
        writer.name("AutoCharge")
        // The supportsAutoCharge property is written under "AutoCharge", the same key that
        // fromJson maps at index 11.
        booleanAdapter.toJson(writer, value_.supportsAutoCharge)
        writer.name("MaxACPower")
        nullableDoubleAdapter.toJson(writer, value_.maxACPower)
        writer.name("MaxDCPower")
        nullableDoubleAdapter.toJson(writer, value_.maxDCPower)
        writer.name("BatteryCapacity")
        nullableDoubleAdapter.toJson(writer, value_.batteryCapacity)
        writer.name("ChargingPorts")
        // A null list is passed straight to the delegate, which handles writing the null.
        nullableListOfStringAdapter.toJson(writer, value_.chargingPorts)
        writer.name("MaximumRange")
        nullableDoubleAdapter.toJson(writer, value_.maximumRange)
        writer.name("Year")
        nullableIntAdapter.toJson(writer, value_.year)
        writer.name("AutoChargeState")
        nullableIntAdapter.toJson(writer, value_.autoChargeState)
        writer.endObject()
    }
}
