/*
 * Converts Authorize.ConsentType to and from a JSON object with the keys "Id" and "Title" using
 * Moshi. fromJson requires Id, and uses a bit mask to record whether Title was present. When Title
 * was absent, it builds the object through a reflective defaults constructor, which is cached in
 * constructorRef. toJson always writes both keys in a fixed order.
 */
package com.nordanex.thor.model.charging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Authorize_ConsentTypeJsonAdapter(moshi: Moshi) :
    JsonAdapter<Authorize.ConsentType>() {
  /**
   * selectName returns the position of a key in this list, 0 for "Id" and 1 for "Title", so this
   * order must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id",
      "Title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<Authorize.ConsentType>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("Authorize.ConsentType").append(')') }

  override fun fromJson(reader: JsonReader): Authorize.ConsentType {
    var id: Int? = null
    var title: String? = null
    // All bits set means every defaulted parameter still needs its default; clearing bit 1 (value
    // 2) marks Title as supplied, so -1 and -3 gives -3.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        }
        1 -> {
          // title
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -3
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Mask -3 means Title was read, so the primary constructor can be called directly without
    // reflection.
    if (mask0 == -3) {
      return Authorize.ConsentType(
          id = id ?: throw Util.missingProperty("id", "Id", reader),
          title = title
      )
    } else {
      // Missing optional properties: use the synthetic defaults constructor with the presence mask
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Authorize.ConsentType> = this.constructorRef
          ?: Authorize.ConsentType::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the synthetic constructor which parameters to fill with defaults, and the
      // trailing null occupies the marker parameter.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "Id", reader),
          title,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Authorize.ConsentType?) {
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
