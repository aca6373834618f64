/*
 * Immutable state for the change-password screen: email and code, an optional loading config, both
 * password entries with their validation results, and an optional regex and strength level.
 */
package com.nordanex.thor.ui.changepassword

import com.nordanex.thor.ui.shared.blocks.PasswordStrength
import com.nordanex.thor.ui.shared.bottomsheet.LoadingStateConfig
import com.nordanex.thor.util.custom_form.FieldValidationResult

data class ChangePasswordState(
    val email: String = "",
    val code: String = "",
    val loadingState: LoadingStateConfig? = null,
    val firstPasswordValue: String = "",
    val firstPasswordValidation: FieldValidationResult? = null,
    val secondPasswordValue: String = "",
    val secondPasswordValidation: FieldValidationResult? = null,
    val passwordRegex: String? = null,
    val strengthComplexity: PasswordStrength? = null,
)
