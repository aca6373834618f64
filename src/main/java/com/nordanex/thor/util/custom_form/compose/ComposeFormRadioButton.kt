/*
 * Holds a Boolean column as a single radio button next to the column label, and each click toggles
 * it. Construction sets the value to the scheme default or false, and sets the visibility from
 * isHidden. validateValue fails only for a mandatory column left unselected, and checkDependency
 * coerces another field's value to Boolean before comparing it as text.
 */
package com.nordanex.thor.util.custom_form.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.util.custom_form.FieldValidationResult
import io.reactivex.Single
import kotlin.reflect.KClass

class ComposeFormRadioButton(
    override val column: RegistrationFormRowScheme.RegistrationFormColumn,
    private val localisationService: LocalisationService
) : ComposeFormField<Boolean>() {

    override val dependentFields: MutableList<ComposeFormField<*>> = mutableListOf()

    override val expectedType: KClass<Boolean> = Boolean::class

    init {
        initialize()
        // A null default falls back to false.
        getDefaultValue()?.let { defaultValue -> setValue(defaultValue) } ?: setValue(false)
        setVisibility(!column.isHidden)
    }

    override fun validateValue(): Single<FieldValidationResult> {
        // A null value counts as unselected, so a mandatory field with no value fails.
        val current = _value.value ?: false
        if (column.mandatory && !current) {
            return Single.just(FieldValidationResult.invalid())
        }
        return Single.just(FieldValidationResult.newTrue())
    }

    override fun updateDependentFields() {
        val currentValue = _value.value
        dependentFields.forEach { field ->
            field.setVisibility(field.evaluateVisibilityCondition(currentValue))
        }
    }

    override fun checkDependency(dependsOnValue: Any?): Boolean {
        // Booleans are used as they are, strings go through toBoolean, which ignores case, and
        // anything else becomes false; the result is compared as lower-case true or false, so a
        // comparison value written True never equals it.
        return when (column.operator) {
            "eq" -> (dependsOnValue as? Boolean ?: (dependsOnValue as? String)?.toBoolean() ?: false).toString() == column.comparisonValue
            "neq" -> (dependsOnValue as? Boolean ?: (dependsOnValue as? String)?.toBoolean() ?: false).toString() != column.comparisonValue
            else -> true
        }
    }

    override fun key(): String = column.name

    @Composable
    override fun Content(onValidate: () -> Unit) {
        val rawValue by value
        val isEnabled by this.isEnabled
        val isVisible by this.isVisible

        val isSelected = rawValue ?: false

        // A hidden field renders nothing, not even an empty row.
        if (isVisible) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                RadioButton(
                    selected = isSelected,
                    onClick = { setValue(!isSelected) },
                    enabled = isEnabled && !column.isReadonly,
                    colors = RadioButtonDefaults.colors(
                        selectedColor = AppColor.brandingSecondary,
                        unselectedColor = AppColor.brandingSecondary
                    )
                )
                Text(
                    text = column.label ?: "",
                    color = AppColor.textMainPrimary,
                )
            }
        }
    }
}
