/*
 * Turns autocharge actions for one vehicle into repository calls and exposes the result as one
 * observable state. Each event follows the same path: mark loading and clear old messages, call
 * the repository with the stored vehicleId, then record either a success string resource with the
 * new type or an error text. Success and error messages never coexist, and every outcome setter
 * clears loading. The id sent is whatever setVehicleId last stored, an empty string until then.
 */
package com.nordanex.thor.ui.autocharge.base

import androidx.annotation.StringRes
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseComposeViewModel
import com.nordanex.thor.data.autocharge.AutochargeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

class AutochargeViewModel @Inject constructor(
    private val autochargeRepository: AutochargeRepository,
) : BaseComposeViewModel() {

    /**
     * Starts as NOT_ACTIVE with an empty id; the screen seeds the real values through
     * setAutochargeType and setVehicleId.
     */
    private val _uiState = MutableStateFlow(AutochargeState(AutochargeType.NOT_ACTIVE, ""))
    val uiState: StateFlow<AutochargeState> = _uiState.asStateFlow()

    fun onEvent(event: AutochargeEvent) {
        when (event) {
            AutochargeEvent.ReEnable -> {
                // Failures arrive two ways: a throw inside block goes to onError, while a failed
                // result goes to onFailure. Both log the error and show the same fixed text.
                launchSafely(
                    onError = { throwable ->
                        Timber.e(throwable, ERROR_REENABLE_DESC)
                        setErrorMessage(ERROR_REENABLE_DESC)
                    },
                    block = {
                        setLoading()

                        val response = autochargeRepository.enable(uiState.value.vehicleId)
                        response
                            .onSuccess { codeResponse ->
                                if (codeResponse.isSuccessful()) {
                                    // The message is set before the type, so these are two
                                    // separate state updates.
                                    setSuccessMessage(R.string.autocharge_reenable_success)
                                    setAutochargeType(AutochargeType.ACTIVE)
                                } else {
                                    // A response that is not successful and has a null
                                    // errorDescription falls back to the fixed text, for example
                                    // "Failed to enable Autocharge".
                                    setErrorMessage(codeResponse.errorDescription ?: ERROR_REENABLE_DESC)
                                }
                            }
                            .onFailure { throwable ->
                                Timber.e(throwable, ERROR_REENABLE_DESC)
                                setErrorMessage(ERROR_REENABLE_DESC)
                            }
                    }
                )
            }
            AutochargeEvent.Remove -> {
                launchSafely(
                    onError = { throwable ->
                        Timber.e(throwable, ERROR_REMOVE_DESC)
                        setErrorMessage(ERROR_REMOVE_DESC)
                    },
                    block = {
                        setLoading()

                        val response = autochargeRepository.remove(uiState.value.vehicleId)
                        response
                            .onSuccess { codeResponse ->
                                if (codeResponse.isSuccessful()) {
                                    setSuccessMessage(R.string.autocharge_remove_success)
                                    // A successful removal returns the type to NOT_ACTIVE, the
                                    // same value the state starts with.
                                    setAutochargeType(AutochargeType.NOT_ACTIVE)
                                } else {
                                    setErrorMessage(codeResponse.errorDescription ?: ERROR_REMOVE_DESC)
                                }
                            }
                            .onFailure { throwable ->
                                Timber.e(throwable, ERROR_REMOVE_DESC)
                                setErrorMessage(ERROR_REMOVE_DESC)
                            }
                    }
                )
            }
            AutochargeEvent.TemporaryDisable -> {
                launchSafely(
                    onError = { throwable ->
                        Timber.e(throwable, ERROR_DISABLE_DESC)
                        setErrorMessage(ERROR_DISABLE_DESC)
                    },
                    block = {
                        setLoading()

                        val response = autochargeRepository.disable(uiState.value.vehicleId)
                        response
                            .onSuccess { codeResponse ->
                                if (codeResponse.isSuccessful()) {
                                    setSuccessMessage(R.string.autocharge_disable_success)
                                    // DISABLED is kept apart from NOT_ACTIVE. A later ReEnable
                                    // sets ACTIVE again.
                                    setAutochargeType(AutochargeType.DISABLED)
                                } else {
                                    setErrorMessage(codeResponse.errorDescription ?: ERROR_DISABLE_DESC)
                                }
                            }
                            .onFailure { throwable ->
                                Timber.e(throwable, ERROR_DISABLE_DESC)
                                setErrorMessage(ERROR_DISABLE_DESC)
                            }
                    }
                )
            }
        }
    }

    /**
     * This is public so the screen can set the type from its own data. The event handlers also
     * call it after a successful code.
     */
    fun setAutochargeType(autoChargeType: AutochargeType) {
        _uiState.updateState { copy(autochargeType = autoChargeType) }
    }

    fun setVehicleId(vehicleId: String) {
        _uiState.updateState { copy(vehicleId = vehicleId) }
    }

    /**
     * Clearing both messages here stops a message from an earlier action from showing while a new
     * request runs.
     */
    private fun setLoading() {
        _uiState.updateState {
            copy(
                isLoading = true,
                successMessageRes = null,
                errorMessage = null
            )
        }
    }

    /**
     * The resource id is stored rather than resolved text, so the UI looks up the string.
     */
    private fun setSuccessMessage(@StringRes successMessageRes: Int) {
        _uiState.updateState {
            copy(
                isLoading = false,
                successMessageRes = successMessageRes,
                errorMessage = null
            )
        }
    }

    /**
     * The text is shown as given: either the server's errorDescription or one of the constants
     * below.
     */
    private fun setErrorMessage(errorMessage: String) {
        _uiState.updateState {
            copy(
                isLoading = false,
                successMessageRes = null,
                errorMessage = errorMessage
            )
        }
    }

    /**
     * Each constant serves both as the log message and as the error text shown to the user.
     */
    companion object {
        const val ERROR_REENABLE_DESC = "Failed to enable Autocharge"
        const val ERROR_REMOVE_DESC = "Failed to remove Autocharge"
        const val ERROR_DISABLE_DESC = "Failed to disable Autocharge"
    }
}
