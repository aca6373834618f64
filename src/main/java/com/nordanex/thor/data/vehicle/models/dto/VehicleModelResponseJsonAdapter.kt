/*
 * Converts VehicleModelResponse to and from a JSON object with the keys Id, Title and Versions
 * through Moshi. fromJson matches each key to its index in options, hands the value to an adapter
 * for its type, and records in a bit mask whether Versions appeared. That mask then chooses
 * between the plain constructor and the Kotlin default-argument constructor. toJson writes the
 * three keys back in a fixed order.
 */
package com.nordanex.thor.data.vehicle.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VehicleModelResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VehicleModelResponse>() {
    /**
     * The position of each name is the index that selectName returns, so this order must match
     * when branches 0, 1 and 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title", "Versions")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableListOfVehicleVersionResponseAdapter: JsonAdapter<List<VehicleVersionResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, VehicleVersionResponse::class.java),
            emptySet(), "versions")

    @Volatile
    private var constructorRef: Constructor<VehicleModelResponse>? = null

    override fun toString(): String {
        return StringBuilder(42).append("GeneratedJsonAdapter(").append("VehicleModelResponse").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): VehicleModelResponse {
        var id: Int? = null
        var title: String? = null
        var versions: List<VehicleVersionResponse>? = null
        // A cleared bit marks an optional property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys that are not in options give -1, and the key and its value are both
                    // skipped, so extra fields in the payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.intAdapter.fromJson(reader)
                    // An explicit JSON null fails here with unexpectedNull. A key that is absent
                    // fails later with missingProperty.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "Id", reader)
                    }
                }
                1 -> {
                    title = this.stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "Title", reader)
                    }
                }
                2 -> {
                    versions = this.nullableListOfVehicleVersionResponseAdapter.fromJson(reader)
                    // -5 is -1 with bit 2 cleared, and bit 2 stands for the third parameter,
                    // versions. An explicit JSON null also clears the bit, so null is passed
                    // through instead of the default.
                    mask0 = mask0 and -5
                }
            }
        }
        reader.endObject()
        // Only bit 2 is tracked, so -5 means Versions was present and the direct constructor can
        // be used without reflection.
        if (mask0 == -5) {
            if (id == null) {
                throw Util.missingProperty("id", "Id", reader)
            }
            if (title == null) {
                throw Util.missingProperty("title", "Title", reader)
            }
            return VehicleModelResponse(
                id,
                title,
                versions
            )
        } else {
            // This constructor takes the normal arguments plus the mask and a marker. For each set
            // bit it uses that parameter's default, so a mask of -1 means Versions was absent and
            // its default applies.
            val localConstructor: Constructor<VehicleModelResponse> = this.constructorRef ?:
                    VehicleModelResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            if (id == null) {
                throw Util.missingProperty("id", "Id", reader)
            }
            if (title == null) {
                throw Util.missingProperty("title", "Title", reader)
            }
            return localConstructor.newInstance(
                id,
                title,
                versions,
                mask0,
                null
            )
        }
    }

    /**
     * The Versions name is written even when the list is null. A null response must instead go
     * through an adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: VehicleModelResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("Title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("Versions")
        this.nullableListOfVehicleVersionResponseAdapter.toJson(writer, value_.versions)
        writer.endObject()
    }
}
