/*
 * Converts between the instance-settings JSON object and InstanceDataObj in both directions, using
 * one shared Moshi adapter per value type. fromJson collects each key into a nullable local chosen
 * by the key's position in options, and records in three 32-bit masks which defaulted parameters
 * were present. If all of them were, it calls the primary constructor directly; otherwise it looks
 * up the synthetic constructor by reflection once, caches it in constructorRef, and passes the
 * masks so that omitted properties receive their declared defaults. toJson writes every property
 * back under the same keys and in the same order.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InstanceDataObjJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InstanceDataObj>() {
  /**
   * A key's position in this list is the number selectName returns, the when branch taken in
   * fromJson and the constructor parameter index, so this list, the branches, the masks and the
   * getDeclaredConstructor type list must all change together. Parameter i maps to bit i % 32 of
   * mask i / 32: PrepaymentTopUpFundsValuesList at position 36 is bit 4 of mask1, which is why its
   * branch ANDs with 0xffffffef.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "InstanceId",
      "DefaultUICulture",
      "DefaultGeoLocation",
      "CurrencyCode",
      "AdHocRegistrationSupported",
      "SubscribersOnlineRegistrationSupported",
      "FrontEndBusinessSiteURL",
      "FrontEndSearchRadius",
      "AdvertisingBeforeSessionEnabled",
      "CheckIfVehicleConnectedBeforeStartCharging",
      "EnableDirectStartChargingOnFrontEnd",
      "MinAccountAmountToStartCharging",
      "ReservationsEnabled",
      "SupportEmail",
      "PaymentEnabled",
      "HotlinePhoneNumber",
      "ExternalPaymentDashboardLink",
      "ExternalPaymentDashboardEnabled",
      "ExternalRegistrationLink",
      "ExternalProfileManagementLink",
      "ExternalVehicleManagementLink",
      "ExternalHelpDeskLinkRoot",
      "ExternalHelpDeskEnabled",
      "ExternalVehicleManagementEnabled",
      "ExternalProfileManagementEnabled",
      "ExternalRegistrationEnabled",
      "ExternalSessionListEnabled",
      "ExternalSessionListLink",
      "TimeReserveBeforeExecution",
      "TimeReservationCannotChange",
      "ExternalPasswordResetEnabled",
      "ExternalPasswordResetLink",
      "RequiredPasswordStrengthOceanAuthUser",
      "FrontEndRoamingLocationsShowByDefault",
      "ContractTypeIdUsedForAdHocUsers",
      "ShowMapPinsInClustersNative",
      "PrepaymentTopUpFundsValuesList",
      "PrepaymentTopUpFundsValueCustom",
      "CouponsEnabled",
      "GoogleAppId",
      "FacebookAppId",
      "AdvertismentTimeout",
      "DisplayDefaultPriceForNotLoggedIn",
      "HideSearchFilterSelectPOIType",
      "ConnectorCodeExampleFor3rdPartyRFIDCards",
      "ListOfCompatible3rdPartyRFIDCards",
      "RFIDCardEnableActivatingNonAssignedCards",
      "RFIDCardEnableRegistring3rdParty",
      "RFIDCardsListEnabled",
      "DefinesIfValidFromIsRequiredWhenAddingRfidCard",
      "RequireEnteringValidFromDateToDisplayTopUpAccountStatus",
      "MaxPowerFilter",
      "LimitSessionBySOC",
      "LimitSessionByTime",
      "LimitSessionByEnergy",
      "HideUserSettings",
      "MaximumFundsPrepaymentTopUp",
      "MinimumFundsPrepaymentTopUp",
      "MaximumFundsPrepaymentAccount",
      "NewsEnabled",
      "FaqEnabled",
      "NewsExternalEndpoint",
      "FaqExternalEndpoint",
      "DriverCanSwitchBetweenAccountsInDriverApp",
      "RecaptchaKey",
      "ExternalSubscriptionPackagesManagementEnabled",
      "ExternalSubscriptionPackagesManagementLink",
      "MobileAppEnableAdhocLink",
      "MobileAppEnabledAdhocLink",
      "MobileRecaptchaEnabled",
      "MobileRecaptchaKeyAndroid",
      "EnableISO15118PnC",
      "EnableAutoCharge")

  /**
   * Built once and shared by every non-null Int property (InstanceId,
   * ContractTypeIdUsedForAdHocUsers, AdvertismentTimeout, MaxPowerFilter), not only the one named
   * in the lookup; because it is for the primitive type, a JSON null ends in JsonDataException.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "InstanceId")

  /**
   * Used for the non-null String properties; each call site turns a null result into
   * unexpectedNull, so a JSON null for DefaultUICulture, CurrencyCode or either of the two
   * third-party RFID texts is rejected.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "DefaultUICulture")

  /**
   * Comes from the same String lookup as stringAdapter; the only difference is at the call sites,
   * which keep its null result instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "DefaultGeoLocation")

  /**
   * Primitive boolean adapter shared by every Boolean flag, defaulted or not; none of the Booleans
   * in this class is nullable.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "AdHocRegistrationSupported")

  /**
   * Used only for FrontEndSearchRadius, both when reading and when writing.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "FrontEndSearchRadius")

  /**
   * Uses the object type rather than the primitive so that a JSON null comes back as null; only
   * MinAccountAmountToStartCharging uses it.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "MinAccountAmountToStartCharging")

  /**
   * Boxed Int adapter for the two nullable reservation times; the primitive intAdapter above would
   * fail on a JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "TimeReserveBeforeExecution")

  /**
   * Built from a parameterized List<String> type so that Moshi also resolves the element adapter;
   * used only for PrepaymentTopUpFundsValuesList, which is non-null, so a JSON null for the whole
   * list is rejected.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "PrepaymentTopUpFundsValuesList")

  /**
   * Primitive Double adapter for the three non-null prepayment amounts; these are defaulted, so
   * their keys may be absent, but a JSON null is not accepted.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "MaximumFundsPrepaymentTopUp")

  /** The synthetic constructor that fills the defaulted parameters, looked up once. */
  @Volatile
  private var constructorRef: Constructor<InstanceDataObj>? = null

  /**
   * 37 is the exact length of the text built: 21 for the prefix with its opening parenthesis, 15
   * for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("InstanceDataObj").append(')')
  }

  /**
   * Reads one JSON object, starting with the reader at its opening brace, and returns a new
   * InstanceDataObj. Reading and validation are separate: the loop only stores values and updates
   * the masks, and required-property checks run while the constructor arguments are assembled. A
   * missing key is therefore reported only after the whole object, including unknown keys, has
   * been consumed.
   */
  override fun fromJson(reader: JsonReader): InstanceDataObj {
    // Each local mirrors one constructor parameter and stays null until its key is seen; for
    // required properties, that null is what missingProperty later detects.
    var _InstanceId: Int? = null
    var _DefaultUICulture: String? = null
    var _DefaultGeoLocation: String? = null
    var _CurrencyCode: String? = null
    var _AdHocRegistrationSupported: Boolean? = null
    var _SubscribersOnlineRegistrationSupported: Boolean? = null
    var _FrontEndBusinessSiteURL: String? = null
    var _FrontEndSearchRadius: Float? = null
    var _AdvertisingBeforeSessionEnabled: Boolean? = null
    var _CheckIfVehicleConnectedBeforeStartCharging: Boolean? = null
    var _EnableDirectStartChargingOnFrontEnd: Boolean? = null
    var _MinAccountAmountToStartCharging: Double? = null
    var _ReservationsEnabled: Boolean? = null
    var _SupportEmail: String? = null
    var _PaymentEnabled: Boolean? = null
    var _HotlinePhoneNumber: String? = null
    var _ExternalPaymentDashboardLink: String? = null
    var _ExternalPaymentDashboardEnabled: Boolean? = null
    var _ExternalRegistrationLink: String? = null
    var _ExternalProfileManagementLink: String? = null
    var _ExternalVehicleManagementLink: String? = null
    var _ExternalHelpDeskLinkRoot: String? = null
    var _ExternalHelpDeskEnabled: Boolean? = null
    var _ExternalVehicleManagementEnabled: Boolean? = null
    var _ExternalProfileManagementEnabled: Boolean? = null
    var _ExternalRegistrationEnabled: Boolean? = null
    var _ExternalSessionListEnabled: Boolean? = null
    var _ExternalSessionListLink: String? = null
    var _TimeReserveBeforeExecution: Int? = null
    var _TimeReservationCannotChange: Int? = null
    var _ExternalPasswordResetEnabled: Boolean? = null
    var _ExternalPasswordResetLink: String? = null
    var _RequiredPasswordStrengthOceanAuthUser: String? = null
    var _FrontEndRoamingLocationsShowByDefault: Boolean? = null
    var _ContractTypeIdUsedForAdHocUsers: Int? = null
    var _ShowMapPinsInClustersNative: Boolean? = null
    var _PrepaymentTopUpFundsValuesList: List<String>? = null
    var _PrepaymentTopUpFundsValueCustom: Boolean? = null
    var _CouponsEnabled: Boolean? = null
    var _GoogleAppId: String? = null
    var _FacebookAppId: String? = null
    // Defaulted primitive properties start at 0, false or 0.0 rather than null, because
    // Constructor.newInstance must unbox every argument for a primitive parameter and throws
    // IllegalArgumentException on null. When the key is absent, the mask bit stays set and the
    // synthetic constructor replaces this value with the declared default. The direct call never
    // receives these initial values, because it requires every defaulted key to have been read.
    // Defaulted reference types such as ConnectorCodeExampleFor3rdPartyRFIDCards start at null,
    // which a reference parameter accepts.
    var _AdvertismentTimeout: Int? = 0
    var _DisplayDefaultPriceForNotLoggedIn: Boolean? = false
    var _HideSearchFilterSelectPOIType: Boolean? = false
    var _ConnectorCodeExampleFor3rdPartyRFIDCards: String? = null
    var _ListOfCompatible3rdPartyRFIDCards: String? = null
    var _RFIDCardEnableActivatingNonAssignedCards: Boolean? = false
    var _RFIDCardEnableRegistring3rdParty: Boolean? = false
    var _RFIDCardsListEnabled: Boolean? = false
    var _DefinesIfValidFromIsRequiredWhenAddingRfidCard: Boolean? = false
    var _RequireEnteringValidFromDateToDisplayTopUpAccountStatus: Boolean? = false
    var _MaxPowerFilter: Int? = 0
    var _LimitSessionBySOC: Boolean? = false
    var _LimitSessionByTime: Boolean? = false
    var _LimitSessionByEnergy: Boolean? = false
    var _HideUserSettings: Boolean? = false
    var _MaximumFundsPrepaymentTopUp: Double? = 0.0
    var _MinimumFundsPrepaymentTopUp: Double? = 0.0
    var _MaximumFundsPrepaymentAccount: Double? = 0.0
    var _NewsEnabled: Boolean? = false
    var _FaqEnabled: Boolean? = false
    var _NewsExternalEndpoint: String? = null
    var _FaqExternalEndpoint: String? = null
    var _DriverCanSwitchBetweenAccountsInDriverApp: Boolean? = null
    var _RecaptchaKey: String? = null
    var _ExternalSubscriptionPackagesManagementEnabled: Boolean? = false
    var _ExternalSubscriptionPackagesManagementLink: String? = null
    var _MobileAppEnableAdhocLink: Boolean? = false
    var _MobileAppEnabledAdhocLink: String? = null
    var _MobileRecaptchaEnabled: Boolean? = false
    var _MobileRecaptchaKeyAndroid: String? = null
    var _EnableISO15118PnC: Boolean? = false
    var _EnableAutoCharge: Boolean? = false
    // All bits start set, which the synthetic constructor reads as "use the default"; each
    // defaulted key that is found clears its bit. Bits for parameters without a default are never
    // cleared and are ignored by that constructor, so mask0, which covers positions 0 to 31 where
    // nothing is defaulted, always stays -1.
    var mask0 = -1
    var mask1 = -1
    var mask2 = -1
    // Fails with a JsonDataException if the next token is not an object start.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 without consuming the name when the
      // key is not listed. The order of keys in the JSON does not matter, and a repeated key
      // simply overwrites the earlier value; its mask bit has already been cleared.
      when (reader.selectName(options)) {
        // Two distinct failures: an explicit JSON null on a non-null property fails while it is
        // being read, either inside a primitive adapter or at this throw, whereas an absent key is
        // detected only after the loop, in missingProperty. Both raise JsonDataException naming
        // the Kotlin property and the JSON key, which are the same strings in this class.
        0 -> _InstanceId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("InstanceId", "InstanceId", reader)
        1 -> _DefaultUICulture = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DefaultUICulture", "DefaultUICulture", reader)
        // Nullable properties keep whatever the adapter returns, so an explicit null and an absent
        // key both leave the property null, and neither throws.
        2 -> _DefaultGeoLocation = nullableStringAdapter.fromJson(reader)
        3 -> _CurrencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("CurrencyCode", "CurrencyCode", reader)
        4 -> _AdHocRegistrationSupported = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AdHocRegistrationSupported", "AdHocRegistrationSupported", reader)
        5 -> _SubscribersOnlineRegistrationSupported = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("SubscribersOnlineRegistrationSupported", "SubscribersOnlineRegistrationSupported", reader)
        6 -> _FrontEndBusinessSiteURL = nullableStringAdapter.fromJson(reader)
        7 -> _FrontEndSearchRadius = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("FrontEndSearchRadius", "FrontEndSearchRadius", reader)
        8 -> _AdvertisingBeforeSessionEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AdvertisingBeforeSessionEnabled", "AdvertisingBeforeSessionEnabled", reader)
        9 -> _CheckIfVehicleConnectedBeforeStartCharging = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("CheckIfVehicleConnectedBeforeStartCharging", "CheckIfVehicleConnectedBeforeStartCharging", reader)
        10 -> _EnableDirectStartChargingOnFrontEnd = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("EnableDirectStartChargingOnFrontEnd", "EnableDirectStartChargingOnFrontEnd", reader)
        // The only nullable Double; it is read through the boxed adapter so that null survives,
        // and the constructor lookup below lists it as Double's object type to match.
        11 -> _MinAccountAmountToStartCharging = nullableDoubleAdapter.fromJson(reader)
        12 -> _ReservationsEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ReservationsEnabled", "ReservationsEnabled", reader)
        13 -> _SupportEmail = nullableStringAdapter.fromJson(reader)
        14 -> _PaymentEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("PaymentEnabled", "PaymentEnabled", reader)
        15 -> _HotlinePhoneNumber = nullableStringAdapter.fromJson(reader)
        16 -> _ExternalPaymentDashboardLink = nullableStringAdapter.fromJson(reader)
        17 -> _ExternalPaymentDashboardEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ExternalPaymentDashboardEnabled", "ExternalPaymentDashboardEnabled", reader)
        18 -> _ExternalRegistrationLink = nullableStringAdapter.fromJson(reader)
        19 -> _ExternalProfileManagementLink = nullableStringAdapter.fromJson(reader)
        20 -> _ExternalVehicleManagementLink = nullableStringAdapter.fromJson(reader)
        21 -> _ExternalHelpDeskLinkRoot = nullableStringAdapter.fromJson(reader)
        22 -> _ExternalHelpDeskEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ExternalHelpDeskEnabled", "ExternalHelpDeskEnabled", reader)
        23 -> _ExternalVehicleManagementEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ExternalVehicleManagementEnabled", "ExternalVehicleManagementEnabled", reader)
        24 -> _ExternalProfileManagementEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ExternalProfileManagementEnabled", "ExternalProfileManagementEnabled", reader)
        25 -> _ExternalRegistrationEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ExternalRegistrationEnabled", "ExternalRegistrationEnabled", reader)
        26 -> _ExternalSessionListEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ExternalSessionListEnabled", "ExternalSessionListEnabled", reader)
        27 -> _ExternalSessionListLink = nullableStringAdapter.fromJson(reader)
        // The two reservation times are nullable Ints read through the boxed adapter; like other
        // nullable properties without defaults, they are not tracked in any mask.
        28 -> _TimeReserveBeforeExecution = nullableIntAdapter.fromJson(reader)
        29 -> _TimeReservationCannotChange = nullableIntAdapter.fromJson(reader)
        30 -> _ExternalPasswordResetEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ExternalPasswordResetEnabled", "ExternalPasswordResetEnabled", reader)
        31 -> _ExternalPasswordResetLink = nullableStringAdapter.fromJson(reader)
        32 -> _RequiredPasswordStrengthOceanAuthUser = nullableStringAdapter.fromJson(reader)
        33 -> _FrontEndRoamingLocationsShowByDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("FrontEndRoamingLocationsShowByDefault", "FrontEndRoamingLocationsShowByDefault", reader)
        34 -> _ContractTypeIdUsedForAdHocUsers = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ContractTypeIdUsedForAdHocUsers", "ContractTypeIdUsedForAdHocUsers", reader)
        35 -> _ShowMapPinsInClustersNative = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ShowMapPinsInClustersNative", "ShowMapPinsInClustersNative", reader)
        36 -> {
          // First defaulted parameter, at position 36. Unlike the nullable defaulted properties, a
          // JSON null is rejected here, so only a real list reaches the constructor or the cast on
          // the direct path.
          _PrepaymentTopUpFundsValuesList = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("PrepaymentTopUpFundsValuesList", "PrepaymentTopUpFundsValuesList", reader)
          // Clears bit 4 of mask1 (36 - 32 = 4; 0xffffffef is all ones except 0x10). In Kotlin,
          // 0xffffffef exceeds Int.MAX_VALUE and is a Long literal, so toInt() keeps its low 32
          // bits.
          mask1 = mask1 and 0xffffffef.toInt()
        }
        37 -> _PrepaymentTopUpFundsValueCustom = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("PrepaymentTopUpFundsValueCustom", "PrepaymentTopUpFundsValueCustom", reader)
        38 -> _CouponsEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("CouponsEnabled", "CouponsEnabled", reader)
        39 -> _GoogleAppId = nullableStringAdapter.fromJson(reader)
        40 -> _FacebookAppId = nullableStringAdapter.fromJson(reader)
        41 -> {
          _AdvertismentTimeout = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AdvertismentTimeout", "AdvertismentTimeout", reader)
          // Position 41 maps to bit 9 of mask1: 0xfffffdff lacks only 0x200, which is 2^9. Each
          // following branch clears the next bit, up to position 62 at bit 30 (0xbfffffff).
          mask1 = mask1 and 0xfffffdff.toInt()
        }
        42 -> {
          _DisplayDefaultPriceForNotLoggedIn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DisplayDefaultPriceForNotLoggedIn", "DisplayDefaultPriceForNotLoggedIn", reader)
          mask1 = mask1 and 0xfffffbff.toInt()
        }
        43 -> {
          _HideSearchFilterSelectPOIType = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("HideSearchFilterSelectPOIType", "HideSearchFilterSelectPOIType", reader)
          mask1 = mask1 and 0xfffff7ff.toInt()
        }
        44 -> {
          // A defaulted but non-null String: an explicit null is rejected, and only an absent key
          // falls back to the declared default. Its local starts null because a reference argument
          // may be null when its mask bit tells the constructor to use the default.
          _ConnectorCodeExampleFor3rdPartyRFIDCards = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ConnectorCodeExampleFor3rdPartyRFIDCards", "ConnectorCodeExampleFor3rdPartyRFIDCards", reader)
          mask1 = mask1 and 0xffffefff.toInt()
        }
        45 -> {
          _ListOfCompatible3rdPartyRFIDCards = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ListOfCompatible3rdPartyRFIDCards", "ListOfCompatible3rdPartyRFIDCards", reader)
          mask1 = mask1 and 0xffffdfff.toInt()
        }
        46 -> {
          _RFIDCardEnableActivatingNonAssignedCards = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RFIDCardEnableActivatingNonAssignedCards", "RFIDCardEnableActivatingNonAssignedCards", reader)
          mask1 = mask1 and 0xffffbfff.toInt()
        }
        47 -> {
          _RFIDCardEnableRegistring3rdParty = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RFIDCardEnableRegistring3rdParty", "RFIDCardEnableRegistring3rdParty", reader)
          mask1 = mask1 and 0xffff7fff.toInt()
        }
        48 -> {
          _RFIDCardsListEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RFIDCardsListEnabled", "RFIDCardsListEnabled", reader)
          mask1 = mask1 and 0xfffeffff.toInt()
        }
        49 -> {
          _DefinesIfValidFromIsRequiredWhenAddingRfidCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DefinesIfValidFromIsRequiredWhenAddingRfidCard", "DefinesIfValidFromIsRequiredWhenAddingRfidCard", reader)
          mask1 = mask1 and 0xfffdffff.toInt()
        }
        50 -> {
          _RequireEnteringValidFromDateToDisplayTopUpAccountStatus = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("RequireEnteringValidFromDateToDisplayTopUpAccountStatus", "RequireEnteringValidFromDateToDisplayTopUpAccountStatus", reader)
          mask1 = mask1 and 0xfffbffff.toInt()
        }
        51 -> {
          _MaxPowerFilter = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("MaxPowerFilter", "MaxPowerFilter", reader)
          // Position 51 maps to bit 19; clearing 0x80000 gives 0xfff7ffff.
          mask1 = mask1 and 0xfff7ffff.toInt()
        }
        52 -> {
          _LimitSessionBySOC = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("LimitSessionBySOC", "LimitSessionBySOC", reader)
          mask1 = mask1 and 0xffefffff.toInt()
        }
        53 -> {
          _LimitSessionByTime = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("LimitSessionByTime", "LimitSessionByTime", reader)
          mask1 = mask1 and 0xffdfffff.toInt()
        }
        54 -> {
          _LimitSessionByEnergy = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("LimitSessionByEnergy", "LimitSessionByEnergy", reader)
          mask1 = mask1 and 0xffbfffff.toInt()
        }
        55 -> {
          _HideUserSettings = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("HideUserSettings", "HideUserSettings", reader)
          mask1 = mask1 and 0xff7fffff.toInt()
        }
        56 -> {
          // The three prepayment amounts use the primitive Double adapter: a missing key leaves
          // 0.0 for the constructor to replace with the default, and a present key clears bits 24,
          // 25 and 26 in turn.
          _MaximumFundsPrepaymentTopUp = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("MaximumFundsPrepaymentTopUp", "MaximumFundsPrepaymentTopUp", reader)
          mask1 = mask1 and 0xfeffffff.toInt()
        }
        57 -> {
          _MinimumFundsPrepaymentTopUp = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("MinimumFundsPrepaymentTopUp", "MinimumFundsPrepaymentTopUp", reader)
          mask1 = mask1 and 0xfdffffff.toInt()
        }
        58 -> {
          _MaximumFundsPrepaymentAccount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("MaximumFundsPrepaymentAccount", "MaximumFundsPrepaymentAccount", reader)
          mask1 = mask1 and 0xfbffffff.toInt()
        }
        59 -> {
          _NewsEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("NewsEnabled", "NewsEnabled", reader)
          mask1 = mask1 and 0xf7ffffff.toInt()
        }
        60 -> {
          _FaqEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("FaqEnabled", "FaqEnabled", reader)
          mask1 = mask1 and 0xefffffff.toInt()
        }
        61 -> {
          // A nullable defaulted property: an explicit null is accepted and still clears bit 29,
          // so the object receives null rather than the declared default, and only a missing key
          // keeps the default. The same holds for FaqExternalEndpoint, RecaptchaKey,
          // ExternalSubscriptionPackagesManagementLink, MobileAppEnabledAdhocLink and
          // MobileRecaptchaKeyAndroid.
          _NewsExternalEndpoint = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xdfffffff.toInt()
        }
        62 -> {
          _FaqExternalEndpoint = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xbfffffff.toInt()
        }
        // Position 63 has no default, so no bit is cleared here; bit 31 of mask1 stays set, which
        // is why the check after the loop expects 0x80000000 inside the mask1 value. Its local
        // starts null so that an absent key fails in missingProperty.
        63 -> _DriverCanSwitchBetweenAccountsInDriverApp = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("DriverCanSwitchBetweenAccountsInDriverApp", "DriverCanSwitchBetweenAccountsInDriverApp", reader)
        64 -> {
          _RecaptchaKey = nullableStringAdapter.fromJson(reader)
          // From position 64 onward, the bits go to mask2: 64 - 64 gives bit 0, hence 0xfffffffe.
          mask2 = mask2 and 0xfffffffe.toInt()
        }
        65 -> {
          _ExternalSubscriptionPackagesManagementEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ExternalSubscriptionPackagesManagementEnabled", "ExternalSubscriptionPackagesManagementEnabled", reader)
          mask2 = mask2 and 0xfffffffd.toInt()
        }
        66 -> {
          _ExternalSubscriptionPackagesManagementLink = nullableStringAdapter.fromJson(reader)
          mask2 = mask2 and 0xfffffffb.toInt()
        }
        67 -> {
          _MobileAppEnableAdhocLink = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("MobileAppEnableAdhocLink", "MobileAppEnableAdhocLink", reader)
          mask2 = mask2 and 0xfffffff7.toInt()
        }
        68 -> {
          _MobileAppEnabledAdhocLink = nullableStringAdapter.fromJson(reader)
          mask2 = mask2 and 0xffffffef.toInt()
        }
        69 -> {
          _MobileRecaptchaEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("MobileRecaptchaEnabled", "MobileRecaptchaEnabled", reader)
          mask2 = mask2 and 0xffffffdf.toInt()
        }
        70 -> {
          _MobileRecaptchaKeyAndroid = nullableStringAdapter.fromJson(reader)
          mask2 = mask2 and 0xffffffbf.toInt()
        }
        71 -> {
          _EnableISO15118PnC = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("EnableISO15118PnC", "EnableISO15118PnC", reader)
          mask2 = mask2 and 0xffffff7f.toInt()
        }
        72 -> {
          _EnableAutoCharge = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("EnableAutoCharge", "EnableAutoCharge", reader)
          // Last key, position 72, maps to bit 8 of mask2 (0x100); once positions 64 to 72 are all
          // present, mask2 is 0xfffffe00.
          mask2 = mask2 and 0xfffffeff.toInt()
        }
        -1 -> {
          // skipName is needed because selectName leaves an unlisted name unconsumed; skipValue
          // then discards the value however deeply nested, so unknown keys are ignored. A reader
          // set to failOnUnknown throws in skipName instead.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so that the reader is positioned after this object before any
    // argument checks run.
    reader.endObject()
    // mask0 stays all ones because no parameter at positions 0 to 31 has a default. In mask1,
    // positions 36 and 41 to 62 are defaulted; once they are all cleared, only bits 0 to 3, 5 to 8
    // and 31 remain set: 0xf + 0x1e0 + 0x80000000 = 0x800001ef. In mask2, positions 64 to 72 are
    // bits 0 to 8, leaving 0xfffffe00. When all three match, the primary constructor is called
    // without reflection. The casts cannot fail, because a bit is cleared only after its local has
    // received a value that was checked for null, or, for the nullable ones, the value is passed
    // on without a cast.
    if (mask0 == 0xffffffff.toInt() && mask1 == 0x800001ef.toInt() && mask2 == 0xfffffe00.toInt()) {
      // Every defaulted property was in the JSON.
      return InstanceDataObj(
          InstanceId = _InstanceId ?: throw Util.missingProperty("InstanceId", "InstanceId", reader),
          DefaultUICulture = _DefaultUICulture ?: throw Util.missingProperty("DefaultUICulture", "DefaultUICulture", reader),
          DefaultGeoLocation = _DefaultGeoLocation,
          CurrencyCode = _CurrencyCode ?: throw Util.missingProperty("CurrencyCode", "CurrencyCode", reader),
          AdHocRegistrationSupported = _AdHocRegistrationSupported ?: throw Util.missingProperty("AdHocRegistrationSupported", "AdHocRegistrationSupported", reader),
          SubscribersOnlineRegistrationSupported = _SubscribersOnlineRegistrationSupported ?: throw Util.missingProperty("SubscribersOnlineRegistrationSupported", "SubscribersOnlineRegistrationSupported", reader),
          FrontEndBusinessSiteURL = _FrontEndBusinessSiteURL,
          FrontEndSearchRadius = _FrontEndSearchRadius ?: throw Util.missingProperty("FrontEndSearchRadius", "FrontEndSearchRadius", reader),
          AdvertisingBeforeSessionEnabled = _AdvertisingBeforeSessionEnabled ?: throw Util.missingProperty("AdvertisingBeforeSessionEnabled", "AdvertisingBeforeSessionEnabled", reader),
          CheckIfVehicleConnectedBeforeStartCharging = _CheckIfVehicleConnectedBeforeStartCharging ?: throw Util.missingProperty("CheckIfVehicleConnectedBeforeStartCharging", "CheckIfVehicleConnectedBeforeStartCharging", reader),
          EnableDirectStartChargingOnFrontEnd = _EnableDirectStartChargingOnFrontEnd ?: throw Util.missingProperty("EnableDirectStartChargingOnFrontEnd", "EnableDirectStartChargingOnFrontEnd", reader),
          MinAccountAmountToStartCharging = _MinAccountAmountToStartCharging,
          ReservationsEnabled = _ReservationsEnabled ?: throw Util.missingProperty("ReservationsEnabled", "ReservationsEnabled", reader),
          SupportEmail = _SupportEmail,
          PaymentEnabled = _PaymentEnabled ?: throw Util.missingProperty("PaymentEnabled", "PaymentEnabled", reader),
          HotlinePhoneNumber = _HotlinePhoneNumber,
          ExternalPaymentDashboardLink = _ExternalPaymentDashboardLink,
          ExternalPaymentDashboardEnabled = _ExternalPaymentDashboardEnabled ?: throw Util.missingProperty("ExternalPaymentDashboardEnabled", "ExternalPaymentDashboardEnabled", reader),
          ExternalRegistrationLink = _ExternalRegistrationLink,
          ExternalProfileManagementLink = _ExternalProfileManagementLink,
          ExternalVehicleManagementLink = _ExternalVehicleManagementLink,
          ExternalHelpDeskLinkRoot = _ExternalHelpDeskLinkRoot,
          ExternalHelpDeskEnabled = _ExternalHelpDeskEnabled ?: throw Util.missingProperty("ExternalHelpDeskEnabled", "ExternalHelpDeskEnabled", reader),
          ExternalVehicleManagementEnabled = _ExternalVehicleManagementEnabled ?: throw Util.missingProperty("ExternalVehicleManagementEnabled", "ExternalVehicleManagementEnabled", reader),
          ExternalProfileManagementEnabled = _ExternalProfileManagementEnabled ?: throw Util.missingProperty("ExternalProfileManagementEnabled", "ExternalProfileManagementEnabled", reader),
          ExternalRegistrationEnabled = _ExternalRegistrationEnabled ?: throw Util.missingProperty("ExternalRegistrationEnabled", "ExternalRegistrationEnabled", reader),
          ExternalSessionListEnabled = _ExternalSessionListEnabled ?: throw Util.missingProperty("ExternalSessionListEnabled", "ExternalSessionListEnabled", reader),
          ExternalSessionListLink = _ExternalSessionListLink,
          TimeReserveBeforeExecution = _TimeReserveBeforeExecution,
          TimeReservationCannotChange = _TimeReservationCannotChange,
          ExternalPasswordResetEnabled = _ExternalPasswordResetEnabled ?: throw Util.missingProperty("ExternalPasswordResetEnabled", "ExternalPasswordResetEnabled", reader),
          ExternalPasswordResetLink = _ExternalPasswordResetLink,
          RequiredPasswordStrengthOceanAuthUser = _RequiredPasswordStrengthOceanAuthUser,
          FrontEndRoamingLocationsShowByDefault = _FrontEndRoamingLocationsShowByDefault ?: throw Util.missingProperty("FrontEndRoamingLocationsShowByDefault", "FrontEndRoamingLocationsShowByDefault", reader),
          ContractTypeIdUsedForAdHocUsers = _ContractTypeIdUsedForAdHocUsers ?: throw Util.missingProperty("ContractTypeIdUsedForAdHocUsers", "ContractTypeIdUsedForAdHocUsers", reader),
          ShowMapPinsInClustersNative = _ShowMapPinsInClustersNative ?: throw Util.missingProperty("ShowMapPinsInClustersNative", "ShowMapPinsInClustersNative", reader),
          PrepaymentTopUpFundsValuesList = _PrepaymentTopUpFundsValuesList as List<String>,
          PrepaymentTopUpFundsValueCustom = _PrepaymentTopUpFundsValueCustom ?: throw Util.missingProperty("PrepaymentTopUpFundsValueCustom", "PrepaymentTopUpFundsValueCustom", reader),
          CouponsEnabled = _CouponsEnabled ?: throw Util.missingProperty("CouponsEnabled", "CouponsEnabled", reader),
          GoogleAppId = _GoogleAppId,
          FacebookAppId = _FacebookAppId,
          AdvertismentTimeout = _AdvertismentTimeout as Int,
          DisplayDefaultPriceForNotLoggedIn = _DisplayDefaultPriceForNotLoggedIn as Boolean,
          HideSearchFilterSelectPOIType = _HideSearchFilterSelectPOIType as Boolean,
          ConnectorCodeExampleFor3rdPartyRFIDCards = _ConnectorCodeExampleFor3rdPartyRFIDCards as String,
          ListOfCompatible3rdPartyRFIDCards = _ListOfCompatible3rdPartyRFIDCards as String,
          RFIDCardEnableActivatingNonAssignedCards = _RFIDCardEnableActivatingNonAssignedCards as Boolean,
          RFIDCardEnableRegistring3rdParty = _RFIDCardEnableRegistring3rdParty as Boolean,
          RFIDCardsListEnabled = _RFIDCardsListEnabled as Boolean,
          DefinesIfValidFromIsRequiredWhenAddingRfidCard = _DefinesIfValidFromIsRequiredWhenAddingRfidCard as Boolean,
          RequireEnteringValidFromDateToDisplayTopUpAccountStatus = _RequireEnteringValidFromDateToDisplayTopUpAccountStatus as Boolean,
          MaxPowerFilter = _MaxPowerFilter as Int,
          LimitSessionBySOC = _LimitSessionBySOC as Boolean,
          LimitSessionByTime = _LimitSessionByTime as Boolean,
          LimitSessionByEnergy = _LimitSessionByEnergy as Boolean,
          HideUserSettings = _HideUserSettings as Boolean,
          MaximumFundsPrepaymentTopUp = _MaximumFundsPrepaymentTopUp as Double,
          MinimumFundsPrepaymentTopUp = _MinimumFundsPrepaymentTopUp as Double,
          MaximumFundsPrepaymentAccount = _MaximumFundsPrepaymentAccount as Double,
          NewsEnabled = _NewsEnabled as Boolean,
          FaqEnabled = _FaqEnabled as Boolean,
          NewsExternalEndpoint = _NewsExternalEndpoint,
          FaqExternalEndpoint = _FaqExternalEndpoint,
          DriverCanSwitchBetweenAccountsInDriverApp = _DriverCanSwitchBetweenAccountsInDriverApp ?: throw Util.missingProperty("DriverCanSwitchBetweenAccountsInDriverApp", "DriverCanSwitchBetweenAccountsInDriverApp", reader),
          RecaptchaKey = _RecaptchaKey,
          ExternalSubscriptionPackagesManagementEnabled = _ExternalSubscriptionPackagesManagementEnabled as Boolean,
          ExternalSubscriptionPackagesManagementLink = _ExternalSubscriptionPackagesManagementLink,
          MobileAppEnableAdhocLink = _MobileAppEnableAdhocLink as Boolean,
          MobileAppEnabledAdhocLink = _MobileAppEnabledAdhocLink,
          MobileRecaptchaEnabled = _MobileRecaptchaEnabled as Boolean,
          MobileRecaptchaKeyAndroid = _MobileRecaptchaKeyAndroid,
          EnableISO15118PnC = _EnableISO15118PnC as Boolean,
          EnableAutoCharge = _EnableAutoCharge as Boolean
      )
    }
    // Reuses the constructor cached by an earlier call; otherwise it looks the constructor up by
    // exact signature: the 73 parameter types in declaration order, three Int masks (73 parameters
    // need 3 words of 32 bits) and the marker class held in Util.DEFAULT_CONSTRUCTOR_MARKER.
    // Nullable numbers use the boxed class and non-null ones the primitive, so any mismatch with
    // InstanceDataObj's parameters makes getDeclaredConstructor throw NoSuchMethodException.
    // Concurrent first calls may each perform the lookup, and the last write to the volatile field
    // wins.
    val localConstructor: Constructor<InstanceDataObj> = this.constructorRef ?: InstanceDataObj::class.java.getDeclaredConstructor(
        Int::class.javaPrimitiveType!!, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, String::class.java, Float::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, Double::class.javaObjectType, Boolean::class.javaPrimitiveType!!, String::class.java, Boolean::class.javaPrimitiveType!!, String::class.java, String::class.java, Boolean::class.javaPrimitiveType!!, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaPrimitiveType!!, String::class.java, String::class.java, Boolean::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, List::class.java, Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, String::class.java, String::class.java, Int::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, String::class.java, String::class.java, Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, Double::class.javaPrimitiveType!!, Double::class.javaPrimitiveType!!, Double::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, String::class.java, String::class.java, Boolean::class.javaPrimitiveType!!, String::class.java, Boolean::class.javaPrimitiveType!!, String::class.java, Boolean::class.javaPrimitiveType!!, String::class.java, Boolean::class.javaPrimitiveType!!, String::class.java, Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Required properties without defaults are still checked here, so a missing InstanceId throws
    // before the constructor runs. The arguments follow parameter order, then the three masks,
    // then null for the marker. Example: if MaxPowerFilter is absent, bit 19 of mask1 stays set
    // and the 0 in _MaxPowerFilter is replaced by the declared default; if it is present, the bit
    // was cleared and the parsed value is kept. An exception thrown inside the constructor arrives
    // wrapped in InvocationTargetException.
    return localConstructor.newInstance(
        _InstanceId ?: throw Util.missingProperty("InstanceId", "InstanceId", reader),
        _DefaultUICulture ?: throw Util.missingProperty("DefaultUICulture", "DefaultUICulture", reader),
        _DefaultGeoLocation,
        _CurrencyCode ?: throw Util.missingProperty("CurrencyCode", "CurrencyCode", reader),
        _AdHocRegistrationSupported ?: throw Util.missingProperty("AdHocRegistrationSupported", "AdHocRegistrationSupported", reader),
        _SubscribersOnlineRegistrationSupported ?: throw Util.missingProperty("SubscribersOnlineRegistrationSupported", "SubscribersOnlineRegistrationSupported", reader),
        _FrontEndBusinessSiteURL,
        _FrontEndSearchRadius ?: throw Util.missingProperty("FrontEndSearchRadius", "FrontEndSearchRadius", reader),
        _AdvertisingBeforeSessionEnabled ?: throw Util.missingProperty("AdvertisingBeforeSessionEnabled", "AdvertisingBeforeSessionEnabled", reader),
        _CheckIfVehicleConnectedBeforeStartCharging ?: throw Util.missingProperty("CheckIfVehicleConnectedBeforeStartCharging", "CheckIfVehicleConnectedBeforeStartCharging", reader),
        _EnableDirectStartChargingOnFrontEnd ?: throw Util.missingProperty("EnableDirectStartChargingOnFrontEnd", "EnableDirectStartChargingOnFrontEnd", reader),
        _MinAccountAmountToStartCharging,
        _ReservationsEnabled ?: throw Util.missingProperty("ReservationsEnabled", "ReservationsEnabled", reader),
        _SupportEmail,
        _PaymentEnabled ?: throw Util.missingProperty("PaymentEnabled", "PaymentEnabled", reader),
        _HotlinePhoneNumber,
        _ExternalPaymentDashboardLink,
        _ExternalPaymentDashboardEnabled ?: throw Util.missingProperty("ExternalPaymentDashboardEnabled", "ExternalPaymentDashboardEnabled", reader),
        _ExternalRegistrationLink,
        _ExternalProfileManagementLink,
        _ExternalVehicleManagementLink,
        _ExternalHelpDeskLinkRoot,
        _ExternalHelpDeskEnabled ?: throw Util.missingProperty("ExternalHelpDeskEnabled", "ExternalHelpDeskEnabled", reader),
        _ExternalVehicleManagementEnabled ?: throw Util.missingProperty("ExternalVehicleManagementEnabled", "ExternalVehicleManagementEnabled", reader),
        _ExternalProfileManagementEnabled ?: throw Util.missingProperty("ExternalProfileManagementEnabled", "ExternalProfileManagementEnabled", reader),
        _ExternalRegistrationEnabled ?: throw Util.missingProperty("ExternalRegistrationEnabled", "ExternalRegistrationEnabled", reader),
        _ExternalSessionListEnabled ?: throw Util.missingProperty("ExternalSessionListEnabled", "ExternalSessionListEnabled", reader),
        _ExternalSessionListLink,
        _TimeReserveBeforeExecution,
        _TimeReservationCannotChange,
        _ExternalPasswordResetEnabled ?: throw Util.missingProperty("ExternalPasswordResetEnabled", "ExternalPasswordResetEnabled", reader),
        _ExternalPasswordResetLink,
        _RequiredPasswordStrengthOceanAuthUser,
        _FrontEndRoamingLocationsShowByDefault ?: throw Util.missingProperty("FrontEndRoamingLocationsShowByDefault", "FrontEndRoamingLocationsShowByDefault", reader),
        _ContractTypeIdUsedForAdHocUsers ?: throw Util.missingProperty("ContractTypeIdUsedForAdHocUsers", "ContractTypeIdUsedForAdHocUsers", reader),
        _ShowMapPinsInClustersNative ?: throw Util.missingProperty("ShowMapPinsInClustersNative", "ShowMapPinsInClustersNative", reader),
        _PrepaymentTopUpFundsValuesList,
        _PrepaymentTopUpFundsValueCustom ?: throw Util.missingProperty("PrepaymentTopUpFundsValueCustom", "PrepaymentTopUpFundsValueCustom", reader),
        _CouponsEnabled ?: throw Util.missingProperty("CouponsEnabled", "CouponsEnabled", reader),
        _GoogleAppId,
        _FacebookAppId,
        _AdvertismentTimeout,
        _DisplayDefaultPriceForNotLoggedIn,
        _HideSearchFilterSelectPOIType,
        _ConnectorCodeExampleFor3rdPartyRFIDCards,
        _ListOfCompatible3rdPartyRFIDCards,
        _RFIDCardEnableActivatingNonAssignedCards,
        _RFIDCardEnableRegistring3rdParty,
        _RFIDCardsListEnabled,
        _DefinesIfValidFromIsRequiredWhenAddingRfidCard,
        _RequireEnteringValidFromDateToDisplayTopUpAccountStatus,
        _MaxPowerFilter,
        _LimitSessionBySOC,
        _LimitSessionByTime,
        _LimitSessionByEnergy,
        _HideUserSettings,
        _MaximumFundsPrepaymentTopUp,
        _MinimumFundsPrepaymentTopUp,
        _MaximumFundsPrepaymentAccount,
        _NewsEnabled,
        _FaqEnabled,
        _NewsExternalEndpoint,
        _FaqExternalEndpoint,
        _DriverCanSwitchBetweenAccountsInDriverApp ?: throw Util.missingProperty("DriverCanSwitchBetweenAccountsInDriverApp", "DriverCanSwitchBetweenAccountsInDriverApp", reader),
        _RecaptchaKey,
        _ExternalSubscriptionPackagesManagementEnabled,
        _ExternalSubscriptionPackagesManagementLink,
        _MobileAppEnableAdhocLink,
        _MobileAppEnabledAdhocLink,
        _MobileRecaptchaEnabled,
        _MobileRecaptchaKeyAndroid,
        _EnableISO15118PnC,
        _EnableAutoCharge,
        mask0, mask1, mask2,
        /* DefaultConstructorMarker */ null
    )
  }

  /**
   * Writes every property under the key that fromJson expects and in options order, so the output
   * can be read back by fromJson. A null value throws at once instead of producing a JSON null;
   * callers that need null handling must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: InstanceDataObj?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("InstanceId")
    intAdapter.toJson(writer, value_.InstanceId)
    writer.name("DefaultUICulture")
    stringAdapter.toJson(writer, value_.DefaultUICulture)
    writer.name("DefaultGeoLocation")
    // A null property is emitted as its key with a JSON null only if the writer serializes nulls;
    // otherwise Moshi's JsonWriter drops the key too. For nullable properties without defaults,
    // reading such output back gives null again either way.
    nullableStringAdapter.toJson(writer, value_.DefaultGeoLocation)
    writer.name("CurrencyCode")
    stringAdapter.toJson(writer, value_.CurrencyCode)
    writer.name("AdHocRegistrationSupported")
    booleanAdapter.toJson(writer, value_.AdHocRegistrationSupported)
    writer.name("SubscribersOnlineRegistrationSupported")
    booleanAdapter.toJson(writer, value_.SubscribersOnlineRegistrationSupported)
    writer.name("FrontEndBusinessSiteURL")
    nullableStringAdapter.toJson(writer, value_.FrontEndBusinessSiteURL)
    writer.name("FrontEndSearchRadius")
    floatAdapter.toJson(writer, value_.FrontEndSearchRadius)
    writer.name("AdvertisingBeforeSessionEnabled")
    booleanAdapter.toJson(writer, value_.AdvertisingBeforeSessionEnabled)
    writer.name("CheckIfVehicleConnectedBeforeStartCharging")
    booleanAdapter.toJson(writer, value_.CheckIfVehicleConnectedBeforeStartCharging)
    writer.name("EnableDirectStartChargingOnFrontEnd")
    booleanAdapter.toJson(writer, value_.EnableDirectStartChargingOnFrontEnd)
    writer.name("MinAccountAmountToStartCharging")
    // Written through the boxed adapter, so a null minimum amount round-trips as null instead of
    // failing.
    nullableDoubleAdapter.toJson(writer, value_.MinAccountAmountToStartCharging)
    writer.name("ReservationsEnabled")
    booleanAdapter.toJson(writer, value_.ReservationsEnabled)
    writer.name("SupportEmail")
    nullableStringAdapter.toJson(writer, value_.SupportEmail)
    writer.name("PaymentEnabled")
    booleanAdapter.toJson(writer, value_.PaymentEnabled)
    writer.name("HotlinePhoneNumber")
    nullableStringAdapter.toJson(writer, value_.HotlinePhoneNumber)
    writer.name("ExternalPaymentDashboardLink")
    nullableStringAdapter.toJson(writer, value_.ExternalPaymentDashboardLink)
    writer.name("ExternalPaymentDashboardEnabled")
    booleanAdapter.toJson(writer, value_.ExternalPaymentDashboardEnabled)
    writer.name("ExternalRegistrationLink")
    nullableStringAdapter.toJson(writer, value_.ExternalRegistrationLink)
    writer.name("ExternalProfileManagementLink")
    nullableStringAdapter.toJson(writer, value_.ExternalProfileManagementLink)
    writer.name("ExternalVehicleManagementLink")
    nullableStringAdapter.toJson(writer, value_.ExternalVehicleManagementLink)
    writer.name("ExternalHelpDeskLinkRoot")
    nullableStringAdapter.toJson(writer, value_.ExternalHelpDeskLinkRoot)
    writer.name("ExternalHelpDeskEnabled")
    booleanAdapter.toJson(writer, value_.ExternalHelpDeskEnabled)
    writer.name("ExternalVehicleManagementEnabled")
    booleanAdapter.toJson(writer, value_.ExternalVehicleManagementEnabled)
    writer.name("ExternalProfileManagementEnabled")
    booleanAdapter.toJson(writer, value_.ExternalProfileManagementEnabled)
    writer.name("ExternalRegistrationEnabled")
    booleanAdapter.toJson(writer, value_.ExternalRegistrationEnabled)
    writer.name("ExternalSessionListEnabled")
    booleanAdapter.toJson(writer, value_.ExternalSessionListEnabled)
    writer.name("ExternalSessionListLink")
    nullableStringAdapter.toJson(writer, value_.ExternalSessionListLink)
    writer.name("TimeReserveBeforeExecution")
    nullableIntAdapter.toJson(writer, value_.TimeReserveBeforeExecution)
    writer.name("TimeReservationCannotChange")
    nullableIntAdapter.toJson(writer, value_.TimeReservationCannotChange)
    writer.name("ExternalPasswordResetEnabled")
    booleanAdapter.toJson(writer, value_.ExternalPasswordResetEnabled)
    writer.name("ExternalPasswordResetLink")
    nullableStringAdapter.toJson(writer, value_.ExternalPasswordResetLink)
    writer.name("RequiredPasswordStrengthOceanAuthUser")
    nullableStringAdapter.toJson(writer, value_.RequiredPasswordStrengthOceanAuthUser)
    writer.name("FrontEndRoamingLocationsShowByDefault")
    booleanAdapter.toJson(writer, value_.FrontEndRoamingLocationsShowByDefault)
    writer.name("ContractTypeIdUsedForAdHocUsers")
    intAdapter.toJson(writer, value_.ContractTypeIdUsedForAdHocUsers)
    writer.name("ShowMapPinsInClustersNative")
    booleanAdapter.toJson(writer, value_.ShowMapPinsInClustersNative)
    writer.name("PrepaymentTopUpFundsValuesList")
    // The list is non-null, so this key is always written, as a JSON array of strings.
    listOfStringAdapter.toJson(writer, value_.PrepaymentTopUpFundsValuesList)
    writer.name("PrepaymentTopUpFundsValueCustom")
    booleanAdapter.toJson(writer, value_.PrepaymentTopUpFundsValueCustom)
    writer.name("CouponsEnabled")
    booleanAdapter.toJson(writer, value_.CouponsEnabled)
    writer.name("GoogleAppId")
    nullableStringAdapter.toJson(writer, value_.GoogleAppId)
    writer.name("FacebookAppId")
    nullableStringAdapter.toJson(writer, value_.FacebookAppId)
    writer.name("AdvertismentTimeout")
    intAdapter.toJson(writer, value_.AdvertismentTimeout)
    writer.name("DisplayDefaultPriceForNotLoggedIn")
    booleanAdapter.toJson(writer, value_.DisplayDefaultPriceForNotLoggedIn)
    writer.name("HideSearchFilterSelectPOIType")
    booleanAdapter.toJson(writer, value_.HideSearchFilterSelectPOIType)
    writer.name("ConnectorCodeExampleFor3rdPartyRFIDCards")
    // Non-null defaulted Strings go through stringAdapter; the value written is whatever the
    // object holds, default or parsed, so the JSON does not show which it was.
    stringAdapter.toJson(writer, value_.ConnectorCodeExampleFor3rdPartyRFIDCards)
    writer.name("ListOfCompatible3rdPartyRFIDCards")
    stringAdapter.toJson(writer, value_.ListOfCompatible3rdPartyRFIDCards)
    writer.name("RFIDCardEnableActivatingNonAssignedCards")
    booleanAdapter.toJson(writer, value_.RFIDCardEnableActivatingNonAssignedCards)
    writer.name("RFIDCardEnableRegistring3rdParty")
    booleanAdapter.toJson(writer, value_.RFIDCardEnableRegistring3rdParty)
    writer.name("RFIDCardsListEnabled")
    booleanAdapter.toJson(writer, value_.RFIDCardsListEnabled)
    writer.name("DefinesIfValidFromIsRequiredWhenAddingRfidCard")
    booleanAdapter.toJson(writer, value_.DefinesIfValidFromIsRequiredWhenAddingRfidCard)
    writer.name("RequireEnteringValidFromDateToDisplayTopUpAccountStatus")
    booleanAdapter.toJson(writer, value_.RequireEnteringValidFromDateToDisplayTopUpAccountStatus)
    writer.name("MaxPowerFilter")
    intAdapter.toJson(writer, value_.MaxPowerFilter)
    writer.name("LimitSessionBySOC")
    booleanAdapter.toJson(writer, value_.LimitSessionBySOC)
    writer.name("LimitSessionByTime")
    booleanAdapter.toJson(writer, value_.LimitSessionByTime)
    writer.name("LimitSessionByEnergy")
    booleanAdapter.toJson(writer, value_.LimitSessionByEnergy)
    writer.name("HideUserSettings")
    booleanAdapter.toJson(writer, value_.HideUserSettings)
    writer.name("MaximumFundsPrepaymentTopUp")
    doubleAdapter.toJson(writer, value_.MaximumFundsPrepaymentTopUp)
    writer.name("MinimumFundsPrepaymentTopUp")
    doubleAdapter.toJson(writer, value_.MinimumFundsPrepaymentTopUp)
    writer.name("MaximumFundsPrepaymentAccount")
    doubleAdapter.toJson(writer, value_.MaximumFundsPrepaymentAccount)
    writer.name("NewsEnabled")
    booleanAdapter.toJson(writer, value_.NewsEnabled)
    writer.name("FaqEnabled")
    booleanAdapter.toJson(writer, value_.FaqEnabled)
    writer.name("NewsExternalEndpoint")
    // If the writer drops null values, this key disappears from the output, and on reading it back
    // the missing key both restores the declared default instead of null and leaves its mask bit
    // set, so fromJson takes the reflective path.
    nullableStringAdapter.toJson(writer, value_.NewsExternalEndpoint)
    writer.name("FaqExternalEndpoint")
    nullableStringAdapter.toJson(writer, value_.FaqExternalEndpoint)
    writer.name("DriverCanSwitchBetweenAccountsInDriverApp")
    // This flag is required on input, so it must always be written for the output to be readable;
    // leaving this pair out would make fromJson throw in missingProperty.
    booleanAdapter.toJson(writer, value_.DriverCanSwitchBetweenAccountsInDriverApp)
    writer.name("RecaptchaKey")
    nullableStringAdapter.toJson(writer, value_.RecaptchaKey)
    writer.name("ExternalSubscriptionPackagesManagementEnabled")
    booleanAdapter.toJson(writer, value_.ExternalSubscriptionPackagesManagementEnabled)
    writer.name("ExternalSubscriptionPackagesManagementLink")
    nullableStringAdapter.toJson(writer, value_.ExternalSubscriptionPackagesManagementLink)
    writer.name("MobileAppEnableAdhocLink")
    booleanAdapter.toJson(writer, value_.MobileAppEnableAdhocLink)
    writer.name("MobileAppEnabledAdhocLink")
    nullableStringAdapter.toJson(writer, value_.MobileAppEnabledAdhocLink)
    writer.name("MobileRecaptchaEnabled")
    booleanAdapter.toJson(writer, value_.MobileRecaptchaEnabled)
    writer.name("MobileRecaptchaKeyAndroid")
    nullableStringAdapter.toJson(writer, value_.MobileRecaptchaKeyAndroid)
    writer.name("EnableISO15118PnC")
    booleanAdapter.toJson(writer, value_.EnableISO15118PnC)
    writer.name("EnableAutoCharge")
    booleanAdapter.toJson(writer, value_.EnableAutoCharge)
    // Closes the object opened above; each writer.name call before it must be followed by exactly
    // one value for the writer to accept this call.
    writer.endObject()
  }
}
