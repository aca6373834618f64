/*
 * Shows a modal bottom sheet that explains autocharge in four localized title and description
 * sections, followed by a close button. AutochargeLearnMoreBottomSheet builds the sheet state and
 * layout, and LearnMoreSection resolves and styles each pair of strings through the shared
 * LocalisationService. isDismissable decides whether swipes, back presses and outside taps can
 * close the sheet. The close button calls onDismiss in every case.
 */
package com.nordanex.thor.ui.autocharge.bottomSheets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.shared.blocks.NordanexButton
import com.nordanex.thor.ui.shared.blocks.NordanexText
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.ui.shared.theme.AppTypography
import com.nordanex.thor.util.capitalized

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AutochargeLearnMoreBottomSheet(
    localisationService: LocalisationService,
    onDismiss: () -> Unit,
    isDismissable: Boolean
) {
    // With skipPartiallyExpanded the sheet moves only between hidden and fully expanded. When
    // isDismissable is false, the veto below rejects every move to Hidden, so swiping down snaps
    // back.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        // The sheet may only be hidden when it is dismissable
        confirmValueChange = {newValue ->
            if (isDismissable || newValue != SheetValue.Hidden) true else false
        }
    )
    val scope = rememberCoroutineScope()

    // The Unit key runs this once, on first composition. expand() suspends, so it runs in the
    // remembered scope and animates the sheet open.
    LaunchedEffect(Unit) {
        scope.launch {
            sheetState.expand()
        }
    }

    // Called for scrim taps and back presses. It is ignored when not dismissable, so the sheet
    // stays on screen.
    ModalBottomSheet(
        onDismissRequest = {
            if (isDismissable) onDismiss()
               },
        sheetState = sheetState,
        containerColor = AppColor.backgroundSecondary,
    ) {
        // The 16dp horizontal padding applies to every section and to the button. Content is
        // start-aligned, and only the button centres itself.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                    vertical = 0.dp
                ),
            horizontalAlignment = Alignment.Start
        ) {
            // The sections appear in a fixed order: what, where, changing car, lending car.
            LearnMoreSection(
                localisationService = localisationService,
                titleRes = R.string.autocharge_what_title,
                textRes = R.string.autocharge_what_description
            )
            LearnMoreSection(
                localisationService = localisationService,
                titleRes = R.string.autocharge_where_title,
                textRes = R.string.autocharge_where_description
            )
            LearnMoreSection(
                localisationService = localisationService,
                titleRes = R.string.autocharge_change_car_title,
                textRes = R.string.autocharge_change_car_description
            )
            LearnMoreSection(
                localisationService = localisationService,
                titleRes = R.string.autocharge_lend_car_title,
                textRes = R.string.autocharge_lend_car_description
            )

            // This bypasses the isDismissable checks, so even a non-dismissable sheet can be
            // closed here. The label is the localized close string, capitalized.
            NordanexButton(
                text = localisationService.getLocalizedText(R.string.close).capitalized(),
                onClick = { onDismiss() },
                modifier = Modifier.fillMaxWidth()
                    .padding(
                        start = 0.dp,
                        top = 10.dp,
                        end = 0.dp,
                        bottom = 16.dp
                    )
                    .align(Alignment.CenterHorizontally)
            )
        }
    }
}

/**
 * titleRes and textRes are string resource ids resolved through localisationService. The title has
 * a 16dp gap below it, and the body has 24dp, which separates it from the next section.
 */
@Composable
fun LearnMoreSection(localisationService: LocalisationService, titleRes: Int, textRes: Int) {
    NordanexText(
        text = localisationService.getLocalizedText(titleRes),
        style = AppTypography.roboto_text_1_medium,
        modifier = Modifier
            .padding(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = 16.dp
            ),
        color = AppColor.textMainPrimary
    )
    NordanexText(
        text = localisationService.getLocalizedText(textRes),
        style = AppTypography.roboto_text_2_regular,
        modifier = Modifier
            .padding(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = 24.dp
            ),
        color = AppColor.textMainPrimary
    )
}
