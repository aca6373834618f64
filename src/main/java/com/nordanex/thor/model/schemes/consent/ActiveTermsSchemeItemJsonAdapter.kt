/*
 * Reads and writes ActiveTermsSchemeItem JSON by hand with Moshi. It matches property names
 * against a fixed options table and hands each value to a per-type adapter obtained once at
 * construction. fromJson collects fields into nullable locals in any order and builds the item
 * only after the object closes, so it reports an explicit null and an absent property as separate
 * errors. toJson writes all seven names in a fixed order.
 */
package com.nordanex.thor.model.schemes.consent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class ActiveTermsSchemeItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActiveTermsSchemeItem>() {
    /**
     * selectName returns an index into this list, so the order here must match the when branches
     * in fromJson: 0 is Accepted and 6 is ExternalLink.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Accepted",
        "Content", "Id", "Title", "ValidFrom", "Version", "ExternalLink")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "accepted")

    /**
     * Shared by Content and ExternalLink, the only two properties allowed to be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "content")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * Shared by Title and Version. A null from it is rejected in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "validFrom")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ActiveTermsSchemeItem").append(')')
    }

    override fun fromJson(reader: JsonReader): ActiveTermsSchemeItem {
        // Each local stays null until its name is read. A repeated name overwrites the earlier
        // value, so the last occurrence wins.
        var accepted: Boolean? = null
        var content: String? = null
        var id: Long? = null
        var title: String? = null
        var validFrom: ZonedDateTime? = null
        var version: String? = null
        var externalLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Names missing from options are dropped together with their values, so extra
                    // JSON properties do not stop parsing.
                    reader.skipValue()
                }
                0 -> {
                    accepted = booleanAdapter.fromJson(reader)
                    // An explicit JSON null for a required property throws immediately, reporting
                    // both the Kotlin name and the JSON name.
                    if (accepted == null) {
                        throw Util.unexpectedNull("accepted", "Accepted", reader)
                    }
                }
                // A JSON null here leaves content null, the same result as when the property is
                // absent.
                1 -> content = nullableStringAdapter.fromJson(reader)
                2 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "Id", reader)
                    }
                }
                3 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "Title", reader)
                    }
                }
                4 -> {
                    validFrom = zonedDateTimeAdapter.fromJson(reader)
                    if (validFrom == null) {
                        throw Util.unexpectedNull("validFrom", "ValidFrom", reader)
                    }
                }
                5 -> {
                    version = stringAdapter.fromJson(reader)
                    if (version == null) {
                        throw Util.unexpectedNull("version", "Version", reader)
                    }
                }
                6 -> externalLink = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Any required property never seen in the object fails here through missingProperty.
        // Content and ExternalLink stay null when absent.
        return ActiveTermsSchemeItem(
            accepted = accepted ?: throw Util.missingProperty("accepted", "Accepted", reader),
            content = content,
            id = id ?: throw Util.missingProperty("id", "Id", reader),
            title = title ?: throw Util.missingProperty("title", "Title", reader),
            validFrom = validFrom ?: throw Util.missingProperty("validFrom", "ValidFrom", reader),
            version = version ?: throw Util.missingProperty("version", "Version", reader),
            externalLink = externalLink
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActiveTermsSchemeItem?) {
        // Null input is refused. Callers that need to write null must wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Accepted")
        booleanAdapter.toJson(writer, value_.accepted)
        writer.name("Content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("Id")
        longAdapter.toJson(writer, value_.id)
        writer.name("Title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("ValidFrom")
        zonedDateTimeAdapter.toJson(writer, value_.validFrom)
        writer.name("Version")
        stringAdapter.toJson(writer, value_.version)
        writer.name("ExternalLink")
        nullableStringAdapter.toJson(writer, value_.externalLink)
        writer.endObject()
    }
}
