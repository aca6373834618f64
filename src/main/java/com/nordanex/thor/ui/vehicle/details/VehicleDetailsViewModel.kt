/*
 * Holds the vehicle details screen state in one StateFlow and changes it through repository calls
 * run inside launchSafely coroutines. setVehicleDetails seeds the state, then loads the instance
 * feature flags and resolves the vehicle's brand, model and version from the vehicle hierarchy.
 * SelectVehicle depends on that lookup, because it saves using the resolved entries.
 * removeVehicle, setDefaultVehicle and refreshVehicle act on the id of the vehicle already in
 * state. Repository-backed actions report their outcome through isLoading, error and saveSuccess,
 * and the autocharge and Plug and Charge setters only edit the local copy.
 */
package com.nordanex.thor.ui.vehicle.details

import com.nordanex.thor.base.BaseComposeViewModel
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.vehicle.VehicleRepository
import com.nordanex.thor.data.vehicle.models.Vehicle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

class VehicleDetailsViewModel @Inject constructor(
    private val vehicleRepository: VehicleRepository,
    private val instanceDataRepository: InstanceDataRepository
) : BaseComposeViewModel() {

    /**
     * The only writable copy of the screen state; every method reads and replaces it here, and
     * observers see it through the read-only uiState.
     */
    private val _uiState = MutableStateFlow(VehicleDetailsState())
    val uiState: StateFlow<VehicleDetailsState> = _uiState.asStateFlow()

    /**
     * RemoveVehicle and SetDefaultVehicle go to the public methods of the same name, SelectVehicle
     * is handled inline, and all other events leave the state unchanged.
     */
    fun onEvent(event: VehicleDetailsEvent) {
        when (event) {
            VehicleDetailsEvent.RemoveVehicle -> {
                removeVehicle()
            }

            VehicleDetailsEvent.SetDefaultVehicle -> setDefaultVehicle()
            VehicleDetailsEvent.SelectVehicle -> {
                launchSafely(
                    onError = { throwable ->
                        Timber.e(throwable, "Failed to select vehicle")
                        _uiState.updateState {
                            copy(
                                isLoading = false,
                                error = "Failed to select vehicle",
                                saveSuccess = false
                            )
                        }
                    }
                ) {
                    // These three entries stay null until the hierarchy lookup in
                    // setVehicleDetails finds matches, so selecting before that lookup completes,
                    // or for ids with no match, saves nothing.
                    val version = uiState.value.vehicleVersion
                    val brand = uiState.value.vehicleBrand
                    val model = uiState.value.vehicleModel
                    // Any missing entry ends the action quietly: loading is cleared and
                    // saveSuccess stays false, with no error message set.
                    if (version == null || brand == null || model == null) {
                        _uiState.updateState { copy(isLoading = false, saveSuccess = false) }
                        return@launchSafely
                    }

                    _uiState.updateState { copy(isLoading = true, error = null, saveSuccess = false) }

                    vehicleRepository.saveVehicle(version, brand, model, false, null)
                        .onSuccess { vehicle ->
                            val currentVehicle = _uiState.value.vehicle
                            _uiState.updateState {
                                copy(
                                    vehicle = currentVehicle?.copy(
                                        id = vehicle.id
                                    ),
                                    isNewVehicle = false,
                                    isLoading = false,
                                    error = null,
                                    saveSuccess = true
                                )
                            }
                        }
                        .onFailure { error ->
                            _uiState.updateState {
                                copy(
                                    isLoading = false,
                                    error = error.message ?: "Failed to select vehicle",
                                    saveSuccess = false
                                )
                            }
                        }
                }
            }
            // The controller handles the navigation events.
            else -> {}
        }
    }

    fun removeVehicle() {
        launchSafely(
            onError = { throwable ->
                Timber.e(throwable, "Failed to remove vehicle")
                _uiState.updateState {
                    copy(
                        isLoading = false,
                        error = throwable.message ?: "Failed to remove vehicle",
                        saveSuccess = false
                    )
                }
            }
        ) {
            _uiState.updateState { copy(isLoading = true, error = null, saveSuccess = false) }
            // The vehicle id is read after the loading update, from the current state at that
            // moment.
            vehicleRepository.deleteVehicle(_uiState.value.vehicle?.id ?: "").fold(
                onSuccess = {
                    Timber.d("Vehicle removed successfully")
                    val currentVehicle = _uiState.value.vehicle
                    _uiState.updateState {
                        // Clearing the id and setting isNewVehicle puts the screen back into the
                        // new-vehicle case, where SelectVehicle can save the same details again
                        // and store the id it gets back.
                        copy(
                            vehicle = currentVehicle?.copy(id = null),
                            isNewVehicle = true,
                            isLoading = false,
                            error = null,
                            saveSuccess = true
                        )
                    }
                },
                onFailure = { error ->
                    Timber.e(error, "Failed to remove vehicle")
                    _uiState.updateState {
                        copy(
                            isLoading = false,
                            error = error.message ?: "Failed to remove vehicle",
                            saveSuccess = false
                        )
                    }
                }
            )
        }
    }

    fun setVehicleDetails(vehicle: Vehicle, isNewVehicle: Boolean = false) {
        // Written synchronously before either coroutine starts, so the vehicle and the loading
        // flag appear immediately; the two launches below run independently and may finish in
        // either order.
        _uiState.value = _uiState.value.copy(vehicle = vehicle, isNewVehicle = isNewVehicle, isLoading = true)

        // If the instance data fails to load, the error is only logged, and the two feature flags
        // keep their previous values.
        launchSafely(onError = { error -> Timber.e(error, "Failed to load instance data") }) {
            // await from kotlinx-coroutines-rx2 suspends until the Rx source emits, turning it
            // into a plain suspending call.
            val instanceData = instanceDataRepository.getInstanceData().await()
            _uiState.value = _uiState.value.copy(
                enableISO15118PnC = instanceData.enableISO15118PnC,
                enableAutocharge = instanceData.enableAutoCharge
            )
        }

        launchSafely {
            vehicleRepository.getVehicleHierarchy()
                .onSuccess { hierarchy ->
                    val brand = hierarchy.brands.find { it.id == vehicle.vehicleBrandId }
                    val model = brand?.models?.find { it.id == vehicle.vehicleModelId }
                    val version = model?.versions?.find { it.id == vehicle.vehicleVersionId }
                    _uiState.value = _uiState.value.copy(
                        vehicleVersion = version,
                        vehicleBrand = brand,
                        vehicleModel = model,
                        isLoading = false
                    )
                }
                .onFailure { error ->
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        error = error.message
                    )
                }
        }
    }

    /**
     * Reloads the user's vehicles and replaces the current vehicle with its refreshed copy,
     * e.g. to pick up an updated PnC status.
     */
    fun refreshVehicle() {
        // Without a stored vehicle and an id there is nothing to match in the refreshed list, so
        // the call returns before any state change.
        val currentVehicle = _uiState.value.vehicle ?: return
        val vehicleId = currentVehicle.id ?: return

        launchSafely(
            onError = { throwable ->
                Timber.e(throwable, "Failed to refresh vehicle data")
                _uiState.updateState { copy(isLoading = false) }
            }
        ) {
            _uiState.updateState { copy(isLoading = true) }

            vehicleRepository.getUserVehicles().fold(
                onSuccess = { vehicles ->
                    val updatedVehicle = vehicles.find { it.id == vehicleId }
                    if (updatedVehicle != null) {
                        _uiState.updateState {
                            copy(
                                vehicle = updatedVehicle,
                                isLoading = false
                            )
                        }
                        Timber.i("VehicleDetailsViewModel: Vehicle refreshed - PnC active: ${updatedVehicle.isPlugAndChargeActive}")
                    } else {
                        // When no vehicle has the id, the current vehicle is kept unchanged and
                        // only the loading flag is cleared.
                        Timber.w("VehicleDetailsViewModel: Vehicle with ID $vehicleId not found in refreshed list")
                        _uiState.updateState { copy(isLoading = false) }
                    }
                },
                onFailure = { error ->
                    Timber.e("VehicleDetailsViewModel: Failed to refresh vehicle: ${error.message}")
                    _uiState.updateState { copy(isLoading = false) }
                }
            )
        }
    }

    fun setDefaultVehicle() {
        launchSafely(
            onError = { throwable ->
                Timber.e(throwable, "Failed to set default vehicle")
                _uiState.updateState {
                    copy(
                        isLoading = false,
                        error = throwable.message ?: "Failed to set default vehicle",
                        saveSuccess = false
                    )
                }
            }
        ) {
            // These checks run inside the coroutine, before loading is set, so a missing vehicle
            // or id leaves the state untouched.
            val currentVehicle = _uiState.value.vehicle ?: return@launchSafely
            val vehicleId = currentVehicle.id ?: return@launchSafely
            _uiState.updateState { copy(isLoading = true, error = null, saveSuccess = false) }
            vehicleRepository.setDefaultVehicle(vehicleId)
                .onSuccess {
                    _uiState.updateState {
                        // The default flag is set on the local copy without reloading from the
                        // repository.
                        val updatedVehicle = _uiState.value.vehicle
                        copy(
                            isLoading = false,
                            vehicle = updatedVehicle?.copy(isDefaultVehicle = true),
                            error = null,
                            saveSuccess = true
                        )
                    }
                }
                .onFailure { error ->
                    _uiState.updateState {
                        copy(
                            isLoading = false,
                            error = error.message ?: "Failed to set default vehicle",
                            saveSuccess = false
                        )
                    }
                }
        }
    }

    fun setNewAutochargeType(autochargeTypeId: Int) {
        // The copy is built from the state at call time and written later inside the coroutine; if
        // no vehicle is set it stays null, and nothing is sent to the repository.
        val updatedVehicle = _uiState.value.vehicle?.copy(
            autoChargeState = autochargeTypeId
        )
        launchSafely {
            _uiState.updateState {
                copy(
                    vehicle = updatedVehicle
                )
            }
        }
    }

    /**
     * A null emaid is stored as given, and the vehicle changes only in local state, just like the
     * autocharge setter above.
     */
    fun setNewPlugAndChargeStatus(plugAndChangeEmaid: String?) {
        val updatedVehicle = _uiState.value.vehicle?.copy(
            emaid = plugAndChangeEmaid
        )
        launchSafely {
            _uiState.updateState {
                copy(
                    vehicle = updatedVehicle
                )
            }
        }
    }
}
