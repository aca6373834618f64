/*
 * Names consent kinds with numeric ids; get is an instance operator that returns null for an
 * unknown id.
 */
package com.nordanex.thor.model.consent

enum class ActiveConsentType(val id: Long) {
    CHARGING_CONSENT(1),
    MARKETING_CONSENT(2),
    PAYMENT_CONSENT(3),
    THIRD_PARTY_MARKETING_CONSENT(4);

    operator fun get(value: Long): ActiveConsentType? {
        return ActiveConsentType.entries.find { it.id == value }
    }
}
