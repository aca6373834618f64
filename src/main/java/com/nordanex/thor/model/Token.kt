/*
 * Holds an access token, its type, its expiry time and a refresh token.
 */
package com.nordanex.thor.model

import com.squareup.moshi.Json
import org.threeten.bp.ZonedDateTime

data class Token(
    @Json(name = "AccessToken")
    val accessToken: String,
    @Json(name = "TokenType")
    val tokenType: String,
    @Json(name = "ExpiredTime")
    val expiredTime: ZonedDateTime,
    @Json(name = "RefreshToken")
    val refreshToken: String
) {
    /**
     * isBefore is strict, so the token counts as expired already at the instant now equals
     * expiredTime.
     */
    fun isExpired(): Boolean = !ZonedDateTime.now().isBefore(expiredTime)
}
