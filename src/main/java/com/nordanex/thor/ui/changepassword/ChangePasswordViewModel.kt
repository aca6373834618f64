/*
 * Backs a change-password screen: it keeps both password fields, their validation results, the
 * email and code, and the loading sheet in one state flow, and performs the server request. The UI
 * sends ChangePasswordEvent values to onEvent, which either updates one field or, on Confirm,
 * validates both passwords and calls changePassword only when both pass and match. setEmailAndCode
 * must run before Confirm, because the request reads email and code from the state. The response
 * is turned into a success or error loading sheet, and only success also signals popToHome.
 */
package com.nordanex.thor.ui.changepassword

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseComposeViewModel
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.shared.blocks.PasswordStrength
import com.nordanex.thor.ui.shared.bottomsheet.LoadingState
import com.nordanex.thor.ui.shared.bottomsheet.LoadingStateConfig
import com.nordanex.thor.util.custom_form.FieldValidationResult

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class ChangePasswordViewModel @Inject constructor(
    private val localisationService: LocalisationService,
    private val duskyPublicRepository: DuskyPublicRepository,
    instanceDataRepository: InstanceDataRepository,
    @ForScreen val disposableManager: DisposableManager,
) : BaseComposeViewModel() {
    /**
     * Single source of truth for the screen; each setter below replaces it through updateState
     * with a copy of ChangePasswordState.
     */
    private val _uiState = MutableStateFlow(ChangePasswordState())
    val uiState = _uiState.asStateFlow()

    /**
     * Has no replay, so a signal emitted while nothing collects popToHome is not delivered later.
     */
    private val _popToHome = MutableSharedFlow<Unit>()
    val popToHome = _popToHome.asSharedFlow()

    init {
        val cachedInstanceData = instanceDataRepository.cachedInstanceData
        // Null when there is no cached instance data or the strength field is missing, and that
        // null is passed to PasswordStrength.fromLevel unchanged.
        val passwordRequirementLevel =
            cachedInstanceData?.requiredPasswordStrengthOceanAuthUser?.toInt()
        val passwordStrength = PasswordStrength.fromLevel(passwordRequirementLevel)
        _uiState.updateState {
            // The regex is stored as its pattern string, or null when this strength level has
            // none.
            copy(passwordRegex = passwordStrength.regex?.toString(),
                strengthComplexity = passwordStrength)
        }
    }

    fun onEvent(event: ChangePasswordEvent) {
        when (event) {
            is ChangePasswordEvent.Confirm -> onResetPasswordClick()
            is ChangePasswordEvent.FirstPasswordValidationChange -> {
                setFirstPasswordValidation(event.fieldValidationResult)
            }

            is ChangePasswordEvent.FirstPasswordValueChange -> setFirstPasswordValue(event.value)
            is ChangePasswordEvent.SecondPasswordValidationChange -> {
                setSecondPasswordValidation(
                    event.fieldValidationResult
                )
            }

            is ChangePasswordEvent.SecondPasswordValueChange -> setSecondPasswordValue(event.value)
            is ChangePasswordEvent.DismissBottomSheet -> updateLoadingState(null)
        }
    }

    private fun onResetPasswordClick() {
        // Runs first so that the checks below read the validation results it has just written into
        // the state.
        validatePasswords()

        // If password is valid we should continue, if not we should show error
        if (uiState.value.firstPasswordValidation?.valid == true && uiState.value.secondPasswordValidation?.valid == true) {
            // Check if both passwords match
            if (uiState.value.firstPasswordValue != uiState.value.secondPasswordValue) {
                _uiState.updateState {
                    // Set second password validation to false with a message that passwords do not match
                    copy(
                        secondPasswordValidation = FieldValidationResult(
                            valid = false,
                            error = { it.getTranslation(R.string.error_password_not_matching) }
                        )
                    )
                }
            } else {
                // Reached only when both fields are valid and the values are equal.
                onResetPassword()
            }
        }
    }

    private fun validatePasswords() {
        val currentState = _uiState.value

        // Writes the current first value back unchanged.
        setFirstPasswordValue(currentState.firstPasswordValue)

        // Validate matched passwords
        val secondPasswordValidation =
            if (currentState.firstPasswordValue != currentState.secondPasswordValue) {
                FieldValidationResult(
                    valid = false,
                    error = { it.getTranslation(R.string.error_password_not_matching) }
                )
            } else {
                FieldValidationResult.newTrue()
            }
        val firstPasswordValidation =
            if (currentState.firstPasswordValue.isNullOrEmpty()) {
                FieldValidationResult.invalid(localisationService.getTranslation(R.string.error_mandatory))
            } else currentState.firstPasswordValidation
        _uiState.updateState {
            copy(
                firstPasswordValidation = firstPasswordValidation,
                secondPasswordValidation = secondPasswordValidation
            )
        }
    }

    /**
     * Supplies the email and code that onResetPassword later sends with the new password.
     */
    fun setEmailAndCode(email: String, code: String) {
        _uiState.updateState {
            copy(email = email, code = code)
        }
    }

    private fun onResetPassword() {
        // The processing sheet is set from a coroutine, while the request is subscribed right away
        // on the calling thread.
        launchSafely {
            updateLoadingState(LoadingStateConfig(LoadingState.PROCESSING))
        }
        val state = uiState.value
        // Registering the subscription with the screen-scoped DisposableManager ties its disposal
        // to that manager instead of this ViewModel.
        disposableManager.add(
            duskyPublicRepository.changePassword(state.email, state.code, state.firstPasswordValue)
                .subscribe { result -> onPasswordChangeResponse(result.error == null, result.error?.message) }
        )
    }

    private fun setFirstPasswordValue(value: String) {
        _uiState.updateState {
            copy(firstPasswordValue = value)
        }
    }

    private fun setFirstPasswordValidation(fieldValidationResult: FieldValidationResult) {
        _uiState.updateState {
            copy(firstPasswordValidation = fieldValidationResult)
        }
    }

    private fun setSecondPasswordValue(value: String) {
        _uiState.updateState {
            copy(secondPasswordValue = value)
        }
    }

    private fun setSecondPasswordValidation(fieldValidationResult: FieldValidationResult) {
        _uiState.updateState {
            copy(secondPasswordValidation = fieldValidationResult)
        }
    }

    /**
     * Builds a success sheet with a localised title, or an error sheet whose message is the
     * server's error text, which can be null.
     */
    private fun onPasswordChangeResponse(success: Boolean, error: String?) {
        launchSafely {
            val loadingStateConfig = if (success) {
                LoadingStateConfig(
                    state = LoadingState.SUCCESS,
                    title = localisationService.getTranslationSync(R.string.reset_password_successful),
                )
            } else {
                LoadingStateConfig(
                    state = LoadingState.ERROR,
                    title = localisationService.getTranslationSync(R.string.error_title),
                    message = error
                )
            }
            updateLoadingState(loadingStateConfig)
            // Navigation is signalled only after the success sheet has been placed in the state.
            if (success) {
                _popToHome.emit(Unit)
            }
        }
    }

    private fun updateLoadingState(loadingState: LoadingStateConfig?) {
        _uiState.updateState {
            copy(loadingState = loadingState)
        }
    }
}
