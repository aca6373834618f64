/*
 * Follows one charging session on this screen, lets the user stop it remotely or by force, and
 * leaves the screen when the session ends. The online data stream and the stop requests share
 * three fields: the shown session, the session picked in the activity, and a flag set while a stop
 * is pending. When online data arrives, the presenter either navigates away or refreshes the shown
 * session. A stop that fails with certain errors is passed on to a force stop. goToNextScreen runs
 * its navigation at most once per presenter and clears every subscription first.
 */
package com.nordanex.thor.screens.charging.current_v3

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.online_data.OnlineDataService
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.ResultErrorType
import com.nordanex.thor.model.bodies.support.AddTicketMetadata
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody
import com.nordanex.thor.model.charging.CurrentChargingSession
import com.nordanex.thor.model.enums.SupportCategoriesEnum
import com.nordanex.thor.model.misc.OnlineData
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupStatus
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.runOnMainThread
import com.nordanex.thor.util.extensions.bindProgressVM
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class CurrentChargingV3Presenter @Inject constructor(
    private val screenNavigator: ScreenNavigator,
    private val viewModel: CurrentChargingV3ViewModel,
    private val privateRepository: DuskyPrivateRepository,
    private val onlineDataService: OnlineDataService,
    @ForScreen private val disposableManager: DisposableManager,
    private val activityViewModel: ActivityViewModel,
) {

    /**
     * This is written only by getAndSetSession. It stays null until online data has been handled
     * once, so the first branch in bindOnlineDataService cannot navigate on the first emission.
     */
    private var currentChargingSession: CurrentChargingSession? = null
    /**
     * This holds the last session pushed by the activity view model. When it is non-null, it takes
     * precedence over the sessions in the online data.
     */
    private var viewedSession: CurrentChargingSession? = null
    /**
     * This is true from the stop click until the stop result, or the next online data, clears it.
     * While it is true, an empty session list is handled by the second branch, not the first.
     */
    private var isAttemptingToStop = false

    init {
        // The subscription is added to disposableManager, so the clear in goToNextScreen stops
        // these updates as well.
        disposableManager.add(activityViewModel.currentViewChargingSession.subscribe({ viewedSession = it }, { Timber.e(it) }))
        bindOnlineDataService()
    }

    private fun bindOnlineDataService() {
        // Results are handled on the Android main thread, like the stop results, so all three
        // state fields are changed from that thread.
        disposableManager.add(onlineDataService.onlineData
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onlineData ->
                    when {
                        // For example, if a session is shown, the online data has no current
                        // sessions and no stop is pending, the presenter navigates away.
                        currentChargingSession != null &&
                                onlineData.currentSessions
                                    .isEmpty() &&
                                !isAttemptingToStop -> {
                            // check if we have finished the session - don't interfere if we're attempting to stop
                            goToNextScreen()
                        }

                        // While a stop is pending, the presenter looks for the shown session's id
                        // in the new data. For example, if sessionId 42 is still listed, charging
                        // goes on and the flag is cleared. If it is not listed, the screen is
                        // left.
                        currentChargingSession != null && isAttemptingToStop -> {
                            // If we're attempting to stop, check if this session still exists in onlineData
                            val stillCharging = onlineData.currentSessions.any {
                                it.sessionId == currentChargingSession?.sessionId
                            }
                            if (stillCharging) {
                                // Session still active; clear the stop flag and continue charging
                                isAttemptingToStop = false
                                // The refresh can still pick viewedSession rather than the matched
                                // online session.
                                getAndSetSession(onlineData)
                            } else {
                                // Session ended; reset flag and go to next screen
                                isAttemptingToStop = false
                                goToNextScreen()
                            }
                        }

                        else -> {
                            getAndSetSession(onlineData)
                        }
                    }
                },
                { Timber.e(it) }
            ))
    }

    /**
     * For example, if viewedSession is null and the sessions are [A, B], A is shown. If the list
     * is empty, the shown session becomes null.
     */
    private fun getAndSetSession(onlineData: OnlineData) {
        // Without a session chosen in the activity, the first online session is used.
        currentChargingSession = viewedSession ?: onlineData.currentSessions.firstOrNull()
    }

    fun onStopChargingClicked() {
        // Set flag to prevent auto-navigation while we attempt to stop
        isAttemptingToStop = true

        // If there is no session, or its evse is null, no request is sent and the flag stays true.
        currentChargingSession?.evse?.let { _ ->
            // Determine if this is a roaming session or regular session
            val isRoaming = currentChargingSession?.isRoaming(false) ?: false

            // isRoaming(false) picks the endpoint. The roaming stop needs roamingPlatformId, and
            // the regular stop uses the connector id and the charge point id.
            val stopCharingSingle = if (isRoaming && currentChargingSession != null) {
                // Use roaming stop endpoint
                privateRepository.stopChargingRoaming(
                    currentChargingSession!!.evse,
                    currentChargingSession!!.roamingPlatformId!!
                )
            } else {
                // Use regular stop endpoint
                privateRepository.stopCharging(
                    currentChargingSession!!.evse,
                    currentChargingSession!!.connectorId,
                    currentChargingSession!!.chargePointId
                )
            }

            // GENERAL_LOADING and GENERAL_ERROR are posted as the popup status before the request
            // is subscribed to.
            activityViewModel.onPopupState()
                .accept(PopupStatus(Popup.GENERAL_LOADING, Popup.GENERAL_ERROR))
            // The request is passed through bindProgressVM with viewModel.loading, and its result
            // is handled on the main thread.
            disposableManager.add(stopCharingSingle
                .bindProgressVM(viewModel.loading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.isSuccess) {
                        // Remote stop succeeded - show success popup
                        isAttemptingToStop = false
                        // Dismissing the success popup navigates away. If online data has already
                        // left the screen, the leftScreen guard makes this a no-op.
                        activityViewModel.onPopupChanged().accept(
                            Popup(
                                popupType = PopupType.SUCCESS,
                                onDismiss = { goToNextScreen() }
                            )
                        )
                    } else {
                        // Get error details
                        val errorCode = result.error?.apiErrorCode
                        // An error's API code and its error type are checked separately.
                        val errorType = result.error?.errorType

                        // Check for codes that indicate we should force stop
                        val shouldForceStop = 
                            errorCode == 6202L ||
                                    errorCode == 6204L ||
                                    errorCode == -1L ||
                                    errorType == ResultErrorType.AUTH ||
                                    errorCode == 502L

                        if (shouldForceStop) {
                            // Trigger force stop immediately
                            isAttemptingToStop = false
                            // The force stop reads currentChargingSession when the result arrives,
                            // and it does nothing if that session is null by then.
                            onForceStopChargingClicked()
                        } else if (errorType == ResultErrorType.BAD_REQUEST) {
                            // 400 Bad Request - do NOT force stop; show the error and tell user session is still active.
                            isAttemptingToStop = false
                            // BAD_REQUEST is checked only after the force stop codes, so a bad
                            // request that carries one of those codes still forces the stop. The
                            // fixed text is used when the error has no message.
                            activityViewModel.onPopupChanged().accept(
                                Popup(
                                    popupType = PopupType.ERROR,
                                    textString = result.error?.message ?: "Remote stop command failed. The charging session is still active."
                                )
                            )
                            Timber.w("Remote stop returned 400 - session still active")
                        } else {
                            // Remote stop failed - show error and log it
                            isAttemptingToStop = false
                            // Any other failed result shows the error's message as it is, which
                            // may be null.
                            activityViewModel.onPopupChanged().accept(
                                Popup(
                                    popupType = PopupType.ERROR,
                                    textString = result.error?.message
                                )
                            )
                            Timber.w(result.error?.throwable, "Remote stop failed with error: ${result.error?.message}"
                            )
                        }
                    }
                }, { throwable ->
                    // Handle unexpected errors
                    isAttemptingToStop = false
                    // This handler covers an error raised by the stream itself, not a result that
                    // reports a failure.
                    activityViewModel.onPopupChanged().accept(
                        Popup(
                            popupType = PopupType.ERROR,
                            textString = "Failed to stop charging. Please try again."
                        )
                    )
                    Timber.e(throwable, "Exception during remote stop")
                }))
        }
    }

    fun onSupportClicked() {
        val enum = SupportCategoriesEnum.PROBLEMS_DURING_CHARGING
        // The location id and session id are null when no session is shown. The middle field is
        // always null here.
        val metadata = AddTicketMetadata(
            currentChargingSession?.locationId,
            null,
            currentChargingSession?.sessionId
        )
        // The ticket body starts with an empty string and the category for problems during
        // charging.
        screenNavigator.goToAddSupportTicket(
            NavigateToAddTicketBody(
                "",
                enum,
                metadata
            )
        )
    }

    fun onForceStopChargingClicked() {
        // Without a shown session, nothing is sent and the flag is left as it is.
        val currentSession = currentChargingSession ?: return
        // Clear stop flag since we're explicitly force stopping
        isAttemptingToStop = false
        // The force stop needs only the connector id, whether the session is roaming or not.
        disposableManager.add(privateRepository
            .stopChargingByForce(currentSession.connectorId)
            .bindProgressVM(viewModel.loading)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess) {
                    activityViewModel.onPopupChanged().accept(
                        Popup(
                            popupType = PopupType.SUCCESS,
                            onDismiss = { goToNextScreen() }
                        )
                    )
                } else {
                    activityViewModel.onPopupChanged().accept(
                        Popup(
                            popupType = PopupType.ERROR,
                            textString = it.error?.message
                        )
                    )
                }
            }, {
                activityViewModel.onPopupChanged().accept(
                    Popup(
                        popupType = PopupType.ERROR,
                        textString = "Failed to force stop charging."
                    )
                )
                Timber.e(it)
            }))
    }

    /**
     * This is set once and never reset here, so the presenter can navigate only once.
     */
    private var leftScreen = false

    internal fun goToNextScreen(showAppReview: Boolean = false) {
        // The online data and a stop's success popup may both call this; only the first navigates.
        if (leftScreen) return
        leftScreen = true
        // Clearing here ends the online data subscription and any stop request still in flight, so
        // neither can post popups or navigate after this point.
        disposableManager.compositeDisposable.clear()
        runOnMainThread {
            // go home when there is neither a session id nor a roaming session
            if (currentChargingSession?.sessionId != null ||
                currentChargingSession?.isRoaming(false) == true
            ) {
                screenNavigator.goToStopCharging(
                    currentChargingSession?.sessionId ?: 0L,
                    showAppReview,
                    currentChargingSession?.isRoaming(false) ?: false
                )
            } else {
                screenNavigator.goHome()
            }
        }
    }

    private fun showRateAppPopup() {
        // This emits an AppReviewObject whose flag is true, with the shown session's id and its
        // roaming state, which is false when there is no session.
        viewModel.showAppReviewPopupUpdated().accept(
            CurrentChargingV3ViewModel.AppReviewObject(
                true,
                currentChargingSession?.sessionId,
                currentChargingSession?.isRoaming(false) ?: false
            )
        )
    }
}
