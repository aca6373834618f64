/*
 * Renders the server-described profile form into a LinearLayout, fills it from the profile data
 * map, and adds a save button and, when the resource flag allows, an account link/unlink view.
 * Each state emission with a form calls processForm, which fetches a token and builds the fields.
 * It then fills in values, refreshes checkbox dependencies, clears text errors, watches combined
 * validity, and appends the extra views. Linking data is cached in accLinkingData because it can
 * arrive before the link view exists. Unlinking goes from dialog to repository, then back into the
 * view model as unlinked data.
 */
package com.nordanex.thor.screens.profile

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.external_api.ExternalAPIsRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.databinding.ScreenProfileBinding
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.util.custom_form.FieldMapper
import com.nordanex.thor.util.custom_form.FormCheckBox
import com.nordanex.thor.util.custom_form.FormField
import com.nordanex.thor.util.custom_form.FormFieldText
import com.nordanex.thor.util.custom_form.FormProcessor
import com.nordanex.thor.util.custom_form.LinkUnlinkAccounts
import com.nordanex.thor.util.extensions.hideSoftKeyboard
import com.google.android.material.button.MaterialButton
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class ProfileController : BaseBindingController<ScreenProfileBinding>() {

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var externalAPIsRepository: ExternalAPIsRepository

    @Inject
    lateinit var viewModel: ProfileViewModel

    @Inject
    lateinit var fieldMapper: FieldMapper

    @Inject
    lateinit var formProcessor: FormProcessor

    @Inject
    lateinit var instanceDataRepository: InstanceDataRepository

    @Inject
    lateinit var presenter: ProfilePresenter

    /**
     * Assigned in onViewBound; reading root or scrollView before binding throws
     * UninitializedPropertyAccessException.
     */
    lateinit var root: LinearLayout
    lateinit var scrollView: NestedScrollView
    /**
     * Replaced on every processForm run; the save button always reads the latest list.
     */
    private var formFields: List<FormField<*>> = emptyList()
    /**
     * Stays null until addLinkUnlinkButton runs, which happens only when enable_custom_federation
     * is true.
     */
    private var accLinkingView: LinkUnlinkAccounts? = null
    /**
     * Last linking state received, kept so addLinkUnlinkButton can apply it to a view created
     * later.
     */
    private var accLinkingData: ProfileViewModel.AccountLinkingData? = null

    override val layoutRes: Int = R.layout.screen_profile

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenProfileBinding =
        ScreenProfileBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenProfileBinding) {
        super.onViewBound(binding)

        root = binding.layoutForm
        scrollView = binding.viewRegistrationForm
    }

    @SuppressLint("CheckResult")
    override fun onRestoreViewState(view: View, savedViewState: Bundle) {
        super.onRestoreViewState(view, savedViewState)
        // Runs only when a saved view state is being restored, not on a fresh display.
        presenter.checkForLinkedAccounts()
    }

    override fun subscriptions(view: View) = arrayOf(
        viewModel.state()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ vs ->
                vs.form?.let { formData ->
                    Timber.e("FORM STATE CHANGED")
                    // A non-null form requires non-null data; a null data map throws here and
                    // reaches subscriptionErrorHandler.
                    processForm(formData, vs.data!!, vs.isGroupPayer, vs.contractTypeFilter)
                    // processForm builds its views asynchronously, so this reaches only a link
                    // view that already exists; addLinkUnlinkButton reapplies the cache to the new
                    // one.
                    accLinkingData?.let {
                        setupLinkUnlinkButton(it.isLinked, it.name)
                    }
                }
            }, ::subscriptionErrorHandler),
        viewModel.accountLinkingData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { accData ->
                accLinkingData = accData
                setupLinkUnlinkButton(accData.isLinked, accData.name)
                // Only the unlinked case clears the view's stored account; the linked case relies
                // on setupLinkUnlinkButton alone.
                if (!accData.isLinked) {
                    accLinkingView?.clearLinkedAccount()
                }
            },
        viewModel.unlinkAccountDialog()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showUnlinkAlertDialog() }
    )

    @SuppressLint("CheckResult")
    private fun showUnlinkAlertDialog() {
        // zip waits for all three translations; if any fails, the error is logged and no dialog
        // appears.
        disposables.add(
            Single.zip(
                localisationService.getTranslation(R.string.unlink_accounts_dialog_description),
                localisationService.getTranslation(R.string.confirm),
                localisationService.getTranslation(R.string.cancel_btn)
            ) { localisation, ok, cancel ->
                Triple(localisation, ok, cancel)
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (localisation, ok, cancel) ->
                    val builder = AlertDialog.Builder(activity)
                    builder.setMessage(localisation)
                    builder.setPositiveButton(ok) { _, _ -> unlinkAccount() }
                    builder.setNegativeButton(cancel) { dialog, _ ->
                        dialog.dismiss()
                    }
                    builder.show()
                }, Timber::e)
        )
    }

    @SuppressLint("CheckResult")
    private fun unlinkAccount() {
        disposables.add(
            authRepository.unlinkFederationSystem()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Publishing (false, "") feeds the accountLinkingData subscription, which
                    // clears the link view through the same path as any other update.
                    viewModel.accountLinkingDataUpdate()
                        .accept(ProfileViewModel.AccountLinkingData(false, ""))
                }, Timber::e)
        )
    }

    @SuppressLint("CheckResult")
    private fun processForm(
        form: List<RegistrationFormRowScheme>,
        data: Map<String, Any>,
        isGroupPayer: Boolean,
        contractTypeFilter: Int
    ) {
        // The access token is needed by formProcessor.processForm, so fields are built only after
        // it arrives; a token failure goes to processFormErrorHandler.
        disposables.add(
            authRepository.getToken()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ token ->
                    formFields =
                        formProcessor.processForm(
                            form,
                            root,
                            token.accessToken,
                            isGroupPayer,
                            contractTypeFilter
                        )

                    Timber.d("ProfileController: Created ${formFields.size} form fields")

                    formFields.forEach {
                        try {
                            // Dotted keys walk nested maps: "address.city" splits into ["address",
                            // "city"] and reads data["address"]["city"]. A field with no key or no
                            // value keeps its built state. The try keeps one failing field from
                            // stopping the rest.
                            it.key()?.let { key ->
                                val dataSplit = key.split('.')
                                data.traverseObject(dataSplit)?.let { value ->
                                    val isEnabled = it.isEnabled()
                                    Timber.d("ProfileController: Setting value for field $key: value='$value', isEnabled=$isEnabled")
                                    // Every value is passed as text, so a number 42 is set as
                                    // "42".
                                    it.setValue(value.toString())
                                } ?: run {
                                    Timber.d("ProfileController: No data found for field $key")
                                }
                            }
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                    }

                    // After all values are set, update dependencies for checkbox fields
                    formFields.forEach { formField ->
                        try {
                            // Runs only after every value is set, so dependent fields react to
                            // each checkbox's final checked state.
                            if (formField is FormCheckBox && formField.dependentFields.isNotEmpty()) {
                                Timber.d("ProfileController: Updating dependencies for checkbox field ${formField.key()}")
                                formField.updateDependencies()
                            }
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                    }

                    // Clear any error states of the text fields
                    formFields.forEach { field ->
                        if (field is FormFieldText) {
                            Timber.d("ProfileController: Clearing errors for field ${field.key()}")
                            // Done after population so that no error shown on a text field while
                            // values were set remains visible.
                            field.clearError()
                        }
                    }

                    disposables.add(
                        Observable.combineLatest(formFields.map { it.isValidObservable() }) {
                            formValidityCheck(it)
                        }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                formValidityHandler(it)
                            }
                    )

                    // Both views are appended after the form fields, so they appear at the bottom
                    // of root in this order.
                    if (context.resources.getBoolean(R.bool.enable_custom_federation)) addLinkUnlinkButton()
                    addSubmitButton()

                    scrollView.invalidate()
                }, ::processFormErrorHandler)
        )
    }

    private fun addLinkUnlinkButton() {
        // The presenter receives the view's link and unlink actions.
        accLinkingView = LinkUnlinkAccounts(root.context, null).also { accView ->
            accView.setListener(presenter)
            root.addView(accView)
            accView.setTranslations(localisationService, disposables)
            // apply linking data received before the view existed
            accLinkingData?.also { savedState ->
                val linkedEmail = if (savedState.isLinked) savedState.name else null
                accView.setLinkedEmail(linkedEmail)
            }
        }
    }

    private fun setupLinkUnlinkButton(
        isLinked: Boolean = false,
        linkedAccount: String?
    ) = try {
        // Calls before accLinkingView exists throw on the !! and are swallowed with a verbose log.
        // Example: isLinked false with "x@y" sets null.
        accLinkingView!!.setLinkedEmail(if (isLinked.not()) null else linkedAccount)
    } catch (nie: Exception) {
        Timber.v("Setting uninitialised view")
    }

    private fun addSubmitButton() {
        // With attachToRoot true, inflate returns root, so the button is looked up by id within
        // the whole form.
        val savebtn = LayoutInflater.from(root.context)
            .inflate(R.layout.view_form_material_button, root, true).findViewById<MaterialButton>(
                R.id.btn
            )!!
        savebtn.bindTranslate(R.string.save_btn)

        savebtn.setOnClickListener {
            // The data object is built on the io scheduler and handed to presenter.onSubmit on the
            // main thread; on error it is only logged and nothing is submitted.
            disposables.add(
                formProcessor.getDataObject(formFields)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ data ->
                        presenter.onSubmit(data)
                    }, {
                        Timber.e(it, "Error processing form data for profile save")
                    })
            )
        }
    }

    override fun handleBack(): Boolean {
        // The keyboard is hidden before the base class handles the back press.
        root.hideSoftKeyboard()
        return super.handleBack()
    }

    companion object {
        fun newInstance(): ProfileController = ProfileController()

        /**
         * Recurses one key per level. A single key returns its value, which may be null. A null
         * intermediate returns null, and a non-map intermediate throws ClassCastException, caught
         * per field in processForm. Example: ["a","b"] on {"a": {"b": 1}} gives 1. An empty list
         * would throw on list[0], but split never yields one.
         */
        private fun Map<String, *>.traverseObject(list: List<String>): Any? = when {
            list.size == 1 -> get(list[0])
            get(list[0]) != null -> {
                @Suppress("UNCHECKED_CAST")
                val map = get(list[0]) as Map<String, *>
                map.traverseObject(list.drop(1))
            }
            else -> null
        }
    }
}
