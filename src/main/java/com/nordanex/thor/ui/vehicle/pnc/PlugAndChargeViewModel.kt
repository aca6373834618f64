/*
 * Keeps the Plug & Charge screen state for one vehicle in a single StateFlow, turns UI events into
 * activation (PCID registration) and deactivation (EMAID) requests through the repository, and
 * finishes those requests when the matching push notifications arrive. A request moves
 * activationState to a loading value and then waits. A notification, taken either from the
 * subscription started in init or passed to onPnCNotification, sets Success, DeactivationSuccess
 * or Error. Both success cases then re-read the vehicle from the repository. setVehicle must run
 * before activating, deactivating or refreshing, because each of those returns early while no
 * vehicle is set.
 */
package com.nordanex.thor.ui.vehicle.pnc

import com.nordanex.thor.base.BaseComposeViewModel
import com.nordanex.thor.data.vehicle.VehicleRepository
import com.nordanex.thor.data.vehicle.models.Vehicle
import com.nordanex.thor.model.enums.NotificationTypes
import com.nordanex.thor.notifications.NotificationData
import com.nordanex.thor.util.NotificationHandler
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber
import javax.inject.Inject

/**
 * The repository handles the network calls and the vehicle list, and the handler supplies the
 * stream of push notifications that completes each request.
 */
class PlugAndChargeViewModel @Inject constructor(
    private val vehicleRepository: VehicleRepository,
    private val notificationHandler: NotificationHandler
) : BaseComposeViewModel() {

    /**
     * Every change swaps in a new immutable state, through copy or a fresh instance, so collectors
     * of uiState always see a whole snapshot and never a half-applied edit.
     */
    private val _uiState = MutableStateFlow(PlugAndChargeState())
    val uiState: StateFlow<PlugAndChargeState> = _uiState.asStateFlow()

    /**
     * Holds only the notification subscription, which is released in onCleared.
     */
    private val disposables = CompositeDisposable()

    init {
        // The subscription starts at construction, so notifications that arrive before setVehicle
        // still change state; only the follow-up refresh is skipped while vehicle is null.
        observePnCNotifications()
    }

    fun setVehicle(vehicle: Vehicle) {
        // A fresh state object is built rather than copied, so a loading or error activationState
        // and any open dialog from the previous vehicle never carry over; isPnCActive and emaid
        // are seeded from the vehicle itself.
        Timber.d("Setting new vehicle: ${vehicle.id}, previous: ${_uiState.value.vehicle?.id}")
        // Reset state completely for the new vehicle
        _uiState.value = PlugAndChargeState(
            vehicle = vehicle,
            isPnCActive = vehicle.isPlugAndChargeActive,
            emaid = vehicle.emaid,
            activationState = null,
            showActivationDialog = false,
            showDeactivationDialog = false
        )
    }

    /**
     * Applies the result of a PnC notification to the UI state.
     */
    fun onPnCNotification(notificationType: NotificationTypes, message: String?) {
        // Applies the same transitions as the subscription in observePnCNotifications, but takes
        // the message as a parameter; a null message becomes an empty error string. If the same
        // notification also reaches the subscription, the resulting state is identical but the
        // vehicle refresh runs twice.
        when (notificationType) {
            NotificationTypes.PNC_ACTIVATION_SUCCESS -> {
                _uiState.updateState {
                    copy(
                        isPnCActive = true,
                        activationState = PnCActivationState.Success
                    )
                }
                refreshVehicleData()
            }

            NotificationTypes.PNC_ACTIVATION_ERROR -> {
                _uiState.updateState {
                    copy(
                        activationState = PnCActivationState.Error(message = message ?: "")
                    )
                }
            }

            // An already-existing registration is reported as an error and also forces isPnCActive
            // to false, unlike a plain activation error, which leaves the flag as it was.
            NotificationTypes.PNC_ACTIVATION_ALREADY_EXIST -> {
                _uiState.updateState {
                    copy(
                        isPnCActive = false,
                        activationState = PnCActivationState.Error(message = message ?: "")
                    )
                }
            }

            // Clearing emaid locally means a second deactivation stops at the emaid check in
            // deactivatePnC until the refresh brings back a value.
            NotificationTypes.PNC_DEACTIVATION_SUCCESS -> {
                _uiState.updateState {
                    copy(
                        isPnCActive = false,
                        emaid = null,
                        activationState = PnCActivationState.DeactivationSuccess
                    )
                }
                refreshVehicleData()
            }

            NotificationTypes.PNC_DEACTIVATION_ERROR -> {
                _uiState.updateState {
                    copy(
                        activationState = PnCActivationState.Error(message = message ?: "")
                    )
                }
            }

            else -> {
                // Other notification types are only logged and leave the state unchanged.
                Timber.w("Unexpected notification type in onPnCNotification: $notificationType")
            }
        }
    }

    /**
     * The two dialog flags are independent booleans, so showing one dialog does not hide the
     * other; only DismissBottomSheet and the request paths reset them.
     */
    fun onEvent(event: PlugAndChargeEvent) {
        when (event) {
            is PlugAndChargeEvent.ActivatePnC -> activatePnC(event.pcid)
            PlugAndChargeEvent.DeactivatePnC -> deactivatePnC()
            PlugAndChargeEvent.ShowActivationDialog -> {
                _uiState.updateState { copy(showActivationDialog = true) }
            }

            PlugAndChargeEvent.HideActivationDialog -> {
                _uiState.updateState { copy(showActivationDialog = false) }
            }

            PlugAndChargeEvent.ShowDeactivationDialog -> {
                _uiState.updateState { copy(showDeactivationDialog = true) }
            }

            PlugAndChargeEvent.HideDeactivationDialog -> {
                _uiState.updateState { copy(showDeactivationDialog = false) }
            }

            // Resets only the transient UI fields, so vehicle, isPnCActive and emaid keep their
            // values.
            PlugAndChargeEvent.DismissBottomSheet -> {
                _uiState.updateState {
                    copy(
                        activationState = null,
                        showActivationDialog = false,
                        showDeactivationDialog = false
                    )
                }
            }
        }
    }

    private fun activatePnC(pcid: String) {
        // With no vehicle set, the call returns silently and the state does not change.
        val vehicleId = _uiState.value.vehicle?.id ?: return

        // The error handler also closes the activation dialog, so it ends up closed whichever path
        // ends the request.
        launchSafely(
            onError = { error ->
                Timber.e(error, "Failed to activate PnC")
                _uiState.updateState {
                    copy(
                        activationState = PnCActivationState.Error(
                            message = error.message
                                ?: "Failed to activate Plug & Charge"
                        ),
                        showActivationDialog = false
                    )
                }
            }
        ) {
            // Loading is published before the request, so the UI shows progress and the dialog
            // closes even while the call is still pending.
            _uiState.updateState {
                copy(
                    activationState = PnCActivationState.Loading,
                    showActivationDialog = false
                )
            }

            // On success, Loading stays until a PnC notification replaces it. A failed call shows
            // an error at once, which a later notification may replace with a localized one. Only
            // a thrown exception reaches onError.
            vehicleRepository.registerPcid(vehicleId, pcid)
                .fold(
                    onSuccess = {
                        Timber.d("PCID registration request sent successfully, waiting for push notification")
                    },
                    onFailure = { error ->
                        Timber.d("PCID registration API returned error: ${error.message}")
                        _uiState.updateState {
                            // The repository error's message is preferred; the fixed text is used
                            // only when that message is null.
                            copy(
                                activationState = PnCActivationState.Error(
                                    message = error.message
                                        ?: "Failed to activate Plug & Charge"
                                )
                            )
                        }
                    }
                )
        }
    }

    private fun deactivatePnC() {
        val vehicleId = _uiState.value.vehicle?.id
        // emaid is taken from the state, not from the vehicle, so a DeactivationSuccess that
        // cleared it blocks further deactivation until a refresh restores it.
        val emaid = _uiState.value.emaid

        Timber.d(
            "deactivatePnC - vehicleId: $vehicleId, emaid: $emaid, isPnCActive: ${_uiState.value.isPnCActive}"
        )

        // Both missing-value cases only log, so the UI gets no error state and any open
        // deactivation dialog stays open.
        if (vehicleId == null) {
            Timber.e("Cannot deactivate: vehicleId is null")
            return
        }

        if (emaid == null) {
            Timber.e("Cannot deactivate: emaid is null")
            return
        }

        // As with activation, the error path closes the deactivation dialog as well as setting the
        // error.
        launchSafely(
            onError = { error ->
                Timber.e(error, "Failed to deactivate PnC")
                _uiState.updateState {
                    copy(
                        activationState = PnCActivationState.Error(
                            message = error.message ?: "Failed to deactivate Plug & Charge"
                        ),
                        showDeactivationDialog = false
                    )
                }
            }
        ) {
            // DeactivationLoading is kept separate from Loading so the UI can tell which request
            // is pending.
            _uiState.updateState {
                copy(
                    activationState = PnCActivationState.DeactivationLoading,
                    showDeactivationDialog = false
                )
            }

            // As with activation, DeactivationLoading is replaced by a notification, a failed
            // call or a thrown exception.
            vehicleRepository.deactivateEmaid(vehicleId, emaid)
                .fold(
                    onSuccess = {
                        Timber.d("EMAID deactivation request sent successfully, waiting for push notification")
                    },
                    onFailure = { error ->
                        Timber.d("EMAID deactivation API returned error: ${error.message}")
                        _uiState.updateState {
                            copy(
                                activationState = PnCActivationState.Error(
                                    message = error.message ?: "Failed to deactivate Plug & Charge"
                                )
                            )
                        }
                    }
                )
        }
    }

    private fun observePnCNotifications() {
        // Each emission is destructured into the notification type and its data bundle. Error
        // messages come from the BODY entry, and a missing body becomes an empty string. Under
        // RxJava, once the error callback runs the stream has ended, so no later PnC notifications
        // are received after an error.
        val disposable = notificationHandler.observeNotificationType(
            NotificationTypes.PNC_ACTIVATION_SUCCESS,
            NotificationTypes.PNC_ACTIVATION_ERROR,
            NotificationTypes.PNC_ACTIVATION_ALREADY_EXIST,
            NotificationTypes.PNC_DEACTIVATION_SUCCESS,
            NotificationTypes.PNC_DEACTIVATION_ERROR
        ).subscribe(
            { (notificationType, data) ->
                when (notificationType) {
                    NotificationTypes.PNC_ACTIVATION_SUCCESS -> {
                        _uiState.updateState {
                            copy(
                                isPnCActive = true,
                                activationState = PnCActivationState.Success
                            )
                        }
                        refreshVehicleData()
                    }
                    NotificationTypes.PNC_ACTIVATION_ERROR -> {
                        val errorMessage =
                            data.getString(NotificationData.BODY.key) ?: ""
                        _uiState.updateState {
                            copy(
                                activationState = PnCActivationState.Error(message = errorMessage)
                            )
                        }
                    }
                    NotificationTypes.PNC_ACTIVATION_ALREADY_EXIST -> {
                        val errorMessage =
                            data.getString(NotificationData.BODY.key) ?: ""
                        _uiState.updateState {
                            copy(
                                isPnCActive = false,
                                activationState = PnCActivationState.Error(message = errorMessage)
                            )
                        }
                    }
                    NotificationTypes.PNC_DEACTIVATION_SUCCESS -> {
                        _uiState.updateState {
                            copy(
                                isPnCActive = false,
                                emaid = null,
                                activationState = PnCActivationState.DeactivationSuccess
                            )
                        }
                        refreshVehicleData()
                    }
                    NotificationTypes.PNC_DEACTIVATION_ERROR -> {
                        val errorMessage =
                            data.getString(NotificationData.BODY.key) ?: ""
                        _uiState.updateState {
                            copy(
                                activationState = PnCActivationState.Error(message = errorMessage)
                            )
                        }
                    }
                    else -> {
                        Timber.w("Unexpected notification type: $notificationType")
                    }
                }
            },
            { error ->
                Timber.e(error, "Error observing PnC notifications")
            }
        )
        // Registering the subscription here lets onCleared release it together with the ViewModel.
        disposables.add(disposable)
    }

    private fun refreshVehicleData() {
        // Re-fetches the whole vehicle list and picks the current vehicle by id. For example, if a
        // success notification set isPnCActive to true but the fetched vehicle reports false, the
        // fetched value wins. If the vehicle is missing from the list or the call fails, the
        // values set by the notification stay.
        val vehicleId = _uiState.value.vehicle?.id ?: return

        launchSafely(
            onError = { error ->
                Timber.e(error, "Failed to refresh vehicle data after PnC notification")
            }
        ) {
            val result = vehicleRepository.getUserVehicles()
            result.fold(
                onSuccess = { vehicles ->
                    val updatedVehicle = vehicles.firstOrNull { it.id == vehicleId }
                    if (updatedVehicle != null) {
                        _uiState.updateState {
                            copy(
                                vehicle = updatedVehicle,
                                isPnCActive = updatedVehicle.isPlugAndChargeActive,
                                emaid = updatedVehicle.emaid
                            )
                        }
                    }
                },
                onFailure = { error ->
                    Timber.w(error, "Could not refresh vehicle data")
                }
            )
        }
    }

    /**
     * Resets the state to its defaults.
     */
    fun clearState() {
        // With vehicle back to null, activation, deactivation and refresh all return early until
        // setVehicle runs again, while the notification subscription stays active.
        _uiState.value = PlugAndChargeState()
        Timber.d("PlugAndChargeViewModel state cleared")
    }

    override fun onCleared() {
        super.onCleared()
        // clear releases the subscription; the container is not disposed, which does not matter
        // here because the ViewModel is being destroyed.
        disposables.clear()
    }
}
