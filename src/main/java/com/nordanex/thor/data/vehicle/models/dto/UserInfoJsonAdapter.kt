/*
 * Reads and writes UserInfo JSON objects with the same bit-mask scheme as the charging-standards
 * adapter, but with one required property. Id has no default, so its bit is never cleared, and a
 * missing Id throws through missingProperty on either construction path. The string properties
 * accept and keep JSON null, while a null Id or IsCompany throws. Writing emits all five keys in a
 * fixed order.
 */
package com.nordanex.thor.data.vehicle.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "FirstName", "LastName",
      "Email", "IsCompany")

  /**
   * Each property type gets its own adapter: Int for Id, nullable String for the three text fields
   * and Boolean for IsCompany.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isCompany")

  @Volatile
  private var constructorRef: Constructor<UserInfo>? = null

  /**
   * 30 is the exact text length: 21 for the prefix, 8 for UserInfo and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("UserInfo").append(')') }

  override fun fromJson(reader: JsonReader): UserInfo {
    // id_ starts null so that a missing Id can be told apart from any real number.
    var id_: Int? = null
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var isCompany: Boolean? = false
    // Bits 1 to 4 track FirstName, LastName, Email and IsCompany; bit 0 belongs to Id but is left
    // set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        1 -> {
          // A present key with a null value still clears its bit, so the field is explicitly null,
          // matching its default.
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          isCompany = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCompany",
              "IsCompany", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe1 keeps bit 0 and clears bits 1 to 4, so this branch needs all four optional keys
    // present. Example: a payload with only Id and Email leaves 0xfffffff7 and takes the slow
    // path, with defaults for firstName, lastName and isCompany.
    if (mask0 == 0xffffffe1.toInt()) {
      // All parameters present, take a fast path to the primary constructor.
      return UserInfo(
          id = id_ ?: throw Util.missingProperty("id", "Id", reader),
          firstName = firstName,
          lastName = lastName,
          email = email,
          isCompany = isCompany!!
      )
    }
    // We'll now do the slower processing using the default-args constructor, this is necessary
    // because we've encountered at least one absent parameter.
    val localConstructor: Constructor<UserInfo> = this.constructorRef ?:
        UserInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    // Id is checked again here because the slow path is reached whether or not Id appeared.
    return localConstructor.newInstance(
        id_ ?: throw Util.missingProperty("id", "Id", reader),
        firstName,
        lastName,
        email,
        isCompany,
        mask0,
        null,
    )
  }

  /**
   * All five keys are written, including null strings; whether those nulls appear in the output
   * depends on the writer's settings.
   */
  override fun toJson(writer: JsonWriter, value_: UserInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    intAdapter.toJson(writer, value_.id)
    writer.name("FirstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("LastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("Email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("IsCompany")
    booleanAdapter.toJson(writer, value_.isCompany)
    writer.endObject()
  }
}
