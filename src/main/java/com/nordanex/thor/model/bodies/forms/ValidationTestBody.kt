/*
 * Request body that sends one value to be validated, as {"Value": value}.
 */
package com.nordanex.thor.model.bodies.forms

import com.squareup.moshi.Json

data class ValidationTestBody(
    @Json(name = "Value")
    val value: String
)
