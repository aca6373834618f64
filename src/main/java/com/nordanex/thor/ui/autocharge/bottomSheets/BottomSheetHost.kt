package com.nordanex.thor.ui.autocharge.bottomSheets

import androidx.compose.runtime.Composable
import com.nordanex.thor.localisation.LocalisationService

/**
 * Renders the sheet for data. The two sheets switch to each other through the click callbacks.
 */
@Composable
public fun BottomSheetHost(
    data: BottomSheetContent,
    localisationService: LocalisationService,
    onAutochargeActivateClick: () -> Unit,
    onAutochargeLearnMoreClick: () -> Unit,
    onSetupVehicleClick: () -> Unit,
    onDismiss: () -> Unit,
) {

    when (data) {
        BottomSheetContent.None -> {}

        is BottomSheetContent.AutochargeActivate ->
            AutochargeActivateBottomSheet(
                localisationService = localisationService,
                onWhatIsAutochargeClicked = { onAutochargeLearnMoreClick() },
                onActivateAutochargeClicked = {
                    onDismiss()
                    onSetupVehicleClick()
                },
                onDismiss = { onDismiss() },
            )

        // Closing the learn-more sheet goes back to the activate sheet.
        BottomSheetContent.AutochargeLearnMore ->
            AutochargeLearnMoreBottomSheet(
                localisationService,
                onDismiss = { onAutochargeActivateClick() },
                isDismissable = true,
            )

        else -> {}
    }
}
