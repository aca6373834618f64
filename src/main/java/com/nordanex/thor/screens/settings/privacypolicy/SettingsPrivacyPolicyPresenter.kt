/*
 * Loads the active consents as soon as it is built and reports progress to the view model while
 * the request runs. It keeps the first accepted charging consent both in a field and in the view
 * model's consent relay. onDisagree withdraws the consent held in that field, so disagree does
 * nothing until the load has found one.
 */
package com.nordanex.thor.screens.settings.privacypolicy

import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.consent.ActiveConsent
import com.nordanex.thor.model.consent.ActiveConsentType
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.rx2.rxCompletable
import timber.log.Timber
import javax.inject.Inject

/** Shows the accepted charging consent; disagreeing withdraws it, logs out and returns to the root. */
class SettingsPrivacyPolicyPresenter @Inject constructor(
    @ForScreen private val disposableManager: DisposableManager,
    private val viewModel: SettingsPrivacyPolicyViewModel,
    private val privateRepo: DuskyPrivateRepository,
    private val authRepository: AuthRepository,
    private val screenNavigator: ScreenNavigator,
    private val activityViewModel: ActivityViewModel
) {
    private var consent: ActiveConsent? = null

    init {
        disposableManager.add(
            privateRepo.getActiveConsents()
                .bindProgressVM(viewModel.loadingUpdated())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ consents ->
                    consent = consents.orEmpty().firstOrNull { it.accepted && it.type == ActiveConsentType.CHARGING_CONSENT.id }
                    consent?.let(viewModel.consentUpdate()::accept)
                }, Timber::e)
        )
    }

    fun onDisagree() {
        // Captured in a local so the lambda works with a non-null value.
        val consent = consent ?: return
        disposableManager.add(
            rxCompletable { privateRepo.updateConsent(consent, false) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Logout runs before the pop to root, and only after the withdrawal has
                    // succeeded. On failure the user stays signed in and sees the error message as
                    // a popup.
                    authRepository.logout()
                    screenNavigator.popToRoot()
                }, {
                    Timber.e(it)
                    activityViewModel.onPopup().accept(Popup(PopupType.ERROR, textString = it.message))
                })
        )
    }
}
