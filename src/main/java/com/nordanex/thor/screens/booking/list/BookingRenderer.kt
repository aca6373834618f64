/*
 * Fills a reservation row with the reservation's start and end, formatted for the current locale,
 * and routes taps to BookingsListPresenter.
 */
package com.nordanex.thor.screens.booking.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.kokaba.poweradapter.item.ItemRenderer
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper
import com.nordanex.thor.util.extensions.toZonedLocalizedDateTime
import com.nordanex.thor.util.extensions.toZonedLocalizedTime
import org.threeten.bp.format.FormatStyle
import javax.inject.Inject
import javax.inject.Provider

/** A reservation row: its time span; a tap opens it. */
class BookingRenderer @Inject constructor(
    private val presenterProvider: Provider<BookingsListPresenter>,
    private val localisationService: LocalisationService,
    private val connectorToImageMapper: ConnectorToImageMapper
) : ItemRenderer<Booking> {

    override fun layoutRes(): Int = R.layout.list_item_booking

    override fun createView(parent: ViewGroup): View = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    /**
     * The locale is read on every render, so rows bound after it changes use the new one.
     */
    override fun render(itemView: View, item: Booking) {
        val locale = localisationService.getCurrentLocale()
        // The start is formatted as date and time, the end as time only, both in SHORT style. A
        // missing value becomes an empty string, so a booking without from shows " – " followed by
        // the end time.
        val from = item.from?.toZonedLocalizedDateTime(FormatStyle.SHORT, locale).orEmpty()
        val to = item.to?.toZonedLocalizedTime(FormatStyle.SHORT, locale).orEmpty()
        itemView.findViewById<TextView>(R.id.tv_date)?.text = "$from – $to"
        // The presenter is fetched from its provider on each tap, not when the renderer is built.
        itemView.setOnClickListener { presenterProvider.get().onBookingClicked(item) }
    }
}
