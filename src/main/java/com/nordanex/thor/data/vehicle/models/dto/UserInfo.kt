/*
 * Describes a user read from JSON: Id is required with no default, while the name and email
 * strings default to null and IsCompany to false.
 */
package com.nordanex.thor.data.vehicle.models.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInfo(
    @Json(name = "Id")        val id       : Int,
    @Json(name = "FirstName") val firstName: String?  = null,
    @Json(name = "LastName")  val lastName : String?  = null,
    @Json(name = "Email")     val email    : String?  = null,
    @Json(name = "IsCompany") val isCompany: Boolean  = false,
)
