package com.nordanex.thor.ui.vehicle.brand

import com.nordanex.thor.data.vehicle.models.VehicleBrand

/**
 * State for the brand selection screen.
 */
data class BrandSelectionState(
    val brands: List<VehicleBrand> = emptyList(),
    val filteredBrands: List<VehicleBrand> = emptyList(),
    val searchQuery: String = "",
    val isLoading: Boolean = false,
    val error: String? = null
)
