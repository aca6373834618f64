/*
 * Draws a screen for one RFID card: its number, a red status badge when it is blocked or expired,
 * and a block/unblock button, all read from an immutable ManageRfidState, with user actions sent
 * back through onEvent. A LaunchedEffect turns the state's progress, success and error fields into
 * a LoadingStateConfig held in local state. That config drives a bottom sheet composed after the
 * main column. Dismissing the sheet sends DismissSuccess or DismissError so the state owner can
 * clear the condition, then clears the local config. Four preview functions render the screen with
 * fixed states through PreviewLocalisationService.
 */
package com.nordanex.thor.ui.rfid.manageCard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.rfid.data.RfidCard
import com.nordanex.thor.ui.shared.blocks.NordanexButton
import com.nordanex.thor.ui.shared.blocks.NordanexButtonStyle
import com.nordanex.thor.ui.shared.blocks.Header
import com.nordanex.thor.ui.shared.blocks.NordanexText
import com.nordanex.thor.ui.shared.blocks.RoundedColumnContainer
import com.nordanex.thor.ui.shared.bottomsheet.LoadingState
import com.nordanex.thor.ui.shared.bottomsheet.LoadingStateBottomSheet
import com.nordanex.thor.ui.shared.bottomsheet.LoadingStateConfig
import com.nordanex.thor.ui.shared.helper.PreviewLocalisationService
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.ui.shared.theme.AppTypography
import com.nordanex.thor.util.extensions.setTagAndId

@Composable
fun ManageRfidScreen(
    state: ManageRfidState,
    onEvent: (ManageRfidEvent) -> Unit,
    localisationService: LocalisationService
) {
    // The sheet is shown only while this is non-null. It survives recomposition through remember
    // and is written both by the effect below and by the sheet's onDismiss.
    var bottomSheetConfig by remember { mutableStateOf<LoadingStateConfig?>(null) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColor.brandingPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Header(
            title = localisationService.getLocalizedText(R.string.rfid_manage_title),
            description = localisationService.getLocalizedText(R.string.rfid_manage_desc),
            modifier = Modifier.fillMaxWidth(),
            onBackClick = {
                onEvent(ManageRfidEvent.BackPressed)
            }
        )

        // The effect restarts whenever any of the three keys changes, and the order of the when
        // branches sets priority. Progress beats success, and success beats error, so a state with
        // both successTitleResId and error set shows the success sheet.
        LaunchedEffect(state.isOperationInProgress, state.error, state.successTitleResId) {
            when {
                state.isOperationInProgress -> {
                    // blockingGet waits for the translated text inside the effect before the
                    // config is built, so the title is a resolved string, not a resource ID.
                    bottomSheetConfig = LoadingStateConfig(
                        state = LoadingState.PROCESSING,
                        title = localisationService.getTranslation(R.string.processing_title).blockingGet()
                    )
                }
                state.successTitleResId != null -> {
                    // The message is translated only when successMessageResId is non-null;
                    // otherwise it stays null. The config carries a 2000 ms auto-close delay.
                    bottomSheetConfig = LoadingStateConfig(
                        state = LoadingState.SUCCESS,
                        title = localisationService.getTranslation(state.successTitleResId).blockingGet(),
                        message = state.successMessageResId?.let { localisationService.getTranslation(it).blockingGet() },
                        autoCloseDelayMs = 2000
                    )
                }
                state.error != null -> {
                    // Unlike the other branches, error is used as the title text directly, without
                    // a translation lookup.
                    bottomSheetConfig = LoadingStateConfig(
                        state = LoadingState.ERROR,
                        title = state.error
                    )
                }
                else -> {
                    // Reached once none of the conditions hold, for example after the state owner
                    // clears error in response to DismissError, which removes the sheet.
                    bottomSheetConfig = null
                }
            }
        }

        RoundedColumnContainer(
            padding = PaddingValues(horizontal = 20.dp),
        ) {
            // While loading, a centred spinner replaces all content, so neither the card row nor
            // the action button is drawn.
            if (state.isLoading) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        color = AppColor.brandingPrimary
                    )
                }
            } else {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.padding(top = 20.dp)
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                        modifier = Modifier.padding(vertical = 10.dp),
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_rfid),
                            contentDescription = null,
                            tint = Color.Black,
                        )
                        // weight(1f) gives the number column all width left after the icon and
                        // badge, keeping the badge at the row's end. A long number is cut to one
                        // line with an ellipsis.
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = 20.dp, end = 8.dp)
                        ) {
                            // With no card loaded, the row still renders, showing an empty number.
                            NordanexText(
                                text = state.rfidCard?.number ?: "",
                                style = AppTypography.roboto_text_1_regular,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                color = AppColor.textMainPrimary
                            )
                        }

                        // The badge appears only for a loaded card that is blocked or expired.
                        // Expiry wins, so a card that is both shows the expired label.
                        if(state.rfidCard != null && (state.rfidCard.isBlocked || state.rfidCard.isExpired)) {
                            NordanexText(
                                text = if (state.rfidCard.isExpired) {
                                    localisationService.getLocalizedText(R.string.expired_tag).uppercase()
                                } else {
                                    localisationService.getLocalizedText(R.string.blocked_tag).uppercase()
                                },
                                style = AppTypography.roboto_text_3_medium,
                                modifier = Modifier
                                    .background(
                                        color = Color.Red,
                                        shape = RoundedCornerShape(50)
                                    )
                                    .padding(horizontal = 10.dp, vertical = 5.dp),
                                color = Color.White
                            )
                        }
                    }

                    Divider(
                        thickness = 1.dp,
                        color = Color.LightGray
                    )
                }

                // The weighted spacer takes the remaining height and pushes the button to the
                // bottom of the container.
                Spacer(modifier = Modifier.weight(1f))

                // The button is hidden for an expired card but shown when no card is loaded. Its
                // label, tag and style follow state.isBlocked rather than the card's own flag, and
                // its enabled state follows canPerformAction.
                if(state.rfidCard == null || !state.rfidCard.isExpired) {
                    NordanexButton(
                        text = localisationService.getLocalizedText(
                            when {
                                // A blocked state offers unblocking; any other state offers
                                // blocking.
                                state.isBlocked -> R.string.rfid_manage_unblock_btn
                                else -> R.string.rfid_manage_block_btn
                            }
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .setTagAndId(
                                when {
                                    // The tag and id switch on the same flag as the label, so the
                                    // button can be found under a name matching its current
                                    // action.
                                    state.isBlocked -> "unblock_rfid_button"
                                    else -> "block_rfid_button"
                                }
                            )
                            .padding(bottom = 20.dp),
                        style = when {
                            // Unblocking uses the primary style; blocking uses the negative
                            // bordered style.
                            state.isBlocked -> NordanexButtonStyle.primaryButton
                            else -> NordanexButtonStyle.secondaryNegativeButtonWithBorder
                        },
                        isEnabled = state.canPerformAction,
                        onClick = { onEvent(ManageRfidEvent.BlockUnblockCardClicked) }
                    )
                }
            }
        }
    }

    // The sheet is composed outside the main column, after it, and only while a config exists.
    bottomSheetConfig?.let { config ->
        LoadingStateBottomSheet(
            config = config,
            localisationService = localisationService,
            onDismiss = {
                when(config.state) {
                    // Dismissing a processing sheet sends no event and only clears the local
                    // config. The effect sets a new config only when one of its keys changes, so
                    // the sheet returns only after the state changes.
                    LoadingState.SUCCESS -> onEvent(ManageRfidEvent.DismissSuccess)
                    LoadingState.ERROR -> onEvent(ManageRfidEvent.DismissError)
                    else -> {}
                }
                bottomSheetConfig = null
            }
        )
    }
}

// Preview implementations
@Composable
fun ManageRfidScreenPreview() {
    // The state's last two arguments are passed by position as null, giving no success title or
    // error. With isLoading and isOperationInProgress false, the effect resolves to no sheet.
    ManageRfidScreen(
        state = ManageRfidState(
            rfidCard = RfidCard(false, "1515", false, 1L, "12·3341·2-1244-1234"),
            isLoading = false,
            isOperationInProgress = false,
            null,
            null
        ),
        onEvent = {},
        localisationService = PreviewLocalisationService()
    )
}

@Composable
fun ManageRfidScreenBlockedPreview() {
    // This state differs from the default preview only in the first RfidCard argument, which
    // changes which badge and button variant the card fields produce.
    ManageRfidScreen(
        state = ManageRfidState(
            rfidCard = RfidCard(true, "1515", false, 1L, "12·3341·2-1244-1234"),
            isLoading = false,
            isOperationInProgress = false,
            null,
            null
        ),
        onEvent = {},
        localisationService = PreviewLocalisationService()
    )
}

@Composable
fun ManageRfidScreenLoadingPreview() {
    // With isLoading true and no card, only the centred spinner is drawn inside the container.
    ManageRfidScreen(
        state = ManageRfidState(
            rfidCard = null,
            isLoading = true,
            isOperationInProgress = false,
            null,
            null
        ),
        onEvent = {},
        localisationService = PreviewLocalisationService()
    )
}

@Composable
fun ManageRfidScreenOperationPreview() {
    // isOperationInProgress true makes the effect pick the PROCESSING branch, so the sheet appears
    // over the card screen.
    ManageRfidScreen(
        state = ManageRfidState(
            rfidCard = RfidCard(false, "1515", false, 1L, "12·3341·2-1244-1234"),
            isLoading = false,
            isOperationInProgress = true,
            null,
            null
        ),
        onEvent = {},
        localisationService = PreviewLocalisationService()
    )
}
