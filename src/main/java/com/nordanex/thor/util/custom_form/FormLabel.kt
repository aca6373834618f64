/*
 * Shows static text inside a registration form as a FormField with no key and no value. The text
 * comes from the column's HTML label when present, otherwise its plain label, and validation
 * always reports valid.
 */
package com.nordanex.thor.util.custom_form

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.TextView
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme.RegistrationFormColumn
import com.nordanex.thor.util.extensions.dpToPixels
import io.reactivex.Single

class FormLabel(context: Context, column: RegistrationFormColumn): FormField<Void>(
    column.operator,
    column.comparisonValue,
    column.isReadonly,
    column.valueConditions,
    column.dependentOn) {
    private val context = context
    val textView  = TextView(context)
    init{
        // An HTML label takes precedence; the plain label is used only when labelHtml is null.
        val label = column.labelHtml?.let { fromHtml(it) } ?: column.label

        textView.setText(label)
        // Adds an 8 dp top gap, converted to pixels, above the text.
        textView.setPadding(0,dpToPixels(8f.toFloat()),0,0)
        isUserHidden = column.isHidden
        // A hidden column is also disabled, matching how FormFieldText treats isHidden.
        setEnabled(!column.isHidden)
    }
    override fun value(): Void? {
        return null
    }

    override fun view(): View {
        return textView
    }

    override fun isValid(): Single<FieldValidationResult> {
        return Single.just(FieldValidationResult.newTrue())
    }

    private fun fromHtml(html: String): CharSequence {
        // Android N and later take the mode flag; older versions use the single-argument call.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            // Suppress deprecated call; this is for API levels < N
            @Suppress("DEPRECATION")
            Html.fromHtml(html)
        }
    }
    override fun key(): String? {return null}
}
