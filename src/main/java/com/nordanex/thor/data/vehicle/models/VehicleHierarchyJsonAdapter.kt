/*
 * Converts VehicleHierarchy to and from a JSON object with Brands and TotalCount keys, reading the
 * brands through a Moshi list adapter that resolves the element adapter for VehicleBrand. fromJson
 * requires Brands, skips unknown keys and records in a bitmask whether TotalCount appeared. When
 * it did, the plain constructor is used; otherwise a cached reflective call to the
 * default-argument constructor lets totalCount take its declared default of null.
 */
package com.nordanex.thor.data.vehicle.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VehicleHierarchyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VehicleHierarchy>() {
    /**
     * Index 0 is Brands and index 1 is TotalCount; selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Brands", "TotalCount")

    private val listOfVehicleBrandAdapter: JsonAdapter<List<VehicleBrand>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            VehicleBrand::class.java), emptySet(), "brands")

    /**
     * Uses the boxed Integer type, so a JSON null for TotalCount reads as null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "totalCount")

    @Volatile
    private var constructorRef: Constructor<VehicleHierarchy>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("VehicleHierarchy").append(')')
    }

    override fun fromJson(reader: JsonReader): VehicleHierarchy {
        var brands: List<VehicleBrand>? = null
        var totalCount: Int? = null
        // Bit 1 (0x2) belongs to TotalCount and is cleared whenever that key is read, including
        // when its value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for Brands throws here; a Brands key that is absent is caught
                    // later by missingProperty.
                    brands = listOfVehicleBrandAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("brands", "Brands", reader)
                }
                1 -> {
                    totalCount = nullableIntAdapter.fromJson(reader)
                    // TotalCount is nullable
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"Brands":[]} leaves the mask at -1 and fails this test, so the reflective path
        // passes -1 and totalCount defaults to null. Adding "TotalCount":5 makes the mask
        // 0xfffffffd, and the direct call receives 5.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return VehicleHierarchy(
                brands = brands ?: throw Util.missingProperty("brands", "Brands", reader),
                totalCount = totalCount
            )
        }
        // There's a mask argument that's not 0xFFFFFFFF, invoke the constructor by reflection so we can use the default values
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<VehicleHierarchy> = this.constructorRef ?:
            VehicleHierarchy::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            brands ?: throw Util.missingProperty("brands", "Brands", reader),
            totalCount,
            mask0,
            null
        )
    }

    /**
     * Both names are always written in this order; a null totalCount appears in the output only if
     * the writer serializes nulls.
     */
    override fun toJson(writer: JsonWriter, value_: VehicleHierarchy?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Brands")
        listOfVehicleBrandAdapter.toJson(writer, value_.brands)
        writer.name("TotalCount")
        nullableIntAdapter.toJson(writer, value_.totalCount)
        writer.endObject()
    }
}
