/*
 * Reads and writes ConsentScheme.Type as a JSON object keyed Id and Title, using Moshi's Int and
 * String adapters. fromJson gathers both fields in one pass and builds the value only after
 * endObject, so key order does not matter. toJson always writes Id, then Title.
 */
package com.nordanex.thor.model.schemes.consent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConsentScheme_TypeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConsentScheme.Type>() {
  /**
   * selectName gives 0 for Id, 1 for Title and -1 for any other key. Matching is exact, so "id" is
   * skipped as unknown.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("ConsentScheme.Type").append(')')
  }

  override fun fromJson(reader: JsonReader): ConsentScheme.Type {
    var id: Int? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws at once, and a repeated key keeps its last value.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "Title", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"Title":"x"} reads all its keys but throws here, because Id never appeared.
    return ConsentScheme.Type(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        title = title ?: throw Util.missingProperty("title", "Title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConsentScheme.Type?) {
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
}
