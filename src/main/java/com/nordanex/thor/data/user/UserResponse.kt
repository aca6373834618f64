/*
 * Holds a user response payload; each field is nullable and defaults to null.
 */
package com.nordanex.thor.data.user

data class UserResponse(
    val Id: Double? = null,
    val IsExternalIdentityProviderLogin: Boolean? = null,
    val User: User? = null,
    val SendRFIDCard: Boolean? = null
)
