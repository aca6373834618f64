/*
 * Converts a vehicle version JSON object to and from VehicleVersionResponse using Moshi. Reading
 * matches each key against a fixed name table, decodes the value with a type-specific delegate
 * adapter, and records in a bit mask which optional properties appeared. If every optional
 * property appeared, the class is built through its normal constructor. Otherwise the Kotlin
 * default-argument constructor is found by reflection, cached, and given the mask so the class's
 * own defaults fill the missing ones. Writing emits the same seventeen keys in the same order.
 */
package com.nordanex.thor.data.vehicle.models.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JsonAdapter for [VehicleVersionResponse]
 */
class VehicleVersionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VehicleVersionResponse>() {

    /**
     * The position of each name is the index selectName returns, so the order here must match the
     * branches in fromJson and the bits cleared there. Matching is case-sensitive, so
     * "ACconnectorType" and "ACMaxPower" are distinct keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Id", "Title", "YearFrom", "YearTo", "MaximumRange",
        "BatteryCapacity", "ACconnectorType", "MinChargingCurrentAC",
        "MaxChargingCurrentAC", "NumberOfPhases", "DCconnectorType",
        "MinChargingPowerDC", "MaxChargingPowerDC", "VoltageDCCharging",
        "StandardsCompatibility", "ACMaxPower", "DCMaxPower"
    )

    /**
     * Delegates are grouped by value type, not by field: nullableIntAdapter serves four
     * properties, nullableDoubleAdapter eight, and the connector adapter both AC and DC connector
     * types.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "yearFrom")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "batteryCapacity")
    private val nullableConnectorTypeResponseAdapter: JsonAdapter<ConnectorTypeResponse?> = moshi.adapter(ConnectorTypeResponse::class.java, emptySet(), "acConnectorType")
    private val nullableStandardsCompatibilityResponseAdapter: JsonAdapter<StandardsCompatibilityResponse?> = moshi.adapter(StandardsCompatibilityResponse::class.java, emptySet(), "standardsCompatibility")

    /**
     * Filled on the first read that needs defaults. Concurrent first calls may each run the lookup
     * and store an equivalent reference; the annotation makes a stored value visible to other
     * threads.
     */
    @Volatile
    private var constructorRef: Constructor<VehicleVersionResponse>? = null

    override fun fromJson(reader: JsonReader): VehicleVersionResponse {
        reader.beginObject()
        // All 32 bits start set. Each optional property found clears its own bit, and a set bit
        // later tells the default constructor to use that parameter's default.
        var mask = -1
        var id: Int? = null
        var title: String? = null
        var yearFrom: Int? = null
        var yearTo: Int? = null
        var maximumRange: Int? = null
        var batteryCapacity: Double? = null
        var acConnectorType: ConnectorTypeResponse? = null
        var minChargingCurrentAC: Double? = null
        var maxChargingCurrentAC: Double? = null
        var numberOfPhases: Int? = null
        var dcConnectorType: ConnectorTypeResponse? = null
        var minChargingPowerDC: Double? = null
        var maxChargingPowerDC: Double? = null
        var voltageDCCharging: Double? = null
        var standardsCompatibility: StandardsCompatibilityResponse? = null
        var acMaxPower: Double? = null
        var dcMaxPower: Double? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Id is the only required property and never touches the mask. An explicit JSON
                // null fails here; an absent key fails later when the object is built.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
                // Name index n clears bit n, so "Title" at index 1 clears bit 1: 0xFFFFFFFD is
                // every bit but bit 1. A JSON null still clears the bit, so null is kept rather
                // than replaced by a default.
                1 -> { title = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFFD.toInt() }
                2 -> { yearFrom = nullableIntAdapter.fromJson(reader); mask = mask and 0xFFFFFFFB.toInt() }
                3 -> { yearTo = nullableIntAdapter.fromJson(reader); mask = mask and 0xFFFFFFF7.toInt() }
                4 -> { maximumRange = nullableIntAdapter.fromJson(reader); mask = mask and 0xFFFFFFEF.toInt() }
                5 -> { batteryCapacity = nullableDoubleAdapter.fromJson(reader); mask = mask and 0xFFFFFFDF.toInt() }
                6 -> { acConnectorType = nullableConnectorTypeResponseAdapter.fromJson(reader); mask = mask and 0xFFFFFFBF.toInt() }
                7 -> { minChargingCurrentAC = nullableDoubleAdapter.fromJson(reader); mask = mask and 0xFFFFFF7F.toInt() }
                8 -> { maxChargingCurrentAC = nullableDoubleAdapter.fromJson(reader); mask = mask and 0xFFFFFEFF.toInt() }
                9 -> { numberOfPhases = nullableIntAdapter.fromJson(reader); mask = mask and 0xFFFFFDFF.toInt() }
                10 -> { dcConnectorType = nullableConnectorTypeResponseAdapter.fromJson(reader); mask = mask and 0xFFFFFBFF.toInt() }
                11 -> { minChargingPowerDC = nullableDoubleAdapter.fromJson(reader); mask = mask and 0xFFFFF7FF.toInt() }
                12 -> { maxChargingPowerDC = nullableDoubleAdapter.fromJson(reader); mask = mask and 0xFFFFEFFF.toInt() }
                13 -> { voltageDCCharging = nullableDoubleAdapter.fromJson(reader); mask = mask and 0xFFFFDFFF.toInt() }
                14 -> { standardsCompatibility = nullableStandardsCompatibilityResponseAdapter.fromJson(reader); mask = mask and 0xFFFFBFFF.toInt() }
                15 -> { acMaxPower = nullableDoubleAdapter.fromJson(reader); mask = mask and 0xFFFF7FFF.toInt() }
                // The last optional property, index 16, clears bit 16. If a key repeats, the later
                // value overwrites the earlier one and the bit stays cleared.
                16 -> { dcMaxPower = nullableDoubleAdapter.fromJson(reader); mask = mask and 0xFFFEFFFF.toInt() }
                -1 -> {
                    // Unknown keys are consumed along with their values so the reader stays
                    // aligned for the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Fails if the object is not properly closed, before any instance is built.
        reader.endObject()

        // With bits 1 through 16 cleared and bit 0 still set, the mask is -1 minus (2^17 - 2),
        // which is -131071. Only when all sixteen optional keys were present does this branch skip
        // reflection.
        if (mask == -131071) {
            return VehicleVersionResponse(
                id = id ?: throw Util.missingProperty("id", "Id", reader),
                title = title,
                yearFrom = yearFrom,
                yearTo = yearTo,
                maximumRange = maximumRange,
                batteryCapacity = batteryCapacity,
                acConnectorType = acConnectorType,
                minChargingCurrentAC = minChargingCurrentAC,
                maxChargingCurrentAC = maxChargingCurrentAC,
                numberOfPhases = numberOfPhases,
                dcConnectorType = dcConnectorType,
                minChargingPowerDC = minChargingPowerDC,
                maxChargingPowerDC = maxChargingPowerDC,
                voltageDCCharging = voltageDCCharging,
                standardsCompatibility = standardsCompatibility,
                acMaxPower = acMaxPower,
                dcMaxPower = dcMaxPower
            )
        } else {
            // The volatile field is read once into a local so the check and the later use see the
            // same reference.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The lookup takes the seventeen property types in declaration order, then an int
                // for the mask and the marker type. Id uses the primitive int because it is
                // non-null, while the optional numbers use boxed types.
                localConstructor = VehicleVersionResponse::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Double::class.javaObjectType,
                    ConnectorTypeResponse::class.java,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Int::class.javaObjectType,
                    ConnectorTypeResponse::class.java,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    StandardsCompatibilityResponse::class.java,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            }
            // The mask decides which arguments are used and which are replaced by defaults. The
            // final null fills the marker slot that the synthetic constructor requires.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "Id", reader),
                title,
                yearFrom,
                yearTo,
                maximumRange,
                batteryCapacity,
                acConnectorType,
                minChargingCurrentAC,
                maxChargingCurrentAC,
                numberOfPhases,
                dcConnectorType,
                minChargingPowerDC,
                maxChargingPowerDC,
                voltageDCCharging,
                standardsCompatibility,
                acMaxPower,
                dcMaxPower,
                mask,
                null
            )
        }
    }

    /**
     * Null input throws instead of writing a JSON null, so nullable values must go through
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: VehicleVersionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including null ones; whether null-valued keys appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value_.id)
        writer.name("Title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("YearFrom")
        nullableIntAdapter.toJson(writer, value_.yearFrom)
        writer.name("YearTo")
        nullableIntAdapter.toJson(writer, value_.yearTo)
        writer.name("MaximumRange")
        nullableIntAdapter.toJson(writer, value_.maximumRange)
        writer.name("BatteryCapacity")
        nullableDoubleAdapter.toJson(writer, value_.batteryCapacity)
        writer.name("ACconnectorType")
        nullableConnectorTypeResponseAdapter.toJson(writer, value_.acConnectorType)
        writer.name("MinChargingCurrentAC")
        nullableDoubleAdapter.toJson(writer, value_.minChargingCurrentAC)
        writer.name("MaxChargingCurrentAC")
        nullableDoubleAdapter.toJson(writer, value_.maxChargingCurrentAC)
        writer.name("NumberOfPhases")
        nullableIntAdapter.toJson(writer, value_.numberOfPhases)
        writer.name("DCconnectorType")
        nullableConnectorTypeResponseAdapter.toJson(writer, value_.dcConnectorType)
        writer.name("MinChargingPowerDC")
        nullableDoubleAdapter.toJson(writer, value_.minChargingPowerDC)
        writer.name("MaxChargingPowerDC")
        nullableDoubleAdapter.toJson(writer, value_.maxChargingPowerDC)
        writer.name("VoltageDCCharging")
        nullableDoubleAdapter.toJson(writer, value_.voltageDCCharging)
        writer.name("StandardsCompatibility")
        nullableStandardsCompatibilityResponseAdapter.toJson(writer, value_.standardsCompatibility)
        writer.name("ACMaxPower")
        nullableDoubleAdapter.toJson(writer, value_.acMaxPower)
        writer.name("DCMaxPower")
        nullableDoubleAdapter.toJson(writer, value_.dcMaxPower)
        writer.endObject()
    }

    /**
     * Labels the adapter when Moshi's adapter chain is printed or logged.
     */
    override fun toString(): String = "GeneratedJsonAdapter(VehicleVersionResponse)"
}
