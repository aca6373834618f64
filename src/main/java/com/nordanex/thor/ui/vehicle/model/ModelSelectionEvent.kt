/*
 * Events from the model selection screen, either a request to load models or a selection that
 * carries both the brand and the model.
 */
package com.nordanex.thor.ui.vehicle.model

import com.nordanex.thor.data.vehicle.models.VehicleBrand
import com.nordanex.thor.data.vehicle.models.VehicleModel

sealed interface ModelSelectionEvent {
    object LoadModels : ModelSelectionEvent
    data class SelectModel(val brand: VehicleBrand, val model: VehicleModel) : ModelSelectionEvent
}
