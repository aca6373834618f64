/*
 * Renders the registration form held in RegistrationViewModel's state and submits the entered data
 * to RegistrationPresenter. Each state emission is observed on the main thread because it touches
 * views. When an emission carries a form that differs from the one last drawn, or the container
 * has no children, showForm builds the fields through FormProcessor and appends a submit button. A
 * click collects the field values, checks for an enabled reCAPTCHA field and passes both, with the
 * contract type, to the presenter.
 */
package com.nordanex.thor.screens.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.databinding.ScreenRegistrationBinding
import com.nordanex.thor.model.registration.RegistrationForm
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.custom_form.FormField
import com.nordanex.thor.util.custom_form.FormFieldRecaptcha
import com.nordanex.thor.util.custom_form.FormProcessor
import com.google.android.material.button.MaterialButton
import com.squareup.moshi.Moshi
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * The View-based registration screen: builds the loaded form with [FormProcessor] and hands the
 * valid entries to the presenter (which runs reCAPTCHA first when the form has that field).
 */
class RegistrationController(bundle: Bundle) : BaseBindingController<ScreenRegistrationBinding>(bundle) {

    @Inject
    lateinit var moshi: Moshi

    @Inject
    internal lateinit var presenter: RegistrationPresenter

    @Inject
    internal lateinit var viewModel: RegistrationViewModel

    @Inject
    internal lateinit var formProcessor: FormProcessor

    @Inject
    internal lateinit var screenNavigator: ScreenNavigator

    @Inject
    internal lateinit var instanceDataRepository: InstanceDataRepository

    /**
     * The fields of the form last drawn. The submit button reads this property at click time, so
     * it always submits the current set.
     */
    private var formFields: List<FormField<*>> = emptyList()
    private var shownForm: RegistrationForm? = null

    override val layoutRes: Int = R.layout.screen_registration

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenRegistrationBinding =
        ScreenRegistrationBinding.inflate(inflater, container, false)

    override fun subscriptions(view: View) = arrayOf(
        viewModel.registrationState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state ->
                val form = state.form
                // A form equal to shownForm is still drawn when layoutForm is empty, for example
                // when a new binding is created for the same controller.
                if (form != null && (form != shownForm || binding.layoutForm.childCount == 0)) {
                    shownForm = form
                    showForm(form, state.contractType)
                }
            }, Timber::e)
    )

    private fun showForm(form: RegistrationForm, contractType: Int?) {
        val root = binding.layoutForm
        // A null contract type is passed on as -1.
        formFields = formProcessor.processForm(form.form, root, "", false, contractType ?: -1)
        // Inflating with attachToRoot true returns layoutForm itself. findViewById therefore
        // searches the whole form for R.id.btn and takes the first match, and the !! throws if
        // none exists.
        val submit = LayoutInflater.from(root.context)
            .inflate(R.layout.view_form_material_button, root, true)
            .findViewById<MaterialButton>(R.id.btn)!!
        submit.bindTranslate(R.string.register_btn)
        submit.setOnClickListener {
            disposables.add(
                formProcessor.getDataObject(formFields)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ data ->
                        val hasRecaptcha = formFields.any { it is FormFieldRecaptcha && it.isEnabled() }
                        // An error from getDataObject goes only to Timber, so the presenter is not
                        // called. A null contract type stays null after toLong().
                        presenter.onRegistrationFormComplete(hasRecaptcha, data, contractType?.toLong(), emptyList(), emptyList())
                    }, Timber::e)
            )
        }
    }
}
