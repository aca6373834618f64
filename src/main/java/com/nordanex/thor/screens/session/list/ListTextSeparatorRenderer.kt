/*
 * Defines ListTextSeparator, a heading row whose id is its text's hashCode, and a renderer that
 * inflates list_item_text_separator and writes the text into tv_text. Rows with equal text get
 * equal ids.
 */
package com.nordanex.thor.screens.session.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.kokaba.poweradapter.item.ItemRenderer
import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.R
import javax.inject.Inject

/** A section heading between the rows of a list. */
data class ListTextSeparator(val text: String) : RecyclerItem {

    override fun getId(): Long = text.hashCode().toLong()

    override fun renderKey(): String = "ListTextSeparator"
}

class ListTextSeparatorRenderer @Inject constructor() : ItemRenderer<ListTextSeparator> {

    override fun layoutRes(): Int = R.layout.list_item_text_separator

    override fun createView(parent: ViewGroup): View = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    override fun render(itemView: View, item: ListTextSeparator) {
        // ?. skips the assignment instead of throwing when the layout lacks tv_text.
        itemView.findViewById<TextView>(R.id.tv_text)?.text = item.text
    }
}
