/*
 * Inflates and fills a message row: the bubble's side comes from fromUser, and the date is
 * formatted in the current locale.
 */
package com.nordanex.thor.screens.support.ticket

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.kokaba.poweradapter.item.ItemRenderer
import com.nordanex.thor.R
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter
import com.nordanex.thor.localisation.LocalisationService
import javax.inject.Inject
import javax.inject.Provider

/** A message bubble with its date: the user's on the right, the help desk's on the left. */
class TicketMessageRenderer @Inject constructor(
    private val dateTimeFormatter: SimpleDateTimeFormatter,
    private val presenterProvider: Provider<TicketDetailsPresenter>,
    private val localisationService: LocalisationService
) : ItemRenderer<TicketMessageItem> {

    override fun layoutRes(): Int = R.layout.list_item_ticket_message

    /**
     * attachToRoot is false because the list adds the returned view itself; passing parent still
     * lets the layout's own params be applied.
     */
    override fun createView(parent: ViewGroup): View = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    /**
     * The layout's root must be a LinearLayout, or the cast fails; gravity END pushes the user's
     * bubble right and START puts everyone else's left.
     */
    override fun render(itemView: View, item: TicketMessageItem) {
        (itemView as LinearLayout).gravity = if (item.fromUser) Gravity.END else Gravity.START
        itemView.findViewById<TextView>(R.id.tv_message)?.text = item.text
        // A null date sets null text, which empties the date view so a recycled row shows no stale
        // date.
        itemView.findViewById<TextView>(R.id.tv_date)?.text =
            item.date?.let { dateTimeFormatter.formatDateTime(it, localisationService.getCurrentLocale()) }
    }
}
