/*
 * Holds one vehicle's autocharge type, its loading flag and the latest outcome message.
 */
package com.nordanex.thor.ui.autocharge.base

data class AutochargeState(
    val autochargeType: AutochargeType,
    val vehicleId: String,
    val isLoading: Boolean = false,
    val successMessageRes: Int? = null,
    val errorMessage: String? = null,
)
