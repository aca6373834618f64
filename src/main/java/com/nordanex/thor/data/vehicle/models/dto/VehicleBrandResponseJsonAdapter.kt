/*
 * Converts VehicleBrandResponse to and from a JSON object with the keys Id, Title, Models and
 * ModelVersionCount. Id and Title are required and may not be null, while Models and
 * ModelVersionCount may be null or absent. fromJson records in a bit mask which optional keys were
 * present. It then builds the object with the plain constructor, or through a reflected
 * constructor that applies the declared defaults when a key was missing.
 */
package com.nordanex.thor.data.vehicle.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VehicleBrandResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VehicleBrandResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("Id", "Title", "Models", "ModelVersionCount")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableListOfVehicleModelResponseAdapter: JsonAdapter<List<VehicleModelResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            VehicleModelResponse::class.java), emptySet(), "models")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "modelVersionCount")

    /**
     * Caches the reflected defaults constructor after its first lookup. Concurrent first calls may
     * each look it up before one of them stores it.
     */
    @Volatile
    private var constructorRef: Constructor<VehicleBrandResponse>? = null

    override fun fromJson(reader: JsonReader): VehicleBrandResponse {
        var id: Int? = null
        var title: String? = null
        var models: List<VehicleModelResponse>? = null
        var modelVersionCount: Int? = null
        // All bits start set. Bit 2 stands for Models and bit 3 for ModelVersionCount. Each bit is
        // cleared once its key is read, even when the value is null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "Title", reader)
                2 -> {
                    models = nullableListOfVehicleModelResponseAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    modelVersionCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                -1 -> { 
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask 0xFFFFFFF3 has bits 2 and 3 both cleared, so every optional key was present and
        // the primary constructor is enough. For example, JSON without ModelVersionCount ends with
        // the mask 0xFFFFFFFB, which takes the reflected path instead.
        if (mask == 0xFFFFFFF3.toInt()) {
            return VehicleBrandResponse(
                id = id ?: throw Util.missingProperty("id", "Id", reader),
                title = title ?: throw Util.missingProperty("title", "Title", reader),
                models = models,
                modelVersionCount = modelVersionCount,
            )
        } else {
            // The extra int parameter receives the mask, where a set bit makes the constructor use
            // that parameter's default. The trailing marker parameter is passed as null.
            val localConstructor: Constructor<VehicleBrandResponse> =
                this.constructorRef ?:
                    VehicleBrandResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            java.lang.String::class.java, MutableList::class.java, java.lang.Integer::class.java,
                            java.lang.Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(id ?: throw Util.missingProperty("id", "Id", reader),
                    title ?: throw Util.missingProperty("title", "Title", reader), models,
                    modelVersionCount, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: VehicleBrandResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value_.id)
        writer.name("Title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("Models")
        // The nullable adapters accept a null models or modelVersionCount without throwing, unlike
        // the Id and Title adapters.
        nullableListOfVehicleModelResponseAdapter.toJson(writer, value_.models)
        writer.name("ModelVersionCount")
        nullableIntAdapter.toJson(writer, value_.modelVersionCount)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(VehicleBrandResponse)") }
}
