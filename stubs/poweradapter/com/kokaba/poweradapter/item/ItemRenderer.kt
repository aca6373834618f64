// Stand-in for the PowerAdapter library's ItemRenderer (com.kokaba.poweradapter), written for this app.
package com.kokaba.poweradapter.item

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

interface ItemRenderer<T : RecyclerItem> {
    @LayoutRes
    fun layoutRes(): Int

    fun createView(parent: ViewGroup): View

    fun render(itemView: View, item: T)
}
