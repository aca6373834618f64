/*
 * Renders the charging-card screen: a header, then either a spinner, an empty-state illustration
 * or a list of cards, followed by buttons to add or order a card. The caller owns `RfidState` and
 * receives every user action as an `RfidEvent`, so this code holds only two pieces of local UI
 * state. A `LaunchedEffect` turns the state's loading, success and error fields into a
 * `LoadingStateConfig` that drives a result bottom sheet. The add button opens a local activation
 * sheet that sends the entered number and optional date back as `ActivateChargingCard`.
 */
package com.nordanex.thor.ui.rfid.chargingCards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.rfid.data.RfidCard
import com.nordanex.thor.ui.shared.blocks.NordanexButton
import com.nordanex.thor.ui.shared.blocks.NordanexButtonStyle
import com.nordanex.thor.ui.shared.blocks.NordanexText
import com.nordanex.thor.ui.shared.blocks.Header
import com.nordanex.thor.ui.shared.blocks.RoundedColumnContainer
import com.nordanex.thor.ui.shared.bottomsheet.EditTextDatePickerBottomSheet
import com.nordanex.thor.ui.shared.bottomsheet.EditTextDatePickerConfigState
import com.nordanex.thor.ui.shared.bottomsheet.LoadingState
import com.nordanex.thor.ui.shared.bottomsheet.LoadingStateBottomSheet
import com.nordanex.thor.ui.shared.bottomsheet.LoadingStateConfig
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.ui.shared.theme.AppTypography
import com.nordanex.thor.ui.shared.theme.PreviewSurface
import com.nordanex.thor.ui.shared.theme.PreviewThemes
import com.nordanex.thor.ui.shared.theme.gradientBackground
import com.nordanex.thor.util.extensions.setTagAndId

/**
 * Stateless screen apart from the activation-sheet flag and the result-sheet config; all data
 * comes from `state`, and changes leave through `onRfidEvent` or `onBackClick`.
 */
@Composable
fun RfidScreen(
    state: RfidState,
    onBackClick: () -> Unit,
    onRfidEvent: (RfidEvent) -> Unit,
    localisationService: LocalisationService
) {

    // Set by the add button and cleared by confirm, cancel or dismiss of the activation sheet; it
    // is not reported to the caller.
    var showActivateRfidCardDialog by remember { mutableStateOf(false) }
    // Non-null while the result sheet is visible; set by the effect below and reset to null only
    // when that sheet is dismissed.
    var bottomSheetConfig by remember { mutableStateOf<LoadingStateConfig?>(null) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .gradientBackground()
    ) {
        Header(
            title = localisationService.getLocalizedText(R.string.nav_rfid),
            description = localisationService.getLocalizedText(R.string.rfid_desc),
            modifier = Modifier
                .fillMaxWidth(),
            onBackClick = onBackClick
        )

        // Re-runs whenever any of the three keys changes, and the first matching branch wins, so
        // loading beats success and success beats error. If none match, the current config is left
        // as it is, so an open sheet stays up until dismissed.
        LaunchedEffect(state.dialogLoading, state.error, state.successRes) {
            when {
                // A pending dialog operation shows the processing sheet even if a success or error
                // from an earlier operation is still in state.
                state.dialogLoading -> {
                    bottomSheetConfig = LoadingStateConfig(LoadingState.PROCESSING)
                }

                // `blockingGet` waits for the translated title, and the message is translated only
                // if a message resource is present; the sheet closes itself after 1000 ms.
                state.successRes != null -> {
                    bottomSheetConfig = LoadingStateConfig(
                        state = LoadingState.SUCCESS,
                        title = localisationService.getTranslation(state.successRes)
                            .blockingGet(),
                        message = state.successMessageRes?.let {
                            localisationService.getTranslation(it).blockingGet()
                        },
                        autoCloseDelayMs = 1000L
                    )
                }

                // Reached only when not loading and `successRes` is null; the error text is shown
                // as given, under a translated generic error title.
                state.error != null -> {
                    bottomSheetConfig = LoadingStateConfig(
                        LoadingState.ERROR,
                        title = localisationService.getTranslation(R.string.error_title)
                            .blockingGet(),
                        message = state.error,
                        autoCloseDelayMs = 1000L
                    )
                }

                else -> {}
            }
        }

        RoundedColumnContainer {
            // The spinner does not stop the rest of the container from composing, so list content
            // and buttons may appear beneath it once cards are present.
            if (state.contentLoading) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = AppColor.brandingSecondary)
                }
            }

            // Returning from the container lambda here also skips the buttons, the result sheet
            // and the activation sheet, so none of them are composed while the card list is null.
            if (state.rfidCards == null) {
                return@RoundedColumnContainer
            }

            // `weight(1f)` lets the empty-state block take the spare height, which keeps the
            // buttons at the bottom of the container, the same as the list case below.
            if (state.rfidCards.isEmpty()) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) {
                    Icon(
                        contentDescription = null,
                        painter = painterResource(id = R.drawable.list_item_no_rfid),
                        tint = Color.Unspecified,
                        modifier = Modifier
                            .fillMaxWidth(0.7f)
                            .padding(horizontal = 20.dp)
                    )
                    NordanexText(
                        text = localisationService.getLocalizedText(R.string.msg_no_rfid),
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.CenterHorizontally)
                            .padding(horizontal = 40.dp),
                        style = AppTypography.roboto_text_1_regular.copy(textAlign = TextAlign.Center),
                        color = AppColor.textMainPrimary
                    )
                }
            }

            if (state.rfidCards.isNotEmpty()) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    contentPadding = PaddingValues(20.dp, 20.dp, 20.dp, 30.dp)
                ) {
                    // Each card becomes its own lazy item; the list keeps the order of
                    // `state.rfidCards`.
                    state.rfidCards.forEach { rfidCard ->
                        item {
                            RfidLayout(rfidCard, localisationService, onRfidEvent)
                        }
                    }
                }
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 20.dp),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // Adding a card only opens the local activation sheet; no event is sent until the
                // user confirms.
                NordanexButton(localisationService.getLocalizedText(R.string.fab_add_rfid),
                    onClick = {
                        showActivateRfidCardDialog = true
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .setTagAndId("add_rfid_button")
                )
                Spacer(modifier = Modifier.height(8.dp))
                // Ordering is sent straight to the caller, without a confirmation sheet.
                NordanexButton(localisationService.getLocalizedText(R.string.fab_order_rfid),
                    onClick = {
                        onRfidEvent(RfidEvent.OrderChargingCard)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .setTagAndId("order_rfid_button"),
                    style = NordanexButtonStyle.secondaryButtonWithBorder
                )
            }

            // Dismissal clears the local config. After a success it also sends
            // `ClearSuccessMessage`, so the caller can reset `successRes`; an error is not cleared
            // this way.
            bottomSheetConfig?.let {
                LoadingStateBottomSheet(localisationService, it,
                    onDismiss = {
                        bottomSheetConfig = null
                        if (it.state == LoadingState.SUCCESS) {
                            onRfidEvent(RfidEvent.ClearSuccessMessage)
                        }
                    })
            }

            // When `activateCardDateEnabled` is false, the date hint and date error are passed as
            // null. Confirm forwards both entered values in `ActivateChargingCard` and then closes
            // the sheet.
            if (showActivateRfidCardDialog) {
                EditTextDatePickerBottomSheet(localisationService = localisationService, config = EditTextDatePickerConfigState(
                    title = localisationService.getLocalizedText(R.string.title_rfid_activate),
                    message = localisationService.getLocalizedText(R.string.rfid_activate_desc),
                    editTextHintRes = R.string.rfid_activate_number_hint,
                    editTextError = localisationService.getLocalizedText(R.string.error_rfid_card_number_empty),
                    dateHintRes =
                    if (state.activateCardDateEnabled) R.string.rfid_activate_date_hint else null,
                    dateError =
                    if (state.activateCardDateEnabled) localisationService.getLocalizedText(R.string.error_rfid_valid_from_date_required) else null,
                    confirmText = localisationService.getLocalizedText(R.string.rfid_activate_btn),
                    cancelText = localisationService.getLocalizedText(R.string.cancel_btn),
                    onConfirm = { value1,value2 ->
                        onRfidEvent(RfidEvent.ActivateChargingCard(value1, value2))
                        showActivateRfidCardDialog = false
                    },
                    onCancel = {
                        showActivateRfidCardDialog = false
                    }),
                    onDismiss = { showActivateRfidCardDialog = false })
            }
        }
    }
}

/**
 * One tappable row per card: icon, card number, an optional status badge and a chevron, with a
 * divider underneath.
 */
@Composable
fun RfidLayout(
    card: RfidCard,
    localisationService: LocalisationService,
    onRfidEvent: (RfidEvent) -> Unit
) {
    Column {
        // The whole row sends `CardClicked` with this card, and its test tag includes the card id,
        // for example `rfid_card_42` for id 42.
        Row(
            modifier = Modifier
                .clickable(onClick = { onRfidEvent(RfidEvent.CardClicked(card)) })
                .setTagAndId("rfid_card_${card.id}")
                .padding(vertical = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_rfid),
                contentDescription = null,
                tint = AppColor.textMainPrimary
            )
            // Weighting the text column gives the number all the width that the icon, badge and
            // chevron leave, so a long number is cut to one line with an ellipsis.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 20.dp, end = 8.dp)
            ) {
                Text(
                    text = card.number,
                    color = AppColor.textMainPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.roboto_text_1_regular
                )
            }
            // Only one badge is shown; a card that is both blocked and expired gets the expired
            // label, because `isExpired` is checked first.
            if (card.isBlocked || card.isExpired) {
                Box(
                    modifier = Modifier
                        .background(
                            color = Color.Red,
                            shape = RoundedCornerShape(20.dp)
                        )
                        .padding(horizontal = 16.dp, vertical = 3.dp)
                ) {
                    val tagText = if (card.isExpired) {
                        localisationService.getLocalizedText(R.string.expired_tag)
                            .uppercase()
                    } else {
                        localisationService.getLocalizedText(R.string.blocked_tag)
                            .uppercase()
                    }
                    NordanexText(
                        text = tagText,
                        style = AppTypography.roboto_text_3_bold,
                        color = Color.White
                    )
                }
            }
            Icon(
                imageVector = Icons.Default.ChevronRight,
                contentDescription = "Chevron Right",
                tint = AppColor.textMainTertiary
            )
        }
        // Drawn under every row, including the last one.
        Divider(color = Color.LightGray, thickness = 1.dp)
    }
}

@PreviewThemes
@Composable
private fun Preview() {
    PreviewSurface {
    }
}
