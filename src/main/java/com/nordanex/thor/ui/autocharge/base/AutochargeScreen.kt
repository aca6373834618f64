/*
 * Renders the autocharge screen: a header, a status row, two FAQ entries and, when autocharge is
 * not NOT_ACTIVE, two action buttons, plus at most one bottom sheet chosen from a local
 * BottomSheetState. Taps on FAQ entries or buttons store a Confirmation holding an
 * AutochargeOperation, and the when block composes the matching sheet for it. Confirming an action
 * closes the sheet and passes an AutochargeEvent to onEvent, so the caller does the actual work.
 * Changes to the caller's loading, success or error fields then replace whatever sheet is open
 * with a LoadingState sheet. Resource ids become text through LocalisationService, either
 * synchronously for status sheets or with getLocalizedText for everything else.
 */
package com.nordanex.thor.ui.autocharge.base

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.autocharge.bottomSheets.AutochargeLearnMoreBottomSheet
import com.nordanex.thor.ui.shared.blocks.ButtonStyle
import com.nordanex.thor.ui.shared.blocks.NordanexButton
import com.nordanex.thor.ui.shared.blocks.NordanexButtonStyle
import com.nordanex.thor.ui.shared.blocks.NordanexText
import com.nordanex.thor.ui.shared.blocks.Header
import com.nordanex.thor.ui.shared.blocks.RoundedColumnContainer
import com.nordanex.thor.ui.shared.bottomsheet.ConfirmationBottomSheet
import com.nordanex.thor.ui.shared.bottomsheet.ConfirmationConfig
import com.nordanex.thor.ui.shared.bottomsheet.LoadingState
import com.nordanex.thor.ui.shared.bottomsheet.LoadingStateBottomSheet
import com.nordanex.thor.ui.shared.bottomsheet.LoadingStateConfig
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.ui.shared.theme.AppTheme
import com.nordanex.thor.ui.shared.theme.AppTypography
import com.nordanex.thor.ui.vehicle.details.VehicleStatusLabel
import com.nordanex.thor.util.capitalized
import com.nordanex.thor.util.extensions.setTagAndId

/**
 * Stateless toward the caller: the autocharge data arrives in state, user intents leave through
 * onEvent and onBackClick, and only the choice of the visible sheet is kept inside this
 * composable.
 */
@Composable
fun AutochargeScreen(
    localisationService: LocalisationService,
    state: AutochargeState,
    onEvent: (event: AutochargeEvent) -> Unit = {},
    onBackClick: () -> Unit = {},
) {
    // Single source of truth for which sheet is shown; None shows nothing. It is held with
    // remember, not rememberSaveable, so an open sheet is lost when this composable leaves
    // composition or the activity is recreated.
    val bottomSheetStatus = remember {
        mutableStateOf<BottomSheetState>(BottomSheetState.None)
    }

    // Runs again whenever any of the three keys changes, and checks them in priority order:
    // loading, then success, then error. If success and error are both set, the success sheet
    // wins. If none applies, for example isLoading turns false with both messages null, the
    // current sheet is left unchanged. Example: isLoading goes true, so the processing sheet
    // shows; later isLoading is false and successMessageRes is set, so the success sheet replaces
    // it.
    LaunchedEffect(state.isLoading, state.errorMessage, state.successMessageRes) {
        if (state.isLoading) {
            // Only the PROCESSING state is given, so title and message come from
            // LoadingStateConfig's own defaults.
            bottomSheetStatus.value = BottomSheetState.LoadingState(LoadingStateConfig(LoadingState.PROCESSING))
        } else if (state.successMessageRes != null) {
            // successMessageRes is a string resource id and is translated here, while the title
            // always comes from success_title.
            bottomSheetStatus.value = BottomSheetState.LoadingState(
                LoadingStateConfig(
                    state = LoadingState.SUCCESS,
                    title = localisationService.getTranslationSync(com.nordanex.thor.R.string.success_title),
                    message = localisationService.getTranslationSync(state.successMessageRes),
                ),
            )
        } else if (state.errorMessage != null) {
            // errorMessage is already text and is shown unchanged under the translated
            // error_title.
            bottomSheetStatus.value = BottomSheetState.LoadingState(
                LoadingStateConfig(
                    state = LoadingState.ERROR,
                    title = localisationService.getTranslationSync(com.nordanex.thor.R.string.error_title),
                    message = state.errorMessage,
                ),
            )
        }
    }
    // The value is read once into t so the branches can smart-cast it. Reading
    // bottomSheetStatus.value here also makes any change to it recompose this composable.
    when (val t = bottomSheetStatus.value) {
        is BottomSheetState.Confirmation -> {
            // Maps each operation to its sheet; any operation not listed renders no sheet while
            // the state still holds it.
            when (t.type) {
                AutochargeOperation.WHAT_IS -> {
                    // Learn-more content comes from its own sheet. Closing it resets the state to
                    // None.
                    AutochargeLearnMoreBottomSheet(
                        localisationService = localisationService,
                        onDismiss = remember { { removeBottomSheet(bottomSheetStatus) } },
                        isDismissable = true,
                    )
                }

                AutochargeOperation.HOW_TO_ACTIVATE -> {
                    // Builds one numbered text from three localised steps, with a line holding
                    // only a space between them, e.g. "1. A\n \n 2. B\n \n 3. C". Steps 2 and 3
                    // start with a leading space.
                    val messageText = "1. " + localisationService.getLocalizedText(com.nordanex.thor.R.string.autocharge_how_to_activate_step1) +
                        "\n" + " \n" + " 2. " + localisationService.getLocalizedText(com.nordanex.thor.R.string.autocharge_how_to_activate_step2) +
                        "\n" + " \n" + " 3. " + localisationService.getLocalizedText(com.nordanex.thor.R.string.autocharge_how_to_activate_step3)
                    // Only messageText is passed, so messageRes stays null; the confirmation sheet
                    // prefers messageText and never reads the null id.
                    SimpleAutochargeBottomSheet(
                        localisationService = localisationService,
                        titleRes = com.nordanex.thor.R.string.autocharge_how_to_activate_title,
                        messageText = messageText,
                        onHideBottomSheet = remember { { removeBottomSheet(bottomSheetStatus) } },
                    )
                }

                // Informational sheet with a single close button; no event is sent to onEvent.
                AutochargeOperation.WHEN_TO_DISABLE -> {
                    SimpleAutochargeBottomSheet(
                        localisationService = localisationService,
                        titleRes = com.nordanex.thor.R.string.autocharge_disable_question,
                        messageRes = com.nordanex.thor.R.string.autocharge_disable_answer,
                        onHideBottomSheet = remember { { removeBottomSheet(bottomSheetStatus) } },
                    )
                }

                // Same close-only pattern as the disable answer, using the remove question and
                // answer strings.
                AutochargeOperation.WHEN_TO_REMOVE -> {
                    SimpleAutochargeBottomSheet(
                        localisationService = localisationService,
                        titleRes = com.nordanex.thor.R.string.autocharge_remove_question,
                        messageRes = com.nordanex.thor.R.string.autocharge_remove_answer,
                        onHideBottomSheet = remember { { removeBottomSheet(bottomSheetStatus) } },
                    )
                }

                AutochargeOperation.TEMPORARY_DISABLE -> {
                    // Keyed on onEvent so a new callback from the caller is picked up. onDismiss
                    // needs no key because bottomSheetStatus is the same remembered object for the
                    // life of this composable.
                    val onConfirm = remember(onEvent) { { onEvent(AutochargeEvent.TemporaryDisable) } }
                    val onDismiss = remember { { removeBottomSheet(bottomSheetStatus) } }

                    // Confirming first sets the sheet to None and then sends TemporaryDisable. If
                    // the caller then sets isLoading, the LaunchedEffect opens the processing
                    // sheet.
                    AutochargeConformationBottomSheet(
                        localisationService = localisationService,
                        titleRes = com.nordanex.thor.R.string.autocharge_confirm_title,
                        messageRes = com.nordanex.thor.R.string.autocharge_disable_confirm_message,
                        confirmTextRes = com.nordanex.thor.R.string.autocharge_disable_btn,
                        cancelTextRes = com.nordanex.thor.R.string.cancel_btn,
                        onConfirm = onConfirm,
                        onDismiss = onDismiss,
                    )
                }

                // Same flow as temporary disable but sends ReEnable, with the re-enable strings.
                AutochargeOperation.RE_ENABLE -> {
                    val onConfirm = remember(onEvent) { { onEvent(AutochargeEvent.ReEnable) } }
                    val onDismiss = remember { { removeBottomSheet(bottomSheetStatus) } }

                    AutochargeConformationBottomSheet(
                        localisationService = localisationService,
                        titleRes = com.nordanex.thor.R.string.autocharge_reenable_confirm_title,
                        messageRes = com.nordanex.thor.R.string.autocharge_reenable_confirm_message,
                        confirmTextRes = com.nordanex.thor.R.string.autocharge_reenable_btn,
                        cancelTextRes = com.nordanex.thor.R.string.cancel_btn,
                        onConfirm = onConfirm,
                        onDismiss = onDismiss,
                    )
                }

                // Remove differs from the other confirmations only in its negative filled confirm
                // button style.
                AutochargeOperation.REMOVE -> {
                    val onConfirm = remember(onEvent) { { onEvent(AutochargeEvent.Remove) } }
                    val onDismiss = remember { { removeBottomSheet(bottomSheetStatus) } }
                    AutochargeConformationBottomSheet(
                        localisationService = localisationService,
                        titleRes = com.nordanex.thor.R.string.autocharge_remove_confirm_title,
                        messageRes = com.nordanex.thor.R.string.autocharge_remove_confirm_message,
                        confirmTextRes = com.nordanex.thor.R.string.autocharge_remove_btn,
                        cancelTextRes = com.nordanex.thor.R.string.cancel_btn,
                        onConfirm = onConfirm,
                        onDismiss = onDismiss,
                        confirmButtonStyle = NordanexButtonStyle.secondaryNegativeButtonFilled,
                    )
                }
                else -> {}
            }
        }
        is BottomSheetState.LoadingState -> {
            // Dismissing any loading sheet resets the state to None. A later change to the three
            // effect keys can open a new one.
            LoadingStateBottomSheet(
                localisationService,
                config = t.config,
                onDismiss = remember { { bottomSheetStatus.value = BottomSheetState.None } },
            )
        }
        // None and any other BottomSheetState compose no sheet.
        BottomSheetState.None -> {}
        else -> {}
    }


    // Main content is composed after the sheet block on every recomposition, whatever sheet is
    // shown.
    AppTheme {
        Column(modifier = Modifier
            .fillMaxWidth()
            .background(AppColor.brandingPrimary), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Header(
                title = localisationService.getLocalizedText(com.nordanex.thor.R.string.autocharge_title),
                description = localisationService.getLocalizedText(com.nordanex.thor.R.string.autocharge_description),
                modifier = Modifier.fillMaxWidth(),
                onBackClick = onBackClick,
            )
            //  MainContent
            RoundedColumnContainer(padding = PaddingValues(20.dp)) {

                // Section label, localised and passed through capitalized before display.
                NordanexText(
                    text = localisationService.getLocalizedText(R.string.autocharge_information_label).capitalized(),
                    style = AppTypography.roboto_text_1_bold,
                    color = AppColor.textMainTertiary,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = 16.dp),
                )

                // Status
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    NordanexText(
                        text = localisationService.getLocalizedText(R.string.autocharge_status),
                        style = AppTypography.roboto_text_1_regular,
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    // isStatusActive is true only for ACTIVE, while the primary text colour is
                    // used for every type except NOT_ACTIVE. So a type that is neither gets
                    // primary text with an inactive status. The label text always comes from the
                    // type's own textRes.
                    VehicleStatusLabel(
                        localisationService = localisationService,
                        isStatusActive = state.autochargeType == AutochargeType.ACTIVE,
                        statusTextRes = state.autochargeType.textRes,
                        statusTextColor = if (state.autochargeType != AutochargeType.NOT_ACTIVE) AppColor.textMainPrimary else AppColor.textMainSecondary,
                    )
                }
                HorizontalDivider(
                    color = AppColor.textMainDisabled,
                )

                NordanexText(
                    text = localisationService.getLocalizedText(R.string.autocharge_faq_label).capitalized(),
                    style = AppTypography.roboto_text_1_bold,
                    color = AppColor.textMainTertiary,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 40.dp, bottom = 16.dp),
                )
                // NOT_ACTIVE shows the what-is and how-to-activate entries; every other type shows
                // the when-to-disable and when-to-remove entries instead.
                if (state.autochargeType == AutochargeType.NOT_ACTIVE) {
                    AutochargeItem(
                        text = localisationService.getLocalizedText(R.string.autocharge_what_title),
                        onClicked = remember { { showConformationBottomSheet(bottomSheetStatus, AutochargeOperation.WHAT_IS) } },
                    )
                    AutochargeItem(
                        text = localisationService.getLocalizedText(R.string.autocharge_how_to_activate_title),
                        onClicked = remember { { showConformationBottomSheet(bottomSheetStatus, AutochargeOperation.HOW_TO_ACTIVATE) } },
                    )
                } else {
                    AutochargeItem(
                        text = localisationService.getLocalizedText(R.string.autocharge_disable_question),
                        onClicked = remember { { showConformationBottomSheet(bottomSheetStatus, AutochargeOperation.WHEN_TO_DISABLE) } },
                    )
                    AutochargeItem(
                        text = localisationService.getLocalizedText(R.string.autocharge_remove_question),
                        onClicked = remember { { showConformationBottomSheet(bottomSheetStatus, AutochargeOperation.WHEN_TO_REMOVE) } },
                    )
                }

                // Takes the remaining height so the buttons sit at the bottom whenever the
                // container has spare height to share.
                Spacer(modifier = Modifier.weight(1f))
                // Action buttons exist only while autocharge is in some type other than
                // NOT_ACTIVE.
                if (state.autochargeType != AutochargeType.NOT_ACTIVE) {
                    // ACTIVE gives the disable text and TEMPORARY_DISABLE; any other type gives
                    // the re-enable text and RE_ENABLE. The click lambda is remembered with state
                    // as its key so it reads the current autochargeType; without the key it would
                    // keep the type seen on first composition.
                    NordanexButton(
                        text = localisationService.getLocalizedText(
                            if (state.autochargeType == AutochargeType.ACTIVE) com.nordanex.thor.R.string.autocharge_disable_btn else com.nordanex.thor.R.string.autocharge_reenable_btn,
                        ),
                        onClick =
                            remember(
                                state,
                            ) {
                                {
                                    showConformationBottomSheet(
                                        bottomSheetStatus,
                                        if (state.autochargeType == AutochargeType.ACTIVE) AutochargeOperation.TEMPORARY_DISABLE else AutochargeOperation.RE_ENABLE,
                                    )
                                }
                            },
                        style = NordanexButtonStyle.primaryButton,
                        modifier = Modifier
                            .fillMaxWidth()
                            .setTagAndId("set_default_vehicle_btn"),
                    )
                    // Fixed 6 dp gap between the two action buttons.
                    Spacer(modifier = Modifier.height(6.dp))
                    // Opens the REMOVE confirmation whatever the current non-NOT_ACTIVE type is.
                    NordanexButton(
                        text = localisationService.getLocalizedText(R.string.autocharge_remove_btn),
                        onClick = remember { { showConformationBottomSheet(bottomSheetStatus, AutochargeOperation.REMOVE) } },

                        style = NordanexButtonStyle.secondaryNegativeButtonWithBorder,
                        modifier = Modifier
                            .fillMaxWidth()
                            .setTagAndId("remove_vehicle_btn"),
                    )
                }
            }
        }
    }
}

/**
 * Turns resource ids into text and builds a ConfirmationConfig. Precondition: messageText or
 * messageRes must be non-null. messageText wins when both are given, and if both are null,
 * messageRes!! throws a NullPointerException during composition. With cancelTextRes null,
 * cancelText is null, and the cancel button style is always secondaryButtonWithBorder.
 */
@Composable
fun AutochargeConformationBottomSheet(
    localisationService: LocalisationService,
    @StringRes titleRes: Int,
    @StringRes messageRes: Int? = null,
    messageText: String? = null,
    @StringRes confirmTextRes: Int,
    @StringRes cancelTextRes: Int? = null,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    confirmButtonStyle: ButtonStyle = NordanexButtonStyle.primaryButton,
) {
    ConfirmationBottomSheet(
        config = ConfirmationConfig(
            title = localisationService.getLocalizedText(titleRes),
            message = messageText ?: localisationService.getLocalizedText(messageRes!!),
            confirmText = localisationService.getLocalizedText(confirmTextRes),
            cancelText = cancelTextRes?.let {
                // Only translated when a cancel resource is given; SimpleAutochargeBottomSheet
                // never gives one.
                localisationService.getLocalizedText(it)
            },
            confirmButtonStyle = confirmButtonStyle,
            cancelButtonStyle = NordanexButtonStyle.secondaryButtonWithBorder,
            onConfirm =
                remember(onDismiss, onConfirm) {
                    {
                        // Close the sheet before running the confirm action
                        onDismiss()
                        onConfirm()
                    }
                },
            onCancel = remember(onDismiss) { { onDismiss() } },
        ),
        onDismiss = remember(onDismiss) { { onDismiss() } },
    )
}

/**
 * Close-only variant: the confirm button uses the close string, and both confirm and dismiss just
 * call onHideBottomSheet, so no event reaches onEvent. As with the full sheet, one of messageRes
 * or messageText must be non-null.
 */
@Composable
fun SimpleAutochargeBottomSheet(
    localisationService: LocalisationService,
    @StringRes titleRes: Int,
    @StringRes messageRes: Int? = null,
    messageText: String? = null,
    onHideBottomSheet: () -> Unit,
) {
    AutochargeConformationBottomSheet(
        localisationService,
        titleRes = titleRes,
        messageText = messageText,
        messageRes = messageRes,
        confirmTextRes = com.nordanex.thor.R.string.close,
        onConfirm = remember(onHideBottomSheet) { { onHideBottomSheet() } },
        onDismiss = remember(onHideBottomSheet) { { onHideBottomSheet() } },
    )
}

/**
 * Replaces any current sheet, including an open loading sheet, with the confirmation for the given
 * operation.
 */
private fun showConformationBottomSheet(
    state: MutableState<BottomSheetState>,
    activeBottomType: AutochargeOperation,
) {
    state.value = BottomSheetState.Confirmation(activeBottomType)
}

/**
 * Clears the sheet. The next composition renders no bottom sheet until another operation or
 * loading state is set.
 */
private fun removeBottomSheet(state: MutableState<BottomSheetState>) {
    state.value = BottomSheetState.None
}
