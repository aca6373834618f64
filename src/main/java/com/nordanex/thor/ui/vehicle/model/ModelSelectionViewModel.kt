package com.nordanex.thor.ui.vehicle.model

import com.nordanex.thor.base.BaseComposeViewModel
import com.nordanex.thor.data.vehicle.VehicleRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

/**
 * ViewModel for model selection screen
 * 
 * Manages the loading of vehicle models for a selected brand.
 * Uses vehicle hierarchy endpoint to get models for a specific brand ID.
 */
class ModelSelectionViewModel @Inject constructor(
    private val vehicleRepository: VehicleRepository
) : BaseComposeViewModel() {
    
    // State management
    private val _uiState = MutableStateFlow(ModelSelectionState())
    /**
     * Read-only view for the screen; every change goes through _uiState and updateState.
     */
    val uiState: StateFlow<ModelSelectionState> = _uiState.asStateFlow()
    
    /**
     * Sets the vehicle brand ID for loading models
     * Updates state and triggers initial data load
     */
    fun setVehicleBrand(vehicleBrandId: Int) {
        // The brand id must be stored before loadModels runs, because the success branch reads it
        // from the state when the response arrives, not when the call starts. If this is called
        // again before then, the latest id is used.
        _uiState.updateState { copy(brandId = vehicleBrandId) }
        clearError()
        loadModels()
    }
    
    /**
     * Handles events from the view; the controller handles SelectModel.
     */
    fun onEvent(event: ModelSelectionEvent) {
        when (event) {
            ModelSelectionEvent.LoadModels -> loadModels()
            is ModelSelectionEvent.SelectModel -> {
            }
        }
    }
    
    /**
     * Loads models for the current brand using vehicle hierarchy endpoint
     * Handles async loading, success, and error states
     * Filters response to get models for the specific brand ID
     */
    private fun loadModels() {
        // A thrown exception and a failed result end in the same state: loading switched off and
        // the same error text shown.
        launchSafely(
            onError = { exception ->
                Timber.e(exception, "Failed to load vehicle hierarchy")
                _uiState.updateState { copy(
                    isLoading = false,
                    error = "Failed to load vehicle models"
                ) }
            }
        ) {
            // Set loading state and clear any previous error
            _uiState.updateState { copy(
                isLoading = true,
                error = null
            ) }
            
            // Call repository to get vehicle hierarchy
            val result = vehicleRepository.getVehicleHierarchy()
            
            result.fold(
                onSuccess = { hierarchy ->
                    // Find the selected brand and its models
                    val selectedBrand = hierarchy.brands.first { it.id == _uiState.value.brandId }
                    
                    // Update state on success
                    _uiState.updateState { copy(
                        brand = selectedBrand,
                        models = selectedBrand.models ?: emptyList(),
                        isLoading = false
                    ) }
                },
                onFailure = { exception ->
                    // Log error before state update
                    Timber.e(exception, "Failed to load vehicle hierarchy")
                    
                    // Update state on error
                    _uiState.updateState { copy(
                        isLoading = false,
                        error = "Failed to load vehicle models"
                    ) }
                }
            )
        }
    }
    
    /**
     * Clears error message from state
     */
    private fun clearError() {
        _uiState.updateState { copy(error = null) }
    }
}
