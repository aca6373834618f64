/*
 * Hosts the Compose screen shown when a charging session stops and passes it the injected view
 * model, formatters and preferences. On first composition it reads the bundle built by newInstance
 * to mark the session as roaming or to poll its cost, and uses preferences to decide whether to
 * show the app-review prompt. Screen events come back through onEvent: closing goes home, and
 * review answers lead to continueStopChargingFlow, which stamps the show date and hides the
 * prompt.
 */
package com.nordanex.thor.ui.charging.stop

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseComposeController
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.database.prefs.SettingsPreferences
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.weeksBetween
import com.google.android.play.core.review.ReviewManagerFactory
import timber.log.Timber
import java.util.Date
import javax.inject.Inject

class ChargingStopController : BaseComposeController {

    @Inject lateinit var viewModel: ChargingStopViewModel
    @Inject lateinit var screenNavigator: ScreenNavigator
    @Inject lateinit var priceFormatter: CurrencyFormatter
    @Inject lateinit var unitFormatter: UnitFormatter
    @Inject lateinit var settingsPreferences: SettingsPreferences

    /**
     * Conductor recreates controllers through the Bundle constructor, so the arguments from
     * newInstance survive restoration.
     */
    constructor() : super()
    constructor(bundle: Bundle) : super(bundle)

    @Composable
    override fun ComposeContent(
        navigateUp: () -> Unit,
        navigateTo: (Controller) -> Unit
    ) {
        val uiState by viewModel.uiState.collectAsState()

        // Keyed on Unit, so this runs when the screen enters composition, not on each
        // recomposition driven by uiState.
        LaunchedEffect(Unit) {
            // Roaming sessions skip cost polling; otherwise the session id from the bundle drives
            // it.
            if (args.getBoolean(SESSION_IS_ROAMING)) {
                viewModel.setIsRoaming()
            } else {
                viewModel.pollSessionCost(args.getLong(SESSION_KEY))
            }
            if (args.getBoolean(APP_REVIEW_KEY)) {
                // The prompt shows only if the user has not rated positively and it was never
                // shown or was last shown at least 8 weeks ago; shown 10 weeks ago gives 10 >= 8
                // and shows, while 3 weeks ago does not.
                val lastRatingShowDate = settingsPreferences.appReviewShowDate
                if (!settingsPreferences.userHasRatedPositively &&
                    (lastRatingShowDate == null || weeksBetween(Date(lastRatingShowDate), Date()) >= 8)
                ) {
                    viewModel.showRateDialog(true)
                }
            }
            // A boolean resource decides whether the stop screen displays the session cost.
            viewModel.setShowCostOnChargingStop(context.resources.getBoolean(R.bool.show_costs_on_charging_stop))
        }

        ChargingStopScreen(
            state = uiState,
            localisationService = localisationService,
            priceFormatter = priceFormatter,
            unitFormatter = unitFormatter,
            onEvent = { event ->
                when (event) {
                    is ChargingStopEvent.CloseScreen -> screenNavigator.goHome()
                    // Dismissing still records the show date, so the 8-week wait starts again.
                    ChargingStopEvent.AppReviewDismiss -> continueStopChargingFlow()
                    ChargingStopEvent.AppReviewNegativeButton -> {
                        // A negative answer is stored before the prompt closes the same way as a
                        // dismissal.
                        settingsPreferences.lastSelectionNegative = true
                        continueStopChargingFlow()
                    }
                    // Without the Play Store the review flow is skipped, and the failed request
                    // and caught exception paths also close the prompt.
                    ChargingStopEvent.AppReviewPositiveButton ->
                        if (canRequestReview()) {
                            try {
                                val reviewManager = ReviewManagerFactory.create(context)
                                reviewManager.requestReviewFlow().addOnCompleteListener { request ->
                                    if (request.isSuccessful) {
                                        val reviewInfo = request.result
                                        reviewManager.launchReviewFlow(activity!!, reviewInfo)
                                            .addOnCompleteListener {
                                                // Completion of the review flow is stored as a
                                                // positive rating, which stops later prompts through
                                                // the check above.
                                                settingsPreferences.userHasRatedPositively = true
                                                continueStopChargingFlow()
                                            }
                                    } else {
                                        Timber.e(request.exception)
                                        continueStopChargingFlow()
                                    }
                                }
                            } catch (e: Exception) {
                                Timber.e(e)
                                continueStopChargingFlow()
                            }
                        } else {
                            Timber.w("Review API not supported on this install")
                            continueStopChargingFlow()
                        }
                }
            }
        )
    }

    private fun continueStopChargingFlow() {
        // The 8-week check on a later stop compares against this timestamp.
        settingsPreferences.setAppReviewShowDate(System.currentTimeMillis())
        viewModel.showRateDialog(false)
    }

    // The in-app review API needs the Play Store to be installed
    private fun canRequestReview(): Boolean = try {
        // getPackageInfo throws when the package is absent, so reaching the next line means the
        // Play Store is installed.
        context.packageManager.getPackageInfo("com.android.vending", 0)
        true
    } catch (e: Exception) {
        false
    }

    companion object {
        const val SESSION_KEY = "sessionKey"
        const val SESSION_IS_ROAMING = "sessionRoaming"
        const val APP_REVIEW_KEY = "appReviewKey"

        /**
         * showAppReview defaults to false, so a caller must ask for the review prompt.
         */
        fun newInstance(
            sessionId: Long,
            isRoaming: Boolean,
            showAppReview: Boolean = false
        ): ChargingStopController {
            val bundle = Bundle().apply {
                putLong(SESSION_KEY, sessionId)
                putBoolean(SESSION_IS_ROAMING, isRoaming)
                putBoolean(APP_REVIEW_KEY, showAppReview)
            }
            return ChargingStopController(bundle)
        }
    }
}
