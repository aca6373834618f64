/*
 * Immutable snapshot of the manage-card screen, with two flags derived from the card, error and
 * progress fields.
 */
package com.nordanex.thor.ui.rfid.manageCard

import com.nordanex.thor.ui.rfid.data.RfidCard

/**
 * State holder for Manage RFID card screen
 */
data class ManageRfidState(
    val rfidCard: RfidCard? = null,
    val isLoading: Boolean = true,
    val isOperationInProgress: Boolean = false,
    val error: String? = null,
    val successTitleResId: Int? = null,
    val successMessageResId: Int? = null
) {
    val isBlocked: Boolean
        get() = rfidCard?.isBlocked ?: false

    /**
     * False while no card is set, an operation runs, or an error is shown.
     */
    val canPerformAction: Boolean
        get() = rfidCard != null && !isOperationInProgress && error == null
}
