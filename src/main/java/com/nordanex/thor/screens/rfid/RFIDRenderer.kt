/*
 * Turns each RFIDItem that RFIDPresenter places in the data source into a card row. Each item
 * reports renderKey(), and the data source is built from a string-keyed renderer map, so
 * RENDER_KEY has to match the key under which this renderer is bound. Row clicks go back to the
 * presenter through a Provider that is asked for a presenter on each click.
 */
package com.nordanex.thor.screens.rfid

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.kokaba.poweradapter.item.ItemRenderer
import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.rfid.RFID
import javax.inject.Inject
import javax.inject.Provider

data class RFIDItem(val rfid: RFID) : RecyclerItem {
    /**
     * The card's id serves as the row id.
     */
    override fun getId(): Long = rfid.id
    override fun renderKey(): String = RFIDRenderer.RENDER_KEY
}

/** One card row: its number and, for a blocked or expired card, that status. */
class RFIDRenderer @Inject constructor(
    private val presenter: Provider<RFIDPresenter>,
    private val localisationService: LocalisationService
) : ItemRenderer<RFIDItem> {

    override fun layoutRes(): Int = R.layout.list_item_rfid_card

    /**
     * Inflates with attachToRoot false, because the RecyclerView attaches the row itself.
     */
    override fun createView(parent: ViewGroup): View = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    override fun render(itemView: View, item: RFIDItem) {
        itemView.findViewById<TextView>(R.id.tv_card_number)!!.text = item.rfid.number
        // Expired takes precedence over blocked, so a card that is both shows only the expired
        // text. A card that is neither gets an empty string.
        val status = when {
            item.rfid.isExpired -> localisationService.getTranslationSync(R.string.expired)
            item.rfid.isBlocked -> localisationService.getTranslationSync(R.string.blocked)
            else -> ""
        }
        itemView.findViewById<TextView>(R.id.tv_status)!!.apply {
            text = status
            // The status view is hidden with GONE when empty. Rows are reused, so visibility and
            // text are set on every render rather than only when a status exists.
            visibility = if (status.isEmpty()) View.GONE else View.VISIBLE
        }
        // The listener is replaced on every render, so a reused row always opens the card it
        // currently shows.
        itemView.setOnClickListener { presenter.get().onCardClicked(item.rfid) }
    }

    companion object {
        /**
         * Must equal the renderer map key this renderer is registered under, or RFIDItem rows
         * cannot find it.
         */
        const val RENDER_KEY = "RFIDRenderKey"
    }
}
