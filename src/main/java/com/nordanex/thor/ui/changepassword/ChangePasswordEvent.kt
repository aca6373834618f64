/*
 * A sealed set of the actions the change-password screen reports through onEvent: new values and
 * validation results for the two password fields, confirming, and dismissing a bottom sheet.
 */
package com.nordanex.thor.ui.changepassword

import com.nordanex.thor.util.custom_form.FieldValidationResult

sealed interface ChangePasswordEvent {
    data class FirstPasswordValueChange(val value: String) : ChangePasswordEvent

    data class SecondPasswordValueChange(val value: String) : ChangePasswordEvent

    data class FirstPasswordValidationChange(val fieldValidationResult: FieldValidationResult) :
        ChangePasswordEvent

    data class SecondPasswordValidationChange(val fieldValidationResult: FieldValidationResult) :
        ChangePasswordEvent

    object Confirm : ChangePasswordEvent

    object DismissBottomSheet : ChangePasswordEvent
}
