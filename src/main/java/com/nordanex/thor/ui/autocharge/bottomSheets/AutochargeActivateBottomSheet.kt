/*
 * Shows a modal bottom sheet that invites the user to turn on autocharge, with an illustration, a
 * title, an instruction step, a tappable "what is autocharge" row and two buttons. Every text
 * shown comes from the passed LocalisationService, and each user choice is forwarded to one of
 * three caller callbacks. Apart from the sheet state, the function keeps no state of its own. The
 * sheet opens fully expanded on first composition, and the skip button is the only place in this
 * code that calls onDismiss.
 */
package com.nordanex.thor.ui.autocharge.bottomSheets

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.shared.blocks.NordanexButton
import com.nordanex.thor.ui.shared.blocks.NordanexButtonStyle
import com.nordanex.thor.ui.shared.blocks.NordanexText
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.ui.shared.theme.AppTypography
import kotlinx.coroutines.launch

/**
 * Nothing here hides the sheet, so removing this composable from composition after a callback
 * fires is left to the caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AutochargeActivateBottomSheet(
    localisationService: LocalisationService,
    onWhatIsAutochargeClicked: () -> Unit,
    onActivateAutochargeClicked: () -> Unit,
    onDismiss: () -> Unit
) {
    // skipPartiallyExpanded removes the half-open stop, so the sheet is either hidden or fully
    // expanded. confirmValueChange answers false to every proposed value, which keeps user
    // gestures from moving the sheet to another state.
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { newValue -> false }
    )
    val coroutineScope = rememberCoroutineScope()

    // Keyed on Unit, the effect runs once when the sheet first enters composition and not on
    // recomposition, so expand is requested a single time.
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            bottomSheetState.expand()
        }
    }
    // onDismissRequest is a no-op, so whatever the sheet reports as a dismiss request is ignored.
    // The caller learns of a dismissal only through the skip button.
    ModalBottomSheet(
        onDismissRequest = {},
        sheetState = bottomSheetState,
        containerColor = AppColor.backgroundSecondary
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_autocharge_information),
                contentDescription = "Sample image",
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = 24.dp)
            )

            NordanexText(
                text = localisationService.getLocalizedText(R.string.autocharge_wizard_title),
                style = AppTypography.roboto_large_4_medium,
                color = AppColor.textMainPrimary,
                modifier = Modifier
                    .align(alignment = Alignment.Start)
                    .padding(bottom = 16.dp)
            )

            NordanexText(
                modifier = Modifier
                    .align(alignment = Alignment.Start)
                    .padding(bottom = 16.dp),
                text = localisationService.getLocalizedText(R.string.autocharge_how_to_activate_step1),
                style = AppTypography.roboto_text_2_regular,
                color = AppColor.textMainPrimary,
            )

            // The whole row is the tap target. Because it uses a remembered interaction source and
            // no indication, a tap runs onWhatIsAutochargeClicked without a ripple.
            Row (
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                            onWhatIsAutochargeClicked()
                        }
                    )
            ) {
                NordanexText(
                    text = localisationService.getLocalizedText(R.string.autocharge_what_title),
                    style = AppTypography.roboto_text_2_regular,
                    color = AppColor.textMainPrimary,
                )
                // The icon has a null content description because the text next to it in the same
                // clickable row already carries the meaning.
                Icon(
                    painter = painterResource(id = R.drawable.ic_info_alt),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 4.dp),
                    tint = AppColor.brandingSecondary
                )
            }

            // Primary action. It only forwards to onActivateAutochargeClicked and does not change
            // the sheet state itself.
            NordanexButton(
                onClick = {
                    onActivateAutochargeClicked()
                },
                text = localisationService.getLocalizedText(R.string.autocharge_activate_btn),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 6.dp)
            )
            // Secondary bordered button. The skip label is wired to onDismiss, which is the only
            // call of that callback in this function.
            NordanexButton(
                onClick = {
                    onDismiss()
                },
                text = localisationService.getLocalizedText(R.string.autocharge_wizard_skip_btn),
                style = NordanexButtonStyle.secondaryButtonWithBorder,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
            )
        }
    }
}
