/*
 * Each attribute reads from a boolean resource whether it starts selected. Its name is what gets
 * stored, so renaming a constant breaks saved rows.
 */
package com.nordanex.thor.database.filters

import androidx.annotation.BoolRes
import com.nordanex.thor.R

/** The charger attributes the map can be filtered by, each selected or not by default. */
enum class ChargerAttributeFilter(@get:BoolRes val defaultRes: Int) {
    PAYABLE(R.bool.filters_payable_default),
    ROAMING(R.bool.filters_roaming_default),
    UNAVAILABLE(R.bool.filters_unavailable_default)
}
