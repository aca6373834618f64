/*
 * Holds one payer record as an immutable value: identity, contact and address details, tax,
 * currency and bank settings, blocking and fleet flags, and insert and update timestamps.
 */
package com.nordanex.thor.data.user

/**
 * Every property is nullable and defaults to null, so a Payer can be built from any subset of its
 * thirty-four fields, and an absent flag such as Blocked reads as null, not false. The generated
 * equals compares all of them, and copy is shallow. Id and SubCpoOperatorId are Doubles, so they
 * compare as floating-point numbers.
 */
data class Payer(
    val Id: Double? = null,
    val Title: String? = null,
    val FirstName: String? = null,
    val LastName: String? = null,
    val IsCompany: Boolean? = null,
    val Birthday: String? = null,
    val Email: String? = null,
    val Address: Address? = null,
    val ExternalCode: String? = null,
    val ExternalCodeSecondary: String? = null,
    val Currency: Currency? = null,
    val GSMNumber: String? = null,
    val IsTaxPayer: Boolean? = null,
    val TaxLevelType: TaxLevelType? = null,
    val PayPerUsage: Boolean? = null,
    val UiCulture: UiCulture? = null,
    val IsGroupPayer: Boolean? = null,
    val BankInfo: BankInfo? = null,
    val DefaultTimeZone: Double? = null,
    val DaylightSavingEnabled: Boolean? = null,
    val Blocked: Boolean? = null,
    val BlockedPayment: Boolean? = null,
    val Inserted: TimeStamp? = null,
    val Updated: TimeStamp? = null,
    val HasFleetAccess: Boolean? = null,
    val BusinessPartner: BusinessPartner? = null,
    val FleetAccessAllowAddingGlobal: Boolean? = null,
    val SubCpoEnabled: Boolean? = null,
    val SubCpoOperatorBlocked: Boolean? = null,
    val SubCpoOperatorId: Double? = null,
    val EnableGroupInvoice: Boolean? = null,
    val DisplayUserPayerAccountStatusToUser: Boolean? = null,
    val HideGroupInvoiceOption: Boolean? = null,
    val FleetNewUserContractAssignment: Boolean? = null
)
