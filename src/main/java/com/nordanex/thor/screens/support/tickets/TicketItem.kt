/*
 * Wraps one support ticket as a list row, using the ticket's own id as the row id.
 */
package com.nordanex.thor.screens.support.tickets

import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.data.dusky_private.SupportTicket

/** A row of the tickets list. */
data class TicketItem(val ticket: SupportTicket) : RecyclerItem {

    override fun getId(): Long = ticket.id

    override fun renderKey(): String = "Ticket"
}
