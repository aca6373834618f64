/*
 * Turns a form column into a read-only text field that is filled from a date picker dialog, shown
 * as dd.MM.yyyy and passed on as an ISO-style UTC timestamp. Tapping the field hides the keyboard
 * and opens the dialog, which starts at the current text's date or at today and cannot go past
 * now. isValid checks the text locally and, on failure, loads the error message in the background
 * and shows it on the layout. value() reformats the text for submission.
 */
package com.nordanex.thor.util.custom_form

import android.app.DatePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import com.nordanex.thor.databinding.ViewFormInputLayoutBinding
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class FormDatePicker(
    private val context: Context,
    private val column: RegistrationFormRowScheme.RegistrationFormColumn,
    private val localisationService: LocalisationService
) : FormField<String>(
    column.operator,
    column.comparisonValue,
    column.isReadonly,
    column.valueConditions,
    column.dependentOn
) {


    //<editor-fold desc="### Views">

    private var binding = ViewFormInputLayoutBinding.inflate(
        LayoutInflater.from(context),
        FrameLayout(context),
        true
    )

    /**
     * The binding is inflated into a new FrameLayout, which view() returns as til's parent.
     */
    private var til: TextInputLayout = binding.tilForm
    private var et: TextInputEditText = binding.etForm

    //</editor-fold>

    //<editor-fold desc="### Validator">

    private val validator = FieldValidator(null, column.mandatory, "\\d{2}\\.\\d{2}\\.\\d{4}", null, null, null)
    //</editor-fold>

    init {
        // Adds 50 pixels of bottom padding to the layout.
        til.setPadding(til.paddingLeft, til.paddingTop, til.paddingRight, 50)
        et.setOnClickListener { v ->
            v.clearFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(v.windowToken, 0)
            openDatePickerDialog()
        }
        // Touches do not focus the text, so a tap does not bring up the keyboard for typing and is
        // handled by the click listener instead.
        et.isFocusableInTouchMode = false

        til.hint = column.label
    }

    private fun openDatePickerDialog() {
        val calendar = Calendar.getInstance()
        var year = calendar.get(Calendar.YEAR)
        var month = calendar.get(Calendar.MONTH)
        var day = calendar.get(Calendar.DAY_OF_MONTH)

        // Sets default date based on input field text
        var text = et.text.toString()
        // Text that parses as dd.MM.yyyy replaces today's date. Calendar months count from zero,
        // so 05.03.2021 opens at month index 2, and text that cannot be parsed leaves today in
        // place.
        if (text.isNotEmpty()) {
            val formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
            try {
                val date = LocalDate.parse(text, formatter)
                year = date.year
                month = date.monthValue - 1
                day = date.dayOfMonth
            } catch (ignored: Exception) {
                // Failed to parse text to compatible date type
                // Ignore, default date is already set
            }
        }
        // The callback receives a zero-based month and adds one back, so choosing 5 March writes
        // 05.03.2021 and clears any error shown.
        DatePickerDialog(
            context,
            { view, year, monthOfYear, dayOfMonth ->
                val selectedDate = ZonedDateTime.of(
                    year,
                    monthOfYear + 1,
                    dayOfMonth,
                    0,
                    0,
                    0,
                    0,
                    ZoneId.systemDefault()
                )
                val formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
                val formattedDate = formatter.format(selectedDate)
                et.setText(formattedDate)
                til.error = null
            },
            year,
            month,
            day
        ).apply {
            // The calendar still holds the moment the dialog was built, so dates after today
            // cannot be picked.
            datePicker.maxDate = calendar.timeInMillis
        }.show()
    }

    override fun view() = til.parent as View

    /**
     * Returns validation result from validator when this class, delegates to field validator
     */
    override fun isValid(): Single<FieldValidationResult> {
        // Return positive result if field is disabled
        if (!isEnabled())
            // A disabled field always passes, whatever its text.
            return Single.just(FieldValidationResult.newTrue())

        val validityResult = validator.validateLocal(et.text.toString())
        return if (validityResult.valid) {
            Single.just(validityResult)
        } else {
            // The result is returned at once while the error text is fetched on an io thread and
            // set on the layout on the main thread; fetch errors are dropped, and the subscription
            // is kept in disposables.
            disposables.add(
                validityResult.error.invoke(localisationService)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ til.error = it }, { })
            )

            Single.just(validityResult)
        }
    }

    override fun key() = column.name

    override fun value(): String? {
        return convertDate(et.text?.toString())
    }

    private fun convertDate(inputDate: String?): String? {
        // Empty or null text yields null rather than a timestamp.
        if (inputDate.isNullOrEmpty()) return null
        val inputFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")
        val outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", localisationService.getCurrentLocale())
        outputFormat.timeZone = TimeZone.getTimeZone("UTC")
        // The input is read as midnight UTC on that day before the time is moved.
        val date = inputFormat.parse(inputDate)
        if (date != null) {
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            calendar.time = date
            // Pins the time to 12:00:00.000 UTC, so "05.03.2021" becomes "2021-03-05T12:00:00.000Z".
            calendar.set(Calendar.HOUR_OF_DAY, 12)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            return outputFormat.format(calendar.time)
        }
        return null
    }
}
