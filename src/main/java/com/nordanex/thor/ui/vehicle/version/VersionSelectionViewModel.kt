/*
 * Holds the state for the vehicle version selection screen and loads the versions for one brand
 * and model. setVehicleModel stores both ids in the state before loading, because loadVersions
 * reads them back from the state. A load fetches the whole vehicle hierarchy, picks the brand and
 * model by id, and publishes that model's versions. Both failure paths set isLoading to false and
 * store the same error message.
 */
package com.nordanex.thor.ui.vehicle.version

import com.nordanex.thor.base.BaseComposeViewModel
import com.nordanex.thor.data.vehicle.VehicleRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

/**
 * ViewModel for vehicle version selection screen
 */
class VersionSelectionViewModel @Inject constructor(
    private val vehicleRepository: VehicleRepository
) : BaseComposeViewModel() {
    /**
     * This is the only writable copy of the screen state, and uiState exposes it read-only.
     */
    private val _uiState = MutableStateFlow(VersionSelectionState())
    val uiState: StateFlow<VersionSelectionState> = _uiState.asStateFlow()
    
    fun setVehicleModel(vehicleBrandId: Int, vehicleModelId: Int) {
        _uiState.updateState { copy(brandId = vehicleBrandId, modelId = vehicleModelId) }
        clearError()
        loadVersions()
    }
    
    fun onEvent(event: VersionSelectionEvent) {
        when (event) {
            // Reloads using the ids already stored by setVehicleModel.
            VersionSelectionEvent.LoadVersions -> loadVersions()
            is VersionSelectionEvent.SelectVersion -> {
            }
        }
    }
    
    private fun loadVersions() {
        launchSafely(
            onError = { error ->
                Timber.e(error, "Failed to load vehicle hierarchy")
                _uiState.updateState {
                    copy(
                        isLoading = false,
                        error = "Failed to load vehicle versions"
                    )
                }
            }
        ) {
            // Shows loading and clears any old error before the fetch starts.
            _uiState.updateState { copy(isLoading = true, error = null) }
            
            // The call to first throws if no brand matches the stored brandId, including when that
            // id is null.
            vehicleRepository.getVehicleHierarchy()
                .onSuccess { hierarchy ->
                    val brand = hierarchy.brands.first { it.id == _uiState.value.brandId }
                    // When no model matches, model is null and the versions list becomes empty
                    // instead of failing.
                    val model = brand.models?.find { it.id == _uiState.value.modelId }
                    _uiState.updateState {
                        copy(
                            brand = brand,
                            model = model,
                            versions = model?.versions ?: emptyList(),
                            isLoading = false
                        )
                    }
                }
                .onFailure { error ->
                    Timber.e(error, "Failed to load vehicle hierarchy")
                    _uiState.updateState {
                        copy(
                            isLoading = false,
                            error = "Failed to load vehicle versions"
                        )
                    }
                }
        }
    }
    
    
    private fun clearError() {
        _uiState.updateState { copy(error = null) }
    }
}
