/*
 * Routes an incoming deep-link URI to the matching screen, but only after app initialization first
 * reports true, plus a two-second delay and one read of the stored username. If no user is stored
 * and the link is neither a password-reset nor a user-validation link, it opens login instead.
 * Otherwise it classifies the link by substring matches against DeeplinkPath values. Ad-hoc
 * charging links fetch connector data and open the charging-limits screen. Reset and validation
 * links pull two regex groups out of the URI and navigate with them. Failures end in an error
 * popup or a log line.
 */
package com.nordanex.thor.util

import android.app.Activity
import android.net.Uri
import com.nordanex.thor.R
import com.nordanex.thor.base.initializer.Initializer
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.ChargingTypeEnum
import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter
import com.nordanex.thor.screens.login.PopNavigationResolver
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.gojuno.koptional.None
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * All collaborators are injected; the class keeps no mutable state, so each received link starts
 * its own independent Rx chain.
 */
class DeeplinkHandler @Inject constructor(
    private val userRepository: UserRepository,
    private val duskyPrivateRequester: DuskyPrivateRequester,
    private val activityViewModel: ActivityViewModel,
    private val activity: Activity,
    private val screenNavigator: ScreenNavigator,
    private val initializer: Initializer
) {


    fun onDeeplinkReceived(data: Uri) {
        // filter plus take(1) waits for the first true initialization signal and then completes.
        // delay uses RxJava's computation scheduler by default, which is why observeOn switches
        // back to the main thread before any navigation.
        initializer.initializationObservable().filter { it }.take(1)
            .delay(2, TimeUnit.SECONDS).flatMap {
                userRepository.usernameObservable().take(1)
            }.observeOn(AndroidSchedulers.mainThread()).subscribe {
                // A koptional None means no username is stored. For example, a charging link with
                // no stored user goes to login, while a password-reset link with no user is still
                // handled.
                if (it is None && checkDeeplinkRequiresLogin(data)) {
                    screenNavigator.goToLogin(PopNavigationResolver())
                } else {
                    handleDeepLinks(data)
                }
            }
    }

    /**
     * A login is needed unless the full URI string contains the password-reset path or the
     * validate-user path anywhere.
     */
    private fun checkDeeplinkRequiresLogin(data: Uri) = !(data.toString()
        .contains(DeeplinkPath.PASSWORD_RESET.path) || data.toString()
        .contains(DeeplinkPath.VALIDATE_USER.path))

    private fun handleDeepLinks(data: Uri) {
        when (getDeeplinkPath(data)) {
            DeeplinkPath.ADHOC_CHARGING -> handleAdhocCharging(data)
            DeeplinkPath.PASSWORD_RESET -> handlePasswordReset(data)
            DeeplinkPath.VALIDATE_USER -> handleUserValidation(data)
            DeeplinkPath.UNKNOWN -> Timber.e("Unknown deep link path.")
        }
    }

    /**
     * The branch order decides the result when several paths match. Ad-hoc charging is checked
     * first and also needs a non-null query containing its query marker. A URI containing both the
     * reset and validate paths resolves to PASSWORD_RESET.
     */
    private fun getDeeplinkPath(data: Uri) =
        when {
            data.query != null && data.toString()
                .contains(DeeplinkPath.ADHOC_CHARGING.path) && data.query.toString()
                .contains(DeeplinkPath.ADHOC_CHARGING.query) -> {
                DeeplinkPath.ADHOC_CHARGING
            }
            data.toString().contains(DeeplinkPath.PASSWORD_RESET.path) -> {
                DeeplinkPath.PASSWORD_RESET
            }
            data.toString().contains(DeeplinkPath.VALIDATE_USER.path) -> {
                DeeplinkPath.VALIDATE_USER
            }
            else -> DeeplinkPath.UNKNOWN
        }

    /**
     * A missing EVSE id parameter shows the error popup at once. Otherwise the connector lookup
     * runs on the io scheduler, and the result is delivered on the main thread.
     */
    private fun handleAdhocCharging(data: Uri) {
        val evseId = data.getQueryParameter(DeeplinkParam.EVSE_ID.param)
        evseId?.let {
            // The destructuring takes components 1, 2, 3, 5, 9, 10 and 11 of the connector result
            // by position, skipping the rest. The raw EVSE id string itself is passed as the first
            // StartChargingDataObj argument.
            duskyPrivateRequester.getConnectorData(it)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { (connectorId, locationId, chargingStationId, _, evseDbId, _, _, _, isFree, minLimit, maxLimit) ->
                    screenNavigator.goToLimits(
                        ChargingLimitsPresenter.LimitsInitObject(
                            StartChargingDataObj(
                                it,
                                locationId,
                                isFree,
                                minLimit,
                                maxLimit,
                                chargingStationId,
                                evseDbId,
                                connectorId,
                                false,
                                null,
                                null,
                                false,
                                ChargingTypeEnum.AC.chargingType
                            ),
                            null
                        )
                    )
                }
                .doOnError {
                    showEvseError()
                }
                .subscribeOn(Schedulers.io())
                .subscribe()
        } ?: showEvseError()
    }

    /**
     * Shared by both failure paths of ad-hoc charging: a missing EVSE id and a failed connector
     * lookup.
     */
    private fun showEvseError() {
        activityViewModel.onPopup().accept(
            Popup(
                PopupType.ERROR,
                activity.getString(R.string.error_evse_cannot_be_resolved)
            )
        )
    }

    private fun handlePasswordReset(data: Uri) {
        // find takes the first match in the whole URI string. The second capture group is passed
        // first and the first group second, so reordering groups in the regex changes which value
        // lands in which argument.
        DeeplinkRegex.PASSWORD_RESET.regex.toRegex().find(data.toString())?.destructured?.let {
            screenNavigator.goToPasswordChange(it.component2(), it.component1())
        } ?: kotlin.run {
            Timber.e("Reset password deeplink regex error")
        }
    }

    /**
     * Uses the same group order as the password-reset handler, the second group before the first,
     * after the navigation resolver.
     */
    private fun handleUserValidation(data: Uri) {
        DeeplinkRegex.VALIDATE_USER.regex.toRegex().find(data.toString())?.destructured?.let {
            screenNavigator.goToLoginAndConfirmAccount(
                PopNavigationResolver(),
                it.component2(),
                it.component1()
            )
        } ?: kotlin.run {
            Timber.e("Validate user deeplink regex error")
        }
    }
}
