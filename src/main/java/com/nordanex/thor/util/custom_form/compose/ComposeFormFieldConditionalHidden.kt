/*
 * Holds an integer form value that is never drawn and is set only from conditions on other fields.
 * After construction, setupConditionalLogic must be called with the form's fields. It matches each
 * condition's reference against their apiName, stores the matches, evaluates once and subscribes
 * to their value changes. Each evaluation walks the conditions in order and applies the first one
 * that is met. It reports the result through the optional callback, or falls back to the default
 * value when no condition is met.
 */
package com.nordanex.thor.util.custom_form.compose

import androidx.compose.runtime.Composable
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.util.custom_form.FieldValidationResult
import io.reactivex.Single
import kotlin.reflect.KClass

class ComposeFormFieldConditionalHidden(
    override val column: RegistrationFormRowScheme.RegistrationFormColumn,
    private val localisationService: LocalisationService,
    private val onValueChangeCallback: ((Any?) -> Unit)? = null
) : ComposeFormField<Int>() {

    /**
     * Stays empty, and updateDependentFields does nothing, so this field drives no other field. It
     * reacts to other fields through value observers instead.
     */
    override val dependentFields = mutableListOf<ComposeFormField<*>>()
    override val expectedType: KClass<Int> = Int::class
    override fun updateDependentFields() {
        // No dependent fields for hidden field
    }

    // Track which fields this hidden field is watching
    private val conditionFields = mutableMapOf<String, ComposeFormField<*>>()

    init {
        initialize()
    }

    /**
     * Draws nothing, so the field exists only to carry a value for the form.
     */
    @Composable
    override fun Content(onValidate: () -> Unit) {
        // This is a hidden field - should not render anything visible
    }

    override fun checkDependency(dependsOnValue: Any?): Boolean {
        // Hidden fields don't have dependencies in the traditional sense
        // They observe other fields via callbacks
        return true
    }

    override fun key(): String? {
        return column.name
    }

    /**
     * Always succeeds, since the user cannot enter anything and the value comes only from the
     * conditions or the default.
     */
    override fun validateValue(): Single<FieldValidationResult> {
        return Single.just(FieldValidationResult.newTrue())
    }

    /**
     * Set up conditional logic to observe other fields
     */
    fun setupConditionalLogic(allFields: List<ComposeFormField<*>>) {
        // Conditions with no reference are skipped. A reference that matches no field in allFields
        // is not stored, and evaluation then sees null for it.
        val conditions = column.valueConditions

        conditions.forEach { condition ->
            val conditionReference = condition.conditionReference ?: return@forEach
            // Find the field this condition references
            val referencedField = allFields.find { it.apiName == conditionReference }
            // Evaluation runs before the observer is added, so the value reflects the referenced
            // field's current state without waiting for a change. With several matched references
            // it runs once per match.
            referencedField?.let { field ->
                conditionFields[conditionReference] = field

                // Initial evaluation
                updateValueBasedOnConditions()

                // Observe changes
                field.addValueObserver {
                    // Any later change of a referenced field re-evaluates every condition, not
                    // only the ones naming that field.
                    updateValueBasedOnConditions()
                }
            }
        }
    }

    /**
     * Update this field's value based on current conditional logic
     */
    private fun updateValueBasedOnConditions() {
        column.valueConditions.forEach { condition ->
            val referenceKey = condition.conditionReference ?: return@forEach
            // A condition missing any of its four parts is skipped, so it can never be the one
            // applied.
            val operator = condition.conditionOperator ?: return@forEach
            val expectedValue = condition.conditionValue ?: return@forEach
            val setValueString = condition.setValue ?: return@forEach

            // Get current value of the referenced field
            val referencedField = conditionFields[referenceKey]
            // A reference without a stored field gives null here, and only "!=" can be met by
            // null.
            val currentValue = referencedField?.value?.value

            // Evaluate condition
            val conditionMet = evaluateCondition(currentValue, operator, expectedValue)

            if (conditionMet) {
                // setValue must be an integer string: "5" gives 5, while "2.5" or "yes" fall back
                // to 0.
                val newValue = setValueString.toIntOrNull() ?: 0
                setValueDirect(newValue)
                onValueChangeCallback?.invoke(newValue)
                // Returning here makes the first met condition in list order win, and later
                // conditions are not evaluated.
                return
            }
        }

        // No conditions met, set default value
        val defaultValue = getDefaultValue()
        // Reached when no condition is met, including when the list is empty. The callback fires
        // on every evaluation even when the value did not change.
        setValueDirect(defaultValue)
        onValueChangeCallback?.invoke(defaultValue)
    }

    /**
     * Evaluate a single condition
     */
    private fun evaluateCondition(currentValue: Any?, operator: String, expectedValue: String): Boolean {
        // All operators work on text, so the integer 3 and the string "3" are treated alike.
        val currentValueStr = currentValue?.toString()

        // Numeric values used by the comparison operators
        val currentNumber = currentValueStr?.toDoubleOrNull()
        val expectedNumber = expectedValue.toDoubleOrNull()

        // Ordering operators need both sides to parse as numbers: a current "10" against "9" with
        // ">" gives 10.0 > 9.0, true, while an unparseable side makes them false. The text
        // operators contains, startsWith and endsWith ignore case, and unknown operators yield
        // false.
        return when (operator) {
            "==" -> when {
                // Boolean expectations ignore case, so a current true matches "TRUE". Other values
                // compare as exact, case-sensitive text.
                expectedValue.equals("true", ignoreCase = true) ->
                    currentValueStr?.equals("true", ignoreCase = true) == true
                expectedValue.equals("false", ignoreCase = true) ->
                    currentValueStr?.equals("false", ignoreCase = true) == true
                else -> currentValueStr == expectedValue
            }
            "!=" -> when {
                // For "!=", a null current value never equals the expectation, so the condition
                // counts as met.
                expectedValue.equals("true", ignoreCase = true) ->
                    currentValueStr?.equals("true", ignoreCase = true) != true
                expectedValue.equals("false", ignoreCase = true) ->
                    currentValueStr?.equals("false", ignoreCase = true) != true
                else -> currentValueStr != expectedValue
            }
            ">" -> currentNumber != null && expectedNumber != null && currentNumber > expectedNumber
            "<" -> currentNumber != null && expectedNumber != null && currentNumber < expectedNumber
            ">=" -> currentNumber != null && expectedNumber != null && currentNumber >= expectedNumber
            "<=" -> currentNumber != null && expectedNumber != null && currentNumber <= expectedNumber
            "contains" -> currentValueStr?.contains(expectedValue, ignoreCase = true) == true
            "startsWith" -> currentValueStr?.startsWith(expectedValue, ignoreCase = true) == true
            "endsWith" -> currentValueStr?.endsWith(expectedValue, ignoreCase = true) == true
            else -> false
        }
    }
}
