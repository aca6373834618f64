/*
 * Defines one priced row of a tariff breakdown list and the renderer that draws it.
 * ConnectorTariffItem carries resource ids and the raw amount. ConnectorTariffRenderer inflates
 * the row layout, and on each bind it sets the icon, translates the label and formats the price,
 * adding a translated unit when one is set.
 */
package com.nordanex.thor.screens.pricing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import com.kokaba.poweradapter.item.ItemRenderer
import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.R
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.localisation.LocalisationService

/** One part of a tariff: its icon and label, the amount in the tariff's currency, per [unitRes] when set. */
data class ConnectorTariffItem(
    @DrawableRes val iconRes: Int,
    @StringRes val labelRes: Int,
    val amount: Double,
    val currency: String?,
    @StringRes val unitRes: Int?
) : RecyclerItem {
    /**
     * The label resource doubles as the row id, so two items with the same label in one list share
     * an id.
     */
    override fun getId(): Long = labelRes.toLong()

    /**
     * Names the entry in the string-keyed renderer map that the data source is built from, so it
     * must match the key this renderer is registered under.
     */
    override fun renderKey(): String = "ConnectorTariffRenderer"
}

class ConnectorTariffRenderer(
    private val localisationService: LocalisationService,
    private val priceFormatter: CurrencyFormatter
) : ItemRenderer<ConnectorTariffItem> {

    override fun layoutRes(): Int = R.layout.list_item_tariff_breakdown

    /**
     * Inflates without attaching, because the RecyclerView attaches the row itself.
     */
    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    override fun render(itemView: View, item: ConnectorTariffItem) {
        ViewCompat.requireViewById<ImageView>(itemView, R.id.iv_tariff).setImageResource(item.iconRes)
        ViewCompat.requireViewById<TextView>(itemView, R.id.tv_tariff).text = localisationService.getTranslationSync(item.labelRes)
        val price = priceFormatter.format(item.amount, currency = item.currency)
        // With unitRes set, amount 0.35 gives "<formatted 0.35> / <translated unit>". With unitRes
        // null, the text is the formatted price alone.
        ViewCompat.requireViewById<TextView>(itemView, R.id.tv_price).text =
            item.unitRes?.let { "$price / ${localisationService.getTranslationSync(it)}" } ?: price
    }
}
