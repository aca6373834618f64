/*
 * Describes a business partner; IsCompany is nullable, so an unknown value stays distinct from
 * false.
 */
package com.nordanex.thor.data.user

data class BusinessPartner(
    val Id: Double? = null,
    val Name: String? = null,
    val CompanyName: String? = null,
    val IsCompany: Boolean? = null
)
