package com.nordanex.thor.ui.vehicle.brand

import com.nordanex.thor.data.vehicle.models.VehicleBrand

/**
 * Events that can occur on the brand selection screen.
 */
sealed interface BrandSelectionEvent {
    /**
     * Load list of brands.
     */
    object LoadBrands : BrandSelectionEvent

    /**
     * Filter brands by search query.
     */
    data class SearchBrands(val query: String) : BrandSelectionEvent

    /**
     * Select a vehicle brand.
     */
    data class SelectBrand(val brand: VehicleBrand) : BrandSelectionEvent

    /**
     * Clear error.
     */
    object ClearError : BrandSelectionEvent
}
