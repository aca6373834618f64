/*
 * Reads only the PurchaseStatus object, sharing the preauthorization response's status type.
 */
package com.nordanex.thor.model.payment

import com.squareup.moshi.Json

data class PurchaseWithNonceResponse(
    @Json(name = "PurchaseStatus")
    val purchaseStatus: PreauthorizeWithNonceResponse.PurchaseStatus
)
