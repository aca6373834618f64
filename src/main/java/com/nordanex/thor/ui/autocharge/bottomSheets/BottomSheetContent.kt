/*
 * Sealed bottom-sheet states: none, the autocharge activation sheet, or its learn-more sheet.
 */
package com.nordanex.thor.ui.autocharge.bottomSheets

public sealed class BottomSheetContent {
    public data object None : BottomSheetContent()

    public data object AutochargeActivate : BottomSheetContent()

    public data object AutochargeLearnMore : BottomSheetContent()
}
