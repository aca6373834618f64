/*
 * Request body that sends a GDPR consent choice as {"Gdpr": {"Id": id}, "Accepted": flag}.
 */
package com.nordanex.thor.model.bodies.forms

import com.nordanex.thor.model.bodies.IdWrappingObject
import com.squareup.moshi.Json

data class GdprConsentBody(
    @Json(name = "Gdpr")
    val gdpr: IdWrappingObject,
    @Json(name = "Accepted")
    val accepted: Boolean
)
