/*
 * Reads the JWT and the optional refresh token from a login reply.
 */
package com.nordanex.thor.model.auth

import com.squareup.moshi.Json

data class JwtAuthResponse(
    @Json(name = "Token")
    val token: String?,
    @Json(name = "RefreshToken")
    val refreshToken: String? = null
)
