/*
 * A two-line list item with its renderer: a title and, beneath it, a hint, both translated when
 * the row is bound.
 */
package com.nordanex.thor.util.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import com.kokaba.poweradapter.item.ItemRenderer
import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService

/** A list title with a hint under it. */
data class ListItemTitleHint(@StringRes val titleRes: Int, @StringRes val hintRes: Int) : RecyclerItem {
    /**
     * Keyed by the title alone, so two items with the same title and different hints share one id.
     */
    override fun getId(): Long = titleRes.toLong()

    override fun renderKey(): String = "ListItemTitleHintRenderKey"
}

class ListItemTitleHintRenderer(
    private val localisationService: LocalisationService
) : ItemRenderer<ListItemTitleHint> {

    override fun layoutRes(): Int = R.layout.list_item_title_hint

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    override fun render(itemView: View, item: ListItemTitleHint) {
        // Both ids must exist in list_item_title_hint; a missing view makes !! throw
        // NullPointerException while binding.
        itemView.findViewById<TextView>(R.id.tv_title)!!.text = localisationService.getTranslationSync(item.titleRes)
        itemView.findViewById<TextView>(R.id.tv_description)!!.text = localisationService.getTranslationSync(item.hintRes)
    }
}
