/*
 * Holds a composable lambda that draws ScanScreen with a preview localisation service, no-op
 * callbacks, the start button hidden and the scan unfinished.
 */
package com.nordanex.thor.ui.scan

import androidx.compose.runtime.Composable
import com.nordanex.thor.ui.shared.helper.PreviewLocalisationService

object `ComposableSingletons$ScanScreenKt` {

    internal var lambda_1: @Composable () -> Unit = {
        ScanScreen(
            showStartButton = false,
            localisationService = PreviewLocalisationService(),
            onSuccessAction = {},
            onStartAction = {},
            scanFinished = false
        )
    }
}
