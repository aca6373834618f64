/*
 * Converts VehicleModel to and from JSON objects with Moshi. fromJson walks the object once,
 * matching each key against a fixed option table and decoding values through shared per-type
 * delegate adapters. While it reads, it records in a bitmask which defaulted fields were seen.
 * After the object closes it checks the three required fields, then builds the model either
 * through the primary constructor, when every optional field was present, or through Kotlin's
 * synthetic default-argument constructor, which it looks up by reflection and caches. toJson
 * writes the same twelve keys back in the same order.
 */
package com.nordanex.thor.data.vehicle.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VehicleModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VehicleModel>() {
    /**
     * The position of each key here is the index selectName returns, so the numbered branches in
     * fromJson depend on this order; adding or moving a key means renumbering those branches and
     * their mask bits.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "Id",
            "BrandId",
            "Name",
            "Year",
            "IEC15118AC",
            "IEC15118DC",
            "MaxACPower",
            "MaxDCPower",
            "BatteryCapacity",
            "ChargingPorts",
            "ImageUrl",
            "versions",
        )

    /**
     * Delegates are shared by type: this one decodes both Id and BrandId, booleanAdapter serves
     * both Plug & Charge flags, and nullableDoubleAdapter serves all three power and capacity
     * values.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "year")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "iec15118AC")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "maxACPower")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "chargingPorts",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "imageUrl")

    private val nullableListOfVehicleVersionAdapter: JsonAdapter<List<VehicleVersion>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, VehicleVersion::class.java),
            emptySet(),
            "versions",
        )

    /**
     * The default-argument constructor is looked up once, on first need, and then reused; Volatile
     * makes the stored reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<VehicleModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(VehicleModel)"

    override fun fromJson(reader: JsonReader): VehicleModel {
        reader.beginObject()

        var id: Int? = null
        var brandId: Int? = null
        var name: String? = null
        var year: Int? = null
        // The flags start at false rather than null so the direct-construction branch can unwrap
        // them with !!; they are only ever reassigned non-null values.
        var iec15118AC: Boolean? = false
        var iec15118DC: Boolean? = false
        var maxACPower: Double? = null
        var maxDCPower: Double? = null
        var batteryCapacity: Double? = null
        var chargingPorts: List<String>? = null
        var imageUrl: String? = null
        var versions: List<VehicleVersion>? = null
        // Every bit starts set, meaning "use the default". Each optional key clears the bit at its
        // constructor parameter index: for example, Year at index 3 clears 8, and versions at
        // index 11 clears 2048.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for a required field fails here at once. A repeated key
                // simply overwrites the earlier value.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
                1 -> brandId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brandId", "BrandId", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "Name", reader)
                3 -> {
                    // An explicit null still counts as present, so the mask bit is cleared and
                    // null is passed instead of the default.
                    year = nullableIntAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    iec15118AC =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("iec15118AC", "IEC15118AC", reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    iec15118DC =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("iec15118DC", "IEC15118DC", reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    maxACPower = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    maxDCPower = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }

                8 -> {
                    batteryCapacity = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }

                9 -> {
                    chargingPorts = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }

                10 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }

                11 -> {
                    versions = nullableListOfVehicleVersionAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }
            }
        }

        reader.endObject()

        // Every parameter with a default value was present, so the primary constructor can be used directly
        return if (mask == -4089) {
            // Reaching this branch means bits 3 to 11 were all cleared, which takes
            // 8+16+32+64+128+256+512+1024+2048 = 4088 off -1 and gives -4089. A required field
            // that never appeared throws here, after the whole object has been consumed.
            val resolvedId = id ?: throw Util.missingProperty("id", "Id", reader)
            val resolvedBrandId = brandId ?: throw Util.missingProperty("brandId", "BrandId", reader)
            val resolvedName = name ?: throw Util.missingProperty("name", "Name", reader)

            VehicleModel(
                id = resolvedId,
                brandId = resolvedBrandId,
                name = resolvedName,
                year = year,
                iec15118AC = iec15118AC!!,
                iec15118DC = iec15118DC!!,
                maxACPower = maxACPower,
                maxDCPower = maxDCPower,
                batteryCapacity = batteryCapacity,
                chargingPorts = chargingPorts,
                imageUrl = imageUrl,
                versions = versions,
            )
        } else {
            // The synthetic constructor takes the twelve fields, then the mask as a primitive Int
            // and a marker argument. Any defaulted parameter whose bit is still set receives its
            // Kotlin default, so the model's defaults apply without being repeated here.
            val constructor =
                constructorRef ?: VehicleModel::class.java
                    .getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaObjectType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Double::class.javaObjectType,
                        Double::class.javaObjectType,
                        Double::class.javaObjectType,
                        List::class.java,
                        String::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }

            val resolvedId = id ?: throw Util.missingProperty("id", "Id", reader)
            val resolvedBrandId = brandId ?: throw Util.missingProperty("brandId", "BrandId", reader)
            val resolvedName = name ?: throw Util.missingProperty("name", "Name", reader)

            // Passes the mask and null for the marker. The placeholder values passed for absent
            // optional fields are replaced by their declared defaults.
            constructor.newInstance(
                resolvedId,
                resolvedBrandId,
                resolvedName,
                year,
                iec15118AC,
                iec15118DC,
                maxACPower,
                maxDCPower,
                batteryCapacity,
                chargingPorts,
                imageUrl,
                versions,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: VehicleModel?,
    ) {
        // The adapter itself rejects null models; callers that need to write null must wrap it
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written with the same spelling as the options table, so output read back by
        // fromJson maps each value to the same field.
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value_.id)

        writer.name("BrandId")
        intAdapter.toJson(writer, value_.brandId)

        writer.name("Name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("Year")
        nullableIntAdapter.toJson(writer, value_.year)

        writer.name("IEC15118AC")
        booleanAdapter.toJson(writer, value_.iec15118AC)

        writer.name("IEC15118DC")
        booleanAdapter.toJson(writer, value_.iec15118DC)

        writer.name("MaxACPower")
        nullableDoubleAdapter.toJson(writer, value_.maxACPower)

        writer.name("MaxDCPower")
        nullableDoubleAdapter.toJson(writer, value_.maxDCPower)

        writer.name("BatteryCapacity")
        nullableDoubleAdapter.toJson(writer, value_.batteryCapacity)

        writer.name("ChargingPorts")
        nullableListOfStringAdapter.toJson(writer, value_.chargingPorts)

        writer.name("ImageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)

        writer.name("versions")
        nullableListOfVehicleVersionAdapter.toJson(writer, value_.versions)

        writer.endObject()
    }
}
