/*
 * Shows a screen of updated legal content: a title, a scrollable list with one checkbox per
 * updated term or consent, and buttons to continue or log out. Checkbox choices live in legalState
 * and "mandatory but unchecked" flags in legalErrorState, both keyed by the content item. The
 * checkbox callbacks and the continue button write both maps, and the rows and the button read
 * them back to draw error messages and the enabled state. Terms, and every consent type other than
 * the two marketing types, count as mandatory. Tapping a label opens a modal sheet with that
 * item's full text, and continuing passes a copy of all choices to onAccept only when no error
 * flag is set.
 */
package com.nordanex.thor.ui.terms

import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.consent.Consent
import com.nordanex.thor.model.consent.ConsentType
import com.nordanex.thor.model.consent.Term
import com.nordanex.thor.ui.settings.selection.LegalContent
import com.nordanex.thor.ui.settings.selection.LegalContentBottomSheet
import com.nordanex.thor.ui.shared.blocks.NordanexButton
import com.nordanex.thor.ui.shared.blocks.NordanexButtonStyle
import com.nordanex.thor.ui.shared.blocks.NordanexText
import com.nordanex.thor.ui.shared.helper.PreviewLocalisationService
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.ui.shared.theme.AppTypography
import com.nordanex.thor.util.extensions.setTagAndId

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LegalContentUpdatedBottomSheet(
    updatedContentList: List<LegalContent>,
    onAccept: (Map<LegalContent, Boolean>) -> Unit,
    onDisagree: () -> Unit,
    localisationService: LocalisationService
) {
    // Sort: terms first, then consents by their type's sort order
    val sortedContentList = remember(updatedContentList) {
        // sortedWith is stable, and under compareByDescending true ranks before false, so items
        // with a term come first in their input order. thenBy puts a null sortOrder before
        // non-null ones, so an item with neither term nor consent lands between the terms and the
        // consents.
        updatedContentList.sortedWith(
            compareByDescending<LegalContent> { it.term != null }
                .thenBy { it.consent?.type?.sortOrder }
        )
    }

    // State for checkboxes and errors
    val legalState = remember { mutableStateMapOf<LegalContent, Boolean>() }
    // A true value means the item must be checked and currently is not; marketing consents are
    // never set to true.
    val legalErrorState = remember { mutableStateMapOf<LegalContent, Boolean>() }

    // When non-null, the modal sheet below is shown for this item; both ways of closing it reset
    // it to null.
    var selectedLegalContent by remember { mutableStateOf<LegalContent?>(null) }
    // skipPartiallyExpanded makes the detail sheet open straight to full height, with no half-open
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Initialize state
    LaunchedEffect(sortedContentList) {
        // The effect runs after the first composition, so on the first frame both maps are still
        // empty and readers fall back to false. Keys are only added, never overwritten, so when
        // the list changes, items that are still present keep the choice the user already made.
        sortedContentList.forEach { content ->
            if (!legalState.containsKey(content)) legalState[content] = false
            if (!legalErrorState.containsKey(content)) legalErrorState[content] = false
        }
    }

    BackHandler(enabled = false) { /* do nothing */ }

    // Caps the whole screen at 80% of the screen height, for example 640dp on an 800dp screen.
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp

    // The inner scrolling column uses weight(1f, false), so it shrinks to fit the space left under
    // the cap and the two buttons stay visible. With fill set to false it only wraps its content
    // when the list is short.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = screenHeight * 0.8f)
            .background(color = AppColor.backgroundPrimary)
            .padding(start = 24.dp, top = 32.dp, end = 24.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title
        NordanexText(
            text = localisationService.getLocalizedText(R.string.updated_terms_title),
            style = AppTypography.roboto_large_4_medium,
            color = Color.Black
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Scrollable description + checkboxes
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, false)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Overview
            NordanexText(
                text = localisationService.getLocalizedText(R.string.updated_terms_desc),
                style = AppTypography.roboto_text_2_regular,
                color = Color.Black
            )

            Spacer(modifier = Modifier.height(16.dp))

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The tag passed to setTagAndId comes from the consent type name, such as
                // "checkbox_consent_payment_consent", or from the term title after trim, lowercase
                // and replacing each character outside a-z0-9 with "_". For example, "Terms &
                // Conditions" becomes "checkbox_term_terms___conditions".
                sortedContentList.forEach { content ->
                    val testTagName = if (content.consent != null) {
                        "checkbox_consent_${content.consent.type.name.lowercase()}"
                    } else if (content.term != null) {
                        "checkbox_term_${content.term.title.trim().lowercase().replace(Regex("[^a-z0-9]"), "_")}"
                    } else {
                        "checkbox_unknown_legal"
                    }

                    Row(
                        modifier = Modifier
                            .padding(vertical = 10.dp)
                            .wrapContentHeight(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Falls back to false for items the initialising effect has not reached
                        // yet.
                        val isChecked = legalState[content] ?: false
                        Checkbox(
                            checked = isChecked,
                            onCheckedChange = {
                                legalState[content] = it

                                if (content.term != null) {
                                    // For mandatory items the error simply mirrors the unchecked
                                    // state, so unchecking shows the message at once and checking
                                    // clears it. For marketing consents the flag is left as it is,
                                    // which is false.
                                    legalErrorState[content] = !it
                                } else if (content.consent != null &&
                                    content.consent.type != ConsentType.MARKETING_CONSENT &&
                                    content.consent.type != ConsentType.THIRD_PARTY_MARKETING_CONSENT
                                ) {
                                    legalErrorState[content] = !it
                                }

                            },
                            modifier = Modifier
                                .size(20.dp)
                                .align(alignment = Alignment.CenterVertically)
                                .setTagAndId(testTagName),
                            colors = CheckboxDefaults.colors(
                                checkedColor = AppColor.brandingSecondary,
                                uncheckedColor = AppColor.brandingSecondary,
                            )
                        )
                        // Consents are labelled with their own title. Anything else, including an
                        // item with neither term nor consent, gets the generic
                        // terms-and-conditions label.
                        val displayedText = if (content.consent != null) {
                            getConsentTranslation(
                                localisationService,
                                content.consent,
                                onClick = {})
                        } else {
                            buildConsentText(
                                localisationService,
                                agreeTextId = R.string.i_agree_to_updated,
                                mandatoryTextId = R.string.terms_and_conditions_title,
                                onClick = {}
                            )
                        }

                        // Only the label opens the detail sheet. Tapping the checkbox itself only
                        // toggles the choice.
                        NordanexText(
                            text = displayedText,
                            style = AppTypography.roboto_text_2_regular,
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = 8.dp)
                                .clickable { selectedLegalContent = content },
                            color = AppColor.textMainTertiary
                        )
                    }

                    // A missing key counts as no error, because a null value is not equal to true.
                    if (legalErrorState[content] == true) {
                        // The horizontal padding of 28dp matches the 20dp checkbox plus the
                        // label's 8dp start padding, so the message lines up with the label text.
                        // The -8dp offset pulls it up toward the row's 10dp bottom padding.
                        Row(
                            modifier = Modifier
                                .offset(y = (-8).dp)
                                .padding(horizontal = 28.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Box(
                                modifier = Modifier
                                    .size(15.dp)
                                    .align(Alignment.CenterVertically)
                                    .background(AppColor.statusError, CircleShape),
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
            }
        }

        // Continue button
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The button is disabled while any error flag is true, so once a click has exposed
            // unchecked mandatory boxes, the user has to check them (each check clears its flag)
            // before continuing. Because flags start false, the first click is always possible and
            // does the full validation.
            NordanexButton(
                text = localisationService.getLocalizedText(R.string.continue_to_app_btn),
                onClick = {
                    legalState.filterKeys { it.term != null }.forEach { (term, isChecked) ->
                        legalErrorState[term] = !isChecked
                    }

                    legalState.filterKeys { it.consent != null }.forEach { (consent, isChecked) ->
                        if (consent.consent != null &&
                            consent.consent.type != ConsentType.MARKETING_CONSENT &&
                            consent.consent.type != ConsentType.THIRD_PARTY_MARKETING_CONSENT
                        ) {
                            // Recomputed from the current choice, so an earlier error is cleared
                            // if the box has since been checked.
                            legalErrorState[consent] = !isChecked
                        } else {
                            // Marketing consents are optional and can never block continuing.
                            legalErrorState[consent] = false
                        }
                    }

                    if (legalErrorState.values.none { it }) {
                        // Sends a snapshot of every key in legalState, not only the keys of the
                        // current list, with false for items left unchecked. The map the caller
                        // receives does not change with later edits.
                        onAccept(legalState.toMap())
                    }
                },
                style = NordanexButtonStyle.primaryButton,
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 16.dp),
                isEnabled = legalErrorState.values.none { it }
            )
        }

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            NordanexButton(
                text = localisationService.getLocalizedText(R.string.log_out_updated_terms_btn),
                onClick = onDisagree,
                style = NordanexButtonStyle.secondaryButtonWithBorder,
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 5.dp)
            )
        }
    }

    // Every item in the list shares the same remembered sheetState. Both a drag or outside
    // dismissal and the content's own close action clear the selection, which removes the sheet
    // from composition.
    selectedLegalContent?.let { content ->
        ModalBottomSheet(
            onDismissRequest = { selectedLegalContent = null },
            sheetState = sheetState,
            containerColor = Color.White,
            contentColor = Color.Black,
            dragHandle = null
        ) {
            LegalContentBottomSheet(
                content = content,
                onClose = { selectedLegalContent = null },
                closeText = localisationService.getLocalizedText(R.string.close),
                localisationService = localisationService
            )
        }
    }
}

/**
 * Because the when is used as an expression without an else branch, its branches cover every
 * ConsentType value. All four branches currently produce the same text: the agree prefix followed
 * by the consent's own title in the branding colour.
 */
@Composable
private fun getConsentTranslation(
    localisationService: LocalisationService,
    consent: Consent,
    onClick: () -> Unit
): AnnotatedString {
    return when (consent.type) {
        ConsentType.MARKETING_CONSENT -> buildConsentText(
            localisationService = localisationService,
            mandatoryTitle = consent.title,
            agreeTextId = R.string.i_agree_to_updated,
            onClick = onClick
        )

        ConsentType.CHARGING_SERVICE_CONSENT -> buildConsentText(
            localisationService = localisationService,
            mandatoryTitle = consent.title,
            agreeTextId = R.string.i_agree_to_updated,
            onClick = onClick
        )

        ConsentType.PAYMENT_CONSENT -> buildConsentText(
            localisationService = localisationService,
            mandatoryTitle = consent.title,
            agreeTextId = R.string.i_agree_to_updated,
            onClick = onClick
        )

        ConsentType.THIRD_PARTY_MARKETING_CONSENT -> buildConsentText(
            localisationService = localisationService,
            mandatoryTitle = consent.title,
            agreeTextId = R.string.i_agree_to_updated,
            onClick = onClick
        )
    }
}

/**
 * Builds "<agree text> <highlighted text>", where both parts are string resources resolved through
 * localisationService and only the second part gets the branding colour. onClick is accepted but
 * not attached to the text.
 */
@Composable
private fun buildConsentText(
    localisationService: LocalisationService,
    @StringRes agreeTextId: Int,
    @StringRes mandatoryTextId: Int,
    onClick: () -> Unit
): AnnotatedString = buildAnnotatedString {
    append(localisationService.getLocalizedText(agreeTextId))
    append(" ")
    withStyle(style = SpanStyle(color = AppColor.brandingSecondary)) {
        append(localisationService.getLocalizedText(mandatoryTextId))
    }
}

/**
 * Same layout as the overload above, but the highlighted part is a literal title instead of a
 * resource id. Callers pick an overload by passing mandatoryTitle or mandatoryTextId as a named
 * argument.
 */
@Composable
private fun buildConsentText(
    localisationService: LocalisationService,
    @StringRes agreeTextId: Int,
    mandatoryTitle: String,
    onClick: () -> Unit
): AnnotatedString {
    return buildAnnotatedString {
        append(localisationService.getLocalizedText(agreeTextId))
        append(" ")
        withStyle(style = SpanStyle(color = AppColor.brandingSecondary)) {
            append(mandatoryTitle)
        }
    }
}


@Preview
@Composable
fun UpdatedTermsBottomSheetPreview() {
    // One term and one payment consent, so the preview shows both label variants and, after
    // continuing without checking them, both kinds of mandatory error.
    val fakeContentList = listOf(
        LegalContent(
            title = "Terms & Conditions",
            content = "",
            term = Term("", "", 0L, "", "2025", null)
        ),
        LegalContent(
            title = "Payment consent",
            content = "",
            consent = Consent(0, "2025", ConsentType.PAYMENT_CONSENT, null, "", "")
        )
    )

    LegalContentUpdatedBottomSheet(
        updatedContentList = fakeContentList,
        onAccept = { _ -> },
        onDisagree = {},
        localisationService = PreviewLocalisationService()
    )
}
