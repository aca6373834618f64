/*
 * User actions sent from the RFID order screen to OrderRfidController.
 */
package com.nordanex.thor.ui.rfid.orderCard

sealed interface OrderRfidEvent {
    object BackPressed : OrderRfidEvent
    object EditAddressClicked : OrderRfidEvent
    object CompleteOrderClicked : OrderRfidEvent
}
