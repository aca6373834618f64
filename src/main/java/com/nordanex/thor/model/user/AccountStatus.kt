/*
 * Both parts may be absent. When present, ContractType needs Id and TopupAccountStatus needs
 * Balance, which is a Double, so a JSON 12 reads as 12.0.
 */
package com.nordanex.thor.model.user

import com.squareup.moshi.Json

data class AccountStatus(
    @Json(name = "ContractType")
    val contractType: ContractType? = null,
    @Json(name = "TopupAccountStatus")
    val topupAccountStatus: TopupAccountStatus? = null
) {
    data class ContractType(
        @Json(name = "Id")
        val id: Int
    )

    data class TopupAccountStatus(
        @Json(name = "Balance")
        val balance: Double
    )
}
