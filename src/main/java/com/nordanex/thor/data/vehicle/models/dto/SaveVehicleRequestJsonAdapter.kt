/*
 * Converts SaveVehicleRequest to and from JSON. fromJson walks the object once and sends each
 * known key to the adapter for its type, skipping unknown keys. For each defaulted property that
 * appears, it clears that property's bit in a mask. After the loop, a missing Id or Version throws
 * missingProperty. The mask then picks either the plain constructor or a cached reflective one
 * that applies defaults for absent properties. toJson writes all five keys in declaration order.
 */
package com.nordanex.thor.data.vehicle.models.dto

import com.nordanex.thor.model.vehicles.UserVehicleDetails
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SaveVehicleRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SaveVehicleRequest>() {
  /**
   * Positions 0 to 4 are the selectName results handled by the when below. Reordering this list
   * would mismatch keys and branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("Id", "UserId", "Version", "IsDefaultVehicle", "HasDefaultCharacteristics")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "id")

  /**
   * Uses the boxed Long type so the value can be null, matching the nullable userId.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "userId")

  private val userVehicleDetailsAdapter: JsonAdapter<UserVehicleDetails> =
      moshi.adapter<UserVehicleDetails>(UserVehicleDetails::class.java, emptySet(), "version")

  /**
   * The same adapter serves both IsDefaultVehicle and HasDefaultCharacteristics.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isDefaultVehicle")

  @Volatile
  private var constructorRef: Constructor<SaveVehicleRequest>? = null

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("SaveVehicleRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): SaveVehicleRequest {
    var id: Long? = null
    var userId: Long? = null
    var version: UserVehicleDetails? = null
    // These start at false, the same as the defaults. When a flag's mask bit stays set, the
    // reflective constructor ignores this value and applies the default.
    var isDefaultVehicle: Boolean = false
    var hasDefaultCharacteristics: Boolean = false
    // Bit n stands for constructor parameter n. The defaulted parameters are bit 1 (userId), bit 3
    // (isDefaultVehicle) and bit 4 (hasDefaultCharacteristics). Bits 0 and 2 are never cleared
    // because id and version have no defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for a required key fails here with unexpectedNull, while an absent key
        // fails later with missingProperty.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        1 -> {
          // A JSON null still clears the bit, so null is passed explicitly, which equals the
          // default.
          userId = nullableLongAdapter.fromJson(reader)
          // Peel away the userId's bit from the mask when it's present.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> version = userVehicleDetailsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("version", "Version", reader)
        3 -> {
          isDefaultVehicle = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isDefaultVehicle", "IsDefaultVehicle", reader)
          // Peel away the isDefaultVehicle's bit from the mask when it's present.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          hasDefaultCharacteristics = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("hasDefaultCharacteristics", "HasDefaultCharacteristics", reader)
          // Peel away the hasDefaultCharacteristics's bit from the mask when it's present.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe5 is -1 with bits 1, 3 and 4 cleared (0x2 + 0x8 + 0x10 = 0x1A). If only UserId were
    // missing, mask0 would be 0xffffffe7, and the reflective path would supply the null default.
    if (mask0 == 0xffffffe5.toInt()) {
      // All parameters with defaults are present.
      return SaveVehicleRequest(
          id = id ?: throw Util.missingProperty("id", "Id", reader),
          userId = userId,
          version = version ?: throw Util.missingProperty("version", "Version", reader),
          isDefaultVehicle = isDefaultVehicle,
          hasDefaultCharacteristics = hasDefaultCharacteristics
      )
    }
    // Some defaults are needed, so go through the synthetic default constructor.
    val localConstructor: Constructor<SaveVehicleRequest> = this.constructorRef ?:
        SaveVehicleRequest::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
            Long::class.javaObjectType, UserVehicleDetails::class.java, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The argument order mirrors the reflected signature: the five properties, the mask, then null
    // for the marker parameter. Id and Version are checked for presence before the call.
    return localConstructor.newInstance(id ?: throw
            Util.missingProperty("id", "Id", reader),
            userId,
            version ?: throw Util.missingProperty("version", "Version", reader),
        isDefaultVehicle,
        hasDefaultCharacteristics,
            mask0,
        null
        )
  }

  override fun toJson(writer: JsonWriter, value_: SaveVehicleRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value_.id)
    writer.name("UserId")
    nullableLongAdapter.toJson(writer, value_.userId)
    writer.name("Version")
    userVehicleDetailsAdapter.toJson(writer, value_.version)
    writer.name("IsDefaultVehicle")
    booleanAdapter.toJson(writer, value_.isDefaultVehicle)
    writer.name("HasDefaultCharacteristics")
    booleanAdapter.toJson(writer, value_.hasDefaultCharacteristics)
    writer.endObject()
  }
}
