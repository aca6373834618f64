/*
 * Id, IsCurrent and Role must be present and non-null. Email, Company and Name may be missing or
 * null.
 */
package com.nordanex.thor.model.user

import com.squareup.moshi.Json

data class SwitchUser(
    @Json(name = "Id")
    val id: Long,
    @Json(name = "IsCurrent")
    val isCurrent: Boolean,
    @Json(name = "Email")
    val email: String?,
    @Json(name = "Company")
    val company: String?,
    @Json(name = "Name")
    val name: String?,
    @Json(name = "Role")
    val role: String
)
