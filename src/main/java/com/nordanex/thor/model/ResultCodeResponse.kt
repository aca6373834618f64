/*
 * Holds a server reply's numeric result code and optional error description, read from the
 * ResultCode and ErrorDescription JSON keys.
 */
package com.nordanex.thor.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultCodeResponse(
    @Json(name = "ResultCode")
    val resultCode: Int,
    @Json(name = "ErrorDescription")
    val errorDescription: String?
) {

    /**
     * Success if the result code equals 1.
     */
    fun isSuccessful() = resultCode == 1
}
