// Stand-in for the PowerAdapter library's RecyclerView adapter (com.kokaba.poweradapter), written for this app.
package com.kokaba.poweradapter.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Shows a data source's items in a RecyclerView, each through the renderer registered for its render key. */
class RecyclerAdapter(private val dataSource: RecyclerDataSource) : RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {
    init {
        dataSource.adapter = this
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int = dataSource.getCount()

    override fun getItemViewType(position: Int): Int = dataSource.viewTypeOf(dataSource.getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(dataSource.rendererFor(viewType).createView(parent))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        dataSource.rendererFor(holder.itemViewType).render(holder.itemView, dataSource.getItem(position))
    }
}
