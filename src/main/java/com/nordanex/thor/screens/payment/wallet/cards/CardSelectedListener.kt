/*
 * Callback that a card list invokes with the PaymentCard the user picked.
 */
package com.nordanex.thor.screens.payment.wallet.cards

import com.nordanex.thor.model.payment.payment_card_list.PaymentCard

/** Gets the card the user chose in the card list opened for a choice. */
interface CardSelectedListener {
    fun onCardSelected(card: PaymentCard)
}
