/*
 * Lists the actions a Plug and Charge screen can send: showing or hiding either confirmation
 * dialog, dismissing the sheet, activating with a pcid, or deactivating.
 */
package com.nordanex.thor.ui.vehicle.pnc

sealed interface PlugAndChargeEvent {
    object ShowActivationDialog : PlugAndChargeEvent
    object HideActivationDialog : PlugAndChargeEvent
    object ShowDeactivationDialog : PlugAndChargeEvent
    object HideDeactivationDialog : PlugAndChargeEvent
    object DismissBottomSheet : PlugAndChargeEvent
    data class ActivatePnC(val pcid: String) : PlugAndChargeEvent
    object DeactivatePnC : PlugAndChargeEvent
}
