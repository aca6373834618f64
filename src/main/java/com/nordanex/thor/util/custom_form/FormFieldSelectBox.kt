/*
 * A drop-down form field. The constructor starts loadOptions once, and when the options arrive
 * they become adapter items. Any value requested earlier, the column default included, is selected
 * at that point. Picking an item, by tap or through setValue, calls updateDependencies and pushes
 * fresh validity. isValid also shows the mandatory error under the field.
 */
package com.nordanex.thor.util.custom_form

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.nordanex.thor.R
import com.nordanex.thor.databinding.ViewFormSelectBoxBinding
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme.RegistrationFormColumn
import com.nordanex.thor.util.SpinnerArrayAdapter
import com.nordanex.thor.util.SpinnerArrayAdapterItem
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

/**
 * Drop-down field whose options (value to label) are loaded once through loadOptions. A value set
 * before the options arrive is applied when they do.
 */
class FormFieldSelectBox<T : Any>(
    context: Context,
    private val column: RegistrationFormColumn,
    private val localisationService: LocalisationService,
    loadOptions: () -> Single<List<Pair<T, String?>>>
) : FormField<T>(column.operator, column.comparisonValue, column.isReadonly, column.valueConditions, column.dependentOn) {

    /**
     * Attaching to a throwaway FrameLayout gives the layout real parameters, and that frame is the
     * view that view() hands to the form.
     */
    private val binding = ViewFormSelectBoxBinding.inflate(LayoutInflater.from(context), FrameLayout(context), true)
    private var items: List<SpinnerArrayAdapterItem<T>>? = null
    private var selected: SpinnerArrayAdapterItem<T>? = null
    /**
     * Starts as the column default, so the default is applied once the options load.
     */
    private var pendingValue: String? = column.defaultValue?.toString()

    init {
        // Fresh ids stop several select boxes in one form from sharing the layout's ids.
        binding.tilForm.id = View.generateViewId()
        binding.acetSpinner.id = View.generateViewId()
        binding.tilForm.hint = column.label
        binding.tilForm.isEnabled = !isReadonly
        binding.acetSpinner.setOnItemClickListener { parent, _, position, _ ->
            @Suppress("UNCHECKED_CAST")
            select(parent.getItemAtPosition(position) as SpinnerArrayAdapterItem<T>)
        }
        // Options are loaded only once. On failure the error is logged and items stays null, so
        // every later setValue only records a pending value.
        disposables.add(loadOptions()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ options ->
                val list = options.mapIndexed { index, (value, text) -> SpinnerArrayAdapterItem(text.orEmpty(), index, value) }
                // Each option's position became its id, and a null label became an empty string.
                items = list
                binding.acetSpinner.setAdapter(SpinnerArrayAdapter(context, list))
                pendingValue?.let { setValue(it) }
            }, { Timber.e(it) }))
        isUserHidden = column.isHidden
        setEnabled(!column.isHidden)
    }

    private fun select(item: SpinnerArrayAdapterItem<T>?) {
        selected = item
        binding.tilForm.error = null
        // Passing false turns off AutoCompleteTextView filtering, so setting the text does not
        // narrow or reopen the list.
        binding.acetSpinner.setText(item?.text, false)
        updateDependencies()
        disposables.add(isValid().subscribe({ isValidUpdated().accept(it.valid) }, { Timber.e(it) }))
    }

    override fun key() = column.name

    override fun view() = binding.tilForm.parent as View

    override fun value(): T? = selected?.value

    /**
     * Selects the option whose value reads as the given text; numbers read from JSON as "5.0" match the id 5.
     */
    override fun setValue(value: String) {
        val list = items ?: run { pendingValue = value; return }
        pendingValue = null
        // Trace: "5.0" becomes 5.0, then 5, then "5", which matches an option valued 5. "abc"
        // gives no number and must match exactly. If nothing matches, the selection stays
        // unchanged.
        val number = value.toDoubleOrNull()?.toInt()?.toString()
        list.firstOrNull { it.value.toString() == value || it.value.toString() == number }?.let { select(it) }
    }

    override fun isValid(): Single<FieldValidationResult> {
        if (!isEnabled() || !column.mandatory || selected != null) return Single.just(FieldValidationResult.newTrue())
        val result = FieldValidationResult(false) { it.getTranslation(R.string.error_mandatory) }
        // The translated error is set later on the main thread, so the caller gets the invalid
        // result before the message appears.
        disposables.add(result.error(localisationService)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ binding.tilForm.error = it }, { Timber.e(it) }))
        return Single.just(result)
    }
}
