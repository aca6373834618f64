/*
 * Reads IsSuccessful. The key is required, so a missing flag fails the parse.
 */
package com.nordanex.thor.model.wallet

import com.squareup.moshi.Json

data class CardDeleteResponse(
    @Json(name = "IsSuccessful")
    val isSuccessful: Boolean
)
