/*
 * List rows for the card lists: one per card, keyed by the card's id, plus a single add-card row.
 * Each row names the renderer key that picks how it is drawn.
 */
package com.nordanex.thor.screens.payment.cards

import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard

/** A card row of a card list. */
data class PaymentCardItem(val card: PaymentCard) : RecyclerItem {
    override fun getId(): Long = card.id

    override fun renderKey(): String = RENDER_KEY

    companion object {
        const val RENDER_KEY = "PaymentCard"
    }
}

/** The "add card" row of a card list. */
object AddPaymentCardItem : RecyclerItem {
    const val RENDER_KEY = "AddPaymentCardListItemRenderKey"

    override fun getId(): Long = -1

    override fun renderKey(): String = RENDER_KEY
}
