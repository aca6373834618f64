/*
 * Holds the single nullable Link string read from a JSON Link key.
 */
package com.nordanex.thor.model.schemes.auth

import com.squareup.moshi.Json

data class FederationLinkResponse(
    @Json(name = "Link")
    val link: String?
)
