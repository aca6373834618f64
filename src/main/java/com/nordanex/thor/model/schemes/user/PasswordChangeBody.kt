package com.nordanex.thor.model.schemes.user

import com.squareup.moshi.Json

/** A new password, proven by the old one or by an e-mailed reset code. */
data class PasswordChangeBody(
    @Json(name = "NewPassword")
    val newPassword: String,
    @Json(name = "OldPassword")
    val oldPassword: String? = null,
    @Json(name = "Email")
    val email: String? = null,
    @Json(name = "Code")
    val code: String? = null
)
