/*
 * Request body that pairs a federation system id with a Keycloak value and the user's name,
 * surname and email. All five fields are required.
 */
package com.nordanex.thor.model.bodies.auth

import com.squareup.moshi.Json

data class LinkFederationSystemBody(
    @Json(name = "FederationSystemId")
    val federationSystemId: Long,
    @Json(name = "Keycloak")
    val keycloak: String,
    @Json(name = "Name")
    val name: String,
    @Json(name = "Surname")
    val surname: String,
    @Json(name = "Email")
    val email: String
)
