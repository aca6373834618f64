/*
 * Fills a ticket row from its SupportTicket and routes taps on the row to the tickets presenter.
 */
package com.nordanex.thor.screens.support.tickets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.kokaba.poweradapter.item.ItemRenderer
import com.nordanex.thor.R
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter
import com.nordanex.thor.localisation.LocalisationService
import javax.inject.Inject
import javax.inject.Provider

/** A ticket row: its text, status and date; a tap opens its conversation. */
class TicketRenderer @Inject constructor(
    private val dateTimeFormatter: SimpleDateTimeFormatter,
    private val presenterProvider: Provider<TicketsPresenter>,
    private val localisationService: LocalisationService
) : ItemRenderer<TicketItem> {

    override fun layoutRes(): Int = R.layout.list_item_support_ticket

    override fun createView(parent: ViewGroup): View = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    override fun render(itemView: View, item: TicketItem) {
        val ticket = item.ticket
        // Each lookup is null-safe, so a layout that lacks one of these views just skips that
        // field.
        itemView.findViewById<TextView>(R.id.tv_title)?.text = ticket.description
        itemView.findViewById<TextView>(R.id.tv_status)?.text = ticket.status
        // A ticket without an inserted time gets null text, which clears any date left over from a
        // recycled row.
        itemView.findViewById<TextView>(R.id.tv_date)?.text =
            ticket.inserted?.let { dateTimeFormatter.formatDateTime(it, localisationService.getCurrentLocale()) }
        // The listener is replaced on each render, so a recycled row opens the ticket that is
        // bound to it now; the presenter is fetched from its Provider only at tap time.
        itemView.setOnClickListener { presenterProvider.get().onTicketClicked(item) }
    }
}
