/*
 * List item carrying one ticket message: its text, an optional date and which side it belongs on.
 */
package com.nordanex.thor.screens.support.ticket

import com.kokaba.poweradapter.item.RecyclerItem
import org.threeten.bp.ZonedDateTime

/** One message of a ticket's conversation; the user's own messages sit on the right. */
data class TicketMessageItem(private val id: Long, val text: String, val date: ZonedDateTime?, val fromUser: Boolean) : RecyclerItem {

    override fun getId(): Long = id

    /**
     * Every message item returns this same key, whichever side it sits on.
     */
    override fun renderKey(): String = "TicketResolvanceStep"
}
