/*
 * Tags a payment nonce as for charging (1) or a top-up (2).
 */
package com.nordanex.thor.model.bodies.payment

enum class NoncePayType(val value: Int) {
    CHARGING(1),
    TOPUP(2)
}
