/*
 * Lists purchase states by backend id: unknown 0, success 1.
 */
package com.nordanex.thor.model.enums

enum class PurchaseStatusEnum(val id: Int) {
    UNKNOWN(0),
    SUCCESS(1)
}
