/*
 * Runs a registration screen by loading the form chosen by formTypeId and pushing the form,
 * loading state or an error into RegistrationViewModel. A submission enters at submitRegistration,
 * which reads cached instance data to decide on recaptcha and on a default contract type. It then
 * passes through onRegistrationFormComplete, which may wait for a recaptcha token, and on to
 * completeRegistration, which stores the form data, contract id, terms and consents in fields that
 * register reads. register lays wrapper fields over the form data and posts the result. On success
 * the presenter either logs in with the form's email and password or shows a success popup and
 * goes home.
 */
package com.nordanex.thor.screens.registration

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import com.nordanex.thor.R
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.support.RecaptchaHelper
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.bodies.IdWrappingObject
import com.nordanex.thor.model.bodies.forms.GdprConsentBody
import com.nordanex.thor.model.bodies.forms.TermConsentBody
import com.nordanex.thor.model.consent.Consent
import com.nordanex.thor.model.consent.Term
import com.nordanex.thor.model.enums.ContractTypeEnum
import com.nordanex.thor.model.enums.RegistrationFormTypeEnum
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.screens.web.WebViewInitObject
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.GoogleAnalyticsHelper
import com.nordanex.thor.util.extensions.bindProgressVM
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import timber.log.Timber

@ScreenScope
class RegistrationPresenter @Inject constructor(
    private val userRepository: UserRepository,
    private val viewModel: RegistrationViewModel,
    private val publicRepository: DuskyPublicRepository,
    private val activityViewModel: ActivityViewModel,
    private val instanceDataRepo: InstanceDataRepository,
    private val recaptchaHelper: RecaptchaHelper,
    private val formTypeId: Int,
    private val context: Context,
    private val screenNavigator: ScreenNavigator,
    var keycloakData: KeycloakData,
    val localisationService: LocalisationService,
    val authRepository: AuthRepository,
    @ForScreen private val disposableManager: DisposableManager
) {

    /**
     * The default is replaced in init by the mapping of formTypeId, before any request is made.
     */
    var currentFormType: RegistrationFormTypeEnum = RegistrationFormTypeEnum.AD_HOC_REGISTRATION
    /**
     * Set only by a successful recaptcha result; while non-null, register sends it as
     * RecaptchaCode.
     */
    private var recaptchaToken: String? = null
    /**
     * Built by completeRegistration with every Boolean true; register sends that Boolean as the
     * accepted flag of each term.
     */
    private var terms: List<Pair<Boolean, Term>>? = null
    /**
     * The form values last given to completeRegistration; register posts them, and
     * onRegistrationSuccessful reads User.Email and User.Password from them for auto login.
     */
    private var formData = mapOf<String, Any>()
    private var gdprs: List<Pair<Boolean, Consent>>? = null
    /**
     * When null, register wraps the current form type id as "Type" instead.
     */
    private var contractId: Long? = null

    /**
     * The form request starts as soon as the presenter is constructed.
     */
    init {
        loadRegistration()
    }

    fun loadRegistration() {
        currentFormType = RegistrationFormTypeEnum.fromId(formTypeId)
        loadRegistrationForm(currentFormType)
    }

    /**
     * Awaits the two Rx calls one after the other, so terms are only requested once consents have
     * arrived; a failed await throws to the caller and terms are then not pushed.
     */
    suspend fun loadConsents(contractId: Int) {
        viewModel.consentsUpdated().accept(
            publicRepository.getConsents(
                localisationService.getCurrentLocaleString(),
                contractId.toLong()
            ).await().data
        )
        viewModel.termsUpdated().accept(
            publicRepository.getTerms(contractId.toLong()).await().data
        )
    }

    fun loadRegistrationForm(type: RegistrationFormTypeEnum) {
        // Publishes the contract type id mapped from currentFormType before the form request
        // starts.
        viewModel.updateContractTypeFilter().accept(ContractTypeEnum.mapFromFormType(currentFormType).id)
        disposableManager.add(
            publicRepository.getRegistrationForm(type)
                .bindProgressVM(viewModel.loadingUpdated())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        // A successful response is assumed to carry data; the page then switches
                        // to the form.
                        viewModel.formUpdated().accept(response.data!!)
                        viewModel.changePage().accept(RegistrationFormPage.FORM)
                    } else {
                        // A failed response and a stream error show the same message, but only the
                        // failed response is logged.
                        Timber.e(response.error?.throwable)
                        viewModel.errorUpdated().accept(R.string.error_loading_registration_form)
                    }
                }, {
                    viewModel.errorUpdated().accept(R.string.error_loading_registration_form)
                })
        )
    }

    fun onRegistrationFormComplete(
        hasRecaptcha: Boolean,
        formData: Map<String, Any>,
        contractId: Long?,
        acceptedConsents: List<Consent>,
        acceptedTerms: List<Term>,
    ) {
        // With recaptcha on, registration waits for the token; an unsuccessful result or a stream
        // error shows the recaptcha popup and nothing is sent.
        if (hasRecaptcha) {
            disposableManager.add(
                recaptchaHelper.startRecaptchaProcess()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (it.isSuccess) {
                            GoogleAnalyticsHelper.trackEvent(GoogleAnalyticsHelper.Event.VERIFY_RECAPTCHA_REGISTRATION)
                            // The token is stored before completeRegistration so that register
                            // includes it in the body.
                            recaptchaToken = it.token
                            completeRegistration(formData, contractId, acceptedConsents, acceptedTerms)
                        } else {
                            showRecaptchaError()
                        }
                    }, {
                        showRecaptchaError()
                    })
            )
        } else {
            completeRegistration(formData, contractId, acceptedConsents, acceptedTerms)
        }
    }

    /**
     * Each call replaces the previous submission's fields, and every term and consent passed in is
     * marked accepted.
     */
    fun completeRegistration(obj: Map<String, Any>, contractId: Long?, consents: List<Consent>, terms: List<Term>) {
        this.formData = obj
        this.contractId = contractId
        this.terms = terms.map { term -> Pair(true, term) }
        this.gdprs = consents.map { consent -> Pair(true, consent) }
        register()
    }

    fun showRecaptchaError() {
        activityViewModel.onPopup().accept(Popup(PopupType.ERROR, textRes = R.string.error_recaptcha_failed))
    }

    private fun register() {
        // Consent ids are widened to Long, while term ids are wrapped as they are.
        val termList = terms?.map { TermConsentBody(IdWrappingObject(it.second.id), it.first) }
        val gdprList = gdprs?.map { GdprConsentBody(IdWrappingObject(it.second.id.toLong()), it.first) }

        // For example, with contractId null and a form type id of 3, "Type" becomes
        // IdWrappingObject(3) and "FormTypeId" becomes 3.
        val bodyWithWrappers: MutableMap<String, Any> = mutableMapOf(
            "Terms" to termList as Any,
            "Gdprs" to gdprList as Any,
            "Type" to IdWrappingObject(contractId ?: currentFormType.id.toLong()),
            "FormTypeId" to currentFormType.id.toLong()
        )

        // Federation fields are added only when the resource flag is on and keycloak is non-blank;
        // name, surname and email are each added only if non-null.
        if (context.resources.getBoolean(R.bool.enable_custom_federation)) {
            keycloakData.keycloak?.takeIf { it.isNotBlank() }?.let {
                bodyWithWrappers["FederationSystemId"] = context.resources.getInteger(R.integer.custom_federation_system_id)
                keycloakData.name?.let    { v -> bodyWithWrappers["UserFederationFirstName"] = v }
                keycloakData.surname?.let { v -> bodyWithWrappers["UserFederationLastName"]  = v }
                keycloakData.email?.let   { v -> bodyWithWrappers["UserFederationEmail"]     = v }
            }
        }

        // A non-blank keycloak value is written into the nested "User" map of the stored form
        // data; without a mutable "User" map it is left out.
        keycloakData.keycloak?.takeIf { it.isNotBlank() }?.let {
            (formData["User"] as? MutableMap<String, Any>)?.set("ExternalCodeSecondary", it)
        }

        recaptchaToken?.let {
            bodyWithWrappers["RecaptchaCode"] = it
        }

        // With map plus, keys from bodyWithWrappers replace equal keys in formData. For example, a
        // form field named "Type" is sent as the wrapped contract type id, not as the form's value.
        disposableManager.add(
            publicRepository.register(currentFormType, formData + bodyWithWrappers)
                .observeOn(AndroidSchedulers.mainThread())
                .bindProgressVM(viewModel.loadingUpdated())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        onRegistrationSuccessful()
                    } else {
                        // On any failure the view goes back to the form page so the user can
                        // correct it and resubmit.
                        viewModel.changePage().accept(RegistrationFormPage.FORM)
                        // Only this exact server message selects the dedicated recaptcha popup;
                        // any other error shows the server's message text.
                        if (response.error?.message == "Invalid recaptcha") {
                            activityViewModel.onPopup().accept(
                                Popup(
                                    PopupType.ERROR,
                                    titleRes = R.string.error_recaptcha_verification_title,
                                    textRes = R.string.error_recaptcha_verification_desc
                                )
                            )
                        } else {
                            activityViewModel.onPopup().accept(Popup(PopupType.ERROR, response.error?.message))
                        }
                        Timber.e(response.error?.throwable)
                    }
                }, {
                    viewModel.changePage().accept(RegistrationFormPage.FORM)
                    activityViewModel.onPopup().accept(Popup(PopupType.ERROR, it.message))
                    Timber.e(it)
                })
        )
    }

    private fun onRegistrationSuccessful() {
        disposableManager.add(
            viewModel.registrationState().take(1).map { toRegistrationForm(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // take(1) reads only the current registration state; auto login applies if
                    // that form asks for it or if keycloakData does.
                    if (it?.autoLogin == true || keycloakData.autoLogin) {
                        try {
                            // If "User" is missing or is not a LinkedHashMap, the cast throws and
                            // the success popup is shown instead. If email or password is null,
                            // nothing is shown and no navigation happens.
                            val user = formData["User"] as LinkedHashMap<String, Any>
                            val email = user["Email"]
                            val password = user["Password"]
                            if (email != null && password != null) {
                                login(email.toString(), password.toString())
                            }
                        } catch (e: Exception) {
                            showRegistrationPopup(it?.successMessage)
                        }
                    } else {
                        showRegistrationPopup(it?.successMessage)
                    }
                }, Timber.Forest::e)
        )
    }

    private fun showRegistrationPopup(successMessage: String?) {
        // A success message from the form is shown directly; otherwise the translated email-sent
        // text is fetched.
        if (successMessage != null) {
            activityViewModel.onPopup().accept(Popup(PopupType.SUCCESS, successMessage))
            screenNavigator.goHome()
        } else {
            disposableManager.add(
                localisationService.getTranslation(R.string.register_email_sent)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { screenNavigator.goHome() }
                    .subscribe({
                        // An empty translation falls back to the generic success popup.
                        if (it.isNotEmpty()) {
                            activityViewModel.onPopup().accept(Popup(PopupType.SUCCESS, it))
                        } else {
                            activityViewModel.onPopup().accept(Popup.GENERAL_SUCCESS)
                        }
                        screenNavigator.goHome()
                    }, Timber.Forest::e)
            )
        }
    }

    fun login(un: String, pw: String) {
        disposableManager.add(
            authRepository.login(un, pw)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A successful login goes home; a failed one is only logged and the screen
                    // stays.
                    screenNavigator.goHome()
                }, Timber.Forest::e)
        )
    }

    fun submitRegistration(formData: Map<String, Any>, contractTypeId: Long?, acceptedConsents: List<Consent>, acceptedTerms: List<Term>){
        // Recaptcha is off when no instance data is cached.
        val hasRecaptcha = instanceDataRepo.cachedInstanceData?.mobileRecaptchaEnabled ?: false
        if (contractTypeId == null) {
            // The default contract type may itself be null; register then uses the form type id.
            val defId = instanceDataRepo.cachedInstanceData?.contractTypeIdUsedForAdHocUsers
            Timber.d("Using default contract type ID: $defId")
            onRegistrationFormComplete(hasRecaptcha, formData, defId, acceptedConsents, acceptedTerms)
        } else {
            onRegistrationFormComplete(hasRecaptcha, formData, contractTypeId, acceptedConsents, acceptedTerms)
        }
    }

    fun handleButtonClick(label: String, url: String) {
        // Invalid URLs are ignored with no feedback to the user.
        if (URLUtil.isValidUrl(url)) {
            try {
                val uri = Uri.parse(url)
                // NEW_TASK is required when startActivity is called from a Context that is not an
                // Activity.
                val intent = Intent(Intent.ACTION_VIEW, uri).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                context.startActivity(intent)
            } catch (e: Exception) {
                Timber.e(e, "Failed to open URL in external browser: $url")
                // If no external activity can open the URL, it is shown in the in-app web view
                // titled with the button label.
                screenNavigator.goToWebView(WebViewInitObject(label, Uri.parse(url)))
            }
        }
    }
}
