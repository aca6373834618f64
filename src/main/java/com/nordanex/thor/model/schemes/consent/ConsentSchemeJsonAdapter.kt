/*
 * Converts ConsentScheme to and from a JSON object with keys Id, Version, Type, ValidFrom and
 * Content, handing each value to an adapter taken from the shared Moshi instance at construction.
 * Reading gathers the fields into nullable locals and builds the object only after the whole JSON
 * object is consumed, so the key order in the input does not matter. Writing always emits all five
 * keys in one fixed order.
 */
package com.nordanex.thor.model.schemes.consent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class ConsentSchemeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConsentScheme>() {
  /**
   * selectName returns indexes 0 to 4 in this key order, and they must stay aligned with the when
   * branches in fromJson; reordering either one silently swaps fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Version", "Type", "ValidFrom",
      "Content")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Version and Content share this adapter because both are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "version")

  private val typeAdapter: JsonAdapter<ConsentScheme.Type> =
      moshi.adapter(ConsentScheme.Type::class.java, emptySet(), "type")

  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "validFrom")

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("ConsentScheme").append(')')
  }

  /**
   * A key present with a JSON null fails at once through unexpectedNull, while a key that never
   * appears fails later through missingProperty. If a key repeats, the last value wins, because
   * each branch overwrites its local.
   */
  override fun fromJson(reader: JsonReader): ConsentScheme {
    var id: Int? = null
    var version: String? = null
    var type: ConsentScheme.Type? = null
    var validFrom: ZonedDateTime? = null
    var content: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        1 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "Version", reader)
        2 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "Type", reader)
        3 -> validFrom = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validFrom", "ValidFrom", reader)
        4 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "Content", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object that lacks ValidFrom reaches this point with validFrom still null,
    // and it throws missingProperty naming both validFrom and ValidFrom.
    return ConsentScheme(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        version = version ?: throw Util.missingProperty("version", "Version", reader),
        type = type ?: throw Util.missingProperty("type", "Type", reader),
        validFrom = validFrom ?: throw Util.missingProperty("validFrom", "ValidFrom", reader),
        content = content ?: throw Util.missingProperty("content", "Content", reader)
    )
  }

  /**
   * Null is rejected rather than written as JSON null, so nullable output needs the nullSafe
   * wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: ConsentScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value_.id)
    writer.name("Version")
    stringAdapter.toJson(writer, value_.version)
    writer.name("Type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("ValidFrom")
    zonedDateTimeAdapter.toJson(writer, value_.validFrom)
    writer.name("Content")
    stringAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
