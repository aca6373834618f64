/*
 * User actions sent by the RFID screen, which the controller handles by navigating, calling the
 * view model, or ignoring them (CancelOrderCard).
 */
package com.nordanex.thor.ui.rfid.chargingCards

import com.nordanex.thor.ui.rfid.data.RfidCard

sealed interface RfidEvent {
    data class CardClicked(val rfidCard: RfidCard): RfidEvent
    object OrderChargingCard : RfidEvent
    object ClearSuccessMessage : RfidEvent
    object CancelOrderCard : RfidEvent
    data class ActivateChargingCard(val cardNumber: String, val date: String?) : RfidEvent
}
