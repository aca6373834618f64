/*
 * Reads a stored account entry: its id, an optional logged-out flag, the Token, and the account's
 * email and name.
 */
package com.nordanex.thor.model

import com.squareup.moshi.Json

data class StoreToken(
    @Json(name = "Id")
    val id: Long,
    @Json(name = "LoggedOut")
    val loggedOut: Boolean? = null,
    @Json(name = "Token")
    val token: Token? = null,
    @Json(name = "Email")
    val email: String? = null,
    @Json(name = "Name")
    val name: String? = null
)
