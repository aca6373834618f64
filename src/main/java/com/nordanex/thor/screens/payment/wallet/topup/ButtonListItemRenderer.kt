/*
 * Renders the add-card button row in a card list and forwards its clicks to the add-card listener.
 */
package com.nordanex.thor.screens.payment.wallet.topup

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.kokaba.poweradapter.item.ItemRenderer
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.screens.payment.AddPaymentCardListener
import com.nordanex.thor.screens.payment.cards.AddPaymentCardItem
import javax.inject.Inject
import javax.inject.Provider

/** The "add card" row of a card list. */
class ButtonListItemRenderer @Inject constructor(
    private val listener: Provider<AddPaymentCardListener>,
    private val localisationService: LocalisationService
) : ItemRenderer<AddPaymentCardItem> {

    override fun layoutRes(): Int = R.layout.list_item_button

    override fun createView(parent: ViewGroup): View = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    override fun render(itemView: View, item: AddPaymentCardItem) {
        // findViewById returns null for a layout without this id, and then the row renders with no
        // text and no click handler.
        itemView.findViewById<Button>(R.id.btn)?.apply {
            text = localisationService.getTranslationSync(R.string.add_card_btn)
            // The listener is fetched from its provider at click time. Both arguments come from
            // the button's context, and the cast requires the list to sit in an Activity context.
            setOnClickListener { listener.get().onAddPaymentCardClicked(it.context, it.context as Activity) }
        }
    }
}
