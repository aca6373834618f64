/*
 * Converts StandardsCompatibility to and from JSON objects with six boolean keys. fromJson reads
 * keys in any order, records which ones appeared in a bitmask, and picks a constructor from that
 * mask: the primary one when all six arrived, otherwise Kotlin's default-argument constructor,
 * found by reflection once and then cached. toJson always writes all six keys.
 */
package com.nordanex.thor.data.vehicle.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StandardsCompatibilityJsonAdapter(moshi: Moshi) : JsonAdapter<StandardsCompatibility>() {
    /**
     * Each option's position is both its when branch and its bit in mask0: "DCCharging" is bit 0
     * (0x01) through "AutoCharge" at bit 5 (0x20).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("DCCharging", "IEC61851",
        "IEC15118AC", "IEC15118DC", "ACCharging", "AutoCharge")

    /**
     * One boolean adapter serves all six fields; the "dcCharging" name only labels it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "dcCharging")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("StandardsCompatibility").append(')')
    }

    override fun fromJson(reader: JsonReader): StandardsCompatibility {
        // These false starting values are placeholders; a field whose key never appears keeps its
        // mask bit set, so the constructor ignores the placeholder and applies the declared
        // default.
        var dcCharging: Boolean? = false
        var iec61851: Boolean? = false
        var iEC15118AC: Boolean? = false
        var iEC15118DC: Boolean? = false
        var acCharging: Boolean? = false
        var autoCharge: Boolean? = false
        // All 32 bits start set, meaning every parameter uses its default until its key is read.
        var mask0 = -0x1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dcCharging = booleanAdapter.fromJson(reader)
                    // A present but null value throws rather than falling back to the default.
                    if (dcCharging == null) {
                        throw Util.unexpectedNull("dcCharging", "DCCharging", reader)
                    }
                    // Clearing the bit marks the field as supplied; a repeated key clears it again
                    // and the later value wins.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    iec61851 = booleanAdapter.fromJson(reader)
                    if (iec61851 == null) {
                        throw Util.unexpectedNull("iec61851", "IEC61851", reader)
                    }
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    iEC15118AC = booleanAdapter.fromJson(reader)
                    if (iEC15118AC == null) {
                        throw Util.unexpectedNull("iEC15118AC", "IEC15118AC", reader)
                    }
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    iEC15118DC = booleanAdapter.fromJson(reader)
                    if (iEC15118DC == null) {
                        throw Util.unexpectedNull("iEC15118DC", "IEC15118DC", reader)
                    }
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    acCharging = booleanAdapter.fromJson(reader)
                    if (acCharging == null) {
                        throw Util.unexpectedNull("acCharging", "ACCharging", reader)
                    }
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    autoCharge = booleanAdapter.fromJson(reader)
                    if (autoCharge == null) {
                        throw Util.unexpectedNull("autoCharge", "AutoCharge", reader)
                    }
                    mask0 = mask0 and 0x00000020.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 has only the low six bits cleared, so equality means all six keys were read.
        // Example: a payload with only DCCharging and ACCharging leaves -1 & ~0x01 & ~0x10 =
        // 0xffffffee, which fails this test and takes the reflective path.
        if (mask0 == 0xffffffc0.toInt()) {
            return StandardsCompatibility(
                dcCharging = dcCharging!!,
                iec61851 = iec61851!!,
                iEC15118AC = iEC15118AC!!,
                iEC15118DC = iEC15118DC!!,
                acCharging = acCharging!!,
                autoCharge = autoCharge!!
            )
        } else {
            val javaClass = StandardsCompatibility::class.java
            var constructor = this.constructorRef
            if (constructor == null) {
                // Kotlin's default-argument constructor takes the six values, then an int mask
                // whose set bits select defaults, then a marker parameter that is passed as null.
                constructor = javaClass.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // Concurrent first calls may each look up the constructor and store the same one,
                // so the cache needs no lock.
                this.constructorRef = constructor
            }
            // Passing mask0 lets each flag whose bit is still set take its declared default,
            // false, rather than the placeholder.
            return constructor.newInstance(dcCharging, iec61851, iEC15118AC, iEC15118DC, acCharging, autoCharge, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: StandardsCompatibility?) {
        // Writing a null value is rejected; nullable fields need this adapter wrapped with
        // nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every flag is written, including false ones, so output always has all six keys in option
        // order.
        writer.beginObject()
        writer.name("DCCharging")
        booleanAdapter.toJson(writer, value.dcCharging)
        writer.name("IEC61851")
        booleanAdapter.toJson(writer, value.iec61851)
        writer.name("IEC15118AC")
        booleanAdapter.toJson(writer, value.iEC15118AC)
        writer.name("IEC15118DC")
        booleanAdapter.toJson(writer, value.iEC15118DC)
        writer.name("ACCharging")
        booleanAdapter.toJson(writer, value.acCharging)
        writer.name("AutoCharge")
        booleanAdapter.toJson(writer, value.autoCharge)
        writer.endObject()
    }

    /**
     * Volatile makes a constructor cached by one thread visible to later parses on other threads.
     */
    @Volatile
    private var constructorRef: Constructor<StandardsCompatibility>? = null
}
