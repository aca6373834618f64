/*
 * Moshi JSON adapter mapping AutochargeRequest to and from an object holding one Enable boolean.
 * Reading walks the object's names, keeps Enable and discards any other name with its value, then
 * fails if Enable never appeared. Writing emits just that one name.
 */
package com.nordanex.thor.data.autocharge.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AutochargeRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AutochargeRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Enable")

  /**
   * Requested for the primitive boolean type, so reading expects a JSON true or false.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "enable")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AutochargeRequest").append(')') }

  public override fun fromJson(reader: JsonReader): AutochargeRequest {
    var enable: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> enable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enable", "Enable",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"Enable":true,"x":1} yields AutochargeRequest(enable = true) after x is skipped,
    // while {} throws the missing-property error.
    return AutochargeRequest(
      enable = enable ?: throw Util.missingProperty("enable", "Enable", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AutochargeRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Enable")
    booleanAdapter.toJson(writer, value_.enable)
    writer.endObject()
  }
}
