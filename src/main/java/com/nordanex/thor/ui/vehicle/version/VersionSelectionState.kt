package com.nordanex.thor.ui.vehicle.version

import com.nordanex.thor.data.vehicle.models.VehicleBrand
import com.nordanex.thor.data.vehicle.models.VehicleModel
import com.nordanex.thor.data.vehicle.models.VehicleVersion

/**
 * State for version selection screen
 */
data class VersionSelectionState(
    val brandId: Int? = null,
    val modelId: Int? = null,
    val brand: VehicleBrand? = null,
    val model: VehicleModel? = null,
    val versions: List<VehicleVersion> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null
)
