/*
 * Converts between a JSON object and FavouriteLocationScheme. fromJson stores each recognised key
 * in a nullable local chosen by the key's position in options, skips unknown keys, and builds the
 * object after the closing brace, throwing JsonDataException for any required key that was absent.
 * No property has a default, so the primary constructor is called directly, with no masks or
 * reflection. toJson writes all ten properties back under the same keys and in the same order.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.Access
import com.nordanex.thor.model.Address
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FavouriteLocationSchemeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FavouriteLocationScheme>() {
  /**
   * The position in this list is the number selectName returns, so it must stay in step with the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "FriendlyCode",
      "FriendlyName", "AvailableEvses", "Address", "Access", "LastSessionStarted",
      "NumberOfSessionsInRunningYear", "FavouritesSource", "Status")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "friendlyCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "friendlyName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "availableEvses")

  private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java, emptySet(),
      "address")

  private val accessAdapter: JsonAdapter<Access> = moshi.adapter(Access::class.java, emptySet(),
      "access")

  /**
   * Boxed Int so that NumberOfSessionsInRunningYear can be null, while intAdapter serves the
   * non-null AvailableEvses and Status.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "numberOfSessionsInRunningYear")

  /**
   * 45 is the exact length of the text built: 21 for the prefix with its opening parenthesis, 23
   * for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("FavouriteLocationScheme").append(')')
  }

  override fun fromJson(reader: JsonReader): FavouriteLocationScheme {
    var id: Long? = null
    var friendlyCode: String? = null
    var friendlyName: String? = null
    var availableEvses: Int? = null
    var address: Address? = null
    var access: Access? = null
    var lastSessionStarted: String? = null
    var numberOfSessionsInRunningYear: Int? = null
    var favouriteSource: String? = null
    var status: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null on a required key fails while reading and names both the Kotlin
        // property and the JSON key; an absent key fails later, in missingProperty. A repeated key
        // overwrites the earlier value.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        1 -> friendlyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("friendlyCode", "FriendlyCode", reader)
        2 -> friendlyName = nullableStringAdapter.fromJson(reader)
        3 -> availableEvses = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableEvses", "AvailableEvses", reader)
        4 -> address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "Address", reader)
        5 -> access = accessAdapter.fromJson(reader) ?: throw Util.unexpectedNull("access", "Access", reader)
        6 -> lastSessionStarted = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastSessionStarted", "LastSessionStarted", reader)
        7 -> numberOfSessionsInRunningYear = nullableIntAdapter.fromJson(reader)
        // The Kotlin property is favouriteSource but the JSON key is FavouritesSource, so errors
        // name both spellings.
        8 -> favouriteSource = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favouriteSource", "FavouritesSource", reader)
        9 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "Status", reader)
        -1 -> {
          // selectName returned -1 without consuming the name, so both the name and its value must
          // be skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only friendlyName and numberOfSessionsInRunningYear may end up null, whether their keys were
    // absent or explicitly null; every other property throws if missing.
    return FavouriteLocationScheme(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        friendlyCode = friendlyCode ?: throw Util.missingProperty("friendlyCode", "FriendlyCode", reader),
        friendlyName = friendlyName,
        availableEvses = availableEvses ?: throw Util.missingProperty("availableEvses", "AvailableEvses", reader),
        address = address ?: throw Util.missingProperty("address", "Address", reader),
        access = access ?: throw Util.missingProperty("access", "Access", reader),
        lastSessionStarted = lastSessionStarted ?: throw Util.missingProperty("lastSessionStarted", "LastSessionStarted", reader),
        numberOfSessionsInRunningYear = numberOfSessionsInRunningYear,
        favouriteSource = favouriteSource ?: throw Util.missingProperty("favouriteSource", "FavouritesSource", reader),
        status = status ?: throw Util.missingProperty("status", "Status", reader)
    )
  }

  /**
   * Null input throws instead of writing a JSON null; nullable properties are written through the
   * nullable adapters.
   */
  override fun toJson(writer: JsonWriter, value_: FavouriteLocationScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value_.id)
    writer.name("FriendlyCode")
    stringAdapter.toJson(writer, value_.friendlyCode)
    writer.name("FriendlyName")
    nullableStringAdapter.toJson(writer, value_.friendlyName)
    writer.name("AvailableEvses")
    intAdapter.toJson(writer, value_.availableEvses)
    writer.name("Address")
    addressAdapter.toJson(writer, value_.address)
    writer.name("Access")
    accessAdapter.toJson(writer, value_.access)
    writer.name("LastSessionStarted")
    stringAdapter.toJson(writer, value_.lastSessionStarted)
    writer.name("NumberOfSessionsInRunningYear")
    nullableIntAdapter.toJson(writer, value_.numberOfSessionsInRunningYear)
    writer.name("FavouritesSource")
    stringAdapter.toJson(writer, value_.favouriteSource)
    writer.name("Status")
    intAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
