/*
 * Each action publishes its outcome through LoginViewModel for the form and through
 * ActivityViewModel for popups. Every network call goes through track, which raises the loading
 * flag, delivers the result on the main thread and lowers the flag afterwards. Sign-in calls are
 * also wrapped by onceSignedIn. A success is handed to the injected NavigationResolver, or to
 * resolveFederationLogin for a federation code.
 */
package com.nordanex.thor.screens.login

import android.app.Activity
import android.content.Context
import android.util.Patterns
import com.gojuno.koptional.Some
import com.nordanex.thor.R
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.Result
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.ConsentHandler
import com.squareup.moshi.Moshi
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/** Sign-in by e-mail and password or by a federation code, and the confirmation of an account from its link. */
class LoginPresenter @Inject constructor(
    private val context: Context,
    private val viewModel: LoginViewModel,
    private val activityViewModel: ActivityViewModel,
    private val screenNavigator: ScreenNavigator,
    private val authRepository: AuthRepository,
    private val duskyPublicRepository: DuskyPublicRepository,
    private val instanceDataRepository: InstanceDataRepository,
    private val moshi: Moshi,
    @ForScreen private val disposableManager: DisposableManager,
    private val navigationResolver: NavigationResolver,
    private val localisationService: LocalisationService,
    private val activity: Activity,
    private val duskyPrivateRequester: DuskyPrivateRequester,
    private val consentHandler: ConsentHandler,
    private val userRepository: UserRepository
) {

    fun login(email: String, password: String) {
        val emailError = when {
            email.isBlank() -> R.string.error_mandatory
            !Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches() -> R.string.invalid_email_error
            else -> 0
        }
        // Only an empty password fails; a password of spaces is accepted and sent untrimmed.
        val passwordError = if (password.isEmpty()) R.string.error_mandatory else 0
        // Both errors are published even when they are 0, which clears any message left by an
        // earlier attempt.
        viewModel.emailErrorUpdated().accept(emailError)
        viewModel.passwordErrorUpdated().accept(passwordError)
        if (emailError != 0 || passwordError != 0) return

        // The trimmed e-mail is sent, so the server gets exactly what was validated.
        track(authRepository.login(email.trim(), password).onceSignedIn()) { result ->
            if (result.isSuccess) navigationResolver.goToController(screenNavigator)
            else showError(result)
        }
    }

    /** The code and state a federation sign-in returned with. */
    fun loginWithCode(code: String, state: String, federationLinkOnly: Boolean) {
        track(authRepository.loginWithCode(code, state, isNewCode = true).onceSignedIn()) { result ->
            if (!result.resolveFederationLogin(moshi, screenNavigator, navigationResolver, federationLinkOnly)) showError(result)
        }
    }

    fun confirmAccount(email: String, validationCode: String) {
        viewModel.emailUpdated().accept(email)
        // Success here is judged by a null error, not by isSuccess.
        track(duskyPublicRepository.validateUserAccount(email, validationCode)) { result ->
            if (result.error == null) {
                activityViewModel.onPopup().accept(Popup(PopupType.SUCCESS, textRes = R.string.user_registration_validation_successful))
            } else {
                showError(result)
            }
        }
    }

    fun onForgotPasswordClicked() = screenNavigator.goToPasswordReset()

    fun onRegisterClicked() = screenNavigator.goToRegistrationSelect(null, null, null, null)

    /**
     * A successful sign-in is handed on once [UserRepository] holds the user's name, which it loads (api/me/authorize)
     * once the token is stored; the home shell reads that name. A failed load fails the sign-in. The names are watched
     * from before the call, so an answer that comes before the sign-in's result is not missed. A token held before the
     * sign-in is not followed by a new load of the name, so there is nothing to wait for then.
     */
    private fun <T> Single<Result<T>>.onceSignedIn(): Single<Result<T>> = Single.defer {
        // Because of defer, the token is checked at subscription time, not when the Single was
        // built.
        if (authRepository.hasToken()) return@defer this
        // With replay, each later subscriber sees every name recorded since connect, from the
        // start.
        val usernames = userRepository.usernameObservable().replay()
        // Recording starts now, before the sign-in call. The doFinally below disposes the
        // connection after success, failure or disposal.
        val watching = usernames.connect()
        // For example, if the names are None and then Some after the call succeeds, filter drops
        // the first None and skip(1) yields Some, so the result passes. If they are None and then
        // None, an empty Result replaces the sign-in's. If the names end with nothing left to
        // take, firstOrError fails and track's error handler runs.
        flatMap { result ->
            if (!result.isSuccess) Single.just(result)
            else Observable.concat(usernames.take(1).filter { it is Some }, usernames.skip(1)).firstOrError()
                .map { if (it is Some) result else Result<T>() }
        }.doFinally { watching.dispose() }
    }

    private fun <T> track(call: Single<Result<T>>, onResult: (Result<T>) -> Unit) {
        // Set before subscribing, so the button is disabled from the moment the call starts.
        viewModel.loadingUpdated().accept(true)
        // doFinally lowers the flag after success, error or disposal alike. A stream error is
        // shown through an empty Result, so its text falls back to login_error unless that Result
        // carries a message.
        disposableManager.add(
            call.observeOn(AndroidSchedulers.mainThread())
                .doFinally { viewModel.loadingUpdated().accept(false) }
                .subscribe(onResult) { showError(Result<T>()) }
        )
    }

    /**
     * Unlike JWTLoginPresenter's showError, this leaves the screen open after the popup.
     */
    private fun showError(result: Result<*>) {
        val message = result.error?.message
        activityViewModel.onPopup().accept(
            if (message.isNullOrBlank()) Popup(PopupType.ERROR, textRes = R.string.login_error)
            else Popup(PopupType.ERROR, textString = message)
        )
    }
}
