/*
 * Models one form field whose enabled state and validity are tracked alongside its view, while
 * subclasses supply the key, view, value and asynchronous validation. A field holds a list of
 * dependents. updateDependencies passes this field's current value as text to each dependent,
 * which checks it against its own operator and comparison value to decide whether it is enabled
 * and visible. Subclasses feed validity into a behaviour relay through isValidUpdated, and
 * observers read it through isValidObservable. Subscriptions the field makes go into disposables,
 * which dispose clears.
 */
package com.nordanex.thor.util.custom_form

import android.view.View
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import java.util.Locale
import timber.log.Timber

abstract class FormField<Result>(private val operator: String, comparisonValue: String, var isReadonly: Boolean,
                                 private val valueConditionals: List<RegistrationFormRowScheme.RegistrationFormColumn.ValueConditionsSchemeItem>, val conditionKey: String) {
    val disposables = CompositeDisposable()
    /**
     * Starts at true, so a new field reads as valid until a validation result is pushed.
     */
    private val isValidRelay = BehaviorRelay.createDefault<Boolean>(true)
    val dependentFields: MutableList<FormField<*>> = ArrayList()
    private var enabled = true // Keeps track of whether the field is enabled
    var isUserHidden: Boolean = false
    /**
     * Lowercased once here with Locale.ROOT, so checkCondition compares against a fixed lowercase
     * form.
     */
    val comparisonValue: String = comparisonValue.lowercase(Locale.ROOT)

    abstract fun key(): String?
    abstract fun view(): View
    abstract fun value(): Result?

    open fun isValidSync(): FieldValidationResult? {
        return null
    }

    abstract fun isValid(): Single<FieldValidationResult>

    fun isValidObservable(): Observable<Boolean> {
        // A disabled field always counts as valid
        return isValidRelay.map { if (!isEnabled()) true else it }
    }

    fun isValidUpdated(): Consumer<Boolean> = isValidRelay

    open fun isEnabled(): Boolean {
        return enabled
    }

    open fun setEnabled(value: Boolean) {
        // The old value is kept so the relay and logging react only to a real change, while the
        // visibility update below runs on every call.
        val oldVal = enabled
        enabled = value
        if (oldVal != value) {
            // Only when a field whose key contains "Address" goes from enabled to disabled are the
            // first ten frames of the current thread's stack logged at debug level.
            if (!value && key()?.contains("Address") == true) {
                // Log a partial stack trace to see who called this on address fields
                val stackTrace = Thread.currentThread().stackTrace
                for (element in stackTrace.take(10)) {
                    Timber.d("  at ${element.className}.${element.methodName}(${element.fileName}:${element.lineNumber})")
                }
            }
            // Disabling pushes true into the relay so observers stop seeing a stale invalid state;
            // re-enabling pushes nothing, so validity must be recomputed by a later isValid call.
            if (!value) {
                isValidRelay.accept(true)
            }
        }
        // view() can throw if a subclass has not built its view yet; the exception is caught and
        // logged, and the enabled flag keeps its new value anyway.
        try {
            view().visibilityFromBoolean(value)
        } catch (_: Exception) {
            Timber.e("Tried to set view enabled before it was initialised for field '${key()}'")
        }
    }

    fun getOperator(): String {
        return operator
    }

    fun getValueConditionals(): List<RegistrationFormRowScheme.RegistrationFormColumn.ValueConditionsSchemeItem> {
        return valueConditionals
    }

    open fun setValue(value: String) {}

    private fun conditions(){}

    fun addDependentField(field: FormField<*>) {
        dependentFields.add(field)
        // Adding a dependent evaluates its condition against this field's current value straight
        // away.
        updateDependencies()
    }

    fun updateDependencies() {
        // A null value becomes the string "null", and that is what dependents then compare
        // against.
        val value = value().toString()
        for (dep in dependentFields) {
            val wasEnabled = dep.isEnabled()
            dep.updateDependency(dep, value)
            // Trigger validation if field was re-enabled
            if (!wasEnabled && dep.isEnabled()) {
                // Only text and select-box dependents that went from disabled to enabled are
                // revalidated here; the result goes into their relay, and the subscription is kept
                // in the dependent's own disposables.
                when (dep) {
                    is FormFieldText -> {
                        dep.disposables.add(dep.isValid()
                            .subscribe({ isValid ->
                                dep.isValidUpdated().accept(isValid.valid)
                            }, {exception -> Timber.e(exception)}))
                    }
                    is FormFieldSelectBox -> {
                        dep.disposables.add(dep.isValid()
                            .subscribe({ isValid ->
                                dep.isValidUpdated().accept(isValid.valid)
                            }, {exception -> Timber.e(exception)}))
                    }
                }
            }
        }
    }

    private fun updateDependency(dep: FormField<*>, value: String) {
        val wasEnabled = isEnabled()
        // An unknown operator gives null, so the field keeps its current enabled state; with "=="
        // and comparison "yes", the value "Yes" enables it and "no" disables it.
        setEnabled(checkCondition(value) ?: isEnabled())
        // dep is the same field this method runs on, so this repeats the visibility already set by
        // setEnabled.
        dep.view().visibilityFromBoolean(isEnabled())

        if (!wasEnabled && isEnabled()) {
            triggerValidationForMandatoryField()
        }
    }

    private fun triggerValidationForMandatoryField() {
    }

    /**
     * Gives true only if every enabled dependent reports valid; for example, two enabled
     * dependents reporting true and false give false, and disabled dependents are skipped.
     */
    fun validateDependentFields(): Single<Boolean> {
        if (dependentFields.isEmpty()) return Single.just(true)

        // Only enabled fields are validated
        val enabledFields = dependentFields.filter { it.isEnabled() }
        // Each isValid result is mapped to its boolean flag, so the zip below combines only
        // booleans and fails if any validation fails.
        val validationSingles = enabledFields.map { field ->
            field.isValid().map { validationResult ->
                validationResult.valid
            }
        }

        // If there are no enabled fields to validate, complete successfully.
        if (validationSingles.isEmpty()) {
            return Single.just(true)
        }

        // Wait for all validation checks to complete and combine their results
        return Single.zip(validationSingles) { results ->
            results.all { it as Boolean }
        }
    }

    fun dispose() {
        disposables.clear()
    }

    /**
     * ">" and "<" parse both sides as integers and return false when either side is not an integer.
     * For example, value "5" with comparison "3" and ">" gives true. "==" and "!=" ignore case.
     */
    fun checkCondition(value: String): Boolean?{ // Nullable return value, null for unknown operator
        // For "<", the value "2" against the comparison "10" gives true, and "abc" against "10"
        // gives false.
        return when(operator){
            "==" -> value.lowercase() == comparisonValue.lowercase()
            "!=" -> value.lowercase() != comparisonValue.lowercase()
            ">" -> value.toIntOrNull()?.let { v -> comparisonValue.toIntOrNull()?.let { v > it } } ?: false
            "<" -> value.toIntOrNull()?.let { v -> comparisonValue.toIntOrNull()?.let { v < it } } ?: false
            else -> null
        }
    }
}
