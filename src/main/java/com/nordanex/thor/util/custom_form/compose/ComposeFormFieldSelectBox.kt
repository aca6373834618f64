/*
 * Select-box form field that keeps its option list in Compose state and shows the label of the
 * current value in a read-only outlined text field, with a dropdown whose items call setValue. At
 * construction it picks a starting value: the first option flagged isDefault, otherwise whatever
 * getDefaultValue() yields. Value changes go through the inherited onValueChanged and then to an
 * optional callback, and dependent fields re-evaluate their visibility against this field's value.
 * The companion builders turn custom values, country id pairs or title pairs into options.
 */
package com.nordanex.thor.util.custom_form.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.ui.shared.blocks.NordanexText
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.ui.shared.theme.AppTypography
import com.nordanex.thor.util.custom_form.FieldValidationResult
import com.nordanex.thor.util.extensions.setTagAndId
import io.reactivex.Single
import kotlin.reflect.KClass

/**
 * Select-box form field backed by a list of options, e.g. countries, titles or custom values.
 */
class ComposeFormFieldSelectBox<T : Any> (
    override val column: RegistrationFormRowScheme.RegistrationFormColumn,
    private val localisationService: LocalisationService,
    private val options: List<SelectOption<T>> = emptyList(),
    override val expectedType: KClass<T>,
    private val onValueChangeCallback: ((T?) -> Unit)? = null
) : ComposeFormField<T>() {

    /**
     * One selectable entry: value is what the field stores, label is what the user sees, and
     * isDefault marks the entry chosen at construction or by setOptions when nothing is selected
     * yet.
     */
    data class SelectOption<T>(
        val value: T,
        val label: String,
        val isDefault: Boolean = false
    )

    override val dependentFields: MutableList<ComposeFormField<*>> = mutableListOf()

    /**
     * Held in Compose state so that replacing the list through setOptions recomposes the text
     * field label and the menu items.
     */
    private val _options = mutableStateOf(options)

    /**
     * initialize() runs before any setValue call below.
     */
    init {
        // Set default value if available
        initialize()
        /**
         * If several options are flagged isDefault, only the first one in list order is applied.
         */
        _options.value.firstOrNull { it.isDefault }?.let { defaultOption ->
            setValue(defaultOption.value)
        }

        /**
         * The fallback runs only when no option is flagged. A non-null getDefaultValue() result is
         * set even if no option holds that value, in which case the text field shows an empty
         * label.
         */
        if (_options.value.firstOrNull { it.isDefault } == null) {
            getDefaultValue()?.let { setValue(it) }
        }

        /**
         * The field starts hidden when the column is marked hidden.
         */
        setVisibility(!column.isHidden)
    }

    fun setOptions(newOptions: List<SelectOption<T>>) {
        _options.value = newOptions

        // An existing selection is kept even if the new list lacks it. For example, with value "A"
        // and new options ["B"], the value stays "A" and the text field shows "". A default is
        // applied only when the value is null.
        if(_value.value == null)
        newOptions.firstOrNull { it.isDefault }?.let { setValue(it.value) }
    }



    /**
     * The only check is that a mandatory field has a non-null value. Membership in the option list
     * is not checked, and the result is produced synchronously with Single.just.
     */
    override fun validateValue(): Single<FieldValidationResult> {
        return when {
            column.mandatory && _value.value == null -> {
                Single.just(FieldValidationResult.invalid(
                    localisationService.getTranslation(R.string.error_mandatory)
                ))
            }
            else -> Single.just(FieldValidationResult.newTrue())
        }
    }

    override fun updateDependentFields() {
        // While this field is hidden its dependents are not touched and keep their current
        // visibility.
        if (column.isHidden) return

        val value = _value.value
        for(field in dependentFields) {
            field.setVisibility(field.evaluateVisibilityCondition(value))
        }
    }

    /**
     * The external callback fires after the base class has handled the new value.
     */
    override fun onValueChanged(newValue: T?) {
        super.onValueChanged(newValue)
        onValueChangeCallback?.invoke(newValue);
    }

    /**
     * The comparison uses the string form of the other field's value. A Double country id 5.0
     * becomes "5.0", so "eq" against "5" is false. With "contains" and a null comparisonValue, any
     * non-null value matches because it is checked against "". A null value never matches
     * "contains", and any other operator always returns true.
     */
    override fun checkDependency(dependsOnValue: Any?): Boolean {
       return when(column.operator) {
            "eq" -> dependsOnValue?.toString() == column.comparisonValue
            "neq" -> dependsOnValue?.toString() != column.comparisonValue
            "contains" -> dependsOnValue?.toString()?.contains(column.comparisonValue ?: "") ?: false
            else -> true
        }
    }

    override fun key(): String {
        return column.name
    }

    @Composable
    override fun Content(onValidate: () -> Unit) {
        // The state holders are read once per composition, and their .value reads below subscribe
        // this composable to changes.
        val value = this.value
        val isEnabled = this.isEnabled
        val isVisible = this.isVisible
        val validationState = this.validationState
        // The menu's open flag is remembered outside the visibility check, so it survives the
        // field being hidden and shown again.
        var expanded = remember { mutableStateOf(false) }

        if (isVisible.value) {
            val testTag = column.name ?: ""
            Column(
                modifier = Modifier
                    .setTagAndId(testTag)
                    .fillMaxWidth()
                    .padding(vertical = 4.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    contentAlignment = Alignment.TopStart
                ) {
                    // The text field is display-only: typing is ignored, and the shown text is the
                    // label of the first option equal to the current value, or "" when none
                    // matches.
                    OutlinedTextField(
                        value = _options.value.find { it.value == value.value }?.label ?: "",
                        onValueChange = {},
                        enabled = isEnabled.value && !column.isReadonly,
                        readOnly = true,
                        label = { Text(column.label ?: "") },
                        trailingIcon = ComposeFormFieldSelectBoxIcons.trailingIcon,
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedTextColor = AppColor.textMainPrimary,
                            unfocusedTextColor = AppColor.textMainPrimary,
                            focusedBorderColor = AppColor.brandingSecondary,
                            focusedPlaceholderColor = AppColor.textMainSecondary,
                            unfocusedPlaceholderColor = AppColor.textMainSecondary,
                        ),
                        isError = validationState.value != null && !validationState.value?.valid!!,
                        modifier = Modifier
                            .setTagAndId(testTag)
                            .fillMaxWidth()
                    )

                    // The menu opens only while the field is enabled. If the field is disabled
                    // while open, expanded stays true, so the menu reappears when the field is
                    // enabled again.
                    DropdownMenu(
                        expanded = expanded.value && isEnabled.value,
                        onDismissRequest = { expanded.value = false },
                        modifier = Modifier.background(AppColor.backgroundPrimary)
                    ) {
                        // Picking an item stores its value, which runs onValueChanged, and closes
                        // the menu.
                        _options.value.forEach { option ->
                            DropdownMenuItem(
                                text = { NordanexText(
                                    text = option.label,
                                    style = AppTypography.roboto_text_3_regular,
                                    modifier = Modifier
                                        .setTagAndId(option.label)
                                ) },
                                onClick = {
                                    setValue(option.value)
                                    expanded.value = false
                                }
                            )
                        }
                    }

                    // This overlay has the same size as the text field and sits on top of it. Taps
                    // therefore toggle the menu here instead of going to the read-only text field,
                    // under the same enabled rule.
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .clickable(
                                enabled = isEnabled.value && !column.isReadonly
                            ) {
                                expanded.value = !expanded.value
                            }
                    )
                }

                // The error message is shown only for a non-null, invalid validation state.
                // blockingGet waits for the translated text during composition and falls back to
                // "".
                if (validationState.value != null && !validationState.value?.valid!!) {
                    Text(
                        text = validationState.value?.error(localisationService)
                            ?.blockingGet() ?: "",
                        color = Color.Red,
                        modifier = Modifier.padding(start = 16.dp, top = 4.dp)
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Builds a String select box from the column's custom values. An entry is flagged default
         * when its value equals the string form of column.defaultValue.
         */
        fun fromCustomValues(
            column: RegistrationFormRowScheme.RegistrationFormColumn,
            localisationService: LocalisationService,
            customValues: List<RegistrationFormRowScheme.RegistrationFormColumn.CustomValuesScheme>,
            onContractTypeSelected: (String?) -> Unit
        ): ComposeFormFieldSelectBox<String> {
            val options = ArrayList<SelectOption<String>>()

            for(customValue in customValues) {
                options.add(SelectOption(
                    value = customValue.value,
                    label = customValue.label,
                    isDefault = column.defaultValue.toString() == customValue.value
                ))
            }

            // The contract-type callback is attached only for the column with exactly this name.
            // All other columns get no callback.
            return ComposeFormFieldSelectBox(
                column = column,
                localisationService = localisationService,
                options = options,
                expectedType = String::class,
                onValueChangeCallback = if(column.name == "User.Payer.ContractType.Id") onContractTypeSelected else null
            )
        }

        /**
         * Country ids are stored as Doubles, so id 5 becomes 5.0. No option is flagged default, so
         * the starting value comes from getDefaultValue().
         */
        fun forCountries(
            column: RegistrationFormRowScheme.RegistrationFormColumn,
            localisationService: LocalisationService,
            countries: List<Pair<Int, String>>
        ): ComposeFormFieldSelectBox<Double> {
            val options = ArrayList<SelectOption<Double>>()

            for((id, label) in countries) {
                options.add(SelectOption(
                    value = id.toDouble(),
                    label = label
                ))
            }

            return ComposeFormFieldSelectBox(
                column = column,
                localisationService = localisationService,
                options = options,
                expectedType = Double::class
            )
        }

        /**
         * Each pair supplies the stored value first and the label second. No title is flagged
         * default.
         */
        fun forTitles(
            column: RegistrationFormRowScheme.RegistrationFormColumn,
            localisationService: LocalisationService,
            titles: List<Pair<String, String>>
        ): ComposeFormFieldSelectBox<String> {
            val options = ArrayList<SelectOption<String>>()

            for((id, label) in titles) {
                options.add(SelectOption(
                    value = id,
                    label = label
                ))
            }

            return ComposeFormFieldSelectBox(
                column = column,
                localisationService = localisationService,
                options = options,
                expectedType = String::class
            )
        }
    }
}
