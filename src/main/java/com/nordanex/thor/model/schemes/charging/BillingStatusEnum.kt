/*
 * Lists billing statuses, each read from and written as its PascalCase JSON name, such as Payable
 * for PAYABLE.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.Json

enum class BillingStatusEnum {
    @Json(name = "NotYetProcessed")
    NOT_YET_PROCESSED,
    @Json(name = "Unknown")
    UNKNOWN,
    @Json(name = "Payable")
    PAYABLE,
    @Json(name = "DoNotShowCosts")
    DO_NOT_SHOW_COSTS
}
