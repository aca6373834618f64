/*
 * Builds a form row that is a plain action button. Tapping it opens the column's href in the
 * in-app web view when that href is a valid URL. It takes no part in form data: it returns no key
 * or value and always passes validation.
 */
package com.nordanex.thor.util.custom_form

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.webkit.URLUtil
import android.widget.FrameLayout
import com.nordanex.thor.R
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.screens.web.WebViewInitObject
import com.nordanex.thor.ui.ScreenNavigator
import com.google.android.material.button.MaterialButton
import io.reactivex.Single

class FormButton(
    context: Context,
    column: RegistrationFormRowScheme.RegistrationFormColumn,
    screenNavigator: ScreenNavigator
) : FormField<Unit>(
    column.operator,
    column.comparisonValue,
    column.isReadonly,
    column.valueConditions,
    column.dependentOn
) {

    /**
     * Inflating with attachToRoot true returns the new FrameLayout wrapper, so the button is
     * looked up inside it, and view() later hands out that wrapper.
     */
    private val button: MaterialButton = LayoutInflater.from(context)
        .inflate(
            R.layout.view_form_material_button,
            FrameLayout(context),
            true
        )
        .findViewById<MaterialButton>(R.id.btn)!!

    init {
        // A fresh id replaces the shared layout id, so several buttons in one form do not clash.
        button.id = View.generateViewId()
        button.text = column.label

        button.setOnClickListener {
            // A missing or invalid href makes the tap do nothing, and the column label becomes the
            // web view's title.
            column.href?.let { uri ->
                if (URLUtil.isValidUrl(uri)) {
                    screenNavigator.goToWebView(
                        WebViewInitObject(
                            toolbarTitle = column.label,
                            url = Uri.parse(uri),
                        )
                    )
                }
            }
        }

        // Hide view if the column is hidden
        isUserHidden = column.isHidden
        setEnabled(!column.isHidden)
    }

    override fun view(): View {
        return button.parent as View
    }

    /**
     * Button is always valid
     */
    override fun isValid(): Single<FieldValidationResult> {
        return Single.just(
            FieldValidationResult(
                true,
                { Single.just("") }
            )
        )
    }

    /**
     * Form Buttons does not have VALUES and KEYS since they only execute actions
     */
    override fun key(): String? = null

    override fun value(): Unit? = null


}
