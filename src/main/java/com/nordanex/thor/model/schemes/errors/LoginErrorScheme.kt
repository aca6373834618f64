/*
 * Reads snake_case error and error_description. Both default to null, so {} also parses.
 */
package com.nordanex.thor.model.schemes.errors

import com.squareup.moshi.Json

data class LoginErrorScheme(
    @Json(name = "error")
    val error: String? = null,
    @Json(name = "error_description")
    val errorDescription: String? = null
)
