/*
 * Reads a charging session's cost breakdown: billing status, currency, itemised costs, total,
 * energy used and charging time in hours.
 */
package com.nordanex.thor.model.charging

import com.nordanex.thor.model.schemes.charging.BillingStatusEnum
import com.squareup.moshi.Json

/**
 * costs defaults to an empty list and timeChargingInHours to 0.0. currency, total and
 * energyConsumption stay nullable.
 */
data class ChargingSessionCost(
    @Json(name = "BillingStatus")
    val billingStatus: BillingStatusEnum,
    @Json(name = "Currency")
    val currency: String?,
    @Json(name = "Costs")
    val costs: List<CostItem> = emptyList(),
    @Json(name = "Total")
    val total: Double?,
    @Json(name = "EnergyConsumption")
    val energyConsumption: Float?,
    @Json(name = "TimeChargingInHours")
    val timeChargingInHours: Double = 0.0
) {
    /**
     * One line of the breakdown; ammount is read from the Amount key.
     */
    data class CostItem(
        @Json(name = "Type")
        val type: CostType,
        @Json(name = "Amount")
        val ammount: Double
    )

    /**
     * Names a cost line's kind by Int id and a required title.
     */
    data class CostType(
        @Json(name = "Id")
        val id: Int,
        @Json(name = "Title")
        val title: String
    )
}
