/*
 * Builds a password input from a registration column and scores the typed password live on a scale
 * from 0 to 3 using three regular expressions. Each text change recomputes the score and shows it
 * through the input layout's error text and colours, with any score below the column's required
 * complexity treated as 0. isValid runs FieldValidator's local checks and then the complexity
 * check, and writes a translated error to the layout when either fails. Translation subscriptions
 * go into the shared disposables, which are cleared when the edit text is detached from the
 * window.
 */
package com.nordanex.thor.util.custom_form

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.databinding.ViewFormPasswordBinding
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.text.Regex
import timber.log.Timber

class FormFieldPassword(
    context: Context,
    private val column: RegistrationFormRowScheme.RegistrationFormColumn,
    private val inputType: Int,
    duskyPublicRepository: DuskyPublicRepository,
    private val localisationService: LocalisationService
) : FormField<String>(column.operator, column.comparisonValue, column.isReadonly, column.valueConditions, column.dependentOn) {

    private lateinit var binding: ViewFormPasswordBinding
    val regexLow: Regex
    val regexMid: Regex
    val regexHigh: Regex
    private val validator: FieldValidator
    /**
     * Mapped from the column's strength setting: "Low" 1, "Medium" 2, "High" 3, anything else 0,
     * in which case no score counts as too weak.
     */
    private val minComplexity: Int
    private val til: TextInputLayout
    private val et: TextInputEditText

    init{
        // Inflated into a new FrameLayout and attached to it, so the layout has a parent for
        // view() to return.
        binding = ViewFormPasswordBinding.inflate(LayoutInflater.from(context), FrameLayout(context), true)
        minComplexity = when(column.strengthComplexity) {
            "Low" -> 1
            "Medium" -> 2
            "High" -> 3
            else -> 0
        }
        til = binding.tilForm
        et = binding.etForm
        til.setErrorIconDrawable(null) // Remove exclamation mark

        til.hint = column.label

        // Built from the column's settings; isValid calls its validateLocal with the current text.
        validator = FieldValidator(duskyPublicRepository, column.mandatory, column.regex, column.apiURL, column.lenght, column.customValidityText)

        et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    var strength = currentPasswordStrength(s.toString())
                    // A score below the minimum is displayed as 0, the too-weak message; for
                    // example, with minimum 2, "abc123" scores 1 and is shown as 0.
                    if (strength < minComplexity)
                        strength = 0
                    showPasswordStrength(strength)
                }
            }
        })

        // Listen for view attach/detach
        disposables.add(RxView.attachEvents(et)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe{ viewAttachEvent ->
                if (!viewAttachEvent.view().isAttachedToWindow) disposables.clear()
            }
        )
        // A read-only column gets a disabled input layout, which is separate from the field's
        // enabled state that drives visibility and validation.
        til.isEnabled = !isReadonly
        isUserHidden = column.isHidden
        // A hidden column starts disabled, so its view is hidden and its validity reads true.
        super.setEnabled(!column.isHidden)

        // These are assigned after the text watcher is registered, and currentPasswordStrength
        // reads them, so scoring depends on text changes arriving only after init finishes.
        regexLow = Regex("^.{6,}$")
        regexMid = Regex("^(?=.*\\d)(?=.*[\\p{Lu}\\p{S}\\p{P}])(.{6,})$")
        regexHigh = Regex("^(?=.*\\d)(?=.*[\\p{Lu}])(?=.*[\\p{S}\\p{P}])(.{8,})$")
    }

    override fun key(): String? = column.name
    /**
     * The layout's parent is the view that setEnabled shows or hides.
     */
    override fun view(): View = til.parent as View
    override fun value(): String? = et.text?.toString()
    override fun isValid(): Single<FieldValidationResult> {
        // A disabled field is always valid and sets no error.
        if (!isEnabled())
            return Single.just(FieldValidationResult.newTrue())
        var currentValid = validator.validateLocal(et.text.toString())
        // Complexity is checked only when local validation passed, so the first failure is the
        // error that gets shown.
        currentValid = checkPasswordComplexity(currentValid)
        if (!currentValid.valid) {
            // The error is translated asynchronously and set on the layout on the main thread.
            disposables.add(currentValid.error(localisationService)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { translation ->
                        til.error = translation
                    },
                    { Timber.e(it) }
                )
            )
        }
        return Single.just(currentValid)
    }

    fun showPasswordStrength(strength: Int) {
        // The error text shows the strength, coloured by level
        val color = ContextCompat.getColor(
            til.context,
            when (strength){
                1 -> R.color.password_simple
                2 -> R.color.password_medium
                3 -> R.color.password_complex
                else -> android.R.color.holo_red_light
            }
        )
        // Strength 0, or any other value, uses the too-weak message together with the platform red
        // colour chosen above.
        val messageID = when(strength){
            1 -> R.string.password_weak
            2 -> R.string.password_medium
            3 -> R.string.password_strong
            else -> R.string.error_password_too_weak
        }
        // Error text and box stroke share one colour, so the strength level reads as a single
        // colour.
        til.setErrorTextColor(ColorStateList.valueOf(color))
        til.setBoxStrokeErrorColor(ColorStateList.valueOf(color))

        disposables.add(localisationService.getTranslation(messageID).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { translation ->
                    til.error = translation
                },
                { Timber.e(it) }
            ))
    }

    private fun checkPasswordComplexity(currentValidity: FieldValidationResult): FieldValidationResult {
        if (!currentValidity.valid) return currentValidity
        // Strength is recomputed from the current text; for example, with minimum 3, "Abc123"
        // scores 2, so this returns invalid.
        if (currentPasswordStrength(et.text.toString()) < minComplexity) {
            // minComplexity is at least 1 here, because a minimum of 0 is never above any score,
            // so the else branch stands for minimum 1.
            val translationID = when(minComplexity){
                3 -> R.string.error_pw_complexity_3
                2 -> R.string.error_pw_complexity_2
                else -> R.string.error_pw_complexity_1
            }
            // The error callback ignores its argument and returns the translation lookup for the
            // chosen message.
            return FieldValidationResult(false, { _ ->
                localisationService.getTranslation(translationID)
            })
        } else return currentValidity
    }

    /**
     * Checked from strongest down: "Abc123!x" has a digit, an uppercase letter, punctuation and 8
     * characters, so it scores 3; "Abc12!" has only 6 characters and falls to the middle rule (a
     * digit plus an uppercase letter or symbol, 6+ characters) for 2; "abcdef" meets only the
     * six-character rule for 1; anything shorter scores 0.
     */
    private fun currentPasswordStrength(pass: String): Int {
        return when {
            pass.matches(regexHigh) -> 3
            pass.matches(regexMid) -> 2
            pass.matches(regexLow) -> 1
            else -> 0
        }
    }


}
