/*
 * A checkbox form field. Ticking it pushes validity at once, and isValid applies the same rule on
 * demand, letting any disabled box pass.
 */
package com.nordanex.thor.util.custom_form

import android.content.Context
import android.view.View
import android.widget.CheckBox
import com.nordanex.thor.R
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme.RegistrationFormColumn
import io.reactivex.Single

/**
 * The "not a robot" box of a form: it has no key, and a mandatory one must be ticked.
 */
class FormFieldRecaptcha(
    context: Context,
    private val column: RegistrationFormColumn
) : FormField<Boolean>(column.operator, column.comparisonValue, column.isReadonly, column.valueConditions, column.dependentOn) {

    private val checkBox = CheckBox(context)

    init {
        checkBox.text = column.label
        // Any toggle of an optional box reports valid. A mandatory box is valid only while it is
        // ticked.
        checkBox.setOnCheckedChangeListener { _, checked -> isValidUpdated().accept(checked || !column.mandatory) }
        isUserHidden = column.isHidden
        // A hidden box is disabled, and FormProcessor neither validates nor collects disabled
        // fields.
        setEnabled(!column.isHidden)
    }

    /**
     * With no key, toNestedMap skips this field, so the tick never reaches the submitted data.
     */
    override fun key(): String? = null

    override fun view(): View = checkBox

    override fun value(): Boolean = checkBox.isChecked

    override fun isValid(): Single<FieldValidationResult> =
        Single.just(
            if (!isEnabled() || !column.mandatory || checkBox.isChecked) FieldValidationResult.newTrue()
            else FieldValidationResult(false) { it.getTranslation(R.string.error_mandatory) }
        )
}
