// Stand-in for the PowerAdapter library's RecyclerDataSource (com.kokaba.poweradapter), written for this app.
package com.kokaba.poweradapter.adapter

import com.kokaba.poweradapter.item.ItemRenderer
import com.kokaba.poweradapter.item.RecyclerItem

/** Holds the items of a list and the renderers, by render key, that a RecyclerAdapter draws them with. */
open class RecyclerDataSource(private val renderers: Map<String, ItemRenderer<out RecyclerItem>>) {
    private val renderKeys = renderers.keys.toList()
    private var items: List<RecyclerItem> = emptyList()
    internal var adapter: RecyclerAdapter? = null

    fun setData(items: List<RecyclerItem>?) {
        this.items = items.orEmpty()
        adapter?.notifyDataSetChanged()
    }

    internal fun getCount(): Int = items.size

    internal fun getItem(position: Int): RecyclerItem = items[position]

    internal fun viewTypeOf(item: RecyclerItem): Int =
        renderKeys.indexOf(item.renderKey()).also { require(it >= 0) { "No renderer for ${item.renderKey()}" } }

    @Suppress("UNCHECKED_CAST")
    internal fun rendererFor(viewType: Int): ItemRenderer<RecyclerItem> =
        renderers.getValue(renderKeys[viewType]) as ItemRenderer<RecyclerItem>
}
