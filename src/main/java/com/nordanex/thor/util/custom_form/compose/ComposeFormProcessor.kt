/*
 * Turns a list of registration form rows into Compose form fields and later reads those fields
 * back into a nested request map. processForm builds one field per supported column, plus a title
 * field for each labelled row, then drops duplicates, links dependent fields to their lead fields
 * and wires visibility observers. Callers keep the field list from ComposeFormData and pass it to
 * validateAllFields and getDataObject. Contract types, countries and regions are loaded from
 * DuskyPublicRepository by blocking Rx calls, so building a form with those select boxes waits on
 * the repository.
 */
package com.nordanex.thor.util.custom_form.compose

import com.nordanex.thor.R
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class ComposeFormProcessor @Inject constructor(
    private val localisationService: LocalisationService,
    private val duskyPublicRepository: DuskyPublicRepository,
    private val authRepository: AuthRepository,
    private val instanceDataRepository: InstanceDataRepository
) {
    
    /**
     * One option in the contract type select box; getContractTypes leaves isDefault false.
     */
    data class ContractType(
        val id: Int,
        val name: String,
        val isDefault: Boolean = false
    )
    
    /**
     * Builds the form in a fixed order: create fields row by row, remove duplicates, link
     * dependencies, attach visibility observers, set up conditional hidden fields, then resolve
     * the default contract type. The observers and dependency links are only built from the
     * deduplicated list, so fields dropped as duplicates never react to other fields.
     */
    fun processForm(
        formRows: List<RegistrationFormRowScheme>,
        contractTypeFilter: Int? = null,
        onButtonClick: (String, String) -> Unit = { _, _ -> },
        onContractTypeSelected: (Int) -> Unit = { }
    ): ComposeFormData {
        val formFields = mutableListOf<ComposeFormField<*>>()
        val formTitles = mutableListOf<ComposeFormTitle>()
        
        formRows.forEach { rowScheme ->
            var titleField: ComposeFormTitle? = null
            
            // Create title field if present
            if (!rowScheme.label.isNullOrBlank()) {
                // The synthetic title column has type "title", id "title_<label>" and the row's
                // dependentOn, operator and comparisonValue, so the title is shown or hidden by
                // the same condition as the row's columns.
                val titleScheme = RegistrationFormRowScheme.RegistrationFormColumn(
                    rowScheme.category,
                    "",
                    "title",
                    rowScheme.label.toString(),
                    "",
                    "title_${rowScheme.label}",
                    null, null, null, null, null, null,
                    false,
                    null, null, null, null,
                    false,
                    rowScheme.dependentOn,
                    rowScheme.operator,
                    rowScheme.comparisonValue,
                    "",
                    false,
                    emptyList(),
                    null, null, null
                )
                // The title goes into formTitles and into formFields, so it is placed in the
                // layout and can also be deduplicated away below while still staying in
                // formTitles.
                titleField = ComposeFormTitle(titleScheme, localisationService, rowScheme.label.toString())
                formTitles.add(titleField)
                formFields.add(titleField) // Also add title to main list for layout
            }
            
            // Process columns
            rowScheme.columns?.forEach { column ->
                // Apply row-level conditionals to columns if not already set
                val processedColumn = column.copy(
                    dependentOn = column.dependentOn.ifBlank { rowScheme.dependentOn },
                    operator = column.operator.ifBlank { rowScheme.operator },
                    comparisonValue = column.comparisonValue.ifBlank { rowScheme.comparisonValue }
                )
                
                val field = createFormField(
                    processedColumn, 
                    contractTypeFilter,
                    onButtonClick, 
                    onContractTypeSelected
                )
                
                // createFormField returns null for unknown types, for a selectBox without options
                // and for a region box that fails to load, and those columns are silently left out
                // of the form.
                if (field != null) {
                    formFields.add(field)
                }
            }
        }
        
        // Remove duplicates based on apiName
        val uniqueFormFields = formFields.distinctBy { field ->
            field.apiName.ifBlank { field.column.id }
        }
        
        // Build dependency relationships
        buildDependencies(uniqueFormFields)
        
        // Setup conditional visibility
        setupConditionalVisibility(uniqueFormFields)
        
        // Setup conditional hidden field logic
        setupConditionalHiddenFields(uniqueFormFields)
        
        // Find default contract type
        // First try to find in form rows
        val contractTypesRow = formRows.find { row ->
            row.columns?.any { 
                it.type == "selectBoxContractTypes"
            } == true
        }
        
        val contractTypesColumn = contractTypesRow?.columns?.find {
            it.type == "selectBoxContractTypes"
        }
        
        // A column default wins, then the instance data's ad hoc contract type id, then -1; a
        // String default such as "3" is not a Number and leads to the constructor without a
        // default.
        val defaultValue = contractTypesColumn?.defaultValue 
            ?: instanceDataRepository.cachedInstanceData?.contractTypeIdUsedForAdHocUsers 
            ?: -1
        
        // A number default is passed on, truncated toward zero (2.0 and 2.7 both become 2).
        return if (defaultValue is Number) {
            ComposeFormData(uniqueFormFields, formTitles, defaultValue.toInt())
        } else {
            ComposeFormData(uniqueFormFields, formTitles)
        }
    }
    
    /**
     * Maps a column type string to a field class; the callbacks are only handed to select boxes
     * and buttons that use them.
     */
    private fun createFormField(
        column: RegistrationFormRowScheme.RegistrationFormColumn,
        contractTypeFilter: Int?,
        onButtonClick: (String, String) -> Unit,
        onContractTypeSelected: (Int) -> Unit
    ): ComposeFormField<*>? {
        return when (column.type) {
            "text", "email", "phone" -> ComposeFormFieldText(
                column, 
                localisationService,
                authRepository,
                duskyPublicRepository
            )
            "password" -> ComposeFormFieldPassword(column, localisationService)
            "checkBox" -> ComposeFormFieldCheckBox(column, localisationService)
            "radio" -> ComposeFormRadioButton(column, localisationService)
            "date" -> ComposeFormFieldDate(column, localisationService)
            "selectBox" -> {
                // The selected value is reported as an Int through its double form, so a value
                // whose double form is 3.0 reaches onContractTypeSelected as 3.
                column.options?.let { options ->
                    ComposeFormFieldSelectBox.fromCustomValues(
                        column,
                        localisationService,
                        options,
                        onContractTypeSelected = { value ->
                            value?.let { onContractTypeSelected(it.toDouble().toInt()) }
                        }
                    )
                }
            }
            "selectBoxTitle" -> {
                val titleOptions = listOf(
                    "Mr." to localisationService.getTranslationSync(R.string.mr),
                    "Mrs." to localisationService.getTranslationSync(R.string.mrs)
                )
                ComposeFormFieldSelectBox.forTitles(column, localisationService, titleOptions)
            }
            "selectBoxContractTypes" -> {
                // With value conditions the field reports its value through
                // toString().toIntOrNull(), so "2" gives 2 while "2.0" or a non-number gives 0.
                if (column.valueConditions.isNotEmpty()) {
                    // This can be hidden conditionally - create special conditional hidden field
                    ComposeFormFieldConditionalHidden(column, localisationService) { value ->
                        value?.let { onContractTypeSelected(it.toString().toIntOrNull() ?: 0) }
                    }
                } else {
                    // Blocks until contracts load; with a filter the box holds at most the
                    // contract types whose id equals it.
                    val contractTypes = getContractTypes(contractTypeFilter)
                    val options = contractTypes.map { 
                        ComposeFormFieldSelectBox.SelectOption(it.id, it.name, it.isDefault)
                    }
                    ComposeFormFieldSelectBox(
                        column, 
                        localisationService, 
                        options, 
                        Int::class,
                        onValueChangeCallback = { value ->
                            value?.let { onContractTypeSelected(it) }
                        }
                    )
                }
            }
            "selectBoxCountry" -> ComposeFormFieldSelectBox.forCountries(
                column, 
                localisationService, 
                getCountries()
            )
            "selectBoxRegion" -> {
                // Regions of the country selected through conditionValueId
                try {
                    // Blocks until countries load. An empty conditionValueId matches no country
                    // and gives an empty region list; a non-numeric one throws in toInt, which
                    // lands in the catch and omits the field.
                    val regions = duskyPublicRepository.getCountries()
                        .map { countries ->
                            val selectedCountry = countries.find { 
                                column.conditionValueId.isNotEmpty() &&
                                    it.id == column.conditionValueId.toInt()
                            }
                            selectedCountry?.regions?.map { it.id to it.title } ?: emptyList()
                        }
                        .blockingGet()
                        
                    ComposeFormFieldSelectBox.forCountries(column, localisationService, regions)
                } catch (e: Exception) {
                    Timber.e(e)
                    null
                }
            }
            "button" -> ComposeFormButton(column, localisationService) { action, eventName ->
                onButtonClick(action, eventName)
            }
            "label" -> ComposeFormFieldLabel(column, localisationService)
            "recaptcha" -> ComposeFormFieldRecaptcha(column, localisationService, {
                // The verification Single given to the recaptcha field completes with true.
                Single.just(true)
            })
            else -> {
                null
            }
        }
    }
    
    /**
     * Adds each field to the dependentFields of the first field whose apiName equals its
     * dependentOn; a name with no matching field leaves the field without a lead.
     */
    private fun buildDependencies(fields: List<ComposeFormField<*>>) {
        // Establish which fields are dependent on others
        fields.forEach { field ->
            val dependentOn = field.column.dependentOn
            if (dependentOn.isNotBlank()) {
                val leadField = fields.find { it.apiName == dependentOn }
                leadField?.dependentFields?.add(field)
            }
        }
    }
    
    /**
     * Only fields with both dependentOn and operator set are wired. Each one gets an initial
     * visibility check and an observer on its reference field, so one reference field can carry
     * many observers.
     */
    private fun setupConditionalVisibility(fields: List<ComposeFormField<*>>) {
        fields.filter { it.column.dependentOn.isNotBlank() && it.column.operator.isNotBlank() }
            .forEach { dependentField ->
                val referenceField = fields.find { it.apiName == dependentField.column.dependentOn }
                if (referenceField != null) {
                    val operator = dependentField.column.operator
                    val comparisonValue = dependentField.column.comparisonValue
                    
                    // Apply initial visibility condition
                    updateFieldVisibility(dependentField, referenceField, operator, comparisonValue, initialCheck = true)
                    
                    // The observer ignores newValue and re-reads the reference field's current
                    // value inside updateFieldVisibility.
                    referenceField.addValueObserver { newValue ->
                        updateFieldVisibility(dependentField, referenceField, operator, comparisonValue)
                    }
                }
            }
    }
    
    /**
     * Decides visibility from the reference field's current value and the dependent field's own
     * conditionValueId.
     */
    private fun updateFieldVisibility(
        dependentField: ComposeFormField<*>,
        referenceField: ComposeFormField<*>,
        operator: String,
        comparisonValue: String,
        initialCheck: Boolean = false
    ) {
        val currentValue = referenceField.value.value
        val conditionValueId = dependentField.column.conditionValueId
        val shouldShow = evaluateCondition(currentValue, operator, comparisonValue, conditionValueId)
        
        // The initial check only sets visibility; later changes that hide a field also clear its
        // value, so a value typed before hiding is gone if the field becomes visible again.
        if (initialCheck) {
            dependentField.setVisibilityInitial(shouldShow)
        } else {
            dependentField.setVisibility(shouldShow)
            if (!shouldShow) {
                dependentField.clearValue()
            }
        }
    }
    
    /**
     * Runs after visibility wiring and hands each conditional hidden field the full deduplicated
     * list so it can locate the fields it depends on.
     */
    private fun setupConditionalHiddenFields(fields: List<ComposeFormField<*>>) {
        // Find conditional hidden fields and setup their logic
        fields.filterIsInstance<ComposeFormFieldConditionalHidden>()
            .forEach { conditionalField ->
                conditionalField.setupConditionalLogic(fields)
            }
    }
    
    /**
     * Compares the reference value as a string. For "==" and "!=" a non-empty conditionValueId
     * replaces comparisonValue; the numeric operators parse both sides as doubles, and the text
     * operators ignore case.
     */
    private fun evaluateCondition(
        currentValue: Any?, 
        operator: String, 
        comparisonValue: String,
        conditionValueId: String = ""
    ): Boolean {
        // A null reference value stays null, so "==" is false for it and "!=" is true unless the
        // comparison is a boolean, where null never equals and "!=" is therefore true too.
        val currentValueStr = currentValue?.toString()
        
        // Check if comparisonValue is a boolean
        val isBooleanComparison = comparisonValue.equals("true", ignoreCase = true) || 
                                comparisonValue.equals("false", ignoreCase = true)
        
        return when (operator) {
            "==" -> {
                // With conditionValueId "4" and a current value of 4, the string "4" matches; a
                // current value of 4.0 becomes "4.0" and does not.
                if (conditionValueId.isNotEmpty()) {
                    // Compare conditionValueId with current value
                    currentValueStr == conditionValueId
                } else if (isBooleanComparison) {
                    // Boolean comparison ignores case
                    currentValueStr?.equals(comparisonValue, ignoreCase = true) == true
                } else {
                    currentValueStr == comparisonValue
                }
            }
            "!=" -> {
                if (conditionValueId.isNotEmpty()) {
                    // Compare conditionValueId with current value
                    currentValueStr != conditionValueId
                } else if (isBooleanComparison) {
                    // Boolean comparison ignores case
                    !(currentValueStr?.equals(comparisonValue, ignoreCase = true) == true)
                } else {
                    currentValueStr != comparisonValue
                }
            }
            ">" -> {
                // Either side failing to parse makes the condition false, so "10" > "9.5" is true
                // but "abc" > "1" and "10" > "abc" are both false; the same holds for the three
                // operators below.
                val current = currentValueStr?.toDoubleOrNull()
                val compare = comparisonValue.toDoubleOrNull()
                current != null && compare != null && current > compare
            }
            "<" -> {
                val current = currentValueStr?.toDoubleOrNull()
                val compare = comparisonValue.toDoubleOrNull()
                current != null && compare != null && current < compare
            }
            ">=" -> {
                val current = currentValueStr?.toDoubleOrNull()
                val compare = comparisonValue.toDoubleOrNull()
                current != null && compare != null && current >= compare
            }
            "<=" -> {
                val current = currentValueStr?.toDoubleOrNull()
                val compare = comparisonValue.toDoubleOrNull()
                current != null && compare != null && current <= compare
            }
            "contains" -> {
                // A null value is never shown by the text operators; an empty comparisonValue
                // matches every non-null value.
                currentValueStr?.contains(comparisonValue, ignoreCase = true) ?: false
            }
            "startsWith" -> {
                currentValueStr?.startsWith(comparisonValue, ignoreCase = true) ?: false
            }
            "endsWith" -> {
                currentValueStr?.endsWith(comparisonValue, ignoreCase = true) ?: false
            }
            else -> true // Unknown operator, show field
        }
    }
    
    /**
     * Collects submit values into a flat map keyed by path, then nests it. Titles and labels never
     * contribute, and a later field with the same key overwrites an earlier one.
     */
    fun getDataObject(fields: List<ComposeFormField<*>>): Map<String, Any?> {
        val flatMap = mutableMapOf<String, Any?>()
        
        // Convert fields to flat map with API names (supports nested names like "customer.firstName")
        fields.forEach { field ->
            if (field is ComposeFormTitle || field is ComposeFormFieldLabel) return@forEach
            
            // Handle conditional hidden fields specially
            if (field is ComposeFormFieldConditionalHidden) {
                // Only Int values are written, under column.name rather than apiName; a non-Int
                // value or a missing name leaves the key out.
                val value = field.value.value as? Int
                if (value != null && !field.column.name.isNullOrEmpty()) {
                    // Always add the value, even if 0
                    flatMap[field.column.name ?: ""] = value
                }
            } else {
                // Include user-hidden fields with default values
                if (field.isUserHidden()) {
                    // A user-hidden field with a non-empty default sends that default under
                    // column.name, with 2.0 sent as 2, and skips the visibility and value checks
                    // below; one without a default falls through to them.
                    val defaultValue = field.column.defaultValue
                    if (!field.column.name.isNullOrEmpty() && defaultValue != null && defaultValue != "") {
                        // Convert default value if needed
                        val processedValue = when (defaultValue) {
                            is Double -> defaultValue.toInt() // Convert numeric defaults
                            else -> defaultValue
                        }
                        flatMap[field.column.name ?: ""] = processedValue
                        return@forEach
                    }
                }
                
                // Only include visible fields
                if (!field.isVisible.value) return@forEach
                
                // Skip empty values unless they're mandatory
                val value = field.value.value
                // A mandatory field with a null value is still written, as a null entry.
                if (value == null && !field.isMandatory()) return@forEach
                
                // Handle date conversion for date fields
                val processedValue: Any? = when {
                    field is ComposeFormFieldDate && value is String -> {
                        // Only String values of date fields are converted; other values pass
                        // through unchanged.
                        convertDate(value, field.column.format)
                    }
                    // Doubles are truncated, so 3.9 is sent as 3.
                    value is Double -> value.toInt() // Convert numeric values to int
                    else -> value
                }
                
                flatMap[field.apiName] = processedValue
            }
        }
        
        // Convert flat map to nested map structure
        return convertFlatMapToNestedMap(flatMap)
    }
    
    /**
     * Converts a flat map with dot-separated keys to a nested map structure.
     * Keys like "user.password" become nested objects: {"user": {"password": "value"}}
     */
    fun convertFlatMapToNestedMap(flatMap: Map<String, Any?>): Map<String, Any?> {
        val nestedMap = mutableMapOf<String, Any?>()
        
        // Entries are applied in the flat map's order, which decides conflicts: "customer" = "x"
        // followed by "customer.name" = "y" leaves {"customer": {"name": "y"}}, while the reverse
        // order ends with "customer" = "x" and drops the nested map.
        flatMap.forEach { (key, value) ->
            setNestedValue(nestedMap, key, value)
        }
        
        return nestedMap
    }
    
    /**
     * Walks or creates one map per dot segment and writes the value under the last segment; a key
     * without dots is written directly.
     */
    private fun setNestedValue(map: MutableMap<String, Any?>, path: String, value: Any?) {
        val keys = path.split(".")
        var currentMap = map
        
        // Navigate to the parent of the final key
        for (i in 0 until keys.size - 1) {
            val key = keys[i]
            val nextValue = currentMap[key]
            
            // A missing or non-map value is replaced by a new map
            @Suppress("UNCHECKED_CAST")
            var nextMap = if (nextValue is MutableMap<*, *>) nextValue as MutableMap<String, Any?> else null
            // An existing non-map value at an intermediate key is overwritten, so its value is
            // lost.
            if (nextMap == null) {
                nextMap = mutableMapOf()
                currentMap[key] = nextMap
            }
            currentMap = nextMap
        }
        
        // Set the final value
        currentMap[keys.last()] = value
    }
    
    private fun convertDate(dateString: String, format: String?): String {
        try {
            // A blank column format falls back to day.month.year, for example "05.03.<year>".
            val inputFormat = if (format.isNullOrBlank()) "dd.MM.yyyy" else format
            val inputDateFormatter = SimpleDateFormat(inputFormat, Locale.getDefault())
            inputDateFormatter.timeZone = TimeZone.getTimeZone("UTC")
            val parsedDate = inputDateFormatter.parse(dateString)
            val outputDateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            outputDateFormatter.timeZone = TimeZone.getTimeZone("UTC")
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            calendar.time = parsedDate
            // The parsed day is sent at 12:00:00.000 UTC in the ISO pattern below, so the calendar
            // day stays the same when read in any zone within eleven hours of UTC.
            calendar.set(Calendar.HOUR_OF_DAY, 12)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            return outputDateFormatter.format(calendar.time)
        } catch (e: Exception) {
            Timber.e(e, "Failed to convert date")
            // On a parse failure the raw input string is sent unchanged.
            return dateString
        }
    }
    
    /**
     * Returns visible, non-title, non-label fields that fail validation, in list order. Each call
     * blocks on validateValue for fields not already marked invalid.
     */
    fun validateAllFields(fields: List<ComposeFormField<*>>, quietValidate: Boolean = false): List<ComposeFormField<*>> {
        val invalidFields = mutableListOf<ComposeFormField<*>>()
        
        fields.forEach { field ->
            when (field) {
                // Skip titles and labels
                is ComposeFormTitle, is ComposeFormFieldLabel -> return@forEach
                
                // Skip hidden fields from validation
                else -> {
                    if (!field.isVisible.value) return@forEach
                    
                    var validationResult = field.validationState.value
                    // A stored invalid result is reused without re-running validateValue, so such
                    // a field stays invalid here until something else updates its validation
                    // state.
                    if (validationResult == null || validationResult.valid) {
                        validationResult = field.validateValue()
                            .blockingGet()
                    }
                    
                    // quietValidate still collects invalid fields but leaves each field's
                    // displayed validation untouched.
                    if (!quietValidate) {
                        field.updateValidation(validationResult)
                    }
                    
                    if (!validationResult.valid) {
                        invalidFields.add(field)
                    }
                }
            }
        }
        
        return invalidFields
    }
    
    /**
     * Blocks until contracts load; null data gives an empty option list, and a filter keeps only
     * the contract type with that id.
     */
    private fun getContractTypes(filter: Int?): List<ContractType> {
        return duskyPublicRepository.getContracts()
            .map { result -> 
                // Convert Contract to ContractType
                result.data?.filter { filter == null || it.id == filter }?.map { contract ->
                    ContractType(
                        id = contract.id,
                        name = contract.title.orEmpty()
                    )
                } ?: emptyList()
            }
            .blockingGet()
    }
    
    /**
     * Blocks until countries load and turns each into an id and title pair for the country select
     * box.
     */
    private fun getCountries(): List<Pair<Int, String>> {
        return duskyPublicRepository.getCountries()
            .map { countries -> 
                countries.map { it.id to it.title }
            }
            .blockingGet()
    }
}
