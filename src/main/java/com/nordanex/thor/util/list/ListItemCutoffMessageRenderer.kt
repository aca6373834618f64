/*
 * Shows a ListItemCutoffMessage as a plain TextView and forwards taps to a listener reached
 * through a Provider.
 */
package com.nordanex.thor.util.list

import javax.inject.Provider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.kokaba.poweradapter.item.ItemRenderer
import com.nordanex.thor.R

class ListItemCutoffMessageRenderer(private val listener: Provider<ListItemCutoffMessageRendererListener>) :
    ItemRenderer<ListItemCutoffMessage> {

    interface ListItemCutoffMessageRendererListener {
        fun onListCutoffMessageClicked()
    }

    override fun layoutRes(): Int = R.layout.list_item_cutoff_message

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    override fun render(itemView: View, item: ListItemCutoffMessage) {
        (itemView as TextView).text = item.text
        // The listener is fetched on every tap, not when the renderer is built; rebinding replaces
        // the previous click listener.
        itemView.setOnClickListener { listener.get().onListCutoffMessageClicked() }
    }
}
