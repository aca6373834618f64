/*
 * A radio-group form field: a label line followed by one button per column option, each tagged
 * with its option value. Checking a button calls updateDependencies and reports valid. value()
 * reads back the checked button's tag.
 */
package com.nordanex.thor.util.custom_form

import android.content.Context
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.children
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme.RegistrationFormColumn
import io.reactivex.Single

/**
 * One radio button per option of the column; the value is the checked option's value.
 */
class FormRadioButton(
    context: Context,
    private val column: RegistrationFormColumn
) : FormField<String>(column.operator, column.comparisonValue, column.isReadonly, column.valueConditions, column.dependentOn) {

    private val group = RadioGroup(context)

    init {
        // The label has no tag, so setValue can never match it.
        group.addView(TextView(context).apply { text = column.label })
        column.options.orEmpty().forEach { option ->
            group.addView(RadioButton(context).apply {
                id = View.generateViewId()
                text = option.label
                tag = option.value
                isEnabled = !isReadonly
            })
        }
        // The default is applied before the listener is set, so it neither calls
        // updateDependencies nor pushes validity.
        column.defaultValue?.let { setValue(it.toString()) }
        group.setOnCheckedChangeListener { _, _ ->
            updateDependencies()
            // Any checked button satisfies a mandatory column, so the state pushed here is always
            // valid.
            isValidUpdated().accept(true)
        }
        isUserHidden = column.isHidden
        setEnabled(!column.isHidden)
    }

    override fun key() = column.name

    override fun view(): View = group

    /**
     * With nothing checked the id is -1, so findViewById returns null and value() returns null
     * too.
     */
    override fun value(): String? = group.findViewById<RadioButton>(group.checkedRadioButtonId)?.tag as String?

    override fun setValue(value: String) {
        group.children.firstOrNull { it.tag == value }?.let { group.check(it.id) }
    }

    override fun isValid(): Single<FieldValidationResult> =
        Single.just((!isEnabled() || !column.mandatory || value() != null).toFieldValidationResult())
}
