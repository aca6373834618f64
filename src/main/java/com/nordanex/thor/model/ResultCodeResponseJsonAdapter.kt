/*
 * Reads and writes ResultCodeResponse as a JSON object with ResultCode and ErrorDescription keys.
 * Reading matches names against a prebuilt options table, passes values to int and nullable-string
 * adapters taken from the supplied Moshi, and requires ResultCode. Writing emits both keys in a
 * fixed order, including a null description.
 */
package com.nordanex.thor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResultCodeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ResultCodeResponse>() {

    /**
     * The order here fixes the indexes selectName returns: 0 for ResultCode, 1 for
     * ErrorDescription.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("ResultCode", "ErrorDescription")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!, emptySet(), "resultCode"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "errorDescription"
    )

    override fun fromJson(reader: JsonReader): ResultCodeResponse {
        var resultCode: Int? = null
        var errorDescription: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for ResultCode is rejected at once rather than treated as
                // absent.
                0 -> resultCode =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resultCode", "ResultCode", reader)

                1 -> errorDescription = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Checked only after the object is closed, so a reply like {"ErrorDescription":"x"} fails
        // as a missing property.
        resultCode ?: throw Util.missingProperty("resultCode", "ResultCode", reader)

        return ResultCodeResponse(resultCode, errorDescription)
    }

    override fun toJson(writer: JsonWriter, value_: ResultCodeResponse?) {
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("ResultCode")
        intAdapter.toJson(writer, value_.resultCode)
        writer.name("ErrorDescription")
        nullableStringAdapter.toJson(writer, value_.errorDescription)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResultCodeResponse)"
}
