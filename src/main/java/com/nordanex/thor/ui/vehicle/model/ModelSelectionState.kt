/*
 * Holds what the model selection screen renders; every field has a default, so an empty state
 * exists before loading.
 */
package com.nordanex.thor.ui.vehicle.model

import com.nordanex.thor.data.vehicle.models.VehicleBrand
import com.nordanex.thor.data.vehicle.models.VehicleModel

data class ModelSelectionState(
    val brandId: Int? = null,
    val brand: VehicleBrand? = null,
    val models: List<VehicleModel> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null,
)
