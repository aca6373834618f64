package com.nordanex.thor.ui.autocharge.bottomSheets

import androidx.compose.runtime.Composable
import com.nordanex.thor.localisation.LocalisationService

/**
 * Renders the sheet for currentType. The two sheets switch to each other through the show
 * callbacks.
 */
@Composable
public fun BottomSheetHost(
    currentType: BottomSheetContent,
    localisationService: LocalisationService,
    showAutochargeActivateBottomSheet: () -> Unit,
    showAutochargeLearnMoreBottomSheet: () -> Unit,
    goToVehicles: () -> Unit,
    dismissBottomSheet: () -> Unit,
) {

    when (currentType) {
        BottomSheetContent.None -> {}

        is BottomSheetContent.AutochargeActivate ->
            AutochargeActivateBottomSheet(
                localisationService = localisationService,
                learnMore = { showAutochargeLearnMoreBottomSheet() },
                manageVehicles = {
                    dismissBottomSheet()
                    goToVehicles()
                },
                dismiss = { dismissBottomSheet() },
            )

        // Only a callback back to the activate sheet is passed here, and the next button is
        // hidden.
        BottomSheetContent.AutochargeLearnMore ->
            AutochargeLearnMoreBottomSheet(
                localisationService,
                showActivateBottomSheet = { showAutochargeActivateBottomSheet() },
                showNextButton = false,
            )

        else -> {}
    }
}
