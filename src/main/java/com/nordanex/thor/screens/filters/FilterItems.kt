/*
 * Holds the filters list's row types: a mapper from ConnectorType to ConnectorTypeRecyclerItem, a
 * vehicle switch row, and its click callback.
 */
package com.nordanex.thor.screens.filters

import androidx.annotation.StringRes
import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.model.CompatibleConnectorEnum
import com.nordanex.thor.model.ConnectorType
import com.nordanex.thor.model.ConnectorTypeRecyclerItem

/**
 * The id and title are copied unchanged; compatibility comes from the caller and is not looked up
 * here.
 */
internal fun ConnectorType.toRecyclerItem(isCompatible: CompatibleConnectorEnum) =
    ConnectorTypeRecyclerItem(id, title, isCompatible)

/** The "select all compatible with my vehicle" row above the connector types. */
data class VehicleCompatibleConnectorsSwitch(
    private val itemId: Long,
    val vehicleName: String,
    val compatibleConnectors: List<Int>,
    @StringRes val titleRes: Int
) : RecyclerItem {
    override fun getId(): Long = itemId

    // Every instance returns the same key, so all switch rows share one render key whatever
    // vehicle they show.
    override fun renderKey(): String = "VehicleCompatibleConnectorsSwitch"
}

interface VehicleCompatibleConnectorsClickedListener {
    fun onSelectCompatibleClicked()
}
