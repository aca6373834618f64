/*
 * Binds a saved payment card to a list row and sends its taps to CardsListPresenter, which is
 * fetched from the Provider only when a tap arrives. The listeners are set again on every render,
 * so a recycled row acts on the card it now shows.
 */
package com.nordanex.thor.screens.payment.cards_list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.kokaba.poweradapter.item.ItemRenderer
import com.nordanex.thor.R
import com.nordanex.thor.screens.payment.cards.PaymentCardItem
import javax.inject.Inject
import javax.inject.Provider

/** A row of the card list: masked number, expiry, the default mark or a "make default" action, delete. */
class ListItemPaymentCardRenderer @Inject constructor(
    private val presenter: Provider<CardsListPresenter>
) : ItemRenderer<PaymentCardItem> {

    override fun layoutRes(): Int = R.layout.list_item_payment_card

    override fun createView(parent: ViewGroup): View = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    override fun render(itemView: View, item: PaymentCardItem) {
        val card = item.card
        // Trims the iban and keeps its last four characters: "12 3456 " gives "3456" and the text
        // "**** 3456". A null iban leaves just the mask.
        itemView.findViewById<TextView>(R.id.tv_card_number)?.text = "**** ${card.iban?.trim()?.takeLast(4).orEmpty()}"
        itemView.findViewById<TextView>(R.id.tv_expiry_date)?.text = card.validThru
        itemView.findViewById<View>(R.id.tv_default)?.isVisible = card.isDefault
        itemView.findViewById<View>(R.id.ib_default)?.apply {
            // Hidden on the default card and also when the card's status disables the button, so a
            // non-default card may show neither this button nor tv_default.
            isVisible = !card.isDefault && card.status.defaultButtonEnabled
            setOnClickListener { presenter.get().onMakeDefault(card) }
        }
        itemView.findViewById<View>(R.id.btn_delete)?.setOnClickListener { presenter.get().onDeleteClicked(card, it.context) }
        itemView.setOnClickListener { presenter.get().onCreditCardSelected(card) }
    }
}
