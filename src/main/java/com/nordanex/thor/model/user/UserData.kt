package com.nordanex.thor.model.user

/** The signed-in user's data as the profile form reads it (keys as in the form, e.g. "User.FirstName"). */
data class UserData(
    val data: Map<String, Any>
)
