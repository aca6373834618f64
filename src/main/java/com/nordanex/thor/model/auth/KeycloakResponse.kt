package com.nordanex.thor.model.auth

import com.squareup.moshi.Json

/** Read from a login error's message when the account must be linked to a federation system. */
data class KeycloakResponse(
    @Json(name = "Key")
    val key: String?,
    @Json(name = "FirstName")
    val firstName: String? = null,
    @Json(name = "LastName")
    val lastName: String? = null,
    @Json(name = "Email")
    val email: String? = null
)
