/*
 * Request body with one boolean, serialized by Moshi under the JSON name Enable.
 */
package com.nordanex.thor.data.autocharge.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutochargeRequest(@Json(name = "Enable") val enable: Boolean)
