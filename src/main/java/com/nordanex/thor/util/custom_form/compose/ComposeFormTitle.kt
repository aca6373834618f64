/*
 * Represents a section heading in a Compose-built form. It holds no input, always validates as
 * true, and groups child fields that it draws beneath its bold title. Children are added through
 * addChildField and drawn in insertion order. Their visibility follows this title's own dependency
 * rule from its column scheme, which updateDependentFields evaluates.
 */
package com.nordanex.thor.util.custom_form.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.util.custom_form.FieldValidationResult

import io.reactivex.Single

/**
 * Compose-based FormField
 */
class ComposeFormTitle(
    override val column: RegistrationFormRowScheme.RegistrationFormColumn,
    private val localisationService: LocalisationService,
    private val title: String
) : ComposeFormField<String>() {

    override val expectedType = String::class

    override fun key() = column.name

    override fun validateValue(): Single<FieldValidationResult> {
        // A heading holds no user value, so validation succeeds at once without checking anything.
        return Single.just(FieldValidationResult.newTrue())
    }

    // Shows or hides the child fields based on this title's dependency
    override fun updateDependentFields() {
        // With no dependency declared, every child is shown. Otherwise the rule is evaluated with
        // a null value, so a contains rule, for example, yields false and hides every child.
        val shouldBeVisible = if (column.dependentOn.isNotBlank()) {
            checkDependency(null)
        } else true
        childFields.forEach {
            it.setVisibility(shouldBeVisible)
        }

    }

    override fun checkDependency(dependsOnValue: Any?): Boolean {
        // Compares the string form of the value with the column's comparison value using the
        // scheme's operator. Unknown operators count as satisfied.
        return when (column.operator) {
            "eq" -> dependsOnValue?.toString() == column.comparisonValue
            "neq" -> dependsOnValue?.toString() != column.comparisonValue
            "contains" -> dependsOnValue?.toString()?.contains(column.comparisonValue) ?: false
            // We can add more operators as needed
            else -> true
        }
    }
    override val dependentFields = mutableListOf<ComposeFormField<*>>()
    val childFields = mutableListOf<ComposeFormField<*>>()
    /**
     * Kotlin runs initializers in declaration order, so both lists already exist when initialize()
     * runs.
     */
    init {

        initialize()
    }

    @Composable
    override fun Content(onValidate: () -> Unit) {
        val visible = this.isVisible.value

        // A blank title hides child fields too, since they are drawn only inside this column.
        if (!visible || title.isBlank()) return
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(bottom = 8.dp),
                fontWeight = FontWeight.Bold,
                color = AppColor.textMainPrimary,
                style = MaterialTheme.typography.headlineSmall
            )
            childFields.forEach {
                it.Content(onValidate)
            }
        }

    }

    fun addChildField(field: ComposeFormField<*>) {
        childFields.add(field)
    }
}
