/*
 * Classifies a charger as local, roaming, partner roaming or private.
 */
package com.nordanex.thor.model.enums

enum class ChargerType {
    LOCAL,
    ROAMING,
    PARTNER_ROAMING,
    PRIVATE
}
