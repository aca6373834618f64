/*
 * Holds one user record as an immutable data class whose constructor properties all default to
 * null, so an instance can be created with any subset of fields given by name. Identifier and
 * time-zone values are held as Double, and group memberships are held as an untyped list.
 */
package com.nordanex.thor.data.user

/**
 * The generated equals, hashCode and copy cover all of these properties, so two users are equal
 * only when every field matches. An Id of 42 is stored and compared as 42.0.
 */
data class User(
    val Id: Double? = null,
    val UserDataSameAsPayer: Boolean? = null,
    val Title: String? = null,
    val FirstName: String? = null,
    val LastName: String? = null,
    val IsCompany: Boolean? = null,
    val IsGroupPayer: Boolean? = null,
    val Email: String? = null,
    val Address: Address? = null,
    val Currency: Currency? = null,
    val GSMNumber: String? = null,
    val UiCulture: UiCulture? = null,
    val UserType: UserType? = null,
    val RegistrationDate: String? = null,
    val CommunicationChannel: CommunicationChannel? = null,
    val FirstCharging: FirstCharging? = null,
    val DateOfBirth: String? = null,
    val DefaultTimeZone: Double? = null,
    val DaylightSavingEnabled: Boolean? = null,
    val Blocked: Boolean? = null,
    val UserPayerId: Double? = null,
    val Source: Source? = null,
    val Inserted: TimeStamp? = null,
    val Updated: TimeStamp? = null,
    val Payer: Payer? = null,
    val Contract: Contract? = null,
    val PaymentTypeId: Double? = null,
    val RegistrationFormTypeId: Double? = null,
    val RegistrationContractTypeId: Double? = null,
    val AccessType: AccessType? = null,
    val ExternalCodeSecondary: String? = null,
    val UserGroups: List<Any>? = null
)
