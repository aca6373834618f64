/*
 * Events the charging-stop screen sends its controller: close, or one of three review-prompt
 * answers.
 */
package com.nordanex.thor.ui.charging.stop

sealed interface ChargingStopEvent {
    object CloseScreen : ChargingStopEvent
    object AppReviewDismiss : ChargingStopEvent
    object AppReviewNegativeButton : ChargingStopEvent
    object AppReviewPositiveButton : ChargingStopEvent
}
