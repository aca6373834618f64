/*
 * Reads a single RedirectUrl string from a PascalCase JSON response object.
 */
package com.nordanex.thor.model.payment

import com.squareup.moshi.Json

data class GetRedirectUrlForCardAdditionResponse(
    @Json(name = "RedirectUrl")
    val redirectUrl: String
)
