/*
 * A list card showing one translated message, declared with the renderer that inflates
 * list_item_cutoff_card_message and fills it on each bind.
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

/** The card closing a list that was cut to its maximum length. */
data class ListItemCutoffCardMessage(@StringRes val messageRes: Int) : RecyclerItem {
    /**
     * The string resource is the id, so two cards with the same message share one id.
     */
    override fun getId(): Long = messageRes.toLong()

    override fun renderKey(): String = "ListItemCutoffCardMessage"
}

class ListItemCutoffCardMessageRenderer : ItemRenderer<ListItemCutoffCardMessage> {

    override fun layoutRes(): Int = R.layout.list_item_cutoff_card_message

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    /**
     * The layout root must be a TextView for the cast; the service comes from
     * LocalisationService.getInstance on the view's context.
     */
    override fun render(itemView: View, item: ListItemCutoffCardMessage) {
        (itemView as TextView).text = LocalisationService.getInstance(itemView.context).getTranslationSync(item.messageRes)
    }
}
