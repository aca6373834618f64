/*
 * Request body holding one string, serialized by Moshi under the JSON name IdentificationCode.
 */
package com.nordanex.thor.data.autocharge.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutochargeActivateRequest(@Json(name = "IdentificationCode") val secret: String)
