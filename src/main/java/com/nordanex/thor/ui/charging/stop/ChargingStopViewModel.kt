/*
 * Polls a charging session's cost until billing is processed, then publishes the result or an
 * error through one state flow. Every change replaces the state with a copy. The show-cost flag is
 * read only when the result arrives, so changing it after that has no effect. Starting a new poll
 * cancels the previous one.
 */
package com.nordanex.thor.ui.charging.stop

import androidx.lifecycle.viewModelScope

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseComposeViewModel
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.charging.ChargingSessionCost
import com.nordanex.thor.model.schemes.charging.BillingStatusEnum

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

import timber.log.Timber

class ChargingStopViewModel @Inject constructor(
    private val privateRepository: DuskyPrivateRepository,
    private val instanceDataRepository: InstanceDataRepository,
    internal val localisationService: LocalisationService
) : BaseComposeViewModel() {

    companion object {
        /**
         * This gives 6 fetches and at most 5 waits of 3 s, about 15 s plus request time.
         */
        private const val MAX_RETRIES = 5
        private const val POLL_DELAY_MS = 3000L
    }

    private var pollJob: Job? = null

    private val _uiState = MutableStateFlow(ChargingStopState())
    val uiState: StateFlow<ChargingStopState> = _uiState.asStateFlow()

    /**
     * Currency stays null when no instance data is cached.
     */
    init {
        _uiState.updateState {
            copy(
                currency = instanceDataRepository.getCachedInstanceData()?.currency
            )
        }
    }

    fun setShowCostOnChargingStop(showCostOnChargingStop: Boolean) {
        _uiState.updateState {
            copy(showCostOnChargingStop = showCostOnChargingStop)
        }
    }

    fun pollSessionCost(sessionId: Long) {
        // Only one poll writes results, so an older session cannot overwrite a newer one.
        pollJob?.cancel()
        pollJob = viewModelScope.launch {
            try {
                // Attempts run from 0 to 5. An unprocessed or unknown status waits and retries,
                // except on attempt 5.
                repeat(MAX_RETRIES + 1) { attempt ->
                    val sessionCost = privateRepository.getChargingSessionCost(sessionId).await()
                    val isComplete = sessionCost.billingStatus != BillingStatusEnum.NOT_YET_PROCESSED
                            && sessionCost.billingStatus != BillingStatusEnum.UNKNOWN

                    // On the last attempt, accept whatever status we have
                    if (isComplete || attempt == MAX_RETRIES) {
                        finishWithResult(sessionCost)
                        return@launch
                    }

                    delay(POLL_DELAY_MS)
                }
            } catch (e: CancellationException) {
                // Rethrowing lets a cancelled poll stop quietly instead of showing an error.
                throw e
            } catch (e: Exception) {
                // Any failure ends polling without a retry and sets a translated error, which also
                // ends loading.
                Timber.e(e, "Failed to fetch session results")
                _uiState.updateState {
                    copy(error = localisationService.getTranslationSync(R.string.error_title))
                }
            }
        }
    }

    private fun finishWithResult(sessionCost: ChargingSessionCost) {
        val finalCost = if (!_uiState.value.showCostOnChargingStop) {
            // Hiding costs replaces the status, currency and cost list, so the screen receives no
            // amounts.
            sessionCost.copy(
                billingStatus = BillingStatusEnum.DO_NOT_SHOW_COSTS,
                currency = null,
                costs = emptyList()
            )
        } else {
            sessionCost
        }
        _uiState.updateState {
            // Clearing the error lets a successful poll after an earlier failure show as success.
            copy(chargingSessionCost = finalCost, error = null)
        }
    }

    fun setIsRoaming() {
        _uiState.updateState {
            copy(isRoaming = true)
        }
    }

    fun showRateDialog(isVisible: Boolean) {
        _uiState.updateState {
            copy(showRateDialog = isVisible)
        }
    }
}
