/*
 * Holds the state of the RFID charging card screen in one StateFlow and runs the user's card
 * actions against RfidRepository. At construction it starts loading the user's cards and the
 * instance flags that control card activation and the external help desk. activateCard and
 * requestNewRfidCard follow the same path: clear the previous error and success, mark the dialog
 * as loading, call the repository, then set either success string resources or an error text. A
 * successful action reloads the card list. Errors reach the state either as a failed Result or
 * through the onError handler of launchSafely, and both paths end with dialogLoading false.
 */
package com.nordanex.thor.ui.rfid.chargingCards

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseComposeViewModel
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.rfid.RfidRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber

class RfidViewModel
    @Inject
    constructor(
        private val rfidRepository: RfidRepository,
        private val instanceDataRepository: InstanceDataRepository,
        private val localisationService: LocalisationService,
    ) : BaseComposeViewModel() {
        // The only writable copy of the screen state; it is changed through updateState with copy,
        // and the UI reads the read-only uiState view.
        private val _uiState = MutableStateFlow(RfidState())
        val uiState: StateFlow<RfidState> = _uiState.asStateFlow()

        init {
            // Both loads start on construction and set different fields, cards and error here,
            // activation and help desk flags below.
            loadRfidCards()
            loadActivateCardParams()
        }

        fun loadRfidCards() {
            launchSafely(
                onError = { error ->
                    Timber.e(error, "Failed to load RFID cards")
                    _uiState.updateState {
                        // Handles thrown errors. The Result failure below handles the other route.
                        // Both use the same fallback text when the error has no message.
                        copy(error = error.message ?: "Failed to load RFID cards")
                    }
                },
            ) {
                rfidRepository.getUserRFIDCards()
                    .onSuccess { cards ->
                        _uiState.updateState {
                            // A successful load also clears an error left by an earlier load or
                            // action.
                            copy(rfidCards = cards, error = null)
                        }
                    }
                    .onFailure { error ->
                        _uiState.updateState {
                            copy(error = error.message ?: "Failed to load RFID cards")
                        }
                    }
            }
        }

        private fun loadActivateCardParams() {
            // Results are moved to the main thread before the state is updated.
            instanceDataRepository.getInstanceData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data ->
                        _uiState.updateState {
                            // The flag is nullable, so it is compared with true and a missing
                            // value turns the date input off.
                            copy(
                                activateCardDateEnabled = data.definesIfValidFromIsRequiredWhenAddingRfidCard == true,
                                externalHelpDeskEnabled = data.externalSupportEnabled,
                                externalHelpDeskUrl = data.externalSupportLink,
                            )
                        }
                    },
                    { error ->
                        Timber.e(error)
                    },
                )
        }

        fun activateCard(
            cardNumber: String,
            date: String?,
        ) {
            launchSafely(
                onError = { error ->
                    Timber.e(error, "Failed to activate RFID card")
                    _uiState.updateState {
                        copy(
                            error = error.message ?: "Failed to activate RFID card",
                            dialogLoading = false,
                        )
                    }
                },
            ) {
                // Reset before any work, so a stale success or error isn't shown while the dialog
                // is loading.
                _uiState.updateState {
                    copy(
                        error = null,
                        successRes = null,
                        dialogLoading = true,
                    )
                }

                // The date is optional text in day.month.four-digit-year form, parsed to midnight
                // in the device's default zone.
                val zonedDatetime = date?.let {
                    try {
                        val formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
                        LocalDate.parse(it, formatter).atStartOfDay(ZoneId.systemDefault())
                    } catch (e: Exception) {
                        Timber.e(e, "Failed to parse date: $it")
                        // An unparseable date becomes null, so activation goes ahead without a
                        // valid-from date instead of failing.
                        null
                    }
                }

                // zonedDatetime is null both when no date was given and when parsing failed.
                rfidRepository.activateFirstPartyRfidCard(cardNumber, zonedDatetime)
                    .onSuccess {
                        _uiState.updateState {
                            // The title and message resources are set together;
                            // clearSuccessMessage clears only the title, and the next success
                            // overwrites the message.
                            copy(
                                error = null,
                                successRes = R.string.success_title,
                                successMessageRes = R.string.rfid_activation_success,
                                dialogLoading = false,
                            )
                        }
                        // Reloads so the new card shows up; this runs its own launchSafely, and if
                        // it fails it writes an error while the success fields stay set.
                        loadRfidCards()
                    }
                    .onFailure { error ->
                        _uiState.updateState {
                            copy(
                                error = error.message ?: "Failed to activate RFID card",
                                successRes = null,
                                dialogLoading = false,
                            )
                        }
                    }
            }
        }

        // Only successRes is reset, and error and successMessageRes are kept.
        fun clearSuccessMessage() {
            _uiState.updateState {
                copy(successRes = null)
            }
        }

        fun requestNewRfidCard() {
            launchSafely(
                onError = { error ->
                    Timber.e(error, "Failed to request new RFID card")
                    _uiState.updateState {
                        copy(
                            error = error.message ?: "Failed to request new RFID card",
                            dialogLoading = false,
                        )
                    }
                },
            ) {
                _uiState.updateState {
                    copy(
                        error = null,
                        successRes = null,
                        dialogLoading = true,
                    )
                }

                // blockingGet waits on the current thread for the translation; any failure falls
                // back to a fixed English request text.
                val message = try {
                    localisationService.getTranslation(R.string.rfid_helpdesk_message)
                        .blockingGet()
                } catch (e: Exception) {
                    Timber.e(e, "Failed to get translation")
                    "Send me RFID card"
                }

                rfidRepository.requestNewRfidCard(message!!)
                    .onSuccess {
                        _uiState.updateState {
                            // Same success shape as activation but with the order message, after
                            // which the card list is reloaded.
                            copy(
                                error = null,
                                successRes = R.string.success_title,
                                successMessageRes = R.string.order_rfid_success,
                                dialogLoading = false,
                            )
                        }
                        // Reload cards after successful order
                        loadRfidCards()
                    }
                    .onFailure { error ->
                        _uiState.updateState {
                            copy(
                                error = error.message ?: "Failed to request new RFID card",
                                successRes = null,
                                dialogLoading = false,
                            )
                        }
                    }
            }
        }
    }
