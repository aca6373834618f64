/*
 * Describes a user's link to a federation system, with that system's Id and Title nested under the
 * FederationSystem key and an optional Email.
 */
package com.nordanex.thor.model.schemes.auth

import com.squareup.moshi.Json

data class UserInstanceFederationSystemScheme(
    @Json(name = "Id")
    val id: Long,
    @Json(name = "FederationSystem")
    val federationSystem: FederationSystem,
    @Json(name = "Email")
    val email: String? = null
) {
    data class FederationSystem(
        @Json(name = "Id")
        val id: Int,
        @Json(name = "Title")
        val title: String? = null
    )
}
