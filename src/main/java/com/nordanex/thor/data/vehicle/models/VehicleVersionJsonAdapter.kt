/*
 * Converts VehicleVersion objects to and from JSON objects whose keys are capitalised, such as
 * "Id" and "ACconnectorType". Reading matches each key against a fixed options table, decodes its
 * value with a per-type delegate adapter, and sets a bitmask recording which optional keys
 * appeared. When every optional key was present it calls the ordinary constructor; otherwise it
 * calls a constructor found by reflection that fills in the class's defaults for the absent ones.
 * That constructor is looked up once and cached in a volatile field shared by all calls, and
 * writing emits the same keys in the same order.
 */
package com.nordanex.thor.data.vehicle.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VehicleVersionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VehicleVersion>() {
  /**
   * The position of each key here is the index selectName returns, so it is both the case number
   * in fromJson and the mask bit that case clears. Reordering or inserting keys would shift every
   * case and bit, and matching is exact, so "id" or "ACConnectorType" would be treated as unknown.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "Title", "YearFrom",
      "YearTo", "MaximumRange", "BatteryCapacity", "ACconnectorType", "MinChargingCurrentAC",
      "MaxChargingCurrentAC", "NumberOfPhases", "DCconnectorType", "MinChargingPowerDC",
      "MaxChargingPowerDC", "VoltageDCCharging", "StandardsCompatibility", "ACMaxPower",
      "DCMaxPower", "BrandId", "Name", "Year", "ChargingPorts", "ImageUrl")

  /**
   * Delegates are resolved once, when the adapter is built, and reused on every call. The trailing
   * name only labels the lookup in Moshi's error messages. This non-null Int adapter handles only
   * Id, and a JSON null read through it yields null, which fromJson turns into an error.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * The boxed Int type lets a JSON null decode to null instead of failing. This one adapter serves
   * YearFrom, YearTo, MaximumRange, NumberOfPhases, BrandId and Year.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "yearFrom")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "batteryCapacity")

  private val nullableConnectorTypeInfoAdapter: JsonAdapter<ConnectorTypeInfo?> =
      moshi.adapter(ConnectorTypeInfo::class.java, emptySet(), "acConnectorType")

  private val nullableStandardsCompatibilityAdapter: JsonAdapter<StandardsCompatibility?> =
      moshi.adapter(StandardsCompatibility::class.java, emptySet(),
      "standardsCompatibility")

  /**
   * The parameterized List<String> type keeps the element type for Moshi; the bare List class
   * would lose it.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "chargingPorts")

  /**
   * Volatile so a constructor cached by one thread is visible to others. If two threads race on
   * the first lookup, each finds and stores the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<VehicleVersion>? = null

  override fun toString(): String = "GeneratedJsonAdapter(VehicleVersion)"

  /**
   * Values are collected in locals first because the object can only be built once the whole JSON
   * object has been read, and key order in the input is arbitrary.
   */
  override fun fromJson(reader: JsonReader): VehicleVersion {
    var localId: Int? = null
    var localTitle: String? = null
    var localYearFrom: Int? = null
    var localYearTo: Int? = null
    var localMaximumRange: Int? = null
    var localBatteryCapacity: Double? = null
    var localAcConnectorType: ConnectorTypeInfo? = null
    var localMinChargingCurrentAC: Double? = null
    var localMaxChargingCurrentAC: Double? = null
    var localNumberOfPhases: Int? = null
    var localDcConnectorType: ConnectorTypeInfo? = null
    var localMinChargingPowerDC: Double? = null
    var localMaxChargingPowerDC: Double? = null
    var localVoltageDCCharging: Double? = null
    var localStandardsCompatibility: StandardsCompatibility? = null
    var localAcMaxPower: Double? = null
    var localDcMaxPower: Double? = null
    var localBrandId: Int? = null
    var localName: String? = null
    var localYear: Int? = null
    var localChargingPorts: List<String>? = null
    var localImageUrl: String? = null
    // Starting from all ones, each optional key found clears its own bit (key index k clears bit
    // k, for k from 1 to 21). Bit 0 belongs to Id, which has no default, so it is never cleared. A
    // set bit later tells the defaults constructor to use the default for that parameter.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in the options table are skipped together with their whole value, nested
          // objects included, so extra server fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit "Id": null fails at once with a JsonDataException naming both the property
          // and the JSON key. An absent Id is caught only after the object has been read.
          localId = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("id", "Id", reader)
        }
        1 -> {
          localTitle = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit JSON null replaces
          // the constructor default rather than falling back to it. A repeated key overwrites the
          // local, and the later value wins.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          localYearFrom = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          localYearTo = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          localMaximumRange = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          localBatteryCapacity = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          localAcConnectorType = nullableConnectorTypeInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          localMinChargingCurrentAC = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          localMaxChargingCurrentAC = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          localNumberOfPhases = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          localDcConnectorType = nullableConnectorTypeInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          localMinChargingPowerDC = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          localMaxChargingPowerDC = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          localVoltageDCCharging = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          localStandardsCompatibility = nullableStandardsCompatibilityAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          localAcMaxPower = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          localDcMaxPower = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          localBrandId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          localName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          localYear = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          localChargingPorts = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          localImageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffc00001 has bit 0 and bits 22 to 31 set, which is exactly the state left once bits 1 to
    // 21 have all been cleared. For example, a payload lacking only "ImageUrl" leaves bit 21 set,
    // giving 0xffe00001, so the reflective branch is taken.
    if (mask0 == 0xffc00001.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return VehicleVersion(
          id = localId ?: throw Util.missingProperty("id", "Id", reader),
          title = localTitle,
          yearFrom = localYearFrom,
          yearTo = localYearTo,
          maximumRange = localMaximumRange,
          batteryCapacity = localBatteryCapacity,
          acConnectorType = localAcConnectorType,
          minChargingCurrentAC = localMinChargingCurrentAC,
          maxChargingCurrentAC = localMaxChargingCurrentAC,
          numberOfPhases = localNumberOfPhases,
          dcConnectorType = localDcConnectorType,
          minChargingPowerDC = localMinChargingPowerDC,
          maxChargingPowerDC = localMaxChargingPowerDC,
          voltageDCCharging = localVoltageDCCharging,
          standardsCompatibility = localStandardsCompatibility,
          acMaxPower = localAcMaxPower,
          dcMaxPower = localDcMaxPower,
          brandId = localBrandId,
          name = localName,
          year = localYear,
          chargingPorts = localChargingPorts,
          imageUrl = localImageUrl
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          VehicleVersion::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaObjectType, Double::class.javaObjectType, ConnectorTypeInfo::class.java,
          Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType,
          ConnectorTypeInfo::class.java, Double::class.javaObjectType,
          Double::class.javaObjectType, Double::class.javaObjectType,
          StandardsCompatibility::class.java, Double::class.javaObjectType,
          Double::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          Int::class.javaObjectType, List::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The first lookup is stored so later reads skip the reflection cost.
        this.constructorRef = it
      }
      // Arguments follow the constructor's declared parameter order: the 22 values, then mask0 so
      // absent parameters get their defaults, then null for the marker parameter. A missing Id
      // throws here, before any object is built.
      return localConstructor.newInstance(
          localId ?: throw Util.missingProperty("id", "Id", reader),
          localTitle,
          localYearFrom,
          localYearTo,
          localMaximumRange,
          localBatteryCapacity,
          localAcConnectorType,
          localMinChargingCurrentAC,
          localMaxChargingCurrentAC,
          localNumberOfPhases,
          localDcConnectorType,
          localMinChargingPowerDC,
          localMaxChargingPowerDC,
          localVoltageDCCharging,
          localStandardsCompatibility,
          localAcMaxPower,
          localDcMaxPower,
          localBrandId,
          localName,
          localYear,
          localChargingPorts,
          localImageUrl,
          mask0,
          null
      )
    }
  }

  /**
   * A null value is rejected rather than written as JSON null; callers wanting nulls must wrap
   * this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: VehicleVersion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key strings match the options table, so this output reads back through fromJson. Whether
    // null fields appear in the output is left to the writer's own null-serialisation setting.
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
    nullableConnectorTypeInfoAdapter.toJson(writer, value_.acConnectorType)
    writer.name("MinChargingCurrentAC")
    nullableDoubleAdapter.toJson(writer, value_.minChargingCurrentAC)
    writer.name("MaxChargingCurrentAC")
    nullableDoubleAdapter.toJson(writer, value_.maxChargingCurrentAC)
    writer.name("NumberOfPhases")
    nullableIntAdapter.toJson(writer, value_.numberOfPhases)
    writer.name("DCconnectorType")
    nullableConnectorTypeInfoAdapter.toJson(writer, value_.dcConnectorType)
    writer.name("MinChargingPowerDC")
    nullableDoubleAdapter.toJson(writer, value_.minChargingPowerDC)
    writer.name("MaxChargingPowerDC")
    nullableDoubleAdapter.toJson(writer, value_.maxChargingPowerDC)
    writer.name("VoltageDCCharging")
    nullableDoubleAdapter.toJson(writer, value_.voltageDCCharging)
    writer.name("StandardsCompatibility")
    nullableStandardsCompatibilityAdapter.toJson(writer, value_.standardsCompatibility)
    writer.name("ACMaxPower")
    nullableDoubleAdapter.toJson(writer, value_.acMaxPower)
    writer.name("DCMaxPower")
    nullableDoubleAdapter.toJson(writer, value_.dcMaxPower)
    writer.name("BrandId")
    nullableIntAdapter.toJson(writer, value_.brandId)
    writer.name("Name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("Year")
    nullableIntAdapter.toJson(writer, value_.year)
    writer.name("ChargingPorts")
    nullableListOfStringAdapter.toJson(writer, value_.chargingPorts)
    writer.name("ImageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.endObject()
  }
}
