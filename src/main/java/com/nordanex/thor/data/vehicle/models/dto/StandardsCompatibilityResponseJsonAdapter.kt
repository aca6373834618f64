/*
 * Converts StandardsCompatibilityResponse to and from a JSON object whose six keys map one-to-one
 * onto its Boolean properties. Reading walks the object once, storing each recognised value and
 * clearing that property's bit in a mask, and skips unknown keys. If every key was seen it calls
 * the primary constructor directly; otherwise it passes the mask to a reflective default-arguments
 * constructor, cached in constructorRef, so absent keys take their declared defaults. Writing
 * always emits all six keys in a fixed order.
 */
package com.nordanex.thor.data.vehicle.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StandardsCompatibilityResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StandardsCompatibilityResponse>() {
  /**
   * Key order here fixes the index selectName returns, 0 for DCCharging through 5 for AutoCharge,
   * and the when branches and mask bits below rely on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("DCCharging", "IEC61851",
      "IEC15118AC", "IEC15118DC", "ACCharging", "AutoCharge")

  /**
   * A single Boolean adapter is shared by all six properties for both reading and writing.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "dcCharging")

  @Volatile
  private var constructorRef: Constructor<StandardsCompatibilityResponse>? = null

  /**
   * Capacity 52 is the exact length of the text: 21 for the prefix, 30 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("StandardsCompatibilityResponse").append(')') }

  override fun fromJson(reader: JsonReader): StandardsCompatibilityResponse {
    var dcCharging_: Boolean? = false
    var iec61851_: Boolean? = false
    var iec15118AC_: Boolean? = false
    var iec15118DC_: Boolean? = false
    var acCharging_: Boolean? = false
    var autoCharge_: Boolean? = false
    // Bit i stays set while the key at options index i has not been seen; all bits start set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws instead of falling back to the default because the property is
          // non-null; a repeated key simply overwrites the earlier value.
          dcCharging_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dcCharging",
              "DCCharging", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          iec61851_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iec61851",
              "IEC61851", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          iec15118AC_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iec15118AC",
              "IEC15118AC", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          iec15118DC_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iec15118DC",
              "IEC15118DC", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          acCharging_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("acCharging",
              "ACCharging", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          autoCharge_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("autoCharge",
              "AutoCharge", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 means bits 0 to 5 are all cleared, so all six keys appeared. Example: a payload
    // with only DCCharging and ACCharging leaves 0xffffffee, whose bits 1, 2, 3 and 5 send
    // iec61851, iec15118AC, iec15118DC and autoCharge to their defaults.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters present, take a fast path to the primary constructor.
      @Suppress("UNCHECKED_CAST")
      return StandardsCompatibilityResponse(
          dcCharging = dcCharging_!!,
          iec61851 = iec61851_!!,
          iec15118AC = iec15118AC_!!,
          iec15118DC = iec15118DC_!!,
          acCharging = acCharging_!!,
          autoCharge = autoCharge_!!,
      )
    }
    // We'll now do the slower processing using the default-args constructor, this is necessary
    // because we've encountered at least one absent parameter.
    val localConstructor: Constructor<StandardsCompatibilityResponse> = this.constructorRef ?:
        StandardsCompatibilityResponse::class.java.getDeclaredConstructor(Boolean::class.java,
        Boolean::class.java, Boolean::class.java, Boolean::class.java, Boolean::class.java,
        Boolean::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The mask tells the constructor which arguments to replace with defaults, and the trailing
    // null fills the marker parameter.
    return localConstructor.newInstance(
        dcCharging_,
        iec61851_,
        iec15118AC_,
        iec15118DC_,
        acCharging_,
        autoCharge_,
        mask0,
        null,
    )
  }

  /**
   * Every property is written, including those still at false, so the output always carries all
   * six keys.
   */
  override fun toJson(writer: JsonWriter, value_: StandardsCompatibilityResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("DCCharging")
    booleanAdapter.toJson(writer, value_.dcCharging)
    writer.name("IEC61851")
    booleanAdapter.toJson(writer, value_.iec61851)
    writer.name("IEC15118AC")
    booleanAdapter.toJson(writer, value_.iec15118AC)
    writer.name("IEC15118DC")
    booleanAdapter.toJson(writer, value_.iec15118DC)
    writer.name("ACCharging")
    booleanAdapter.toJson(writer, value_.acCharging)
    writer.name("AutoCharge")
    booleanAdapter.toJson(writer, value_.autoCharge)
    writer.endObject()
  }
}
