/*
 * Reads a preauthorization result: the purchase status and preauthorization id are required, while
 * the provider id, secure-mode URL, message and editing result have Kotlin defaults.
 */
package com.nordanex.thor.model.payment

import com.nordanex.thor.model.ResultCodeResponse
import com.squareup.moshi.Json

data class PreauthorizeWithNonceResponse(
    @Json(name = "PurchaseStatus")
    val purchaseStatus: PurchaseStatus,
    @Json(name = "PreauthorizationId")
    val preauthorizationId: Long,
    @Json(name = "ProviderPreauthorizationId")
    val providerPreauthorizationId: String? = null,
    @Json(name = "SecureModeUrl")
    val secureModeUrl: String = "",
    @Json(name = "ResultMessage")
    val resultMessage: String? = null,
    @Json(name = "EditingResult")
    val editingResult: ResultCodeResponse? = null
) {
    /**
     * PurchaseWithNonceResponse reuses this status wrapper, so changing it changes both responses.
     */
    data class PurchaseStatus(
        @Json(name = "Status")
        val status: Int
    )
}
