/*
 * Shows the user's profile as a form built from server-provided rows and prefilled from a nested
 * data map. It also reports loading, success and error through a status bottom sheet. UserScreen
 * reacts to state changes with effects: one picks the sheet config, another runs the rows through
 * ComposeFormProcessor, fills fields from state.data by dotted keys via traverseObject, and only
 * then publishes the form for RegistrationForm to render. RegistrationForm validates on save and
 * sends UserEvent.Save with either the collected data or an error message. Unlink confirmation
 * happens in a separate bottom sheet whose choices go back as events.
 */
package com.nordanex.thor.ui.user

import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.shared.blocks.NordanexButton
import com.nordanex.thor.ui.shared.blocks.NordanexButtonStyle
import com.nordanex.thor.ui.shared.blocks.NordanexText
import com.nordanex.thor.ui.shared.blocks.Header
import com.nordanex.thor.ui.shared.blocks.RoundedColumnContainer
import com.nordanex.thor.ui.shared.bottomsheet.LoadingState
import com.nordanex.thor.ui.shared.bottomsheet.LoadingStateBottomSheet
import com.nordanex.thor.ui.shared.bottomsheet.LoadingStateConfig
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.ui.shared.theme.AppTypography
import com.nordanex.thor.ui.shared.theme.gradientBackground
import com.nordanex.thor.util.custom_form.compose.ComposeFormData
import com.nordanex.thor.util.custom_form.compose.ComposeFormFieldCheckBox
import com.nordanex.thor.util.custom_form.compose.ComposeFormProcessor
import kotlinx.coroutines.delay
import timber.log.Timber

/**
 * The three remembered values below survive recomposition but reset if the screen leaves
 * composition, so the form is rebuilt from state after that.
 */
@Composable
fun UserScreen(
    state: UserState,
    composeFormProcessor: ComposeFormProcessor,
    localisationService: LocalisationService,
    navigateUp: () -> Unit,
    onEvent: (UserEvent) -> Unit,
    openLinkInBrowser: (Pair<String, Uri>) -> Unit
) {
    val context = LocalContext.current
    // Stays null until both formRows and data are present; while it is null and nothing is
    // loading, the container renders nothing.
    val formData = remember { mutableStateOf<ComposeFormData?>(null) }
    val bottomSheetConfig = remember { mutableStateOf<LoadingStateConfig?>(null) }
    // Holds the contract type as a Long, set first from the processed form and later by each
    // selection callback.
    val contractTypeId = remember { mutableStateOf<Long?>(null) }

    // The Unit-keyed effect runs once each time this branch enters composition: it waits 1000 ms,
    // then navigates up, matching the success sheet's 1000 ms auto-close.
    if (state.profileSaved) {
        LaunchedEffect(Unit) {
            delay(1000)
            navigateUp()
        }
    }

    // Handle loading, saved and error states
    LaunchedEffect(state.isLoading, state.errorMessage, state.errorRes, state.profileSaved) {
        // Clear existing states first
        if (bottomSheetConfig.value != null) {
            bottomSheetConfig.value = null
        }

        // The branch order sets precedence: loading beats saved, and saved beats error, so with
        // isLoading and errorMessage both set only the processing sheet shows. If no branch
        // matches, the config stays null and no sheet is shown.
        if (state.isLoading) {
            bottomSheetConfig.value = LoadingStateConfig(
                state = LoadingState.PROCESSING
            )
        } else if (state.profileSaved) {
            bottomSheetConfig.value = LoadingStateConfig(
                state = LoadingState.SUCCESS,
                title = localisationService.getTranslationSync(R.string.success_title),
                autoCloseDelayMs = 1000
            )
        } else if (state.errorRes != null || state.errorMessage != null) {
            // A literal errorMessage wins; only when it is null is errorRes translated, for
            // example errorMessage null with errorRes set gives the translated resource text.
            bottomSheetConfig.value = LoadingStateConfig(
                state = LoadingState.ERROR,
                title = localisationService.getTranslationSync(R.string.error_title),
                message = state.errorMessage ?: state.errorRes?.let(localisationService::getTranslationSync),
                autoCloseDelayMs = 1000
            )
        }
    }

    // Reruns only when the formRows reference changes; a change to data or contractTypeFilter
    // alone does not rebuild or refill the form.
    LaunchedEffect(state.formRows) {
        state.formRows?.let {
            // Process form rows
            val processedForm = composeFormProcessor.processForm(
                it,
                state.contractTypeFilter,
                onButtonClick = { label, url ->
                    // Handle URL clicks
                    if (URLUtil.isValidUrl(url)) {
                        // URLs that URLUtil rejects are silently ignored. If starting the view
                        // activity throws, for example because no app handles it, the label and
                        // parsed Uri go to openLinkInBrowser instead.
                        try {
                            // Try to open in external browser
                            val webpage: Uri = url.toUri()
                            val intent = Intent(Intent.ACTION_VIEW, webpage)
                            // NEW_TASK lets the intent start even when the context is not an
                            // Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(intent)
                        } catch (e: Exception) {
                            Timber.e(e, "Failed to open URL in external browser: $url")
                            openLinkInBrowser(Pair(label, url.toUri()))
                        }
                    }
                },
                onContractTypeSelected = {
                    contractTypeId.value = it.toLong()
                }
            )
            // This sets the initial value; later changes arrive through onContractTypeSelected.
            processedForm.contractTypeId?.let { contractTypeId.value = it.toLong() }

            // Prefill happens only when data is non-null; otherwise formData is never set and the
            // form never appears.
            state.data?.let { data ->
                processedForm.allFields.forEach { field ->
                    try {
                        // Keys are dotted paths: "address.city" becomes ["address", "city"] and is
                        // looked up in nested maps. A null result leaves the field untouched, and
                        // each field's exception is logged so the other fields still get filled.
                        field.key()?.let { key ->
                            val keys = key.split(".")
                            traverseObject(data, keys)?.let { value ->
                                field.setValueProfile(value)
                            }
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }

                // This second pass runs after every field has its prefilled value, so a checkbox
                // updates its dependents from final values rather than from defaults.
                processedForm.allFields.forEach { field ->
                    try {
                        if (field is ComposeFormFieldCheckBox && field.dependentFields.isNotEmpty()) {
                            field.updateDependentFields()
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
                // Assigned last, so rendering never sees a partially prefilled form.
                formData.value = processedForm
            }
        }
    }

    // Main content
    Column(
        modifier = Modifier.fillMaxSize().gradientBackground(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Header(
            title = localisationService.getLocalizedText(R.string.profile_title),
            description = localisationService.getLocalizedText(R.string.my_profile_desc),
            modifier = Modifier.fillMaxWidth(),
            onBackClick = navigateUp
        )

        RoundedColumnContainer {
            when {
                state.isLoading -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(
                            color = AppColor.brandingSecondary
                        )
                    }
                }

                // Reached only when not loading, because the loading branch above wins and hides
                // the form entirely.
                formData.value != null -> {
                    RegistrationForm(
                        formData = formData.value!!,
                        composeFormProcessor = composeFormProcessor,
                        localisationService = localisationService,
                        onEvent = onEvent,
                        state = state,
                        modifier = Modifier.fillMaxSize(),
                    )
                }

                else -> {
                }
            }
        }
    }

    // Dismissing clears the config; the status effect sets it again the next time one of its keyed
    // values changes.
    bottomSheetConfig.value?.let { config ->
        LoadingStateBottomSheet(
            localisationService = localisationService,
            config = config,
            onDismiss = { bottomSheetConfig.value = null }
        )
    }

    // Visibility comes only from state; confirm and dismiss just send events, and the sheet
    // disappears once the state flag turns false.
    if (state.showUnlinkDialog) {
        UnlinkAccountBottomSheet(
            localisationService = localisationService,
            onConfirm = { onEvent(UserEvent.ConfirmUnlink) },
            onDismiss = { onEvent(UserEvent.DismissUnlinkDialog) }
        )
    }
}

/**
 * With one key, it returns the direct lookup, which may be null. Otherwise it descends only if the
 * first key maps to a non-null value. For example, {"a": {"b": 5}} with ["a","b"] gives 5, while
 * ["x","b"] gives null. A non-map intermediate value makes the cast throw, which the caller
 * catches. An empty key list would throw on keys[0], but String.split always returns at least one
 * element.
 */
fun traverseObject(obj: Map<String, Any?>, keys: List<String>): Any? {
    return if (keys.size == 1) {
        obj[keys[0]]
    } else {
        if (obj[keys[0]] != null)
            traverseObject(obj[keys[0]] as Map<String, Any>, keys.drop(1))
        else null
    }
}

/**
 * Renders the prefilled form, the save button and, when enabled, the federation link controls.
 */
@Composable
fun RegistrationForm(
    formData: ComposeFormData,
    composeFormProcessor: ComposeFormProcessor,
    localisationService: LocalisationService,
    onEvent: (UserEvent) -> Unit,
    state: UserState,
    modifier: Modifier = Modifier
) {
    // Becomes true after a failed save. While it is true, every field validation reruns full
    // validation, so the flag clears as soon as all fields pass.
    val generalErrorState = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // The federation section is included only when this integer resource is not -1.
    val hasFederation = context.resources.getInteger(R.integer.custom_federation_system_id) != -1
    val scope = rememberCoroutineScope()
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Form fields
        formData.RenderForm(
            modifier = Modifier.fillMaxWidth(),
            onValidate = {
                // Revalidate while the general error is shown
                if (generalErrorState.value) {
                    val errorFields =
                        composeFormProcessor.validateAllFields(formData.allFields)
                    generalErrorState.value = errorFields.isNotEmpty()
                }
            },
            )

        Spacer(modifier = Modifier.height(10.dp))

        NordanexButton(
            text = localisationService.getLocalizedText(R.string.save_btn),
            onClick = {
                val errorFields =
                    composeFormProcessor.validateAllFields(formData.allFields, false)
                generalErrorState.value = errorFields.isNotEmpty()

                if (errorFields.isNotEmpty()) {
                    Timber.d("Form validation failed. Invalid fields count: ${errorFields.size}")
                    for (field in errorFields) {
                        Timber.d("Invalid field: ${field.key()}")
                    }
                }
                var data: Map<String, Any>? = null

                if (errorFields.isEmpty()) {
                    // Null values are filtered out first, so the following !! cannot fail. Data is
                    // built only when validation found no errors; otherwise Save carries null data
                    // and the fixed message.
                    data = composeFormProcessor.getDataObject(formData.allFields).filterValues { it != null }.mapValues { it.value!! }
                }
                onEvent.invoke(UserEvent.Save(data, if (errorFields.isEmpty()) null else "Please check the highlighted fields and fix any validation errors."))
            },
            modifier = Modifier
                .wrapContentSize()
                .fillMaxWidth()
                .padding(top = 24.dp),
        )

        if (hasFederation) {
            Spacer(modifier = Modifier.height(16.dp))

            // The linked email appears only when linked and non-empty; the unlink button still
            // shows if linked with an empty email.
            if (state.isFederationLinked && state.linkedFederationEmail.isNotEmpty()) {
                NordanexText(
                    text = String.format(
                        localisationService.getLocalizedText(R.string.account_linked_msg_pS),
                        state.linkedFederationEmail
                    ),
                    style = AppTypography.roboto_text_2_regular,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 4.dp, vertical = 8.dp),
                    color = AppColor.textMainSecondary
                )
            }

            // Both the label and the emitted event switch on the same isFederationLinked flag.
            NordanexButton(
                text = if (state.isFederationLinked) {
                    localisationService.getLocalizedText(R.string.btn_unlink_accounts)
                } else {
                    localisationService.getLocalizedText(R.string.btn_link_accounts)
                },
                onClick = {
                    if (state.isFederationLinked) {
                        onEvent(UserEvent.UnlinkFederationClicked)
                    } else {
                        onEvent(UserEvent.LinkFederationClicked)
                    }
                },
                modifier = Modifier
                    .wrapContentSize()
                    .fillMaxWidth()
                    .padding(top = 8.dp, bottom = 16.dp),
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UnlinkAccountBottomSheet(
    localisationService: LocalisationService,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // skipPartiallyExpanded makes the sheet open fully rather than stopping at a half-height
    // state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Swiping down or tapping outside calls onDismiss, the same path as the cancel button.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = AppColor.backgroundPrimary
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            NordanexText(
                text = localisationService.getLocalizedText(R.string.unlink_accounts_dialog_description),
                style = AppTypography.roboto_large_2_medium,
                modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp),
                color = AppColor.textMainPrimary
            )

            NordanexButton(
                text = localisationService.getLocalizedText(R.string.confirm),
                onClick = onConfirm,
                modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
            )

            NordanexButton(
                text = localisationService.getLocalizedText(R.string.cancel_btn),
                onClick = onDismiss,
                style = NordanexButtonStyle.secondaryButtonWithBorder,
                modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
            )
        }
    }
}
