/*
 * Converts a TermScheme to and from a JSON object whose keys are capitalized. Reading accepts the
 * keys in any order and skips unknown ones. Id and Version are required, and the ValidFrom key
 * fills the createdAt property. Writing emits the six keys in a fixed order.
 */
package com.nordanex.thor.model.schemes.consent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class TermSchemeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TermScheme>() {
  /**
   * Each name's position is the index that selectName returns, so this order must match the case
   * numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "Content",
      "ExternalLink",
      "Id",
      "Title",
      "Version",
      "ValidFrom")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "content")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "version")

  private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "createdAt")

  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("TermScheme").append(')')
  }

  override fun fromJson(reader: JsonReader): TermScheme {
    var content: String? = null
    var externalLink: String? = null
    var id: Long? = null
    var title: String? = null
    var version: String? = null
    var createdAt: ZonedDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A return of -1 means the key is not one of the listed names.
      when (reader.selectName(options)) {
        0 -> content = nullableStringAdapter.fromJson(reader)
        1 -> externalLink = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for Id fails here at once. A missing Id key is caught only after
        // the object closes.
        2 -> id = longAdapter.fromJson(reader) ?: throw
             Util.unexpectedNull("id", "Id", reader)
        3 -> title = nullableStringAdapter.fromJson(reader)
        4 -> version = stringAdapter.fromJson(reader) ?: throw
             Util.unexpectedNull("version", "Version", reader)
        // The timestamp stored as createdAt is read from the ValidFrom key, which is index 5.
        5 -> createdAt = nullableZonedDateTimeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are reported here, after the whole object is consumed. For example,
    // {"Version":"2"} leaves id null, so missingProperty is thrown for Id.
    return TermScheme(
        content = content,
        externalLink = externalLink,
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        title = title,
        version = version ?: throw Util.missingProperty("version", "Version", reader),
        createdAt = createdAt
    )
  }

  override fun toJson(writer: JsonWriter, value_: TermScheme?) {
    // The adapter refuses a null TermScheme. Callers needing null output must wrap it with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.name("ExternalLink")
    nullableStringAdapter.toJson(writer, value_.externalLink)
    writer.name("Id")
    longAdapter.toJson(writer, value_.id)
    writer.name("Title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("Version")
    stringAdapter.toJson(writer, value_.version)
    // The createdAt property is written under the key ValidFrom, matching what fromJson reads.
    writer.name("ValidFrom")
    nullableZonedDateTimeAdapter.toJson(writer, value_.createdAt)
    writer.endObject()
  }
}
