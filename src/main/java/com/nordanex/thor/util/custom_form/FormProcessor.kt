/*
 * Turns form rows into field views inside a container, and later into submit data. processForm
 * clears the container and adds a heading for each labelled row and one FieldMapper field per
 * column. It then registers each dependent field, through addDependentField, with the field whose
 * key matches its conditionKey. getDataObject validates the enabled fields together and nests
 * their values by dotted key.
 */
package com.nordanex.thor.util.custom_form

import android.view.ViewGroup
import android.view.LayoutInflater
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.databinding.ViewFormTitleBinding
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import io.reactivex.Single
import javax.inject.Inject

/**
 * Builds the View form of a registration form definition into a container, and collects the
 * entered values as the nested object the backend takes.
 */
@ScreenScope
class FormProcessor @Inject constructor(
    private val fieldMapper: FieldMapper,
    private val authRepository: AuthRepository,
    private val localisationService: LocalisationService,
    private val disposableManager: DisposableManager
) {

    /**
     * Replaces the container's views with one field per column (rows with a label get it as a
     * heading) and wires each field to the field its dependentOn names.
     */
    fun processForm(
        form: List<RegistrationFormRowScheme>,
        root: ViewGroup,
        token: String,
        makePayerReadonly: Boolean,
        contractTypeId: Int
    ): List<FormField<*>> {
        // Clearing first lets a second call rebuild the form instead of appending to it.
        root.removeAllViews()
        val fields = mutableListOf<FormField<*>>()
        form.forEach { row ->
            if (!row.label.isNullOrBlank()) ViewFormTitleBinding.inflate(LayoutInflater.from(root.context), root, true).tvTitle.text = row.label
            row.columns.forEach { column ->
                val field = fieldMapper.getField(root.context, column, token, makePayerReadonly, contractTypeId)
                root.addView(field.view())
                fields.add(field)
            }
        }
        // Wiring runs only after every field exists, so a field may depend on a later one. The
        // first field with a matching key wins, and an unknown key is ignored.
        fields.filter { it.conditionKey.isNotBlank() }.forEach { dependent ->
            fields.firstOrNull { it.key() == dependent.conditionKey }?.addDependentField(dependent)
        }
        return fields
    }

    /**
     * Validates every enabled field; when all pass, gives their values keyed by the dotted key
     * path ("User.FirstName" -> {"User": {"FirstName": ..}}), else fails.
     */
    fun getDataObject(fields: List<FormField<*>>): Single<Map<String, Any>> {
        val enabled = fields.filter { it.isEnabled() }
        // Single.zip over no sources signals an error instead of a value, so a form with nothing
        // enabled gets an empty map here.
        if (enabled.isEmpty()) return Single.just(emptyMap())
        // Results arrive as an untyped array. An error from any one isValid fails the whole
        // Single.
        return Single.zip(enabled.map { it.isValid() }) { results -> results.all { (it as FieldValidationResult).valid } }
            .flatMap { valid ->
                if (!valid) Single.error(IllegalStateException("The form has invalid fields"))
                else Single.just(toNestedMap(enabled))
            }
    }

    /**
     * Example: "User.FirstName"=Ann, "User.LastName"=Lee and "Terms"=true give
     * {User={FirstName=Ann, LastName=Lee}, Terms=true}. Fields with no key or a null value are
     * skipped, and a repeated key keeps the later value.
     */
    @Suppress("UNCHECKED_CAST")
    private fun toNestedMap(fields: List<FormField<*>>): Map<String, Any> {
        val data = mutableMapOf<String, Any>()
        fields.forEach { field ->
            val key = field.key() ?: return@forEach
            val value = field.value() ?: return@forEach
            val parts = key.split('.')
            var node = data
            // If "User" already holds a plain value when "User.Name" arrives, this cast throws
            // ClassCastException.
            parts.dropLast(1).forEach { node = node.getOrPut(it) { mutableMapOf<String, Any>() } as MutableMap<String, Any> }
            node[parts.last()] = value
        }
        return data
    }
}
