/*
 * Request body that sends one form value as {"Value": value}.
 */
package com.nordanex.thor.model.bodies.forms

import com.squareup.moshi.Json

data class ExternalValidatorFormBody(
    @Json(name = "Value")
    val value: String
)
