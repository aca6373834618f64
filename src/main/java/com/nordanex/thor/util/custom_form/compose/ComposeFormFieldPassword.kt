/*
 * Backs a password column with a String value and draws it with NordanexTextPasswordField, which
 * reports the text and validation state back through setValue and updateValidation. Dependent
 * fields recompute their visibility from the current text in updateDependentFields, and
 * checkDependency decides this field's own visibility from another field's value.
 */
package com.nordanex.thor.util.custom_form.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.ui.shared.blocks.NordanexTextPasswordField
import com.nordanex.thor.ui.shared.blocks.PasswordStrength
import com.nordanex.thor.util.custom_form.FieldValidationResult
import io.reactivex.Single
import kotlin.reflect.KClass

class ComposeFormFieldPassword(
    override val column: RegistrationFormRowScheme.RegistrationFormColumn,
    private val localisationService: LocalisationService
) : ComposeFormField<String>() {

    /**
     * Only the fields in this list are re-evaluated by updateDependentFields; it starts empty.
     */
    override val dependentFields: MutableList<ComposeFormField<*>> = mutableListOf()

    override val expectedType: KClass<String> = String::class

    init {
        initialize()
    }

    /**
     * Always valid here. The regex and strength rules are handed to NordanexTextPasswordField
     * instead.
     */
    override fun validateValue(): Single<FieldValidationResult> {
        return Single.just(FieldValidationResult.newTrue())
    }

    override fun updateDependentFields() {
        val currentValue = _value.value
        dependentFields.forEach { field ->
            field.setVisibility(field.evaluateVisibilityCondition(currentValue))
        }
    }

    /**
     * Compares the other field's value as text: with operator eq and comparison value abc, an
     * input of abc gives true and null gives false; any operator other than eq or neq yields true.
     */
    override fun checkDependency(dependsOnValue: Any?): Boolean {
        return when(column.operator) {
            "eq" -> dependsOnValue?.toString() == column.comparisonValue
            "neq" -> dependsOnValue?.toString() != column.comparisonValue
            else -> true
        }
    }

    override fun key(): String = column.name

    @Composable
    override fun Content(onValidate: () -> Unit) {
        val rawValue by value
        val isEnabled by this.isEnabled
        val isVisible by this.isVisible
        val validation by validationState

        // strengthValidatorEnabled is true only when the nullable flag is exactly true, so a
        // missing flag turns the strength check off.
        NordanexTextPasswordField(
            localisationService = localisationService,
            currentValue = rawValue,
            validation = validation,
            updateValidation = { newState -> updateValidation(newState) },
            setValue = { newText -> setValue(newText) },
            regex = column.regex,
            label = column.label,
            onCustomValidate = { onValidate() },
            strengthValidatorEnabled = column.strengthvalidatorenabled == true,
            passwordStrength = PasswordStrength.fromLabel(column.strengthComplexity),
            mandatory = column.mandatory,
            isReadonly = column.isReadonly,
            enabled = isEnabled,
            visible = isVisible
        )
    }
}
