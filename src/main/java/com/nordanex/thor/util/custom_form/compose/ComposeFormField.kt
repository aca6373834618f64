package com.nordanex.thor.util.custom_form.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Observer

import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.util.custom_form.FieldValidationResult

import io.reactivex.Single
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlin.reflect.KClass

import timber.log.Timber

// Generic form field class with lifecycle management
abstract class ComposeFormField<T : Any> {

    // Reactive state management
    protected val _value = mutableStateOf<T?>(null)
    protected val _isEnabled = mutableStateOf(true)
    protected val _isVisible = mutableStateOf(true)
    protected val _validationState = mutableStateOf<FieldValidationResult?>(null)

    // Public read-only state
    val value: State<T?> get() = _value
    val isEnabled: State<Boolean> get() = _isEnabled
    val isVisible: State<Boolean> get() = _isVisible
    val validationState: State<FieldValidationResult?> get() = _validationState

    // Overall form validity - mandatory fields must have values
    val isValid: State<Boolean> = derivedStateOf {
        // A missing validation result counts as valid, so a field that was never validated passes
        // unless it is mandatory and empty. The mandatory check ignores visibility, unlike
        // isMandatory().
        val isUserValid = validationState.value?.valid ?: true
        val isMandatoryValid = if (column.mandatory) {
            value.value != null
        } else {
            true
        }
        isUserValid && isMandatoryValid
    }

    // Metadata
    abstract val column: RegistrationFormRowScheme.RegistrationFormColumn
    abstract val dependentFields: MutableList<ComposeFormField<*>>

    // Lifecycle management
    private var isInitialized = false
    private var initialDefaultValue: T? = null

    // Value observers
    private val valueObservers = mutableListOf<Observer<Any?>>()

    // Validation debouncing
    private var validationDebounceDisposable: Disposable? = null
    private val defaultDebounceDelayMs = 300L
    protected open val validationDebounceDelay: Long = 300L

    /**
     * Initializes the default value and visibility once
     */
    protected fun initialize() {
        if (isInitialized) return

        // Store and set initial default value
        initialDefaultValue = getDefaultValue()
        // Going through setValue means observers, dependents and validation all react to the
        // default. Re-entry is blocked by isInitialized.
        initialDefaultValue?.let { setValue(it) }

        // Set correct initial visibility based on dependencies
        setInitialVisibility()

        isInitialized = true
    }

    /**
     * Simple value setting
     */
    fun setValue(newValue: T?) {
        setValueInternal(newValue)
        // Call onValueChanged hook for subclasses
        onValueChanged(newValue)
        // Validate with debouncing while the field is not yet valid
        if (!(validationState.value?.valid ?: false)) {
            // A null state also counts as not valid. Once a result is valid, later edits are not
            // revalidated by this path until the state is cleared or becomes invalid.
            validateValueWithDebounce()
        }
    }

    /**
     * Generic value handler that casts the value to the field's type T.
     * @param newValue The new value, which will be cast to the field's expected type.
     */
    open fun setValueProfile(newValue: Any?) {
        // T is erased, so a mismatched value is not caught here. It fails later, where the value
        // is read as T.
        @Suppress("UNCHECKED_CAST")
        setValue(newValue as T?)
    }

    /**
     * Validate with debouncing to avoid excessive validation calls
     */
    private fun validateValueWithDebounce() {
        // Disposing the previous timer restarts the delay, so only the last value in a burst is
        // validated. Three edits 100 ms apart give one validation 300 ms after the last edit.
        validationDebounceDisposable?.dispose()
        validationDebounceDisposable = Single.timer(validationDebounceDelay, TimeUnit.MILLISECONDS)
            .flatMap { validateValue() }
            .subscribe(
                {
                    updateValidation(it)
                },
                { error ->
                    // Log the error to console
                    System.out.println("Validation error: ${error.message}")
                }
            )
    }

    // Validation logic implemented by subclasses
    abstract fun validateValue(): Single<FieldValidationResult>

    // Method to cancel pending validations
    fun cancelPendingValidation() {
        validationDebounceDisposable?.dispose()
    }

    // Method to validate immediately without debouncing
    fun validateImmediately(): Single<FieldValidationResult> {
        // Drops any pending debounced run so a late result cannot overwrite this one. The state is
        // updated only when the caller subscribes.
        validationDebounceDisposable?.dispose()
        return validateValue().doOnSuccess { updateValidation(it) }
    }

    // Hook method that subclasses can override to react to value changes
    protected open fun onValueChanged(newValue: T?) {}

    // Enable/disable state management
    fun setEnabled(enabled: Boolean) {
        _isEnabled.value = enabled
        // Re-enabling does not trigger a new validation.
        if (!enabled) {
            // Cancel pending validations when field becomes disabled
            cancelPendingValidation()
        }
    }

    /**
     * Called for initial setup - respects user visibility settings
     */
    fun setVisibilityInitial(visible: Boolean) {
        // If user hidden it, always keep it hidden
        if (column.isHidden) return

        _isVisible.value = visible
    }

    /**
     * Called for dependency changes - respects user visibility settings
     */
    fun setVisibility(visible: Boolean) {
        // If user hidden it, always keep it hidden
        if (column.isHidden) return

        val wasVisible = _isVisible.value
        _isVisible.value = visible

        // Only real transitions clear or restore the value. Repeating the same visibility leaves
        // the value untouched.
        if (!visible && wasVisible) {
            // Clear value when hiding for dependency reasons
            clearValue()
            cancelPendingValidation()
        } else if (visible && !wasVisible) {
            // Restore default value when showing again
            restoreDefaultValue()
        }

        if (wasVisible != visible) {
            // Dependents are recomputed only when visibility actually flipped. Value changes above
            // also trigger this through setValueInternal.
            updateDependentFields()
        }
    }

    // Clear field value and validation
    fun clearValue() {
        // setValue may start a debounced validation. The reset and cancel come after it so that
        // run is discarded and the state stays null.
        setValue(null)
        _validationState.value = null
        cancelPendingValidation()
    }

    // Restore default value
    private fun restoreDefaultValue() {
        initialDefaultValue?.let { setValue(it) }
    }

    // Set initial visibility based on dependency setup
    private fun setInitialVisibility() {
        try {
            val dependentOn = column.dependentOn
            val operator = column.operator
            val comparisonValue = column.comparisonValue

            // If field has dependencies but no condition
            if (dependentOn.isNotBlank() && operator.isBlank()) {
                _isVisible.value = false
                return
            }

            // Check user-defined visibility
            if (column.isHidden) {
                _isVisible.value = false
                return
            }

            // Default to visible
            _isVisible.value = true

        } catch (e: Exception) {
            // Fallback to visible
            _isVisible.value = true
        }
    }

    // Set validation state
    fun updateValidation(result: FieldValidationResult) {
        Timber.d("Updating validation for field ${key()}: valid=${result.valid}")
        _validationState.value = result
    }

    // Metadata access
    val apiName: String get() = column.name ?: ""

    /**
     * Hidden fields are never mandatory, whatever the column says.
     */
    fun isMandatory(): Boolean = column.mandatory && isVisible.value

    fun isUserHidden(): Boolean = column.isHidden

    abstract fun key(): String?

    @Suppress("UNCHECKED_CAST")
    fun getDefaultValue(): T? {
        val defaultValueAny = column.defaultValue ?: return null

        return when {
            // Blank strings count as no default, so a mandatory field starts empty.
            expectedType.isInstance(defaultValueAny) -> {
                // Value is already the correct type
                // For strings, still filter out blank strings
                if (defaultValueAny is String && defaultValueAny.isBlank()) {
                    null
                } else {
                    defaultValueAny as T
                }
            }

            expectedType == Int::class -> {
                // Handle numeric type conversions (Double -> Int)
                when (defaultValueAny) {
                    is Double -> defaultValueAny.toInt() as T
                    is String -> defaultValueAny.toIntOrNull() as? T
                    else -> null
                }
            }

            expectedType == String::class -> {
                // Convert other types to String
                when (defaultValueAny) {
                    is Boolean -> null // Booleans are not used as string defaults
                    is String -> {
                        // Filter out blank strings
                        if (defaultValueAny.isBlank()) {
                            null
                        } else {
                            defaultValueAny as? T
                        }
                    }
                    else -> defaultValueAny.toString() as? T
                }
            }

            expectedType == Boolean::class -> {
                // Convert string representations to Boolean
                when (defaultValueAny) {
                    is String -> defaultValueAny.equals("true", ignoreCase = true) as T
                    is Boolean -> defaultValueAny as T
                    else -> null
                }
            }

            expectedType == Double::class -> {
                // Handle numeric conversions to Double
                when (defaultValueAny) {
                    is Int -> defaultValueAny.toDouble() as T
                    is String -> defaultValueAny.toDoubleOrNull() as? T
                    else -> null
                }
            }

            else -> {
                // Handle unexpected type - log warning to console
                println("Warning: Default value type mismatch. Expected ${expectedType.simpleName}, got ${defaultValueAny::class.simpleName}")
                null
            }
        }
    }

    abstract fun checkDependency(dependsOnValue: Any?): Boolean

    // Action system
    fun addValueObserver(observer: Observer<Any?>) {
        valueObservers.add(observer)
    }

    fun removeValueObserver(observer: Observer<Any?>) {
        valueObservers.remove(observer)
    }

    protected fun notifyValueObservers() {
        valueObservers.forEach { it.onChanged(_value.value) }
    }

    protected fun setValueInternal(newValue: T?) {
        val oldValue = _value.value
        _value.value = newValue // This triggers Compose recomposition

        // Observers and dependents run only when the value differs by equals. Setting the same
        // value again is silent.
        if (oldValue != newValue) {
            notifyValueObservers()
            updateDependentFields()
        }
    }

    /**
     * Bypass all side effects. Just set value directly.
     */
    protected fun setValueDirect(newValue: T?) {
        // Skips observers, dependent updates, onValueChanged and validation.
        _value.value = newValue
    }

    abstract fun updateDependentFields()

    // Abstract method that subclasses must implement
    protected abstract val expectedType: KClass<T>
    @Composable abstract fun Content(onAction: () -> Unit)

    // Generic visibility condition evaluation
    fun evaluateVisibilityCondition(referenceValue: Any?): Boolean {
        val operator = column.operator
        val comparisonValue = column.comparisonValue
        val conditionValueId = column.conditionValueId

        // If no operator is specified, field is always visible
        if (operator.isBlank()) return true

        // Evaluate the operator against the reference value
        return when (operator) {
            "==" -> {
                // A non-empty conditionValueId takes precedence over comparisonValue. The
                // reference is compared by its toString().
                if (conditionValueId.isNotEmpty()) {
                    referenceValue?.toString() == conditionValueId
                } else {
                    when {
                        // "TRUE" matches true. A null reference never matches here, so "==" is
                        // false and "!=" is true.
                        comparisonValue.equals("true", ignoreCase = true) -> referenceValue?.toString()?.equals("true", ignoreCase = true) == true
                        comparisonValue.equals("false", ignoreCase = true) -> referenceValue?.toString()?.equals("false", ignoreCase = true) == true
                        else -> referenceValue?.toString() == comparisonValue
                    }
                }
            }

            "!=" -> {
                if (conditionValueId.isNotEmpty()) {
                    referenceValue?.toString() != conditionValueId
                } else {
                    when {
                        comparisonValue.equals("true", ignoreCase = true) -> referenceValue?.toString()?.equals("true", ignoreCase = true) != true
                        comparisonValue.equals("false", ignoreCase = true) -> referenceValue?.toString()?.equals("false", ignoreCase = true) != true
                        else -> referenceValue?.toString() != comparisonValue
                    }
                }
            }

            ">" -> {
                val refNum = referenceValue?.toString()?.toDoubleOrNull()
                val compNum = comparisonValue.toDoubleOrNull()
                // If either side is not numeric, every numeric operator yields false and hides the
                // field. For example, "10" > "9.5" is true.
                refNum != null && compNum != null && refNum > compNum
            }

            "<" -> {
                val refNum = referenceValue?.toString()?.toDoubleOrNull()
                val compNum = comparisonValue.toDoubleOrNull()
                refNum != null && compNum != null && refNum < compNum
            }

            ">=" -> {
                val refNum = referenceValue?.toString()?.toDoubleOrNull()
                val compNum = comparisonValue.toDoubleOrNull()
                refNum != null && compNum != null && refNum >= compNum
            }

            "<=" -> {
                val refNum = referenceValue?.toString()?.toDoubleOrNull()
                val compNum = comparisonValue.toDoubleOrNull()
                refNum != null && compNum != null && refNum <= compNum
            }

            "contains" -> {
                // Case-insensitive. An empty comparisonValue matches any non-null reference.
                referenceValue?.toString()?.contains(comparisonValue, ignoreCase = true) == true
            }

            "startsWith" -> {
                referenceValue?.toString()?.startsWith(comparisonValue, ignoreCase = true) == true
            }

            "endsWith" -> {
                referenceValue?.toString()?.endsWith(comparisonValue, ignoreCase = true) == true
            }

            else -> true
        }
    }

    // Expose these from column for convenience
    fun getConditionReference(): String = column.dependentOn

    fun hasConditionalVisibility(): Boolean = column.dependentOn.isNotBlank() && column.operator.isNotBlank()

    // Cleanup method - call this when field is no longer needed
    fun dispose() {
        validationDebounceDisposable?.dispose()
        valueObservers.clear()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComposeFormField<*>) return false
        // Identity is apiName only. All fields with a null name compare equal through "", which
        // matters for list removal and sets.
        return apiName == other.apiName
    }

    override fun hashCode(): Int {
        return apiName.hashCode()
    }
}
