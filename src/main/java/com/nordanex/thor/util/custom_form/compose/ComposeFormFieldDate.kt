/*
 * Holds a date form field as a formatted string and draws it with Compose as a read-only text
 * field that opens a date picker dialog. One SimpleDateFormat, built from the column's format or a
 * day.month.year fallback, parses and formats every date the field handles. Profile values arrive
 * in a year-month-day 'T' time pattern and are reformatted into that display pattern. Validation
 * checks the mandatory flag and then whether the text parses. A change of value is pushed to
 * dependent fields by recomputing their visibility from this field's string.
 */
package com.nordanex.thor.util.custom_form.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.ui.shared.blocks.NordanexDatePickerDialog
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.util.custom_form.FieldValidationResult

import io.reactivex.Single

import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.reflect.KClass

class ComposeFormFieldDate(
    override val column: RegistrationFormRowScheme.RegistrationFormColumn,
    private val localisationService: LocalisationService
) : ComposeFormField<String>() {

    /**
     * Fields whose visibility updateDependentFields recomputes from this field's current value.
     */
    override val dependentFields: MutableList<ComposeFormField<*>> = mutableListOf()
    override val expectedType: KClass<String> = String::class

    /**
     * A null or blank column format falls back to "dd.MM.yyyy". The same instance is shared by
     * validation, profile loading, the picker sync and the dialog, so the display pattern stays
     * consistent everywhere.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat(
        column.format.takeIf { !it.isNullOrBlank() } ?: "dd.MM.yyyy",
        Locale.getDefault()
    )

    /**
     * The default value is applied only when it is non-empty, so an empty default leaves the value
     * untouched. Visibility is set last, taken from the column's hidden flag.
     */
    init {
        initialize()
        if (!getDefaultValue().isNullOrEmpty()) {
            setValue(getDefaultValue())
        }
        setVisibility(!column.isHidden)
    }

    /**
     * Both checks run synchronously, and the result is wrapped in Single.just. A blank value on an
     * optional field skips the format check and is valid.
     */
    override fun validateValue(): Single<FieldValidationResult> {
        val currentValue = _value.value

        // Check mandatory
        if (column.mandatory && currentValue.isNullOrBlank()) {
            return Single.just(
                FieldValidationResult.invalid(
                    localisationService.getTranslation(R.string.error_mandatory)
                )
            )
        }

        // Check date format
        if (!currentValue.isNullOrBlank()) {
            // SimpleDateFormat.parse(String) needs only a parseable prefix and is lenient by
            // default. So trailing text or out-of-range day numbers can still pass.
            try {
                dateFormat.parse(currentValue)
            } catch (e: Exception) {
                return Single.just(
                    FieldValidationResult.invalid(
                        localisationService.getTranslation("invalid_date_format")
                    )
                )
            }
        }

        return Single.just(FieldValidationResult.newTrue())
    }

    override fun updateDependentFields() {
        val currentValue = _value.value
        dependentFields.forEach { field ->
            field.setVisibility(field.evaluateVisibilityCondition(currentValue))
        }
    }

    /**
     * With a null dependsOnValue, "eq" holds only when comparisonValue is also null, and "neq"
     * holds only when comparisonValue is non-null. "contains" is false on null, and an empty or
     * null comparisonValue matches any non-null text. Any other operator, including null, counts
     * as satisfied.
     */
    override fun checkDependency(dependsOnValue: Any?): Boolean {
        val op = column.operator

        return when (op) {
            "eq" -> dependsOnValue?.toString() == column.comparisonValue
            "neq" -> dependsOnValue?.toString() != column.comparisonValue
            "contains" -> dependsOnValue?.toString()?.contains(column.comparisonValue ?: "") == true
            else -> true
        }
    }

    override fun key(): String {
        return column.name
    }

    /**
     * The backend pattern has no zone, so it is read in the device's default time zone. The time
     * part is dropped when the value is reformatted for display. Trailing text after the seconds,
     * such as fractions, is ignored by parse. A non-String value or an unparseable string clears
     * the field to null.
     */
    override fun setValueProfile(value: Any?) {
        if (value is String) {
            val backendFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val date = try {
                backendFormat.parse(value)
            } catch (e: Exception) {
                null
            }

            if (date != null) {
                setValue(dateFormat.format(date))
            } else {
                setValue(null)
            }
        } else {
            setValue(null)
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content(onValidate: () -> Unit) {
        val currentValue by value
        val showDatePicker = remember { mutableStateOf(false) }
        val datePickerState = rememberDatePickerState()

        // Keyed on the value, so it reruns on every change and preselects the stored date in the
        // picker. A blank or unparseable value leaves the picker's previous selection as it was.
        LaunchedEffect(currentValue) {
            if (!currentValue.isNullOrBlank()) {
                try {
                    val date = dateFormat.parse(currentValue!!)
                    date?.let {
                        datePickerState.selectedDateMillis = it.time
                    }
                } catch (e: Exception) {}
            }
        }

        // Hiding the field removes only this box. The dialog block below sits outside this check
        // and still shows if it is open.
        if (isVisible.value) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp),
                contentAlignment = Alignment.TopStart
            ) {
                val interactionSource = remember { MutableInteractionSource() }

                // Enabled and not read-only is the single condition that also gates the icon
                // button, its tint and the tap overlay.
                val editable = isEnabled.value && !column.isReadonly

                // The field is always read-only with a no-op change handler, so the value can
                // change only through the dialog or setValue.
                OutlinedTextField(
                    value = currentValue ?: "",
                    onValueChange = { /* Read-only */ },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = editable,
                    readOnly = true,
                    label = {
                        Text(
                            text = column.label ?: ""
                        )
                    },
                    trailingIcon = {
                        IconButton(
                            onClick = { if (isEnabled.value && !column.isReadonly) showDatePicker.value = true },
                            enabled = isEnabled.value && !column.isReadonly
                        ) {
                            Icon(
                                imageVector = Icons.Default.DateRange,
                                contentDescription = "Select date",
                                tint = if (isEnabled.value && !column.isReadonly)
                                    AppColor.textMainPrimary
                                else
                                    AppColor.textMainSecondary
                            )
                        }
                    },

                    isError = validationState.value?.valid?.not() ?: false,
                    interactionSource = interactionSource,
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedTextColor = AppColor.textMainPrimary,
                        unfocusedTextColor = AppColor.textMainPrimary,
                        cursorColor = AppColor.textMainPrimary,
                        focusedBorderColor = AppColor.brandingSecondary,
                        focusedPlaceholderColor = AppColor.textMainSecondary,
                        unfocusedPlaceholderColor = AppColor.textMainSecondary
                    )
                )

                // Declared after the text field, so it is drawn on top and covers the whole box. A
                // tap anywhere on the field then opens the picker, not just on the icon.
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .clickable(enabled = isEnabled.value && !column.isReadonly) {
                            showDatePicker.value = true
                        }
                )

                // The error message Single is resolved with blockingGet during composition, which
                // blocks until it emits.
                validationState.value?.let { validationResult ->
                    if (!validationResult.valid) {
                        Text(
                            text = validationResult.error(localisationService).blockingGet(),
                            color = Color.Red,
                            modifier = Modifier.padding(
                                start = 16.dp,
                                top = 4.dp
                            )
                        )
                    }
                }
            }
        }

         // The picked date goes straight to setValue. Only onDismiss resets the flag here.
         if (showDatePicker.value) {
                NordanexDatePickerDialog(
                    onDismiss = { showDatePicker.value = false },
                    onDateSelected = {
                        setValue(it)
                    },
                    datePickerState = datePickerState,
                    dateFormat = dateFormat,
                    localisationService = localisationService
                )
        }
    }
}
