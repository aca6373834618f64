/*
 * Describes a location's connectors as list rows and draws them. ConnectorRecyclerItem pairs a
 * connector with its EVSE and decides whether charging may start. ConnectorRenderer fills every
 * view of a row from that item on each render, translating labels through the localisation
 * service. It forwards charge and pricing clicks to the location presenter, which it looks up only
 * when a button is clicked.
 */
package com.nordanex.thor.screens.location

import javax.inject.Provider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.kokaba.poweradapter.item.ItemRenderer
import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.R
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.location.LocationDetails
import com.nordanex.thor.data.online_data.OnlineDataService
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.enums.ConnectorStatus
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper
import com.nordanex.thor.ui.mappers.LocationConnectorStatusMapper

/** One connector of a location with the EVSE it belongs to. */
data class ConnectorRecyclerItem(val connector: LocationDetails.Connector, val evse: LocationDetails.Evse) : RecyclerItem {
    /**
     * The connector id is the row id, so two items with the same connector id share one row id.
     */
    override fun getId(): Long = connector.id

    override fun renderKey(): String = "ConnectorRecyclerItem"

    /** Only a free connector can be charged at. */
    val canCharge: Boolean get() = connector.connectorStatus == ConnectorStatus.AVAILABLE
}

/** A connector row: type icon and title, power, status in its colour, EVSE code; charge and pricing buttons. */
class ConnectorRenderer(
    private val unitFormatter: UnitFormatter,
    private val localisationService: LocalisationService,
    private val listener: Provider<LocationPresenter>,
    private val statusMapper: LocationConnectorStatusMapper,
    priceFormatter: CurrencyFormatter,
    private val connectorToImageMapper: ConnectorToImageMapper,
    authRepository: AuthRepository,
    onlineDataService: OnlineDataService,
    instanceDataRepository: InstanceDataRepository,
    dateTimeFormatter: SimpleDateTimeFormatter
) : ItemRenderer<ConnectorRecyclerItem> {

    override fun layoutRes(): Int = R.layout.list_item_connector

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    /**
     * Recycled views get every text, colour, state and listener set again here, so nothing from a
     * previous connector remains.
     */
    override fun render(itemView: View, item: ConnectorRecyclerItem) {
        val connector = item.connector
        // Each requireViewById throws IllegalArgumentException when the layout lacks that id.
        ViewCompat.requireViewById<ImageView>(itemView, R.id.iv_connector_type).setImageResource(connectorToImageMapper.map(connector.connectorType.id))
        ViewCompat.requireViewById<TextView>(itemView, R.id.tv_connector_type).text = connector.connectorType.title
        ViewCompat.requireViewById<TextView>(itemView, R.id.tv_power_and_type).text = unitFormatter.powerToString(connector.maxPower)
        ViewCompat.requireViewById<TextView>(itemView, R.id.tv_status).apply {
            // Text and colour both come from the status mapper, keyed on the same connectorStatus.
            text = localisationService.getTranslationSync(statusMapper.getStatusTranslationKey(connector.connectorStatus))
            setTextColor(statusMapper.getColor(connector.connectorStatus))
        }
        // The translated template is filled by Kotlin's String.format, with the EVSE code as its
        // one argument.
        ViewCompat.requireViewById<TextView>(itemView, R.id.tv_charge_point_id).text =
            localisationService.getTranslationSync(R.string.charge_point_id_pS).format(item.evse.evseCode)
        ViewCompat.requireViewById<Button>(itemView, R.id.btn_charge).apply {
            text = localisationService.getTranslationSync(R.string.charge_btn)
            // Only AVAILABLE connectors enable the button, and a disabled button delivers no
            // clicks, so the listener below fires only for them.
            isEnabled = item.canCharge
            // The presenter is looked up through the Provider when clicked, so constructing the
            // renderer never constructs a presenter.
            setOnClickListener { listener.get().onChargeClicked(item) }
        }
        ViewCompat.requireViewById<Button>(itemView, R.id.btn_show_pricing).apply {
            text = localisationService.getTranslationSync(R.string.show_pricing_btn)
            // Pricing stays clickable for every status, unlike charging.
            setOnClickListener { listener.get().onShowPricingClicked(item) }
        }
    }
}
