/*
 * A list row with a single translated section title, paired with an injectable renderer that uses
 * the LocalisationService it is given.
 */
package com.nordanex.thor.views.generic_list_items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import com.kokaba.poweradapter.item.ItemRenderer
import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import javax.inject.Inject

/** A section title in a list. */
data class ListItemTitle(@StringRes val titleRes: Int) : RecyclerItem {
    /**
     * The string resource is the id, so the same title twice in one list gives duplicate ids.
     */
    override fun getId(): Long = titleRes.toLong()

    override fun renderKey(): String = "ListItemTitle"
}

class ListItemTitleRenderer @Inject constructor(
    private val localisationService: LocalisationService
) : ItemRenderer<ListItemTitle> {

    override fun layoutRes(): Int = R.layout.list_item_title

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    /**
     * The root of list_item_title must be a TextView, or the cast throws ClassCastException.
     */
    override fun render(itemView: View, item: ListItemTitle) {
        (itemView as TextView).text = localisationService.getTranslationSync(item.titleRes)
    }
}
