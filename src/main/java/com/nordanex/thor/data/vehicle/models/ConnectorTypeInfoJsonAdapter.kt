/*
 * Converts between ConnectorTypeInfo and JSON objects with "Id" and "Title" keys. fromJson streams
 * the object's keys, gathers both values into nullable locals, skips any other key, and only
 * builds the model once the object is closed; toJson writes both keys back in a fixed order.
 */
package com.nordanex.thor.data.vehicle.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConnectorTypeInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ConnectorTypeInfo>() {
    /**
     * Option positions matter: selectName returns 0 for "Id" and 1 for "Title", matching the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ConnectorTypeInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): ConnectorTypeInfo {
        var id: Int? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once instead of leaving id unset; if a key
                // repeats, the later value wins.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id",
                    reader)

                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "Title", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so the missing field is reported with
        // both its Kotlin and JSON names.
        return ConnectorTypeInfo(
            id = id ?: throw Util.missingProperty("id", "Id", reader),
            title = title ?: throw Util.missingProperty("title", "Title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ConnectorTypeInfo?) {
        // Writing a null value is rejected; nullable fields need this adapter wrapped with
        // nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value.id)
        writer.name("Title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
