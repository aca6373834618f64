/*
 * A Boolean checkbox form field. Construction sets its value to the default, or false when there
 * is none, and sets visibility from the column's hidden flag. When the user ticks or unticks the
 * box, Content stores the new value and then calls onValidate. updateDependentFields sends the
 * current value to each registered dependent field so that field can decide its own visibility.
 * checkDependency handles the other direction, testing a value from the field this one depends on.
 * validateValue always reports valid.
 */
package com.nordanex.thor.util.custom_form.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.util.custom_form.FieldValidationResult

import io.reactivex.Single

import kotlin.reflect.KClass

class ComposeFormFieldCheckBox(
    override val column: RegistrationFormRowScheme.RegistrationFormColumn,
    private val localisationService: LocalisationService
) : ComposeFormField<Boolean>() {

    /**
     * Starts empty and is never filled in this class; updateDependentFields walks whatever has
     * been added to it.
     */
    override val dependentFields: MutableList<ComposeFormField<*>> = mutableListOf()

    override val expectedType: KClass<Boolean> = Boolean::class

    init {
        // initialize() runs before any value or visibility is set here.
        initialize()
        // Initialize with default value or false
        getDefaultValue()?.let { setValue(it) }
                ?: run { setValue(false) }
        // Visibility is the inverse of column.isHidden.
        setVisibility(!column.isHidden)
    }

    override fun validateValue(): Single<FieldValidationResult> {
        return Single.just(FieldValidationResult.newTrue())
    }

    /**
     * Each dependent field receives this field's current raw value and sets its own visibility
     * from its evaluateVisibilityCondition result.
     */
    override fun updateDependentFields() {
        dependentFields.forEach { oneDependentField ->
            oneDependentField.setVisibility(oneDependentField.evaluateVisibilityCondition(_value.value))
        }
    }

    /**
     * Coerces the value to Boolean: a Boolean as is, a String through toBoolean(), anything else
     * or null as false. It then compares the "true"/"false" text with comparisonValue. For
     * example, "TRUE" with "eq" and comparisonValue "true" gives true. A comparisonValue of "True"
     * never matches with "eq". Any other operator returns true.
     */
    override fun checkDependency(dependsOnValue: Any?): Boolean {
        return when (column.operator) {
            "eq" -> (dependsOnValue as? Boolean ?: (dependsOnValue as? String)
                ?.toBoolean() ?: false).toString() == column.comparisonValue

            "neq" -> (dependsOnValue as? Boolean ?: (dependsOnValue as? String)
                ?.toBoolean() ?: false).toString() != column.comparisonValue

            else -> true
        }
    }

    @Composable
    override fun Content(onValidate: () -> Unit) {
        // Reading these states through delegation makes the checkbox recompose whenever any of
        // them changes.
        val value by this.value
        val isEnabled by this.isEnabled
        val isVisible by this.isVisible
        val validationState by this.validationState

        if (isVisible) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Checkbox row
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null value shows as unchecked, and the box is only editable when it is
                    // enabled and the column is not read-only.
                    Checkbox(
                        checked = value ?: false,
                        onCheckedChange = {
                            setValue(it)
                            onValidate()
                        },
                        enabled = isEnabled && !column.isReadonly,
                        colors = run {
                            // Both colours are the same: red after a failed validation, otherwise
                            // the branding colour.
                            val activeCol: Color =
                                if (validationState?.valid == false) Color.Red
                                else AppColor.brandingSecondary

                            val unActiveCol: Color =
                                if (validationState?.valid == false) Color.Red
                                else AppColor.brandingSecondary

                            CheckboxDefaults.colors(
                                checkedColor = activeCol,
                                uncheckedColor = unActiveCol,
                                checkmarkColor = Color.White
                            )
                        }
                    )

                    // A null label is shown as empty text.
                    Text(
                        text = column.label ?: "",
                        modifier = Modifier.padding(start = 8.dp),
                        color =
                            if (validationState?.valid == false) Color.Red
                            else AppColor.textMainPrimary
                    )
                }

                // A null state shows nothing, so the message appears only after validation has
                // produced an invalid result.
                validationState?.let { state ->
                    if (!state.valid) {
                        Text(
                            text = "This field is required",
                            color = Color.Red,
                            modifier = Modifier.padding(start = 40.dp, top = 4.dp)
                        )
                    }
                }
            }
        }
    }

    /**
     * The field is identified by its column name.
     */
    override fun key(): String {
        return column.name
    }
}
