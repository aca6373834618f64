package com.nordanex.thor.model.schemes.user

import com.squareup.moshi.Json

data class PasswordChangeBody(
    @Json(name = "OldPassword")
    val oldPassword: String,
    @Json(name = "NewPassword")
    val newPassword: String
)
