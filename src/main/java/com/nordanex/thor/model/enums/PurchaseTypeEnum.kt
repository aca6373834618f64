/*
 * Lists purchase kinds by backend id: pay-as-you-go 1, top-up 2.
 */
package com.nordanex.thor.model.enums

enum class PurchaseTypeEnum(val id: Int) {
    PAY_AS_YOU_GO(1),
    TOPUP(2)
}
