/*
 * Converts VehicleBrand objects to and from JSON objects keyed Id, Name, LogoUrl and Models, using
 * value adapters obtained from the supplied Moshi instance. fromJson reads the keys in any order,
 * skips unknown ones, and records in a bitmask which of the two nullable fields appeared. If both
 * appeared it calls the normal constructor; otherwise it looks up, caches and reflectively calls
 * VehicleBrand's default-argument constructor so that omitted fields get their declared defaults.
 * toJson always writes all four names in a fixed order.
 */
package com.nordanex.thor.data.vehicle.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VehicleBrandJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VehicleBrand>() {
    /**
     * The key order here fixes the indices that selectName returns: 0 for Id, 1 for Name, 2 for
     * LogoUrl and 3 for Models, with -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("Id", "Name", "LogoUrl", "Models")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "logoUrl")

    private val nullableListOfVehicleModelAdapter: JsonAdapter<List<VehicleModel>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            VehicleModel::class.java), emptySet(), "models")

    /**
     * Filled lazily on the first read that lacks LogoUrl or Models; it is volatile so other
     * threads see the cached constructor, and a race at worst looks it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<VehicleBrand>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("VehicleBrand").append(')')
    }

    override fun fromJson(reader: JsonReader): VehicleBrand {
        var id: Int? = null
        var name: String? = null
        var logoUrl: String? = null
        var models: List<VehicleModel>? = null
        // Starts with all bits set; reading LogoUrl clears bit 2 (0x4) and reading Models clears
        // bit 3 (0x8), even when the value read is JSON null.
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
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
                }
                1 -> {
                    // A JSON null for Name is rejected here rather than stored, and a repeated key
                    // overwrites the earlier value.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "Name",
                            reader)
                }
                2 -> {
                    logoUrl = nullableStringAdapter.fromJson(reader)
                    // LogoUrl is nullable
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    models = nullableListOfVehicleModelAdapter.fromJson(reader)
                    // Models is nullable
                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff3 is -1 with bits 2 and 3 cleared, so this test passes only when both LogoUrl
        // and Models appeared; Id and Name must still be present, or missingProperty is thrown.
        if (mask0 == 0xfffffff3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return VehicleBrand(
                id = id ?: throw Util.missingProperty("id", "Id", reader),
                name = name ?: throw Util.missingProperty("name", "Name", reader),
                logoUrl = logoUrl,
                models = models
            )
        }
        // There's a mask argument that's not 0xFFFFFFFF, invoke the constructor by reflection so we can use the default values
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<VehicleBrand> = this.constructorRef ?:
            VehicleBrand::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Example: input with only Id and Name leaves the mask at -1, so both default bits stay
        // set and the constructor supplies defaults for logoUrl and models. With LogoUrl added,
        // the mask is 0xfffffffb and only models takes its default. The trailing null fills the
        // marker parameter.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "Id", reader),
            name ?: throw Util.missingProperty("name", "Name", reader),
            logoUrl,
            models,
            mask0,
            null
        )
    }

    /**
     * Null values are refused here; a null LogoUrl or Models is still passed to the writer as a
     * name followed by null, and the writer drops that pair unless it serializes nulls.
     */
    override fun toJson(writer: JsonWriter, value_: VehicleBrand?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value_.id)
        writer.name("Name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("LogoUrl")
        nullableStringAdapter.toJson(writer, value_.logoUrl)
        writer.name("Models")
        nullableListOfVehicleModelAdapter.toJson(writer, value_.models)
        writer.endObject()
    }
}
