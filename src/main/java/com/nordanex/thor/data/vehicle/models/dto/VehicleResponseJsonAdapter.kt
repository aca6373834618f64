/*
 * Converts VehicleResponse objects to and from JSON objects whose keys are capitalised, using
 * Moshi adapters for each field type. fromJson reads the keys in any order, checks the three
 * required fields (Id, VehicleBrand, VehicleModel), and builds a bit mask of which optional keys
 * appeared. If every optional key was present, it calls the constructor directly. Otherwise it
 * calls, through a cached reflective constructor, the Kotlin default-argument constructor so
 * missing properties keep their declared defaults. toJson writes all fifteen keys in one fixed
 * order.
 */
package com.nordanex.thor.data.vehicle.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Takes a Moshi instance only to look up the field adapters once at construction, so each adapter
 * instance reuses them for every read and write.
 */
class VehicleResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VehicleResponse>() {

    /**
     * The position of each key is the index selectName returns, the constructor parameter
     * position, and the mask bit number for defaulted parameters, so keys must not be reordered
     * without changing all three.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Id",
        "VehicleBrand",
        "VehicleModel",
        "IsDefaultVehicle",
        "VersionTitle",
        "VersionId",
        "User",
        "StandardsCompatibility",
        "MaximumRange",
        "BatteryCapacity",
        "ACconnectorType",
        "ACMaxPower",
        "DCMaxPower",
        "Emaid",
        "AutoChargeState"
    )

    /**
     * The trailing name only labels the lookup in Moshi error messages; adapters typed the same
     * are shared, so this one also serves no other field while the nullable ones below cover
     * several.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")
    private val vehicleBrandInfoAdapter: JsonAdapter<VehicleBrandInfo> =
        moshi.adapter(VehicleBrandInfo::class.java, emptySet(), "vehicleBrand")
    private val vehicleModelInfoAdapter: JsonAdapter<VehicleModelInfo> =
        moshi.adapter(VehicleModelInfo::class.java, emptySet(), "vehicleModel")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isDefaultVehicle")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "versionTitle")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "versionId")
    private val nullableUserInfoAdapter: JsonAdapter<UserInfo?> =
        moshi.adapter(UserInfo::class.java, emptySet(), "user")
    private val nullableStandardsCompatibilityResponseAdapter: JsonAdapter<StandardsCompatibilityResponse?> =
        moshi.adapter(
            StandardsCompatibilityResponse::class.java,
            emptySet(),
            "standardsCompatibility"
        )
    /**
     * Shared by MaximumRange, BatteryCapacity, ACMaxPower and DCMaxPower, which are all nullable
     * Doubles.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "maximumRange")
    private val nullableConnectorTypeResponseAdapter: JsonAdapter<ConnectorTypeResponse?> =
        moshi.adapter(ConnectorTypeResponse::class.java, emptySet(), "acConnectorType")

    /**
     * Caches the reflective constructor after the first partial object, so getDeclaredConstructor
     * runs once; concurrent first calls may each look it up, and whichever is stored behaves the
     * same.
     */
    @Volatile
    private var constructorRef: Constructor<VehicleResponse>? = null

    /**
     * Reads one JSON object into locals, then builds the result either directly or through the
     * default-argument constructor, depending on which keys were present.
     */
    override fun fromJson(reader: JsonReader): VehicleResponse? {
        var id: Int? = null
        var vehicleBrand: VehicleBrandInfo? = null
        var vehicleModel: VehicleModelInfo? = null
        // Starts as false, but that value only reaches the result on the reflective path, where
        // bit 3 still set tells the constructor to use its own default instead.
        var isDefaultVehicle: Boolean? = false
        var versionTitle: String? = null
        var versionId: Int? = null
        var user: UserInfo? = null
        var standardsCompatibility: StandardsCompatibilityResponse? = null
        var maximumRange: Double? = null
        var batteryCapacity: Double? = null
        var acConnectorType: ConnectorTypeResponse? = null
        var acMaxPower: Double? = null
        var dcMaxPower: Double? = null
        var emaid: String? = null
        var autoChargeState: Int? = null

        // Each cleared bit marks a parameter with a default value that was present in the JSON
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            // A key repeated in the JSON is read again and its later value overwrites the earlier
            // one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in options are dropped together with their values, so extra server
                    // fields do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                0 -> {
                    id = intAdapter.fromJson(reader)
                    // Required fields fail as soon as an explicit JSON null is read, before the
                    // rest of the object is seen.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "Id", reader)
                    }
                }

                1 -> {
                    vehicleBrand = vehicleBrandInfoAdapter.fromJson(reader)
                    if (vehicleBrand == null) {
                        throw Util.unexpectedNull("vehicleBrand", "VehicleBrand", reader)
                    }
                }

                2 -> {
                    vehicleModel = vehicleModelInfoAdapter.fromJson(reader)
                    if (vehicleModel == null) {
                        throw Util.unexpectedNull("vehicleModel", "VehicleModel", reader)
                    }
                }

                3 -> {
                    isDefaultVehicle = booleanAdapter.fromJson(reader)
                    if (isDefaultVehicle == null) {
                        throw Util.unexpectedNull(
                            "isDefaultVehicle",
                            "IsDefaultVehicle",
                            reader
                        )
                    }
                    // Bit 3 matches isDefaultVehicle being the fourth constructor parameter,
                    // counting from bit 0 for id.
                    mask = mask and 0x00000008.inv()
                }

                4 -> {
                    // An explicit JSON null still clears the bit, so a present null replaces the
                    // property's default rather than falling back to it.
                    versionTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }

                5 -> {
                    versionId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }

                6 -> {
                    user = nullableUserInfoAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }

                7 -> {
                    standardsCompatibility =
                        nullableStandardsCompatibilityResponseAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }

                8 -> {
                    maximumRange = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0x00000100.inv()
                }

                9 -> {
                    batteryCapacity = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0x00000200.inv()
                }

                10 -> {
                    acConnectorType = nullableConnectorTypeResponseAdapter.fromJson(reader)
                    mask = mask and 0x00000400.inv()
                }

                11 -> {
                    acMaxPower = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0x00000800.inv()
                }

                12 -> {
                    dcMaxPower = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0x00001000.inv()
                }

                13 -> {
                    emaid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00002000.inv()
                }

                14 -> {
                    autoChargeState = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00004000.inv()
                }
            }
        }

        reader.endObject()

        // 0xffff8007 has bits 3 to 14 cleared and all others set, which happens only when all
        // twelve defaulted keys were read; for example if only Emaid is missing, bit 13 stays set,
        // mask is 0xffffa007, and control goes to the reflective path.
        if (mask == 0xffff8007.toInt()) {
            val idNonNull =
                id ?: throw Util.missingProperty("id", "Id", reader)
            val vehicleBrandNonNull =
                vehicleBrand ?: throw Util.missingProperty("vehicleBrand", "VehicleBrand", reader)
            val vehicleModelNonNull =
                vehicleModel ?: throw Util.missingProperty("vehicleModel", "VehicleModel", reader)

            return VehicleResponse(
                id = idNonNull,
                vehicleBrand = vehicleBrandNonNull,
                vehicleModel = vehicleModelNonNull,
                isDefaultVehicle = isDefaultVehicle as Boolean,
                versionTitle = versionTitle,
                versionId = versionId,
                user = user,
                standardsCompatibility = standardsCompatibility,
                maximumRange = maximumRange,
                batteryCapacity = batteryCapacity,
                acConnectorType = acConnectorType,
                acMaxPower = acMaxPower,
                dcMaxPower = dcMaxPower,
                emaid = emaid,
                autoChargeState = autoChargeState
            )
        }

        // Kotlin's default-argument constructor takes the fifteen properties, then an Int mask
        // whose set bits mean "use the default", then a marker parameter; the types here must
        // match VehicleResponse's parameters exactly.
        val localConstructor = this.constructorRef ?: VehicleResponse::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            VehicleBrandInfo::class.java,
            VehicleModelInfo::class.java,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaObjectType,
            UserInfo::class.java,
            StandardsCompatibilityResponse::class.java,
            Double::class.javaObjectType,
            Double::class.javaObjectType,
            ConnectorTypeResponse::class.java,
            Double::class.javaObjectType,
            Double::class.javaObjectType,
            String::class.java,
            Int::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }

        // The required fields have no default and no mask bit, so a missing one still fails here
        // with missingProperty.
        val idValue =
            id ?: throw Util.missingProperty("id", "Id", reader)
        val vehicleBrandValue =
            vehicleBrand ?: throw Util.missingProperty("vehicleBrand", "VehicleBrand", reader)
        val vehicleModelValue =
            vehicleModel ?: throw Util.missingProperty("vehicleModel", "VehicleModel", reader)

        // The mask built while reading is passed unchanged, and null fills the marker slot, which
        // the constructor only uses to tell this signature apart.
        return localConstructor.newInstance(
            idValue,
            vehicleBrandValue,
            vehicleModelValue,
            isDefaultVehicle,
            versionTitle,
            versionId,
            user,
            standardsCompatibility,
            maximumRange,
            batteryCapacity,
            acConnectorType,
            acMaxPower,
            dcMaxPower,
            emaid,
            autoChargeState,
            mask,
            null
        )
    }

    /**
     * Rejects a null value rather than writing JSON null, so callers holding a nullable
     * VehicleResponse need the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: VehicleResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options, with nullable properties passed through
        // their adapters even when null.
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value_.id)

        writer.name("VehicleBrand")
        vehicleBrandInfoAdapter.toJson(writer, value_.vehicleBrand)

        writer.name("VehicleModel")
        vehicleModelInfoAdapter.toJson(writer, value_.vehicleModel)

        writer.name("IsDefaultVehicle")
        booleanAdapter.toJson(writer, value_.isDefaultVehicle)

        writer.name("VersionTitle")
        nullableStringAdapter.toJson(writer, value_.versionTitle)

        writer.name("VersionId")
        nullableIntAdapter.toJson(writer, value_.versionId)

        writer.name("User")
        nullableUserInfoAdapter.toJson(writer, value_.user)

        writer.name("StandardsCompatibility")
        nullableStandardsCompatibilityResponseAdapter.toJson(writer, value_.standardsCompatibility)

        writer.name("MaximumRange")
        nullableDoubleAdapter.toJson(writer, value_.maximumRange)

        writer.name("BatteryCapacity")
        nullableDoubleAdapter.toJson(writer, value_.batteryCapacity)

        writer.name("ACconnectorType")
        nullableConnectorTypeResponseAdapter.toJson(writer, value_.acConnectorType)

        writer.name("ACMaxPower")
        nullableDoubleAdapter.toJson(writer, value_.acMaxPower)

        writer.name("DCMaxPower")
        nullableDoubleAdapter.toJson(writer, value_.dcMaxPower)

        writer.name("Emaid")
        nullableStringAdapter.toJson(writer, value_.emaid)

        writer.name("AutoChargeState")
        nullableIntAdapter.toJson(writer, value_.autoChargeState)

        writer.endObject()
    }

    /**
     * Returns a fixed label naming VehicleResponse, with the builder sized to fit it.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("VehicleResponse").append(')')
    }
}
