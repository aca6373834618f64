/*
 * Shows one image of a location's strip. RecyclerImage carries the image's address, and the
 * renderer inflates list_item_image and loads that address into it with Glide.
 */
package com.nordanex.thor.screens.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.kokaba.poweradapter.item.ItemRenderer
import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.R

/** One picture of a location's image strip. */
data class RecyclerImage(val uri: String) : RecyclerItem {
    /**
     * The id is derived from the uri alone, so two images with the same uri share an id.
     */
    override fun getId(): Long = uri.hashCode().toLong()

    override fun renderKey(): String = "RecyclerImage"
}

class RecyclerImageRenderer : ItemRenderer<RecyclerImage> {

    override fun layoutRes(): Int = R.layout.list_item_image

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    override fun render(itemView: View, item: RecyclerImage) {
        // Throws if the inflated layout has no iv_image view.
        val image = ViewCompat.requireViewById<ImageView>(itemView, R.id.iv_image)
        // centerCrop fills the whole view and crops whatever overflows it.
        Glide.with(image).load(item.uri).centerCrop().into(image)
    }
}
