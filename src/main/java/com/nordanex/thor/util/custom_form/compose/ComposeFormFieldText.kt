/*
 * A single-line text input for one row of a registration form whose label, type, rules and
 * visibility come from the row's column scheme. validateValue runs the checks in a fixed order
 * (email format, mandatory, regex, online) and stops at the first failure. Content renders the
 * input and validates again after a value change once the field has been touched, and again when
 * it loses focus. Each result goes through updateValidation and is followed by onValidate.
 * updateDependentFields passes this field's value to its dependents, and checkDependency applies
 * this column's operator to the value of a field it depends on.
 */
package com.nordanex.thor.util.custom_form.compose

import android.util.Patterns
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.nordanex.thor.R
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.util.custom_form.FieldValidationResult
import com.nordanex.thor.util.custom_form.FieldValidator
import com.nordanex.thor.util.extensions.setTagAndId
import com.nordanex.thor.util.launchMain
import io.reactivex.Single
import kotlinx.coroutines.rx2.await
import timber.log.Timber

class ComposeFormFieldText(
    override val column: RegistrationFormRowScheme.RegistrationFormColumn,
    private val localisationService: LocalisationService,
    private val authRepository: AuthRepository,
    private val duskyPublicRepository: DuskyPublicRepository
) : ComposeFormField<String>() {

    /**
     * Filled from outside; every time updateDependentFields runs, each field listed here has its
     * visibility recomputed from this field's value.
     */
    override val dependentFields = mutableListOf<ComposeFormField<*>>()
    protected override val expectedType = String::class
    
    /**
     * Only validateOnline is used here; the mandatory and regex rules passed to it are checked
     * directly in validateValue before that call.
     */
    private val fieldValidator = FieldValidator(
        duskyPublicRepository,
        column.mandatory,
        column.regex,
        column.apiURL,
        column.lenght,
        null
    )

    init {
        // Visibility starts from the scheme's isHidden flag, and updateDependentFields on another
        // field can change it later.
        initialize()
        // Set initial visibility
        setVisibility(!column.isHidden)
    }

    /**
     * Returns the first failure only, so one error shows at a time; an email column with a regex
     * reports the email error for "abc" and never reaches the regex.
     */
    override fun validateValue(): Single<FieldValidationResult> {
        val currentValue = _value.value

        // Check email format
        if (column.type == "email" && !currentValue.isNullOrBlank()) {
            if (!Patterns.EMAIL_ADDRESS.matcher(currentValue.trim()).matches()) {
                // A non-blank customValidityText replaces the translated default message.
                return if (column.customValidityText.isNullOrBlank()) {
                    Single.just(
                        FieldValidationResult.invalid(
                            localisationService.getTranslation(R.string.invalid_email_error)
                        )
                    )
                } else {
                    Single.just(FieldValidationResult.invalid(Single.just(column.customValidityText)))
                }
            }
        }

        // Check required field
        if (currentValue.isNullOrBlank() && column.mandatory && column.regex.isNullOrBlank() && column.apiURL.isNullOrBlank()) {
            // Reached only when no regex and no apiURL are set, because those later steps test
            // empty input themselves. For example, a mandatory column with regex "\\d+" and a
            // blank value skips this step and fails the regex on "".
            return Single.just(
                FieldValidationResult.invalid(
                    localisationService.getTranslation(R.string.error_mandatory)
                )
            )
        }

        // Check regex
        if (!column.regex.isNullOrEmpty()) {
            // The Regex is rebuilt on every call, and matches requires the whole value to fit, so
            // "\\d+" rejects "12a"; a null value is tested as "".
            val regex = Regex(column.regex)
            if (!regex.matches(currentValue ?: "")) {
                return if (column.customValidityText.isNullOrBlank()) {
                    Single.just(
                        FieldValidationResult.invalid(
                            localisationService.getTranslation(R.string.error_regex_invalid_input)
                        )
                    )
                } else {
                    Single.just(FieldValidationResult.invalid(Single.just(column.customValidityText)))
                }
            }
        }

        // Check online validation
        if (!column.apiURL.isNullOrEmpty()) {
            // Runs only after every local check has passed, and its Single is returned unchanged,
            // so the result arrives asynchronously.
            return fieldValidator.validateOnline(
                currentValue ?: "",
                column.customValidityText
            )
        }

        // Also reached for an empty non-mandatory field with no regex or apiURL.
        return Single.just(FieldValidationResult.newTrue())
    }

    override fun onValueChanged(newValue: String?) {
    }
    
    override fun updateDependentFields() {
        val currentValue = _value.value
        
        // Each dependent decides with its own evaluateVisibilityCondition; this field only
        // supplies its current value.
        dependentFields.forEach { field ->
            val shouldBeVisible = field.evaluateVisibilityCondition(currentValue)
            field.setVisibility(shouldBeVisible)
        }
    }
    
    override fun checkDependency(dependsOnValue: Any?): Boolean {
        // Compares the value's string form. A null value passes "eq" only when comparisonValue is
        // null and always fails "contains". Any other or null operator returns true. Example:
        // "contains" with comparisonValue "ab" and value "cab" gives true.
        return when (column.operator) {
            "eq" -> dependsOnValue?.toString() == column.comparisonValue
            "neq" -> dependsOnValue?.toString() != column.comparisonValue
            "contains" -> dependsOnValue?.toString()?.contains(column.comparisonValue ?: "") ?: false
            else -> true
        }
    }

    /**
     * Only chooses the soft keyboard; the entered text is not filtered here, so digits-only input
     * needs a regex.
     */
    private fun getKeyboardType(): KeyboardType {
        return when (column.type) {
            "number" -> KeyboardType.Number
            "email" -> KeyboardType.Email
            "phone" -> KeyboardType.Phone
            else -> KeyboardType.Text
        }
    }

    /**
     * The column name, which may be null.
     */
    override fun key(): String? = column.name

    @Composable
    override fun Content(onValidate: () -> Unit) {
        val currentValue by value
        val enabled by isEnabled
        val visible by isVisible
        val validation by validationState
        // Held by remember, so it resets to false when Content leaves composition.
        var hasBeenFocused by remember { mutableStateOf(false) }

        // Log validation state changes
        LaunchedEffect(validation) {
            validation?.let {
                Timber.d("Field ${column.name}: validation changed to ${it.valid}")
            }
        }
        
        // Revalidate when value changes (but only if field has been touched)
        LaunchedEffect(currentValue) {
            // This also runs on first composition and after every keystroke. Before the first
            // focus it does nothing, unless a validation ran before the field left the screen.
            if (hasBeenFocused || validation != null) {
                // await suspends until the Single emits. If the value changes meanwhile, the
                // effect restarts and this coroutine is cancelled before it stores a stale result.
                val result = validateValue().await()
                updateValidation(result)
                onValidate()
            }
        }

        // Effects above sit outside this branch, so they still run while the field is hidden.
        if (visible) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp)
                    .setTagAndId(column.name ?: ""),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Null shows as empty text. setValue changes value, which restarts the
                // revalidation effect above.
                OutlinedTextField(
                    value = currentValue ?: "",
                    onValueChange = { 
                        setValue(it)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .setTagAndId(column.name ?: "")
                        .onFocusChanged { focusState ->
                            if (focusState.isFocused) {
                                // Gaining focus only marks the field as touched; validation waits
                                // for a value change or focus loss.
                                hasBeenFocused = true
                            } else if (hasBeenFocused) {
                                // Validate when field loses focus
                                launchMain {
                                    // Guarded by hasBeenFocused, so the initial unfocused callback
                                    // does not validate. This coroutine is not tied to
                                    // composition, so a value change does not cancel it, and it
                                    // can run alongside the effect for the same text.
                                    val result = validateValue().await()
                                    updateValidation(result)
                                    onValidate()
                                }
                            }
                        },
                    enabled = enabled && !column.isReadonly,
                    label = { 
                        Text(
                            text = column.label ?: "",
                            color = AppColor.textMainPrimary,
                            modifier = Modifier.setTagAndId(column.name ?: "") 
                        ) 
                    },
                    isError = validation?.valid == false,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = getKeyboardType()
                    ),
                    singleLine = true,
                    colors = OutlinedTextFieldDefaults.colors(
                        cursorColor = AppColor.textMainPrimary,
                        focusedBorderColor = AppColor.brandingSecondary,
                        focusedTextColor = AppColor.textMainPrimary,
                        unfocusedTextColor = AppColor.textMainPrimary,
                        focusedPlaceholderColor = AppColor.textMainSecondary,
                        unfocusedPlaceholderColor = AppColor.textMainSecondary
                    )
                )
                
                // Show error text when validation failed
                validation?.let { result ->
                    Timber.d("Field ${column.name}: validation state = ${result.valid}")
                    if (!result.valid) {
                        // blockingGet blocks composition until the message Single emits; for
                        // messages built with Single.just this returns at once.
                        val errorMessage = result.error.invoke(localisationService).blockingGet()
                        Timber.d("Field ${column.name}: showing error: $errorMessage")
                        Text(
                            text = errorMessage,
                            color = Color.Red,
                            modifier = Modifier.padding(start = 16.dp, top = 4.dp)
                        )
                    }
                }
            }
        }
    }

}
