/*
 * Builds one text input for a registration form from a column description and checks what the user
 * types. The constructor inflates the input layout into a new FrameLayout, sets hint, ids,
 * readonly and hidden state, and wires listeners: typing clears the shown error, and losing focus
 * runs isValid and pushes its verdict to isValidUpdated. isValid chains the FieldValidator's local
 * check, an email check, and then the validator's online check, writing any translated error onto
 * the layout on the main thread. Subscriptions go into the inherited disposables, which are
 * cleared once the input leaves its window.
 */
package com.nordanex.thor.util.custom_form

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.databinding.ViewFormInputLayoutBinding
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme.RegistrationFormColumn
import com.nordanex.thor.util.validation.ValidationUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class FormFieldText(
    context: Context,
    private val column: RegistrationFormColumn,
    private val inputType: Int,
    duskyPublicRepository: DuskyPublicRepository,
    private val localisationService: LocalisationService
) : FormField<String>(column.operator,column.comparisonValue,column.isReadonly,column.valueConditions, column.dependentOn) {

    private lateinit var binding: ViewFormInputLayoutBinding
    private val validator: FieldValidator
    private lateinit var til : TextInputLayout

    private lateinit var et: TextInputEditText

    private var taxField = false

    private var onlineValidationResult: FieldValidationResult = FieldValidationResult.newTrue()

    init {
        // Attaching to a new FrameLayout gives the layout a parent, which view() returns as the
        // field's root view.
        binding = ViewFormInputLayoutBinding.inflate(
            LayoutInflater.from(context),
            FrameLayout(context),
            true
        )

        this.til = binding.tilForm
        this.et = binding.etForm
        this.til.id = View.generateViewId()

        if (inputType == InputType.TYPE_CLASS_PHONE) {
            // Phone inputs get a 50 pixel top padding; the value is raw pixels, not dp.
            til.setPadding(til.paddingLeft, 50, til.paddingRight, til.paddingBottom)
        }

        this.til.isErrorEnabled = true
        this.et.id = View.generateViewId()
        this.til.hint = column.label

        val regex = column.regex

        if (column.name.equals("User.Payer.TaxNumber")) {
            taxField = true
        }

        // The validator is built once from the column; its required flag also decides below
        // whether an empty field is validated on blur.
        this.validator = FieldValidator(
            duskyPublicRepository,
            column.mandatory,
            regex,
            column.apiURL,
            column.lenght,
            column.customValidityText
        )
        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit removes the shown error, so a stale message does not stay while the
                // user corrects the text.
                til.error = null
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Validation runs on blur only, and only for enabled fields; a required empty field is
        // still validated so its missing value gets reported.
        et.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && isEnabled()) {
                if (et.text.isNullOrEmpty() && !validator.required) {
                    // Field apparently is not required, so don't validate it
                    // as long as it's empty.
                } else {
                    til.error = null

                    // Only the valid flag is forwarded here; the error text itself is set on the
                    // layout inside isValid.
                    disposables.add(isValid()
                        .subscribe(
                            { result -> isValidUpdated().accept(result.valid) },
                            { throwable ->
                                Timber.e(
                                    "Failed to validate field ${column.name}",
                                    throwable
                                )
                                // If validation fails, the field counts as invalid.
                                isValidUpdated().accept(false)
                            }
                        ))
                }
            }
        }

        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                til.error = null

                if (til.error != null) {
                    disposables.add(isValid()
                        .subscribe({ result -> isValidUpdated().accept(result.valid) }, {err -> Timber.e(err)}))
                }
            }

            override fun afterTextChanged(p0: Editable?) {}
        })

        disposables.add(
            RxView.attachEvents(et)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val view = et
                    // Attach events fire on both attach and detach; on a detach this check finds
                    // the view off its window and clears everything held in disposables, this
                    // subscription included.
                    if (!view.isAttachedToWindow) {
                        disposables.clear()
                    }
                }
        )

        // Readonly disables only the layout, while a hidden column disables the field itself,
        // which makes isValid and isValidSync report it valid.
        til.isEnabled = !isReadonly
        isUserHidden = column.isHidden
        setEnabled(!column.isHidden)
    }

    override fun key() = column.name

    override fun value(): String? {
        return et.text?.toString()
    }

    override fun view() = til.parent as View

    override fun setValue(value: String) {
        this.et.setText(value)
    }

    /**
     * Clear any displayed error and, if the enabled field has text,
     * report it as valid.
     */
    fun clearError() {
        til.error = null
        if (isEnabled() && (et.text?.length ?: 0) > 0) {
            isValidUpdated().accept(true)
        }
    }

    override fun isValid(): Single<FieldValidationResult> {
        if (!this.isEnabled()) {
            // A disabled field always counts as valid.
            return Single.just(FieldValidationResult.newTrue())
        }

        til.error = null

        // Local validation runs first; the email check is applied only to text that already passed
        // it.
        val typeSpecificValidationResult = typeSpecificValidation(
            validator.validateLocal(et.text.toString())
        )
        if (!typeSpecificValidationResult.valid) {
            // The invalid result is returned right away, while the translated message arrives
            // later and is set on the layout when its Single succeeds.
            disposables.add(typeSpecificValidationResult
                .error.invoke(localisationService)
                // The error is set on the view, so observe on the main thread.
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        til.error = it
                        Timber.d("FormFieldText.isValid: field=${column.name} error set to: $it")
                    },
                    { Timber.e(it) }))
            return Single.just(typeSpecificValidationResult)
        } else {
            // Online validation runs only after both local checks pass; an invalid online result
            // also sets its translated message on the layout.
            return validator.validateOnline(et.text.toString())
                .doOnSuccess{ result ->
                    if (!result.valid) {
                            disposables.add(result.error.invoke(localisationService)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ til.error = it }, { Timber.e(it) }))
                    }
                }.onErrorReturn { error ->
                    Timber.e("Online validation failed", error)
                    // A failed online check does not invalidate the user input.
                    FieldValidationResult.newTrue()
                   }
        }
    }

    private fun typeSpecificValidation(currentValidity: FieldValidationResult) : FieldValidationResult{
        if (!currentValidity.valid) {
            return currentValidity
        }

        // The whole inputType is compared with the email variation constant, so only a value equal
        // to it triggers the email check; every other value keeps the local result.
        return when(inputType) {
            InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS -> {
                if (!ValidationUtils.isValidEmail(et.text.toString())) {
                    FieldValidationResult(false) {
                        localisationService.getTranslation(R.string.invalid_email_error)
                    }
                } else {
                    currentValidity
                }
            }
            else -> currentValidity
        }
    }

    // Returns synchronous validation result without triggering online validation checks.
    override fun isValidSync(): FieldValidationResult {
        if (!this.isEnabled()) {
            return FieldValidationResult.newTrue()
        }
        // Leaves the displayed error untouched, unlike isValid, so it can be called without
        // changing the UI.
        return typeSpecificValidation(validator.validateLocal(et.text.toString()))
    }

    // Alias to trigger validation on demand.
    // Note: isValid() already includes typeSpecificValidation, so we don't call it again.
    fun validateNow() = isValid()

    /**
     * Low accepts any text of six or more characters; mid and high also need a digit and an
     * uppercase letter, allow only letters, digits and @#$^+=, and cap length at 15, differing
     * only in a minimum of six or eight.
     */
    val regexLow = Regex("^.{6,}\$")
    val regexMid = Regex("^(?=.*\\d)(?=.*[A-Z])(?!.*[^a-zA-Z0-9@#\$^+=])(.{6,15})\$")
    val regexHigh = Regex("^(?=.*\\d)(?=.*[A-Z])(?!.*[^a-zA-Z0-9@#\$^+=])(.{8,15})\$")

    /**
     * The strictest matching pattern wins: "Abc123" fails high because it has only six characters,
     * matches mid and scores 2; "abcdef" has no digit, matches only low and scores 1; "abc" scores
     * 0.
     */
    private fun regexPassword(pass: String): Int {
        return if (regexHigh.matches(pass)) {
            3
        } else if (regexMid.matches(pass)) {
            2
        } else if (regexLow.matches(pass)) {
            1
        } else {
            0
        }

    }
}
