/*
 * Shows a form column as a titled switch whose checked state is the field's Boolean value under
 * the column name. User toggles trigger updateDependencies, while setValue changes the state
 * quietly through the isSettingValue guard.
 */
package com.nordanex.thor.util.custom_form

import android.content.Context
import android.view.View
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.views.TitleSummarySwitch
import io.reactivex.Single

class FormCheckBox(
    private val context: Context,
    private val column: RegistrationFormRowScheme.RegistrationFormColumn,
) : FormField<Boolean>(
    column.operator,
    column.comparisonValue,
    column.isReadonly,
    column.valueConditions,
    column.dependentOn
) {

    private val view = TitleSummarySwitch(context, null)

    // Variable which prevents updating every time value is set from code
    private var isSettingValue = false

    init {
        view.titleOnly = false
        view.tv_title.text = column.label
        view.tv_summary.visibility
        view.setOnCheckedListener { b ->
            if (!isSettingValue) {
                updateDependencies()
            }
        }
        // Only a default whose text is true, in any letter case, starts checked.
        if (column.defaultValue.toString().lowercase() == "true") {
            view.isChecked = true
        }
        // Read-only columns stay visible but cannot be toggled.
        view.isEnabled = !isReadonly



        // Hide view if the column is hidden
        isUserHidden = column.isHidden
        setEnabled(!column.isHidden)
    }

    override fun view(): View {
        return view
    }

    /**
     * Checkbox is always valid
     */
    override fun isValid(): Single<FieldValidationResult> {
        return Single.just(
            FieldValidationResult.newTrue()
        )
    }

    override fun key() = column.name

    override fun value(): Boolean {
        return view.isChecked
    }

    override fun setValue(value: String) {
        // The flag is raised around the change so the checked listener skips updateDependencies;
        // any string other than true, ignoring case, unchecks the switch.
        isSettingValue = true
        view.isChecked = value.lowercase() == "true"
        isSettingValue = false
    }
}
