/*
 * Backs a vehicle list screen by loading the user's vehicles from VehicleRepository into a
 * MyVehiclesState held in a StateFlow. It also handles the delete, set-default and Autocharge
 * activation requests that arrive through onEvent. Each operation hands its work to launchSafely,
 * which first clears error and sets its own in-progress marker, then calls a repository and folds
 * the Result into a new copy of the state. When the screen is opened for Autocharge, the list is
 * narrowed to vehicles that support it, and setAutochargeSecret must be called before a vehicle is
 * activated. A successful activation ends with a one-shot event on popBackEvents.
 */
package com.nordanex.thor.ui.vehicle.list

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseComposeViewModel
import com.nordanex.thor.data.autocharge.AutochargeRepository
import com.nordanex.thor.data.vehicle.VehicleRepository
import com.nordanex.thor.data.vehicle.models.Vehicle
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

class MyVehiclesViewModel @Inject constructor(
    private val vehicleRepository: VehicleRepository,
    private val autochargeRepository: AutochargeRepository,
) : BaseComposeViewModel() {

    /**
     * Every change to the screen state goes through updateState with a copy of the current state,
     * so any field not named in a copy keeps its value.
     */
    private val _uiState = MutableStateFlow(MyVehiclesState())
    val uiState: StateFlow<MyVehiclesState> = _uiState.asStateFlow()

    /**
     * Created with no replay and no buffer, so an emission reaches only collectors subscribed at
     * that moment; a collector that starts later never sees an earlier pop-back.
     */
    private val _popBackEvents = MutableSharedFlow<Unit>()
    val popBackEvents: SharedFlow<Unit> = _popBackEvents.asSharedFlow()

    /**
     * The list starts loading as soon as the view model exists, without waiting for a
     * RefreshVehicles event.
     */
    init {
        loadVehicles()
    }

    /**
     * The refresh, delete, set-default and Autocharge branches each hand their work to
     * launchSafely; AddVehicle and SelectVehicle change no state here.
     */
    fun onEvent(event: MyVehiclesEvent) {
        when (event) {
            is MyVehiclesEvent.RefreshVehicles -> loadVehicles()
            is MyVehiclesEvent.AddVehicle -> {
                // Nothing to do in the view model
            }
            is MyVehiclesEvent.SelectVehicle -> {
                // Nothing to do in the view model
            }
            is MyVehiclesEvent.DeleteVehicle -> {
                deleteVehicle(event.vehicleId)
            }
            is MyVehiclesEvent.SetDefaultVehicle -> {
                setDefaultVehicle(event.vehicleId)
            }
            is MyVehiclesEvent.ClearError -> {
                clearError()
            }
            is MyVehiclesEvent.SelectVehicleForAutocharge -> {
                activateAutocharge(event.vehicleId)
            }
        }
    }

    private fun loadVehicles() {
        launchSafely(onError = { exception ->
            Timber.e(exception, "Failed to load vehicles")
            _uiState.updateState {
                copy(
                    isLoading = false,
                    error = "Failed to load vehicles",
                )
            }
        }) {
            _uiState.updateState {
                copy(
                    isLoading = true,
                    error = null,
                )
            }

            vehicleRepository.getUserVehicles().fold(
                onSuccess = { vehicles ->
                    _uiState.updateState {
                        // Orders by brand, then model, then version, so (B, X), (A, Z), (A, Y)
                        // becomes (A, Y), (A, Z), (B, X).
                        val updatedVehicles = vehicles.sortedWith(
                            compareBy<Vehicle> { it.brandName }
                                .thenBy { it.modelName }
                                .thenBy { it.versionName },
                        )
                        // In Autocharge mode a vehicle is preselected only when exactly one
                        // vehicle supports Autocharge; with two such vehicles, or none, the value
                        // is null. Outside that mode it is always null, so each load clears any
                        // selection made earlier through setAutochargeVehicleId.
                        val vehicleId = if(uiState.value.isRunFromAutocharge) {
                            val autoChargeVehicles = updatedVehicles.filter { it.supportsAutoCharge }
                            if(autoChargeVehicles.size == 1) {
                                // Auto select vehicle if there's only one
                                autoChargeVehicles[0].id
                            } else null
                        } else null
                        // In Autocharge mode the visible list keeps only Autocharge-capable
                        // vehicles; otherwise it shows all of them. Filtering after sorting keeps
                        // the brand/model/version order.
                        val updatedVehicles2 = updatedVehicles.let { vehicles ->
                            if(uiState.value.isRunFromAutocharge) {
                                vehicles.filter { it.supportsAutoCharge }
                            } else vehicles
                        }
                        copy(
                            vehicles = updatedVehicles2,
                            isLoading = false,
                            vehicleIdSelectedForAutocharge = vehicleId
                        )
                    }
                },
                onFailure = { exception ->
                    Timber.e(exception, "Failed to load vehicles")
                    _uiState.updateState {
                        copy(
                            isLoading = false,
                            error = "Failed to load vehicles",
                        )
                    }
                },
            )
        }
    }

    private fun deleteVehicle(vehicleId: String) {
        launchSafely(onError = { exception ->
            Timber.e(exception, "Failed to delete vehicle")
            _uiState.updateState {
                copy(
                    error = "Failed to delete vehicle",
                    isDeleting = null,
                )
            }
        }) {
            // isDeleting marks the vehicle being removed and is cleared on every outcome,
            // including when the follow-up reload fails.
            _uiState.updateState {
                copy(
                    error = null,
                    isDeleting = vehicleId,
                )
            }

            // isDeleting stays set until both the delete and the follow-up reload have answered; a
            // failed delete leaves the list unchanged.
            vehicleRepository.deleteVehicle(vehicleId).fold(
                onSuccess = {
                    // Reload vehicles after successful deletion
                    vehicleRepository.getUserVehicles().fold(
                        onSuccess = { vehicles ->
                            _uiState.updateState {
                                copy(
                                    vehicles = vehicles,
                                    isDeleting = null,
                                )
                            }
                        },
                        onFailure = { exception ->
                            Timber.e(exception, "Failed to refresh vehicles after deletion")
                            _uiState.updateState {
                                copy(
                                    error = "Failed to refresh vehicles",
                                    isDeleting = null,
                                )
                            }
                        },
                    )
                },
                onFailure = { exception ->
                    Timber.e(exception, "Failed to delete vehicle")
                    _uiState.updateState {
                        copy(
                            error = "Failed to delete vehicle",
                            isDeleting = null,
                        )
                    }
                },
            )
        }
    }

    private fun setDefaultVehicle(vehicleId: String) {
        launchSafely(onError = { exception ->
            Timber.e(exception, "Failed to set default vehicle")
            _uiState.updateState {
                copy(
                    error = "Failed to set default vehicle",
                    isSettingDefault = null,
                )
            }
        }) {
            // isSettingDefault marks the pending request and is cleared once the repository
            // answers, whether it succeeds or fails.
            _uiState.updateState {
                copy(
                    error = null,
                    isSettingDefault = vehicleId,
                )
            }

            // Optimistically update the UI
            val updatedVehicles = uiState.value.vehicles.map { vehicle ->
                vehicle.copy(isDefaultVehicle = vehicle.id == vehicleId)
            }
            // The optimistic list marks as default only the vehicle whose id matches: with A
            // default and B chosen, A becomes false and B true. An id that is missing from the
            // list leaves no vehicle marked as default.
            _uiState.updateState { copy(vehicles = updatedVehicles) }

            // On failure, loadVehicles starts a separate reload that replaces the optimistic list
            // with the repository's data.
            vehicleRepository.setDefaultVehicle(vehicleId).fold(
                onSuccess = {
                    _uiState.updateState {
                        copy(isSettingDefault = null)
                    }
                },
                onFailure = { exception ->
                    Timber.e(exception, "Failed to set default vehicle")
                    // Revert the optimistic update
                    loadVehicles()
                    _uiState.updateState {
                        copy(
                            error = "Failed to set default vehicle",
                            isSettingDefault = null,
                        )
                    }
                },
            )
        }
    }

    private fun activateAutocharge(vehicleId: String) {
        launchSafely(onError = { exception ->
            Timber.e(exception, "Failed to activate Autocharge")
            _uiState.updateState {
                copy(
                    error = "Failed to activate Autocharge",
                    loadingBottomSheet = false,
                )
            }
        }) {
            // The processing sheet shows only while activation is pending.
            _uiState.updateState {
                copy(
                    error = null,
                    loadingBottomSheet = true,
                )
            }

            // Precondition: setAutochargeSecret must have run before this event; otherwise the !!
            // throws a NullPointerException before any repository call is made.
            val autochargeSecret = uiState.value.autochargeSecret!!

            autochargeRepository.activate(vehicleId, autochargeSecret)
                .fold(
                onSuccess = { response ->
                    when {
                        // A Result that succeeds can still carry a response that isSuccessful
                        // rejects; that case gets the same message as a failed call.
                        response.isSuccessful() -> {
                            _uiState.updateState {
                                copy(
                                    loadingBottomSheet = false,
                                    successMessageResBottomSheet = R.string.autocharge_activate_success
                                )
                            }
                            // The 2000 ms pause keeps the success message visible on the bottom
                            // sheet before the pop-back event is emitted; the loading flag is
                            // already false by then.
                            delay(2000)
                            _popBackEvents.emit(Unit)
                        }
                        else -> {
                            _uiState.updateState {
                                copy(
                                    error = "Failed to activate Autocharge",
                                    loadingBottomSheet = false,
                                )
                            }
                        }
                    }
                },
                onFailure = { exception ->
                    Timber.e(exception, "Failed to activate Autocharge")
                    _uiState.updateState {
                        copy(
                            error = "Failed to activate Autocharge",
                            loadingBottomSheet = false,
                        )
                    }
                },
            )
        }
    }

    /**
     * Stores the secret that activateAutocharge reads; it must be called before a
     * SelectVehicleForAutocharge event is sent.
     */
    fun setAutochargeSecret(autochargeSecret: String) {
        _uiState.updateState {
            copy(
                autochargeSecret = autochargeSecret,
            )
        }
    }

    /**
     * Accepts null to clear the preselection; the next loadVehicles overwrites this value with its
     * own choice.
     */
    fun setAutochargeVehicleId(vehicleIdSelectedForAutocharge: String?) {
        _uiState.updateState {
            copy(
                vehicleIdSelectedForAutocharge = vehicleIdSelectedForAutocharge
            )
        }
    }

    /**
     * Resets only error; the loading and pending-operation markers keep their values.
     */
    private fun clearError() {
        _uiState.updateState {
            copy(
                error = null,
            )
        }
    }
}
