/*
 * A list row whose text is already resolved; the caller chooses its id.
 */
package com.nordanex.thor.util.list

import com.kokaba.poweradapter.item.RecyclerItem

/** The row that stands for the rest of a cut list; a tap shows it all. */
data class ListItemCutoffMessage(private val itemId: Long, val text: String) : RecyclerItem {
    override fun getId(): Long = itemId

    override fun renderKey(): String = "ListItemCutoffMessage"
}
