/*
 * Holds the brand-selection screen state in one StateFlow, fills it with brands from the vehicle
 * repository on creation and narrows the list by a search query. UI events arrive through onEvent.
 * A search event stores the query and filters at once. It also feeds the query into a debounced
 * flow that filters again once typing pauses. Filtering always works from the full brand list held
 * in the current state.
 */
package com.nordanex.thor.ui.vehicle.brand

import androidx.lifecycle.viewModelScope
import com.nordanex.thor.base.BaseComposeViewModel
import com.nordanex.thor.data.vehicle.VehicleRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * ViewModel for brand selection screen.
 */
class BrandSelectionViewModel @Inject constructor(
    private val vehicleRepository: VehicleRepository
) : BaseComposeViewModel() {
    
    /**
     * Each update builds a new state with copy instead of changing fields in place.
     */
    private val _uiState = MutableStateFlow(BrandSelectionState())
    val uiState: StateFlow<BrandSelectionState> = _uiState.asStateFlow()
    
    /**
     * Latest raw query, consumed only by the debounced pipeline built in setupSearch.
     */
    private val searchFlow = MutableStateFlow("")
    
    init {
        loadBrands()
        setupSearch()
    }
    
    fun onEvent(event: BrandSelectionEvent) {
        when (event) {
            is BrandSelectionEvent.LoadBrands -> loadBrands()
            is BrandSelectionEvent.SearchBrands -> {
                // Filtering runs here right away, and again through searchFlow once the query has
                // been stable for 300 ms.
                updateSearchQuery(event.query)
                filterBrands(event.query)
            }
            is BrandSelectionEvent.SelectBrand -> {
            }
            is BrandSelectionEvent.ClearError -> clearError()
        }
    }
    
    private fun loadBrands() {
        // A thrown exception goes to onError and a failed Result goes to onFailure; both end
        // loading and show the same message.
        launchSafely(
            onError = { error ->
                Timber.e(error, "Failed to load vehicle hierarchy")
                _uiState.updateState {
                    copy(
                        isLoading = false,
                        error = "Failed to load vehicle brands"
                    )
                }
            }
        ) {
            // Clearing the old error lets a retry through LoadBrands start without a stale
            // message.
            _uiState.updateState { copy(isLoading = true, error = null) }
            
            vehicleRepository.getVehicleHierarchy()
                .onSuccess { hierarchy ->
                    val sortedBrands = hierarchy.brands.sortedBy { it.name }
                    // Both lists get the sorted brands, so the screen shows every brand until a
                    // query is entered.
                    _uiState.updateState {
                        copy(
                            brands = sortedBrands,
                            filteredBrands = sortedBrands,
                            isLoading = false
                        )
                    }
                }
                .onFailure { error ->
                    Timber.e(error, "Failed to load vehicle hierarchy")
                    _uiState.updateState {
                        copy(
                            isLoading = false,
                            error = "Failed to load vehicle brands"
                        )
                    }
                }
        }
    }
    
    private fun setupSearch() {
        // If "f", "fo" and "for" arrive within 300 ms of each other, only "for" reaches
        // filterBrands.
        searchFlow
            .debounce(300)
            .distinctUntilChanged()
            .onEach { query ->
                filterBrands(query)
            }
            .launchIn(viewModelScope)
    }
    
    private fun updateSearchQuery(query: String) {
        _uiState.updateState {
            copy(searchQuery = query)
        }
        searchFlow.value = query
    }
    
    private fun filterBrands(query: String) {
        val allBrands = _uiState.value.brands
        // A blank query such as "  " restores all brands. Otherwise matching ignores case, so
        // "ford" matches "Ford".
        val filteredBrands = if (query.isBlank()) {
            allBrands
        } else {
            allBrands.filter { brand ->
                brand.name.contains(query, ignoreCase = true)
            }
        }
        
        _uiState.updateState {
            copy(filteredBrands = filteredBrands)
        }
    }
    
    private fun clearError() {
        _uiState.updateState { copy(error = null) }
    }
}
