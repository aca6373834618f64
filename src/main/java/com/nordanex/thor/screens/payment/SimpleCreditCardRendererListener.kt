/*
 * Selecting a card hands over the full PaymentCard; deleting one passes only its id.
 */
package com.nordanex.thor.screens.payment

import com.nordanex.thor.model.payment.payment_card_list.PaymentCard

/** Told when a card row is tapped or its delete action is used. */
interface SimpleCreditCardRendererListener {
    fun onCreditCardSelected(creditCard: PaymentCard)

    fun onCreditCardDeleted(id: Long)
}
