/*
 * Adapts a connector type to the poweradapter RecyclerItem interface so it can appear as a list
 * row.
 */
package com.nordanex.thor.model

import com.kokaba.poweradapter.item.RecyclerItem

/** A connector type row of the filters, marked by how it fits the default vehicle. */
data class ConnectorTypeRecyclerItem(
    private val connectorTypeId: Long,
    val title: String,
    val isCompatible: CompatibleConnectorEnum
) : RecyclerItem {
    /**
     * The connector type id serves as the row id.
     */
    override fun getId(): Long = connectorTypeId

    /**
     * Every instance returns this same key.
     */
    override fun renderKey(): String = "ConnectorTypeRecyclerItem"
}
