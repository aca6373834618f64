/*
 * Shows a modal bottom sheet asking the user to confirm turning off Plug and Charge, with a
 * localized title, a description and two full-width buttons. Apart from the sheet state, the
 * composable keeps no state of its own and hands every outcome to the caller through two
 * callbacks. The deactivate button calls onDeactivate, while the cancel button and any dismiss
 * request from the sheet both go to onDismiss. A preview renders it with a mock localisation
 * service and empty callbacks.
 */
package com.nordanex.thor.ui.vehicle.pnc

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.shared.blocks.NordanexButton
import com.nordanex.thor.ui.shared.blocks.NordanexButtonStyle
import com.nordanex.thor.ui.shared.blocks.NordanexText
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.ui.shared.theme.AppTypography

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlugAndChargeDeactivationBottomSheet(
    localisationService: LocalisationService,
    onDeactivate: () -> Unit,
    onDismiss: () -> Unit,
) {
    // skipPartiallyExpanded = true makes the sheet open straight to its full height instead of
    // stopping at a half-expanded state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = AppColor.backgroundPrimary,
    ) {
        // The two padding calls add up: 20dp on each side, 32dp on top and 20dp at the bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(top = 32.dp, bottom = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            NordanexText(
                text = localisationService.getLocalizedText(R.string.plug_charge_deactivate_title),
                style = AppTypography.roboto_large_4_medium,
                color = AppColor.textMainPrimary,
            )

            Spacer(modifier = Modifier.height(8.dp))

            NordanexText(
                text = localisationService.getLocalizedText(R.string.plug_charge_deactivate_desc),
                style = AppTypography.roboto_text_2_regular,
                color = AppColor.textMainPrimary,
            )

            Spacer(modifier = Modifier.height(30.dp))

            // Tapping this does not close the sheet here, so it stays shown until the caller
            // removes it after onDeactivate.
            NordanexButton(
                text = localisationService.getLocalizedText(R.string.plug_charge_deactivate_btn),
                onClick = onDeactivate,
                style = NordanexButtonStyle.secondaryNegativeButtonFilled,
                modifier = Modifier.fillMaxWidth(),
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Cancel reuses onDismiss, so the caller cannot tell this tap apart from a dismiss
            // request made by the sheet itself.
            NordanexButton(
                text = localisationService.getLocalizedText(R.string.cancel_btn),
                onClick = onDismiss,
                style = NordanexButtonStyle.secondaryButtonWithBorder,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

@Preview
@Composable
private fun PlugAndChargeDeactivationBottomSheetPreview() {
    PlugAndChargeDeactivationBottomSheet(
        localisationService = MockLocalisationService(),
        onDeactivate = {},
        onDismiss = {},
    )
}
