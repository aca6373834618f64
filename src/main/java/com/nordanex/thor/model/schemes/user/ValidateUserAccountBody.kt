/*
 * Carries an e-mail address and a code under the keys Email and Code, both required.
 */
package com.nordanex.thor.model.schemes.user

import com.squareup.moshi.Json

data class ValidateUserAccountBody(
    @Json(name = "Email")
    val email: String,
    @Json(name = "Code")
    val code: String
)
