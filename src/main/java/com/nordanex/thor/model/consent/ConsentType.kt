/*
 * Defines consent kinds with fixed numeric ids and a separate ranking.
 */
package com.nordanex.thor.model.consent

enum class ConsentType(val id: Int) {
    CHARGING_SERVICE_CONSENT(1),
    MARKETING_CONSENT(2),
    PAYMENT_CONSENT(3),
    THIRD_PARTY_MARKETING_CONSENT(4);

    /**
     * The ranking differs from id order: PAYMENT_CONSENT ranks 2 and MARKETING_CONSENT ranks 3.
     */
    val sortOrder: Int
        get() = when(this) {
            CHARGING_SERVICE_CONSENT -> 1
            MARKETING_CONSENT -> 3
            PAYMENT_CONSENT -> 2
            THIRD_PARTY_MARKETING_CONSENT -> 4
        }
}
