/*
 * Request body that sends a terms consent choice as {"Term": {"Id": id}, "Accepted": flag}.
 */
package com.nordanex.thor.model.bodies.forms

import com.nordanex.thor.model.bodies.IdWrappingObject
import com.squareup.moshi.Json

data class TermConsentBody(
    @Json(name = "Term")
    val term: IdWrappingObject,
    @Json(name = "Accepted")
    val accepted: Boolean
)
