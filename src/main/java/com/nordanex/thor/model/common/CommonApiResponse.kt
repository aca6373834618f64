/*
 * Reads a reply's optional result code and error description.
 */
package com.nordanex.thor.model.common

import com.squareup.moshi.Json

data class CommonApiResponse(
    @Json(name = "ResultCode")
    val resultCode: Int? = null,
    @Json(name = "ErrorDescription")
    val errorDescription: String? = null
)
