/*
 * Drives the web sign-in screen. As soon as the presenter is constructed, it asks AuthRepository
 * for the redirect address and publishes its token into JWTLoginViewModel, whose startUri the view
 * reads. When the web page returns a code and state, federationAccountNotYetLinked exchanges them
 * and hands the result to resolveFederationLogin; anything that function does not handle becomes
 * an error popup. Every failure closes the screen. Both subscriptions go into the screen's
 * DisposableManager.
 */
package com.nordanex.thor.screens.login

import android.content.Context
import com.nordanex.thor.R
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/** Loads the web sign-in page's address and completes a sign-in whose federation account may not be linked yet. */
class JWTLoginPresenter @Inject constructor(
    private val context: Context,
    private val authRepository: AuthRepository,
    private val screenNavigator: ScreenNavigator,
    private val viewModel: JWTLoginViewModel,
    private val activityViewModel: ActivityViewModel,
    private val navigationResolver: NavigationResolver,
    private val instanceDataRepository: InstanceDataRepository,
    private val localisationService: LocalisationService,
    @ForScreen private val disposableManager: DisposableManager
) {
    /**
     * A Moshi of its own, with Kotlin reflection support. It is used only to read the error
     * message inside resolveFederationLogin.
     */
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    init {
        // Runs in the constructor, so the load starts before any view subscribes; the
        // BehaviorRelay keeps the value for a later reader. A response with a null token publishes
        // nothing and shows no error.
        disposableManager.add(
            authRepository.getJwtRedirectUri()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it.token?.let(viewModel.startUriUpdated()::accept) }, { showError(null) })
        )
    }

    fun federationAccountNotYetLinked(code: String, state: String, federationLinkOnly: Boolean) {
        disposableManager.add(
            authRepository.loginWithCode(code, state, isNewCode = true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (!result.resolveFederationLogin(moshi, screenNavigator, navigationResolver, federationLinkOnly)) {
                        // The server's message is shown when present; otherwise showError falls
                        // back to the generic text.
                        showError(result.error?.message)
                    }
                }, { showError(null) })
        )
    }

    /** The error, then the screen closes. */
    fun showError(message: String?) {
        // A null or blank message uses the generic login_error string; any other message is shown
        // as it is.
        activityViewModel.onPopup().accept(
            if (message.isNullOrBlank()) Popup(PopupType.ERROR, textRes = R.string.login_error)
            else Popup(PopupType.ERROR, textString = message)
        )
        // Pops after posting the popup, so on any failure the user leaves this screen.
        screenNavigator.pop()
    }
}
