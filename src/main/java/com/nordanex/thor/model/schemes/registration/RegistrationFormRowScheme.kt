/*
 * Maps one form row and its columns from the backend's PascalCase keys. Rows and columns share the
 * DependentOn, Operator and ComparisonValue fields, which default to empty strings rather than
 * null. Every field has a default that a missing key takes, but a JSON null for a non-null field
 * such as Columns or Name fails the parse. DefaultValue is untyped, so Moshi hands it over as its
 * plain JSON type: a number 5 arrives as the Double 5.0 and an object as a Map. Options may be
 * null, which is not the same as an empty list.
 */
package com.nordanex.thor.model.schemes.registration

import com.squareup.moshi.Json

/** A row of a registration/profile form; its conditions apply to columns that set none. */
data class RegistrationFormRowScheme(
    @Json(name = "Columns")
    val columns: List<RegistrationFormColumn> = emptyList(),
    @Json(name = "Label")
    val label: String? = null,
    @Json(name = "Category")
    val category: String? = null,
    @Json(name = "DependentOn")
    val dependentOn: String = "",
    @Json(name = "Operator")
    val operator: String = "",
    @Json(name = "ComparisonValue")
    val comparisonValue: String = ""
) {
    /** One field of the form; [name] is the user-data key ("User.FirstName"). */
    data class RegistrationFormColumn(
        @Json(name = "Category")
        val category: String? = null,
        @Json(name = "Name")
        val name: String = "",
        @Json(name = "Type")
        val type: String = "",
        @Json(name = "Label")
        val label: String? = null,
        @Json(name = "Placeholder")
        val placeholder: String? = null,
        @Json(name = "Id")
        val id: String = "",
        @Json(name = "LabelHtml")
        val labelHtml: String? = null,
        @Json(name = "Regex")
        val regex: String? = null,
        @Json(name = "CustomValidityText")
        val customValidityText: String? = null,
        @Json(name = "ApiURL")
        val apiURL: String? = null,
        @Json(name = "Href")
        val href: String? = null,
        @Json(name = "DefaultValue")
        val defaultValue: Any? = null,
        @Json(name = "Mandatory")
        val mandatory: Boolean = false,
        @Json(name = "ParentId")
        val parentId: Int? = null,
        @Json(name = "Lenght")
        val lenght: Int? = null,
        @Json(name = "StrengthComplexity")
        val strengthComplexity: String? = null,
        @Json(name = "StrengthValidatorEnabled")
        val strengthvalidatorenabled: Boolean? = null,
        @Json(name = "IsReadonly")
        val isReadonly: Boolean = false,
        @Json(name = "DependentOn")
        val dependentOn: String = "",
        @Json(name = "Operator")
        val operator: String = "",
        @Json(name = "ComparisonValue")
        val comparisonValue: String = "",
        @Json(name = "ConditionValueId")
        val conditionValueId: String = "",
        @Json(name = "IsHidden")
        val isHidden: Boolean = false,
        @Json(name = "ValueConditions")
        val valueConditions: List<ValueConditionsSchemeItem> = emptyList(),
        @Json(name = "Options")
        val options: List<CustomValuesScheme>? = null,
        @Json(name = "Format")
        val format: String? = null,
        @Json(name = "Tooltip")
        val tooltip: String? = null
    ) {
        // One choice in a column's Options. Value and Label have no defaults, so an option missing
        // either one fails the parse of the whole form.
        data class CustomValuesScheme(
            @Json(name = "Value")
            val value: String,
            @Json(name = "Label")
            val label: String
        )

        // All four fields are nullable with null defaults, so any object, even an empty one,
        // parses into an item.
        data class ValueConditionsSchemeItem(
            @Json(name = "ConditionReference")
            val conditionReference: String? = null,
            @Json(name = "ConditionOperator")
            val conditionOperator: String? = null,
            @Json(name = "ConditionValue")
            val conditionValue: String? = null,
            @Json(name = "SetValue")
            val setValue: String? = null
        )
    }
}
