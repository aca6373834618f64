/*
 * Reads and writes VehicleBrandInfo as a JSON object with the keys Id and Title, using adapters
 * taken from the supplied Moshi instance. fromJson collects both values into nullable locals and
 * only builds the object once the whole JSON object has been read. toJson writes the same two keys
 * back in the same order.
 */
package com.nordanex.thor.data.vehicle.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VehicleBrandInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VehicleBrandInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): VehicleBrandInfo {
        var id: Int? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index -1 means the key is not in the options table. Its name and value are skipped,
            // so extra fields are ignored. An explicit JSON null for Id or Title fails at once
            // with unexpectedNull.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "Title", reader)
                -1 -> { 
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which raises missingProperty. If a key
        // is repeated, the last value read wins.
        return VehicleBrandInfo(
            id = id ?: throw Util.missingProperty("id", "Id", reader),
            title = title ?: throw Util.missingProperty("title", "Title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VehicleBrandInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value_.id)
        writer.name("Title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    /**
     * The capacity of 38 matches the length of the text that is appended.
     */
    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(VehicleBrandInfo)") }
}
