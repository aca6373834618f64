/*
 * Binds one ConnectorTypeRecyclerItem row and ties its switch to FiltersService. render reads the
 * current selection once to set the switch. Each toggle reads the selection again, adds or removes
 * this id, and writes the whole list back through setSelectedBulk. The picture comes from the
 * mapper by id, and the condition line appears only when the connector fits with an adapter or a
 * cable.
 */
package com.nordanex.thor.screens.filters

import androidx.core.view.ViewCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.kokaba.poweradapter.item.ItemRenderer
import com.nordanex.thor.R
import com.nordanex.thor.database.filters.FiltersService
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.CompatibleConnectorEnum
import com.nordanex.thor.model.ConnectorTypeRecyclerItem
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper
import javax.inject.Inject

/** A connector type the map can be limited to: picture, title, how it fits the vehicle, and its toggle. */
class ConnectorTypeRenderer @Inject constructor(
    private val filtersService: FiltersService,
    private val imageMapper: ConnectorToImageMapper,
    private val localisationService: LocalisationService
) : ItemRenderer<ConnectorTypeRecyclerItem> {

    override fun layoutRes(): Int = R.layout.list_item_connector_type

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    override fun render(itemView: View, item: ConnectorTypeRecyclerItem) {
        // getId() is a Long but the mapper takes an Int, so the id is narrowed with toInt().
        ViewCompat.requireViewById<ImageView>(itemView, R.id.iv_connector_type).setImageResource(imageMapper.map(item.getId().toInt()))
        ViewCompat.requireViewById<TextView>(itemView, R.id.tv_connector_type).text = item.title
        ViewCompat.requireViewById<TextView>(itemView, R.id.tv_availability_condition).apply {
            isVisible = item.isCompatible == CompatibleConnectorEnum.WITH_ADAPTER || item.isCompatible == CompatibleConnectorEnum.WITH_CABLE
            // Text is set only while the line is visible, so a hidden line may still hold an
            // earlier value.
            if (isVisible) text = localisationService.getTranslationSync(
                if (item.isCompatible == CompatibleConnectorEnum.WITH_ADAPTER) R.string.connector_type_adapter_needed
                else R.string.connector_type_cable_needed
            )
        }
        val selected = filtersService.selectedFilters().blockingFirst().connectorTypes
        ViewCompat.requireViewById<CompoundButton>(itemView, R.id.sw_connector_enabled).apply {
            // Removing the listener before setting isChecked stops this programmatic change from
            // running the toggle handler and writing the filters back.
            setOnCheckedChangeListener(null)
            isChecked = item.getId() in selected
            setOnCheckedChangeListener { _, checked ->
                val now = filtersService.selectedFilters().blockingFirst().connectorTypes
                filtersService.setSelectedBulk((if (checked) now + item.getId() else now - item.getId()).toList())
            }
        }
    }
}
