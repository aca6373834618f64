// Stand-in for the PowerAdapter library's RecyclerPagedDataSource (com.kokaba.poweradapter), written for this app.
package com.kokaba.poweradapter.adapter

import com.kokaba.poweradapter.item.ItemRenderer
import com.kokaba.poweradapter.item.RecyclerItem

/** The data source of the paged lists; each page given to setData replaces the shown items. */
class RecyclerPagedDataSource(renderers: Map<String, ItemRenderer<out RecyclerItem>>) : RecyclerDataSource(renderers)
