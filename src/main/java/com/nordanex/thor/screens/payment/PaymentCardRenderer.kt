/*
 * Draws one card row from a PaymentCardItem and routes the row's taps to a
 * SimpleCreditCardRendererListener.
 */
package com.nordanex.thor.screens.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.kokaba.poweradapter.item.ItemRenderer
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.screens.payment.cards.PaymentCardItem
import javax.inject.Inject
import javax.inject.Provider

/** A card row of the card pickers: tap picks the card, the delete action removes it. */
class PaymentCardRenderer @Inject constructor(
    private val listener: Provider<out SimpleCreditCardRendererListener>,
    private val localisationService: LocalisationService
) : ItemRenderer<PaymentCardItem> {

    override fun layoutRes(): Int = R.layout.credit_card_simple_view

    /**
     * attachToRoot is false, so the parent only supplies the layout params.
     */
    override fun createView(parent: ViewGroup): View = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    override fun render(itemView: View, item: PaymentCardItem) {
        val card = item.card
        // Shows the last four characters of the trimmed iban, so "XX12 3456" shows as "**** 3456";
        // a null iban leaves just "**** ".
        itemView.findViewById<TextView>(R.id.tv_card_number)?.text = "**** ${card.iban?.trim()?.takeLast(4).orEmpty()}"
        itemView.findViewById<TextView>(R.id.tv_expiry_date)?.text = card.validThru
        // The listener is fetched through its Provider at tap time, not when the renderer is
        // built. A missing btn_delete or text view is skipped by the safe calls.
        itemView.findViewById<View>(R.id.btn_delete)?.setOnClickListener { listener.get().onCreditCardDeleted(card.id) }
        itemView.setOnClickListener { listener.get().onCreditCardSelected(card) }
    }
}
