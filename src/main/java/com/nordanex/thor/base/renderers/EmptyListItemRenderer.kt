/*
 * The empty-state list item and its renderer: the item carries resource ids, and render()
 * translates the message synchronously and shows the picture only when one is set.
 */
package com.nordanex.thor.base.renderers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.kokaba.poweradapter.item.ItemRenderer
import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import javax.inject.Inject

/** A list's empty state: a translated message and an optional picture. */
data class EmptyListItem(@StringRes val messageRes: Int, @DrawableRes val imageRes: Int? = null) : RecyclerItem {
    /**
     * The id is the message resource id, so two empty items with the same message share one id.
     */
    override fun getId(): Long = messageRes.toLong()

    override fun renderKey(): String = EmptyListItemRenderer.RENDER_KEY
}

class EmptyListItemRenderer @Inject constructor(
    private val localisationService: LocalisationService
) : ItemRenderer<EmptyListItem> {

    companion object {
        const val RENDER_KEY = "EmptyListItemRenderer"
    }

    override fun layoutRes(): Int = R.layout.list_item_empy_list_message

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    override fun render(itemView: View, item: EmptyListItem) {
        // The ?. means a layout lacking tv_message is skipped without error.
        itemView.findViewById<TextView>(R.id.tv_message)?.text = localisationService.getTranslationSync(item.messageRes)
        itemView.findViewById<ImageView>(R.id.iv_empty_list)?.apply {
            // Hidden when imageRes is null, so a reused view does not keep the picture of an
            // earlier item.
            isVisible = item.imageRes != null
            item.imageRes?.let { setImageResource(it) }
        }
    }
}
