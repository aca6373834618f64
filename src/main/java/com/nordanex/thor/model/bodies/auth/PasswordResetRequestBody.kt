/*
 * Request body that holds the email a password reset is asked for.
 */
package com.nordanex.thor.model.bodies.auth

import com.squareup.moshi.Json

data class PasswordResetRequestBody(
    @Json(name = "Email")
    val email: String
)
