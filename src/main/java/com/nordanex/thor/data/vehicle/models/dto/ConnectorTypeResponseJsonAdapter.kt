/*
 * Converts ConnectorTypeResponse to and from JSON objects keyed Id and Title. fromJson reads keys
 * in any order, records in a bit mask whether Title appeared, and then builds the result through
 * either the plain constructor or a reflectively found constructor that fills in defaults. That
 * reflected constructor is looked up once and cached. toJson writes both keys in a fixed order and
 * rejects a null value.
 */
package com.nordanex.thor.data.vehicle.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ConnectorTypeResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConnectorTypeResponse>() {
  /**
   * selectName returns the index of a key in this list, so the order must match the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<ConnectorTypeResponse>? = null

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("ConnectorTypeResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ConnectorTypeResponse {
    var id: Int? = null
    var title: String? = null
    // Each set bit marks a constructor parameter that still needs its default. Bit 1 is title, so
    // -1 means nothing defaulted has been read yet.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          // Peel away the title's bit from the mask when it's present.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only title has a default, so clearing bit 1 is enough. With Title read, mask0 is 0xfffffffd
    // and the plain constructor runs.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are present.
      return ConnectorTypeResponse(
          id = id ?: throw Util.missingProperty("id", "Id", reader),
          title = title
      )
    }
    // Some defaults are needed, so go through the synthetic default constructor.
    val localConstructor: Constructor<ConnectorTypeResponse> = this.constructorRef ?:
        ConnectorTypeResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
    // Arguments follow the reflected signature: the properties, then the mask telling which
    // defaults to apply, then null for the marker parameter.
    return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "Id", reader),
            title,
            mask0,
        null
        )
  }

  override fun toJson(writer: JsonWriter, value_: ConnectorTypeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value_.id)
    writer.name("Title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
