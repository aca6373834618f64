/*
 * Renders a PastSessionItem into list_item_past_session. It shows the station name, the start time
 * formatted in SHORT style for the current locale, the energy consumed through UnitFormatter, and
 * a dispute button whose label comes from the localisation service. A tap fetches
 * PastSessionsPresenter from its Provider and calls onDisputeClicked with the row's session.
 */
package com.nordanex.thor.screens.session.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.kokaba.poweradapter.item.ItemRenderer
import com.nordanex.thor.R
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.util.extensions.toZonedLocalizedDateTime
import org.threeten.bp.format.FormatStyle
import javax.inject.Inject
import javax.inject.Provider

/** A past session: station and start, energy charged, and a help-desk action. */
class PastSessionRenderer @Inject constructor(
    private val presenterProvider: Provider<PastSessionsPresenter>,
    private val unitFormatter: UnitFormatter,
    private val priceFormatter: CurrencyFormatter,
    private val localisationService: LocalisationService
) : ItemRenderer<PastSessionItem> {

    override fun layoutRes(): Int = R.layout.list_item_past_session

    override fun createView(parent: ViewGroup): View = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    override fun render(itemView: View, item: PastSessionItem) {
        val session = item.session
        // When chargingFrom is null, started is null too and the start-time field is given null
        // text.
        val started = session.chargingFrom?.toZonedLocalizedDateTime(FormatStyle.SHORT, localisationService.getCurrentLocale())
        itemView.findViewById<TextView>(R.id.tv_charger_name_and_date)?.text = session.station
        itemView.findViewById<TextView>(R.id.tv_session_started_value)?.text = started
        itemView.findViewById<TextView>(R.id.tv_energy_consumed_value)?.text = unitFormatter.capacityToString(session.energyConsumed)
        // Every lookup uses findViewById with ?., so a layout missing an id skips that field
        // rather than throwing.
        itemView.findViewById<TextView>(R.id.btn_dispute)?.apply {
            text = localisationService.getTranslationSync(R.string.dispute)
            setOnClickListener { presenterProvider.get().onDisputeClicked(session) }
        }
    }
}
