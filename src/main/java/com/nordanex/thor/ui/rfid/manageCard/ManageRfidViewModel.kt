/*
 * Exposes a read-only flow of ManageRfidState and drives it through setRfidCard, then
 * blockUnblockCard, which toggles the card's block status through the repository and reports
 * success or an error. setRfidCard must run first, since the action returns early when no card is
 * set. The dismiss methods clear the shown error or success title after the screen has displayed
 * them.
 */
package com.nordanex.thor.ui.rfid.manageCard

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseComposeViewModel
import com.nordanex.thor.ui.rfid.RfidRepository
import com.nordanex.thor.ui.rfid.data.RfidCard
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

/**
 * ViewModel for Manage RFID card screen
 * Holds the managed card and performs block/unblock operations
 */
class ManageRfidViewModel @Inject constructor(
    private val rfidRepository: RfidRepository
) : BaseComposeViewModel() {

    private val _uiState = MutableStateFlow(ManageRfidState())
    val uiState: StateFlow<ManageRfidState> = _uiState.asStateFlow()

    /**
     * Sets the RFID card to manage
     */
    fun setRfidCard(rfidCard: RfidCard) {
        _uiState.updateState {
            copy(
                rfidCard = rfidCard,
                isLoading = false
            )
        }
    }

    /**
     * Blocks or unblocks the RFID card
     */
    fun blockUnblockCard() {
        // With no card set, the call does nothing.
        val card = _uiState.value.rfidCard ?: return

        launchSafely(
            onError = {
                Timber.e(it, "Failed to ${if (card.isBlocked) "unblock" else "block"} RFID card")
                _uiState.updateState {
                    copy(
                        isOperationInProgress = false,
                        error = it.message ?: "Failed to ${if (card.isBlocked) "unblock" else "block"} RFID card"
                    )
                }
            }
        ) {
            // Marks the operation as running and drops any earlier error before the repository
            // call.
            _uiState.updateState { copy(isOperationInProgress = true, error = null) }

            // card holds the state from before the call, so a blocked card is unblocked and an
            // unblocked one is blocked.
            val result = if (card.isBlocked) {
                rfidRepository.unblockRfidCard(card.id)
            } else {
                rfidRepository.blockRfidCard(card.id)
            }

            result.onSuccess {
                // The new card is built locally by flipping the flag rather than reloaded; for
                // example, isBlocked true becomes false and the unblock success message is chosen.
                val updatedCard = card.copy(isBlocked = !card.isBlocked)
                _uiState.updateState {
                    copy(
                        rfidCard = updatedCard,
                        isOperationInProgress = false,
                        successTitleResId = R.string.success_title,
                        successMessageResId = if (card.isBlocked) {
                            R.string.rfid_manage_unblock_success
                        } else {
                            R.string.rfid_manage_block_success
                        }
                    )
                }
            }.onFailure { error ->
                _uiState.updateState {
                    // A failed Result keeps the old card and shows the failure message, or a fixed
                    // text if the failure has none.
                    copy(
                        isOperationInProgress = false,
                        error = error.message ?: "Operation failed"
                    )
                }
            }
        }
    }

    /**
     * Clears the error state
     */
    fun dismissError() {
        _uiState.updateState { copy(error = null) }
    }

    /**
     * Clears the success state
     */
    fun dismissSuccess() {
        _uiState.updateState { copy(successTitleResId = null) }
    }
}
