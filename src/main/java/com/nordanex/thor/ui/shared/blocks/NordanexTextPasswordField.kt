/*
 * A password input for Compose that reports its validation result to the caller instead of storing
 * it, and shows a strength bar and an error line below the field. The caller owns the text and the
 * validation state: edits go out through setValue and results through updateValidation, and both
 * come back as currentValue and validation. Validation waits until the field has been focused
 * once. After that it runs whenever the value changes and whenever focus leaves the field. Both
 * paths use validateValue, which checks in this order: mandatory, then regex, then minimum
 * strength.
 */
package com.nordanex.thor.ui.shared.blocks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.util.custom_form.FieldValidationResult
import com.nordanex.thor.util.launchMain

/**
 * Matches any text of six or more characters other than line breaks, so "abc123" passes.
 */
val regexLow = "^.{6,}\$".toRegex()
/**
 * Needs a digit plus at least one uppercase letter, symbol or punctuation mark, with six or more
 * characters: "abc123" fails, "abc12!" passes.
 */
val regexMid = "^(?=.*\\d)(?=.*[\\p{Lu}\\p{S}\\p{P}])(.{6,})\$".toRegex()
/**
 * Needs a digit, an uppercase letter and a symbol or punctuation mark, with at least eight
 * characters, so "Abc12!xy" passes.
 */
val regexHigh = "^(?=.*\\d)(?=.*[\\p{Lu}])(?=.*[\\p{S}\\p{P}])(.{8,})\$".toRegex()
/**
 * Adds a lowercase letter to the high rules and raises the minimum length to twelve characters.
 */
val regexVeryHigh = "^(?=.*\\d)(?=.*[\\p{Lu}])(?=.*[\\p{Ll}])(?=.*[\\p{S}\\p{P}]).{12,}\$".toRegex()

@Composable
fun NordanexTextPasswordField(
    localisationService: LocalisationService,
    currentValue: String?,
    validation: FieldValidationResult?,
    updateValidation: (FieldValidationResult) -> Unit,
    setValue: (String) -> Unit,
    regex: String?,
    label: String?,
    onCustomValidate: (() -> Unit)? = null,
    strengthValidatorEnabled: Boolean = true,
    passwordStrength: PasswordStrength?,
    mandatory: Boolean = true,
    isReadonly: Boolean = false,
    enabled: Boolean = true,
    visible: Boolean = true
) {
    // Keeps an untouched field from showing errors. It survives recomposition and goes back to
    // false only if the field leaves composition.
    var hasBeenFocused by remember { mutableStateOf(false) }
    var passwordVisible by remember { mutableStateOf(false) }

    // Restarts on every change of currentValue, and also runs on first composition, where the flag
    // is still false, so no validation happens then.
    LaunchedEffect(currentValue) {
        if (hasBeenFocused) {
            launchMain {
                val validationResult = validateValue(currentValue, mandatory, regex, localisationService, strengthValidatorEnabled, passwordStrength)
                updateValidation(validationResult)
                // Called only after updateValidation has received the new result.
                onCustomValidate?.invoke()
            }
        }
    }

    if (visible) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Holds no text of its own: a null value shows as empty, and typed text appears only
            // once the caller passes it back as currentValue.
            OutlinedTextField(
                value = currentValue ?: "",
                onValueChange = {
                    setValue(it)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged { focusState ->
                        if (focusState.isFocused) {
                            // The first focus only sets the flag; validation starts from the next
                            // value change or focus loss.
                            hasBeenFocused = true
                        } else if (hasBeenFocused) {
                            // Compose also reports an initial unfocused state, which is skipped
                            // because the flag is false until the first real focus.
                            launchMain {
                                val validationResult = validateValue(currentValue, mandatory, regex, localisationService, strengthValidatorEnabled, passwordStrength)
                                updateValidation(validationResult)
                                onCustomValidate?.invoke()
                            }
                        }
                    },
                enabled = enabled && !isReadonly,
                label = { Text(label ?: "") },
                trailingIcon = {
                    IconButton(onClick = { passwordVisible = !passwordVisible }) {
                        // The icon shows what a tap will do, so VisibilityOff appears while the
                        // text is readable.
                        Icon(
                            imageVector = if (passwordVisible) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                            contentDescription = if (passwordVisible) "Hide password" else "Show password"
                        )
                    }
                },
                isError = validation != null && !validation.valid,
                visualTransformation = if (passwordVisible) {
                    VisualTransformation.None
                } else {
                    // Masks only what is drawn; the value passed to setValue stays plain text.
                    PasswordVisualTransformation()
                },
                singleLine = true,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = AppColor.textMainPrimary,
                    unfocusedTextColor = AppColor.textMainPrimary,
                    cursorColor = AppColor.textMainPrimary,
                    focusedBorderColor = AppColor.brandingSecondary,
                    focusedPlaceholderColor = AppColor.textMainSecondary,
                    unfocusedPlaceholderColor = AppColor.textMainSecondary
                )
            )
            
            // Password strength indicator
            if (strengthValidatorEnabled && currentValue != null && currentValue.isNotBlank()) {
                // Recomputed on every recomposition from the current text, whatever the stored
                // validation result says.
                val currentStrength = calculatePasswordStrength(currentValue)
                // The bar is hidden when the strength does not rank above NONE.
                if (currentStrength > PasswordStrength.NONE) {
                    
                    if (currentStrength.level > passwordStrength!!.level &&
                        (validation == null || !validation.valid)) {
                        validateValue(currentValue, mandatory, regex, localisationService, strengthValidatorEnabled, passwordStrength)
                    }
                    
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 4.dp,end=16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Uses weight(1f) so the bar fills whatever width the strength label
                        // leaves over.
                        LinearProgressIndicator(
                            progress = currentStrength.progress,
                            modifier = Modifier
                                .weight(1f)
                                .padding(end = 8.dp),
                            color = currentStrength.color,
                            trackColor = Color.Gray.copy(alpha = 0.3f)
                        )
                        Text(
                            text = localisationService.getLocalizedText(currentStrength.strengthText),
                            color = currentStrength.color,
                            style = MaterialTheme.typography.bodySmall
                        )
                        
                        // Show indicator for a strong password
                        if (currentStrength == PasswordStrength.HIGH) {
                            // The checkmark needs an exact match with HIGH; it is not a threshold.
                            Icon(
                                imageVector = Icons.Filled.Done,
                                contentDescription = "Strong password",
                                modifier = Modifier
                                    .size(16.dp)
                                    .padding(start = 4.dp),
                                tint = currentStrength.color
                            )
                        }
                    }
                }
            }
            
            // A null validation means nothing has been checked yet, so no error line is shown.
            if (validation != null && !validation.valid) {
                // Builds the message by passing the localisation service to the result's error
                // function and waiting for the text.
                val errorText = validation.error.invoke(localisationService).blockingGet()
                Text(
                    text = errorText!!,
                    modifier = Modifier.padding(start = 16.dp, top = 4.dp),
                    color = Color.Red
                )
            }
        }
    }
}

/**
 * Returns NONE for an empty password, otherwise the strength derived by PasswordStrength.
 */
private fun calculatePasswordStrength(password: String): PasswordStrength {
    // An empty string gives NONE without calling fromPassword; validateValue turns null into ""
    // and so reaches this branch too.
    return when {
        password.isEmpty() -> PasswordStrength.NONE
        else -> PasswordStrength.fromPassword(password)
    }
}

/**
 * Validates the value against the mandatory and password strength rules.
 */
internal fun validateValue(
    currentValue: String?,
    mandatory: Boolean,
    regex: String?,
    localisationService: LocalisationService,
    strengthValidatorEnabled: Boolean,
    passwordStrength: PasswordStrength?
): FieldValidationResult {
    // Mandatory check - invalid when mandatory and the value is null or blank
    val isEmpty = currentValue.isNullOrBlank()
    // Whitespace-only text counts as empty, so "   " with mandatory set fails here with the
    // mandatory message. Blank optional values pass this step and skip the regex check, but still
    // reach the strength check below.
    if (mandatory && isEmpty) {
        return FieldValidationResult.invalid(
            localisationService.getTranslation(R.string.error_mandatory)
        )
    }
    // Regex check - a non-blank value must match the supplied regex
    if (!isEmpty && !regex.isNullOrBlank() && !regex.toRegex().matches(currentValue ?: "")) {
        // The pattern must match the whole value and is compiled again on each call. A mismatch
        // gives the same too-weak message as the strength check.
        return FieldValidationResult.invalid(
            localisationService.getTranslation(R.string.error_password_too_weak)
        )
    }
    // Password strength validation
    if (strengthValidatorEnabled) {
        // A null value is checked as "", which gives NONE.
        val currentStrength = calculatePasswordStrength(currentValue ?: "")
        // Only a strictly lower level fails, so a password whose level equals the required level
        // is accepted.
        if (currentStrength.level < passwordStrength!!.level) {
            return FieldValidationResult.invalid(
                localisationService.getTranslation(R.string.error_password_too_weak)
            )
        }
    }
    
    // Reached only when every enabled check has passed.
    return FieldValidationResult.newTrue()
}
