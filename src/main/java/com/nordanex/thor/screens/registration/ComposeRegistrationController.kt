/*
 * Renders a registration screen in Compose. It shows dynamic form fields, required terms, consent
 * checkboxes and a register button, plus a bottom sheet that displays legal text. The controller
 * copies KeycloakData from its arguments into the presenter and collects the view model's flows.
 * It then starts helper objects from LaunchedEffects to process form rows, load consents for the
 * selected contract type, and load the registration data. RegistrationForm keeps per-item accepted
 * and error maps. Its button validates fields and checkboxes, and only when nothing is flagged
 * does it call submitFormWithConsents. That method checks again and either sets an error message
 * on the view model or sends non-null field values and the accepted items to the presenter.
 * formData is Compose state that decides whether the form or the loading trigger is composed.
 */
package com.nordanex.thor.screens.registration

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseComposeController
import com.nordanex.thor.data.formatters.TimeFormatter
import com.nordanex.thor.model.consent.Consent
import com.nordanex.thor.model.consent.ConsentType
import com.nordanex.thor.model.consent.Term
import com.nordanex.thor.ui.settings.selection.LegalContent
import com.nordanex.thor.ui.shared.blocks.NordanexButton
import com.nordanex.thor.ui.shared.blocks.Header
import com.nordanex.thor.ui.shared.blocks.NordanexText
import com.nordanex.thor.ui.shared.blocks.RoundedColumnContainer
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.ui.shared.theme.AppTypography
import com.nordanex.thor.util.custom_form.compose.ComposeFormData
import com.nordanex.thor.util.custom_form.compose.ComposeFormProcessor
import com.nordanex.thor.util.extensions.setTagAndId
import com.nordanex.thor.util.extensions.toZonedLocalizedDateCustom

import javax.inject.Inject

/**
 * Conductor controller built from a Bundle that newInstance fills. The three lateinit fields are
 * injected, and reading one before injection throws UninitializedPropertyAccessException, so
 * injection has to happen before ComposeContent first runs.
 */
class ComposeRegistrationController(bundle: Bundle) : BaseComposeController(bundle) {
    @Inject
    lateinit var presenter: RegistrationPresenter

    @Inject
    lateinit var viewModel: RegistrationViewModel

    @Inject
    lateinit var composeFormProcessor: ComposeFormProcessor

    /**
     * Null until a processed form is assigned. While it is null and isLoading is false,
     * ComposeContent composes the else branch that starts registration loading. Internal
     * visibility lets other code in the module read and assign it.
     */
    internal var formData by mutableStateOf<ComposeFormData?>(null)

    companion object {
        const val FORM_ID_KEY = "FORM_ID_KEY"
        const val KEYCLOAK_DATA_KEY = "KEYCLOAK_DATA_KEY"

        // KeycloakData goes in with putParcelable, so it has to be Parcelable. ComposeContent
        // reads it back under the same key and casts it, and FORM_ID_KEY stores the form type id
        // next to it.
        fun newInstance(formTypeId: Int, keycloakData: KeycloakData): ComposeRegistrationController {
            val bundle = Bundle()
            bundle.putInt(FORM_ID_KEY, formTypeId)
            bundle.putParcelable(KEYCLOAK_DATA_KEY, keycloakData)
            return ComposeRegistrationController(bundle)
        }
    }

    @Composable
    override fun ComposeContent(navigateUp: () -> Unit, navigateTo: (Controller) -> Unit) {
        val context = LocalContext.current

        // Keyed on Unit, so it runs once each time ComposeContent enters composition. When the
        // argument is absent, the presenter's existing keycloakData is left as it was. The cast
        // relies on the stored value being the KeycloakData that newInstance wrote.
        LaunchedEffect(key1 = Unit) {
            val keycloakData = args.get(KEYCLOAK_DATA_KEY)
            if (keycloakData != null) {
                presenter.keycloakData = keycloakData as KeycloakData
            }
        }

        val isLoading by viewModel.isLoading.collectAsState()
        val errorMsg by viewModel.errorMessage.collectAsState()
        // Kept as a State object rather than a delegated value, because the processing helper
        // receives the State itself and its value is the effect key below.
        val formRows = viewModel.formRows.collectAsState()
        val isFormSubmitted by viewModel.isFormSubmitted.collectAsState()
        val terms by viewModel.terms.collectAsState()
        val consents by viewModel.consents.collectAsState()
        // Both flags only ever turn true, when an error message or a submission arrives; nothing
        // in this method sets them back to false.
        val showNotification = remember { mutableStateOf(false) }
        val formSubmitted = remember { mutableStateOf(false) }
        // Local selection shared between the form processing helper, the consent loading effect
        // and RegistrationForm's contractTypeId; it starts as null.
        val selectedContractTypeId = remember { mutableStateOf<Long?>(null) }

        // Keyed on the message, so the effect reruns only when errorMsg changes to a different
        // value; a null message leaves showNotification unchanged.
        LaunchedEffect(errorMsg) {
            if (errorMsg != null) {
                showNotification.value = true
            }
        }

        LaunchedEffect(isFormSubmitted) {
            if (isFormSubmitted) {
                formSubmitted.value = true
            }
        }

        // formData is Compose state, so the processed form recomposes the screen.
        LaunchedEffect(formRows.value) {
            // Builds a ComposeContentFormProcessing for the current rows and invokes it at once.
            // It receives the rows' State, this controller and the contract type state holder, not
            // copies of their values.
            ComposeContentFormProcessing(formRows, this@ComposeRegistrationController, selectedContractTypeId)()
        }

        LaunchedEffect(selectedContractTypeId.value) {
            // Also runs on first composition with a null id. Each later change cancels any
            // unfinished run and invokes a new ComposeContentLoadConsents.
            ComposeContentLoadConsents(selectedContractTypeId, this@ComposeRegistrationController)()
        }

        Column(
            modifier = Modifier.background(AppColor.brandingPrimary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Header(
                title = localisationService.getLocalizedText(R.string.registration_title),
                description = localisationService.getLocalizedText(R.string.registration_desc),
                modifier = Modifier.fillMaxWidth(),
                onBackClick = navigateUp
            )

            // Branch order matters: loading is checked before formData, so a reload shows the
            // spinner even when a form already exists.
            RoundedColumnContainer {
                when {
                    isLoading -> {
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            CircularProgressIndicator(color = AppColor.brandingSecondary)
                        }
                    }
                    // Null terms or consents become empty lists. Consents are re-sorted with
                    // ComposeContentConsentSortOrder on every recomposition, producing a new list
                    // each time.
                    formData != null -> {
                        RegistrationForm(
                            formData = formData!!,
                            terms = terms ?: listOf(),
                            consents = (consents ?: listOf()).sortedWith(ComposeContentConsentSortOrder()),
                            contractTypeId = selectedContractTypeId.value,
                            modifier = Modifier.fillMaxSize()
                        )
                    }
                    else -> {
                        // Trigger data loading if not already loading
                        LaunchedEffect(Unit) {
                            // This effect launches when the else branch enters composition. If
                            // loading replaces the branch and formData is still null afterwards,
                            // the branch returns and loading is triggered again.
                            ComposeContentLoadRegistration(this@ComposeRegistrationController)()
                        }
                    }
                }
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun RegistrationForm(
        formData: ComposeFormData,
        terms: List<Term>,
        consents: List<Consent>,
        contractTypeId: Long?,
        modifier: Modifier = Modifier
    ) {
        // A non-null value composes the ModalBottomSheet at the end of this method with that
        // content; setting it to null removes the sheet.
        val legalContent = remember { mutableStateOf<LegalContent?>(null) }
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val focusManager = LocalFocusManager.current
        val showErrors = remember { mutableStateOf(false) }
        // True when field validation reports any error. Both onValidate and the register button
        // update it, and it takes part in the button's isEnabled condition.
        val generalErrorState = remember { mutableStateOf(false) }

        // State for tracking accepted terms (required first)
        val acceptedTerms = remember { mutableStateMapOf<Term, Boolean>() }
        // Maps are keyed by the Term and Consent objects themselves, so lookups depend on their
        // equals and hashCode; an item missing from a map reads as unchecked.
        val termsErrors = remember { mutableStateMapOf<Term, Boolean>() }

        // State for tracking accepted consents
        val acceptedConsents = remember { mutableStateMapOf<Consent, Boolean>() }
        val consentsErrors = remember { mutableStateMapOf<Consent, Boolean>() }

        // Opening a sheet drops focus from any form field and resets showErrors; closing it (null)
        // does nothing here.
        LaunchedEffect(legalContent.value) {
            if (legalContent.value != null) {
                focusManager.clearFocus()
                showErrors.value = false
            }
        }

        // Initialize state maps when data changes
        LaunchedEffect(terms) {
            // Every term starts unchecked and without error, so a new terms list discards earlier
            // choices.
            acceptedTerms.clear()
            termsErrors.clear()
            terms.forEach { term ->
                acceptedTerms[term] = false
                termsErrors[term] = false
            }
        }

        // The parent passes a freshly sorted list on each recomposition, but LaunchedEffect
        // compares keys with equals. List equality is by content and order, so the maps reset only
        // when the consents or their order actually change.
        LaunchedEffect(consents) {
            acceptedConsents.clear()
            consentsErrors.clear()
            consents.forEach { consent ->
                acceptedConsents[consent] = false
                consentsErrors[consent] = false
            }
        }

        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
        ) {
            // Render the dynamic form fields
            formData.RenderForm(
                modifier = Modifier.fillMaxWidth(),
                onValidate = {
                    generalErrorState.value =
                        composeFormProcessor.validateAllFields(formData.allFields).isNotEmpty()
                }
            )

            Spacer(modifier = Modifier.height(10.dp))

            // Required terms first
            terms.forEachIndexed { index, term ->
                val termChecked = acceptedTerms[term] ?: false
                // The test id encodes position and state. For example, the first term, unchecked,
                // gets "term_checkbox_0_unchecked", and after ticking it becomes
                // "term_checkbox_0_checked".
                val stateText = if (termChecked) "checked" else "unchecked"
                val termCheckboxId = "term_checkbox_${index}_$stateText"
                // Rebuilt on every recomposition. The title is always the generic terms title
                // rather than anything from the term, and validFrom stays null when the term has
                // no date.
                val ts = LegalContent(
                    title = localisationService.getLocalizedText(R.string.terms_and_conditions_title),
                    validFrom = term.validFrom?.toZonedLocalizedDateCustom(
                        TimeFormatter.STANDARD,
                        localisationService.getCurrentLocale()
                    ),
                    content = term.content,
                    linkUrl = term.externalLink,
                    term = term
                )

                Row(
                    modifier = Modifier
                        .padding(vertical = 2.dp)
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Checkbox(
                        checked = termChecked,
                        onCheckedChange = { isChecked ->
                            acceptedTerms[term] = isChecked
                            // Clear error immediately when checkbox is checked/unchecked
                            termsErrors[term] = false
                        },
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .setTagAndId(termCheckboxId),
                        colors = CheckboxDefaults.colors(
                            checkedColor = AppColor.brandingSecondary,
                            uncheckedColor = AppColor.brandingSecondary
                        )
                    )

                    // The empty onLinkClick is never attached by buildConsentText. Instead, the
                    // whole text area is clickable and opens the legal sheet for this term.
                    NordanexText(
                        text = buildConsentText(
                            prefix = R.string.i_agree_to,
                            linkText = localisationService.getLocalizedText(R.string.terms_and_conditions_title),
                            onLinkClick = {}
                        ),
                        style = AppTypography.roboto_text_2_regular,
                        modifier = Modifier
                            .weight(1f)
                            .clickable {
                                focusManager.clearFocus()
                                // Setting this state composes the bottom sheet, because the sheet
                                // exists only while legalContent is non-null.
                                legalContent.value = ts
                            },
                        color = AppColor.textMainTertiary
                    )
                }

                // Show error message if this checkbox has an error - with minimal spacing
                if (termsErrors[term] == true) {
                    // The error row appears only for items the register button flagged; toggling
                    // that checkbox clears it.
                    Row(
                        modifier = Modifier
                            .offset(y = (-8).dp) // Much closer to the checkbox
                            .padding(horizontal = 15.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Exclamation mark icon
                        Box(
                            modifier = Modifier
                                .size(15.dp)
                                .align(Alignment.CenterVertically)
                                .background(AppColor.statusError, shape = CircleShape),
                            contentAlignment = Alignment.Center
                        ) {
                            NordanexText(
                                text = "!",
                                style = AppTypography.roboto_text_3_medium,
                                color = Color.White
                            )
                        }

                        Spacer(modifier = Modifier.width(8.dp))

                        NordanexText(
                            text = localisationService.getLocalizedText(R.string.error_mandatory_checkboxes),
                            style = AppTypography.roboto_text_2_regular,
                            color = AppColor.statusError
                        )
                    }
                }
            }

            // Consents after terms
            consents.forEachIndexed { index, consent ->
                val consentChecked = acceptedConsents[consent] ?: false
                val consentStateText = if (consentChecked) "checked" else "unchecked"
                // For example, the third consent, unchecked, gets "consent_checkbox_2_unchecked".
                // Indices run over the sorted consents list.
                val consentCheckboxId = "consent_checkbox_${index}_$consentStateText"

                // Define the LegalContent outside the clickable
                val cs = LegalContent(
                    title = consent.title,
                    validFrom = consent.validFrom?.toZonedLocalizedDateCustom(
                        TimeFormatter.STANDARD,
                        localisationService.getCurrentLocale()
                    ),
                    content = consent.content,
                    consent = consent
                )

                Row(
                    modifier = Modifier
                        .padding(vertical = 2.dp)
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Checkbox(
                        checked = consentChecked,
                        onCheckedChange = { isChecked ->
                            acceptedConsents[consent] = isChecked
                            // Clear error immediately when checkbox is checked/unchecked
                            consentsErrors[consent] = false
                        },
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .setTagAndId(consentCheckboxId),
                        colors = CheckboxDefaults.colors(
                            checkedColor = AppColor.brandingSecondary,
                            uncheckedColor = AppColor.brandingSecondary
                        )
                    )

                    // The prefix depends on the consent type, and the empty click handler is
                    // passed through unused, as for terms.
                    NordanexText(
                        text = getConsentTranslation(consent, {}),
                        style = AppTypography.roboto_text_2_regular,
                        modifier = Modifier
                            .weight(1f)
                            .clickable {
                                focusManager.clearFocus()
                                legalContent.value = cs
                            },
                        color = AppColor.textMainTertiary
                    )
                }

                // Show error message if this checkbox has an error - with minimal spacing
                if (consentsErrors[consent] == true) {
                    Row(
                        modifier = Modifier
                            .offset(y = (-8).dp) // Much closer to the checkbox
                            .padding(horizontal = 15.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Exclamation mark icon
                        Box(
                            modifier = Modifier
                                .size(15.dp)
                                .align(Alignment.CenterVertically)
                                .background(AppColor.statusError, shape = CircleShape),
                            contentAlignment = Alignment.Center
                        ) {
                            NordanexText(
                                text = "!",
                                style = AppTypography.roboto_text_3_medium,
                                color = Color.White
                            )
                        }

                        Spacer(modifier = Modifier.width(8.dp))

                        NordanexText(
                            text = localisationService.getLocalizedText(R.string.error_mandatory_checkboxes),
                            style = AppTypography.roboto_text_2_regular,
                            color = AppColor.statusError
                        )
                    }
                }
            }


            // isEnabled uses the same flags as onClick. After a press flags items, the button
            // stays disabled until each flagged box is toggled, which clears its error, and field
            // validation passes again through onValidate.
            NordanexButton(
                text = localisationService.getLocalizedText(R.string.register_btn),
                onClick = {
                    val errors = composeFormProcessor.validateAllFields(formData.allFields)
                    generalErrorState.value = errors.isNotEmpty()
                    acceptedTerms.forEach { (term, checked) ->
                        termsErrors[term] = !checked
                    }
                    // Marketing consents are optional and never flagged
                    acceptedConsents.forEach { (consent, checked) ->
                        if (consent.type != ConsentType.MARKETING_CONSENT &&
                            consent.type != ConsentType.THIRD_PARTY_MARKETING_CONSENT
                        ) {
                            // An unchecked required consent is flagged and a checked one cleared.
                            // For example, an unchecked PAYMENT_CONSENT gets true, while an
                            // unchecked MARKETING_CONSENT gets false.
                            consentsErrors[consent] = !checked
                        } else {
                            consentsErrors[consent] = false
                        }
                    }
                    if (termsErrors.filterValues { it }.isEmpty() &&
                        consentsErrors.filterValues { it }.isEmpty() &&
                        !generalErrorState.value
                    ) {
                        // Reached only when no term or required consent is flagged and field
                        // validation found nothing. submitFormWithConsents still repeats these
                        // checks itself.
                        submitFormWithConsents(acceptedTerms, acceptedConsents, contractTypeId)
                    }
                },
                modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
                isEnabled = termsErrors.filterValues { it }.isEmpty() && consentsErrors.filterValues { it }.isEmpty() && !generalErrorState.value
            )
        }

        // Legal content bottom sheet
        val content = legalContent.value
        // Reading legalContent into a local value lets the non-null check smart-cast it for the
        // sheet. Dismissing sets the state to null, which removes the sheet from composition.
        if (content != null) {
            ModalBottomSheet(
                containerColor = Color.White,
                contentColor = Color.Black,
                onDismissRequest = { legalContent.value = null },
                sheetState = sheetState
            ) {
                // The with block calls invoke on a helper built from the current content, this
                // controller and the legalContent state holder.
                with(RegistrationFormLegalBottomSheet(content, this@ComposeRegistrationController, legalContent)) { invoke() }
            }
        }
    }


    /**
     * Helper function to return the consent title with the correct text based on the consent's type.
     * Uses buildConsentText with localized prefixes and link text.
     */
    @Composable
    private fun getConsentTranslation(consent: Consent, onLinkClick: () -> Unit): AnnotatedString {
        // The when is used as a return value and has no else, so it compiles only while its
        // branches cover every ConsentType. Adding a type means adding a branch here.
        // CHARGING_SERVICE_CONSENT and PAYMENT_CONSENT share the generic prefix.
        return when (consent.type) {
            com.nordanex.thor.model.consent.ConsentType.MARKETING_CONSENT -> buildConsentText(
                R.string.i_agree_to_marketing,
                consent.title,
                onLinkClick
            )
            com.nordanex.thor.model.consent.ConsentType.CHARGING_SERVICE_CONSENT,
            com.nordanex.thor.model.consent.ConsentType.PAYMENT_CONSENT -> buildConsentText(
                R.string.i_agree_to,
                consent.title,
                onLinkClick
            )
            com.nordanex.thor.model.consent.ConsentType.THIRD_PARTY_MARKETING_CONSENT -> buildConsentText(
                R.string.i_agree_to_third_marketing,
                consent.title,
                onLinkClick
            )
        }
    }

    /**
     * Builds a consent/term text: localized prefix followed by the styled link text.
     */
    @Composable
    private fun buildConsentText(
        prefix: Int,
        linkText: String,
        onLinkClick: () -> Unit
    ): AnnotatedString {
        // For example, the prefix text, one space, then linkText in brandingSecondary. No click
        // annotation is added, so the returned text carries no click handling of its own, and
        // onLinkClick is never called.
        return buildAnnotatedString {
            append(localisationService.getLocalizedText(prefix))
            append(" ")
            withStyle(SpanStyle(color = AppColor.brandingSecondary)) {
                append(linkText)
            }
        }
    }

    /**
     * Does not trust the caller's checks: it validates fields and checkboxes again from the given
     * maps. It reports the first failure through the view model or submits through the presenter.
     */
    private fun submitFormWithConsents(
        acceptedTerms: Map<Term, Boolean>,
        acceptedConsents: Map<Consent, Boolean>,
        contractTypeId: Long? = null
    ) {
        // Reads the controller's formData, not RegistrationForm's parameter. It returns without a
        // message when no form has been processed.
        val currentFormData = formData ?: return

        // First validate using the form processor
        val errors = composeFormProcessor.validateAllFields(currentFormData.allFields)

        // Validate terms
        val termsErrors = acceptedTerms.filterValues { !it }
            .keys.associateWith { true }

        // Validate consents (marketing consents are optional)
        val consentsErrors = acceptedConsents.filterValues { !it }
            .keys
            .filter { consent ->
                when (consent.type) {
                    // Marketing and third-party marketing consents are dropped from the failures;
                    // every other type left unchecked counts as missing.
                    com.nordanex.thor.model.consent.ConsentType.MARKETING_CONSENT,
                    com.nordanex.thor.model.consent.ConsentType.THIRD_PARTY_MARKETING_CONSENT -> false
                    else -> true
                }
            }
            .associateWith { true }

        when {
            // Checks run in order and only one message is set. Field errors take precedence, and
            // unchecked terms and unchecked required consents both produce the same checkbox
            // message.
            errors.isNotEmpty() -> {
                // Handle form validation errors
                viewModel.setErrorMessage(localisationService.getTranslationSync(R.string.error_mandatory))
            }
            termsErrors.isNotEmpty() -> {
                viewModel.setErrorMessage(localisationService.getTranslationSync(R.string.error_mandatory_checkboxes))
            }
            consentsErrors.isNotEmpty() -> {
                viewModel.setErrorMessage(localisationService.getTranslationSync(R.string.error_mandatory_checkboxes))
            }
            else -> {
                // Drops fields whose value is null, so the !! unwrap cannot meet a null. The local
                // name shadows the formData property within this branch.
                val formData = composeFormProcessor.getDataObject(currentFormData.allFields).filterValues { it != null }.mapValues { it.value!! }
                // Only ticked consents and terms are sent, including ticked optional marketing
                // consents. contractTypeId may still be null.
                presenter.submitRegistration(
                    formData,
                    contractTypeId,
                    acceptedConsents.filterValues { it }.keys.toList(),
                    acceptedTerms.filterValues { it }.keys.toList()
                )
            }
        }
    }

    fun getContractTypeFilter(): Int? {
        // -1 marks an absent key. A missing argument gives -1 and returns null, and a stored -1
        // also returns null, while any other stored value is returned as is.
        val filter = args.getInt("contractTypeFilter", -1)
        return if (filter == -1) null else filter
    }


}
