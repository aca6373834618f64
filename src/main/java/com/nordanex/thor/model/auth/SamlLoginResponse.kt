/*
 * Reads the RedirectUrl, which may be null, from a SAML login reply.
 */
package com.nordanex.thor.model.auth

import com.squareup.moshi.Json

data class SamlLoginResponse(
    @Json(name = "RedirectUrl")
    val redirectUrl: String?
)
