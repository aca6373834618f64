/*
 * Represents a form row that renders as a full-width button instead of taking input. It always
 * passes validation, has no key and does nothing when dependent fields change. Its visibility
 * state, read from the base field, decides whether anything is drawn. A click reports the row's
 * label and link through the constructor callback. checkDependency judges another field's value
 * against the row's operator and comparison value.
 */
package com.nordanex.thor.util.custom_form.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.ui.shared.blocks.NordanexButton
import com.nordanex.thor.util.custom_form.FieldValidationResult
import io.reactivex.Single
import kotlin.reflect.KClass

class ComposeFormButton(
    override val column: RegistrationFormRowScheme.RegistrationFormColumn,
    private val localisationService: LocalisationService,
    private val onButtonClick: (label: String, url: String) -> Unit = { _, _ -> }
) : ComposeFormField<String>() {

    override val expectedType: KClass<String> = String::class
    override val dependentFields = mutableListOf<ComposeFormField<*>>()

    // Always returns success, so a button never blocks form validation.
    override fun validateValue(): Single<FieldValidationResult> {
        return Single.just(FieldValidationResult.newTrue())
    }

    override fun checkDependency(dependsOnValue: Any?): Boolean {
        // Compares the other field's value as a string, so a value of 5 with comparison "5" passes
        // "eq". With "eq", a null value passes only when the comparison value is also null. With
        // "contains", a null comparison value becomes the empty string, so any non-null value
        // passes, but a null value fails. Unknown operators always pass.
        return when (column.operator) {
            "eq" -> dependsOnValue?.toString() == column.comparisonValue
            "neq" -> dependsOnValue?.toString() != column.comparisonValue
            "contains" -> dependsOnValue?.toString()?.contains(column.comparisonValue ?: "") == true
            else -> true
        }
    }

    @Composable
    override fun Content(onValidate: () -> Unit) {
        val enabled by isEnabled
        val visible by isVisible
        // A hidden button composes nothing.
        if (!visible) return

        NordanexButton(
            text = column.label ?: "",
            onClick = {
                column.href?.let { href ->
                    onButtonClick(column.label ?: "", href)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
        )
    }

    override fun key(): String? = null

    override fun updateDependentFields() {}

    // Equality and hashCode use the same three values, which keeps them consistent for sets and
    // maps.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComposeFormButton) return false
        return apiName == other.apiName &&
                column.label == other.column.label &&
                column.href == other.column.href
    }

    override fun hashCode(): Int {
        return (apiName + column.label + column.href).hashCode()
    }
}
