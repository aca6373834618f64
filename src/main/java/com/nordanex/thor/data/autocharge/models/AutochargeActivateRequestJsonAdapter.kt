/*
 * Moshi JSON adapter that reads and writes AutochargeActivateRequest as an object with a single
 * IdentificationCode string. fromJson walks the object's names, keeps the matching value and skips
 * any other name along with its value. It then fails if the field never appeared. toJson writes
 * that same single name.
 */
package com.nordanex.thor.data.autocharge.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AutochargeActivateRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AutochargeActivateRequest>() {
  /**
   * selectName returns index 0 for IdentificationCode and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("IdentificationCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "secret")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("AutochargeActivateRequest").append(')') }

  public override fun fromJson(reader: JsonReader): AutochargeActivateRequest {
    var secret: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> secret = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secret",
            "IdentificationCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A JSON null for the key throws inside the loop, and an absent key throws here, so neither
    // case builds an object.
    return AutochargeActivateRequest(
      secret = secret ?: throw Util.missingProperty("secret", "IdentificationCode", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AutochargeActivateRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("IdentificationCode")
    stringAdapter.toJson(writer, value_.secret)
    writer.endObject()
  }
}
