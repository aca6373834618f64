/*
 * Holds the instance-wide settings and feature switches the backend sends, with each field read
 * from the JSON key in its @Json annotation. Every constructor parameter has a default (false, 0,
 * an empty string or list, or null). As a result, InstanceData() builds an empty placeholder whose
 * hasInstanceData() stays false until it is built with an instanceId. Each feature flag and its
 * optional link are separate nullable-independent fields, so a flag set to true does not by itself
 * guarantee a non-null link. getFederationSystemInstanceId searches federationSystems, and
 * areLimitsEnabled folds the three session-limit flags into one answer.
 */
package com.nordanex.thor.model

import com.squareup.moshi.Json

/**
 * The instance configuration the app reads (keys as in the backend's instance data).
 */
data class InstanceData(
    @Json(name = "InstanceId")
    val instanceId: Int? = null,
    @Json(name = "DefaultUICulture")
    val defaultUiCulture: String = "",
    @Json(name = "CurrencyCode")
    val currency: String = "",
    @Json(name = "FrontEndSearchRadius")
    val searchRadius: Float = 0f,
    @Json(name = "DefaultGeoLocation")
    val defaultGeo: String? = null,
    @Json(name = "CouponsEnabled")
    val couponsEnabled: Boolean = false,
    @Json(name = "CheckIfVehicleConnectedBeforeStartCharging")
    val checkIfVehicleConnectedBeforeStartCharging: Boolean = false,
    @Json(name = "MinAccountAmountToStartCharging")
    val minimumBalanceToStartCharge: Double? = null,
    @Json(name = "AdHocRegistrationSupported")
    val adHocRegistrationEnabled: Boolean = false,
    @Json(name = "SubscribersOnlineRegistrationSupported")
    val subscriberRegistrationEnabled: Boolean = false,
    @Json(name = "MobileRecaptchaEnabled")
    val mobileRecaptchaEnabled: Boolean = false,
    @Json(name = "ContractTypeIdUsedForAdHocUsers")
    val contractTypeIdUsedForAdHocUsers: Long? = null,
    @Json(name = "RequiredPasswordStrengthOceanAuthUser")
    val requiredPasswordStrengthOceanAuthUser: String? = null,
    @Json(name = "LimitSessionByTime")
    val limitSessionByTimeEnabled: Boolean = false,
    @Json(name = "LimitSessionBySOC")
    val limitSessionBySocEnabled: Boolean = false,
    @Json(name = "LimitSessionByEnergy")
    val limitSessionByEnergyEnabled: Boolean = false,
    @Json(name = "HideSearchFilterSelectPOIType")
    val hidePoiTypesInFilter: Boolean = false,
    @Json(name = "SupportEmail")
    val supportEmail: String? = null,
    @Json(name = "HotlinePhoneNumber")
    val hotlinePhoneNumber: String? = null,
    @Json(name = "ExternalHelpDeskEnabled")
    val externalSupportEnabled: Boolean = false,
    @Json(name = "ExternalHelpDeskLinkRoot")
    val externalSupportLink: String? = null,
    @Json(name = "ExternalSessionListEnabled")
    val externalSessionsEnabled: Boolean = false,
    @Json(name = "ExternalSessionListLink")
    val externalSessionsLink: String? = null,
    @Json(name = "ExternalRegistrationEnabled")
    val externalRegistrationEnabled: Boolean = false,
    @Json(name = "ExternalRegistrationLink")
    val externalRegistrationLink: String? = null,
    @Json(name = "ExternalPasswordResetEnabled")
    val externalPasswordResetEnabled: Boolean = false,
    @Json(name = "ExternalPasswordResetLink")
    val externalPasswordResetLink: String? = null,
    @Json(name = "ExternalPaymentDashboardEnabled")
    val externalPaymentEnabled: Boolean = false,
    @Json(name = "ExternalPaymentDashboardLink")
    val externalPaymentLink: String? = null,
    @Json(name = "ExternalProfileManagementEnabled")
    val externalProfileEnabled: Boolean = false,
    @Json(name = "ExternalProfileManagementLink")
    val externalProfileLink: String? = null,
    @Json(name = "ExternalVehicleManagementEnabled")
    val externalVehiclesEnabled: Boolean = false,
    @Json(name = "ExternalVehicleManagementLink")
    val externalVehiclesLink: String? = null,
    @Json(name = "EnableISO15118PnC")
    val enableISO15118PnC: Boolean = false,
    @Json(name = "EnableAutoCharge")
    val enableAutoCharge: Boolean = false,
    @Json(name = "ShowMapPinsInClustersNative")
    val clusterMapPins: Boolean = false,
    @Json(name = "FacebookAppId")
    val facebookAppId: String? = null,
    @Json(name = "DefinesIfValidFromIsRequiredWhenAddingRfidCard")
    val definesIfValidFromIsRequiredWhenAddingRfidCard: Boolean? = null,
    @Json(name = "VerificationDelay")
    val verificationDelay: Int? = null,
    @Json(name = "StartChargingPoiOfferEnabled")
    val startChargingPoiOfferEnabled: Boolean = false,
    @Json(name = "StartChargingPoiOfferCloseTimeSeconds")
    val startChargingPoiOfferCloseTimeSeconds: Long = 0L,
    @Json(name = "FederationSystems")
    val federationSystems: List<FederationSystemInstance> = emptyList(),
    @Json(name = "RFIDCardsListEnabled")
    val rfidCardsListEnabled: Boolean = false,
    @Json(name = "NewsEnabled")
    val newsEnabled: Boolean = false,
    @Json(name = "FaqEnabled")
    val faqEnabled: Boolean = false,
    @Json(name = "NewsExternalEndpoint")
    val newsUri: String? = null,
    @Json(name = "OurServiceLink")
    val ourServiceLink: String? = null,
    @Json(name = "FaqExternalEndpoint")
    val faqExternalEndpoint: String? = null,
    @Json(name = "DriverCanSwitchBetweenAccountsInDriverApp")
    val driverCanSwitchBetweenAccounts: Boolean = false
) {
    // One entry of FederationSystems, pairing a federation system id with the instance id the
    // backend gives it. getFederationSystemInstanceId takes the first entry whose
    // federationSystemId matches. With entries (3, 40) and (3, 41), asking for 3 yields 40. Asking
    // for 5 yields null, and so does any id when the list is empty. The Long instanceId is
    // returned typed as Number.
    data class FederationSystemInstance(
        @Json(name = "FederationSystemId")
        val federationSystemId: Int,
        @Json(name = "InstanceId")
        val instanceId: Long
    )

    // True as soon as any one of the time, state-of-charge or energy limit flags is on. For
    // example, only limitSessionBySocEnabled true gives true, while all three false, as in a
    // default InstanceData(), gives false.
    fun areLimitsEnabled(): Boolean =
        limitSessionByTimeEnabled || limitSessionBySocEnabled || limitSessionByEnergyEnabled

    /** The backend's id of the given federation system on this instance, or null if it has none. */
    fun getFederationSystemInstanceId(federationSystemId: Int): Number? =
        federationSystems.firstOrNull { it.federationSystemId == federationSystemId }?.instanceId

    /** True once read from the backend (an instance id is set). */
    fun hasInstanceData(): Boolean = instanceId != null
}
