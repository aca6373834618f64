/*
 * Validates the typed e-mail and publishes the result as a field error. Only for a valid address
 * does it ask the public repository to send a reset e-mail. Progress goes to
 * PasswordResetViewModel, and success or failure messages go out as popups through
 * ActivityViewModel. The request is added to the DisposableManager marked @ForScreen.
 */
package com.nordanex.thor.screens.password_reset

import android.util.Patterns
import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/** Asks the backend to e-mail a password reset link; on success the screen closes. */
class PasswordResetPresenter @Inject constructor(
    private val activityViewModel: ActivityViewModel,
    private val screenNavigator: ScreenNavigator,
    private val viewModel: PasswordResetViewModel,
    private val duskyPublicRepository: DuskyPublicRepository,
    @ForScreen private val disposableManager: DisposableManager
) {

    fun onResetClicked(email: String) {
        // Blank input such as "   " gives error_mandatory; anything else that fails the e-mail
        // pattern after trimming gives invalid_email_error; 0 means the address is valid.
        val error = when {
            email.isBlank() -> R.string.error_mandatory
            !Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches() -> R.string.invalid_email_error
            else -> 0
        }
        // The result is published even when it is 0, which clears an error left by an earlier tap.
        viewModel.emailErrorUpdated().accept(error)
        if (error != 0) return

        // Loading is switched off in doFinally, so it ends whether the request succeeds or fails.
        viewModel.loadingUpdated().accept(true)
        disposableManager.add(
            duskyPublicRepository.sendPasswordResetEmail(email.trim())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { viewModel.loadingUpdated().accept(false) }
                .subscribe { result ->
                    if (result.error == null) {
                        activityViewModel.onPopup().accept(Popup(PopupType.SUCCESS, textRes = R.string.email_sent))
                        screenNavigator.pop()
                    } else {
                        activityViewModel.onPopup().accept(Popup(PopupType.ERROR, textString = result.error.message))
                    }
                }
        )
    }
}
