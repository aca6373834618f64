/*
 * Single-instance actions that the manage screen reports to its controller, one object per action.
 */
package com.nordanex.thor.ui.rfid.manageCard

sealed interface ManageRfidEvent {
    object BackPressed : ManageRfidEvent
    object BlockUnblockCardClicked : ManageRfidEvent
    object DismissError : ManageRfidEvent
    object DismissSuccess : ManageRfidEvent
}
