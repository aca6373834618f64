/*
 * Defines the wallet's navigation rows and the renderer that draws them. Each NavigationMenuItem
 * points at this renderer through RENDER_KEY. render fills the inflated row with the translated
 * title and the icon, and wires a tap to the item's own lambda.
 */
package com.nordanex.thor.screens.payment.wallet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.kokaba.poweradapter.item.ItemRenderer
import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import javax.inject.Inject

/** A menu row that opens another screen. */
class NavigationMenuItem(@StringRes val titleRes: Int, @DrawableRes val iconRes: Int, val onClick: () -> Unit) : RecyclerItem {
    /**
     * The id is the title resource, so two items with the same title share an id.
     */
    override fun getId(): Long = titleRes.toLong()

    override fun renderKey(): String = NavigationListItemRenderer.RENDER_KEY
}

class NavigationListItemRenderer @Inject constructor(
    private val localisationService: LocalisationService
) : ItemRenderer<NavigationMenuItem> {

    companion object {
        const val RENDER_KEY = "NavigationMenuItemRenderKey"
    }

    override fun layoutRes(): Int = R.layout.list_item_navigation_menu

    override fun createView(parent: ViewGroup): View = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    override fun render(itemView: View, item: NavigationMenuItem) {
        // With ?. a layout that lacks tv_title or iv_icon skips that part instead of crashing.
        itemView.findViewById<TextView>(R.id.tv_title)?.text = localisationService.getTranslationSync(item.titleRes)
        itemView.findViewById<ImageView>(R.id.iv_icon)?.setImageResource(item.iconRes)
        // The listener is replaced on every render, so a reused view always calls the lambda of
        // the item it currently shows.
        itemView.setOnClickListener { item.onClick() }
    }
}
