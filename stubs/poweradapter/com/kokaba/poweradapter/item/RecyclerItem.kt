// Stand-in for the PowerAdapter library's RecyclerItem (com.kokaba.poweradapter), written for this app.
package com.kokaba.poweradapter.item

interface RecyclerItem {
    fun getId(): Long

    /** The key under which the item's ItemRenderer is registered. */
    fun renderKey(): String
}
