/*
 * Screen for a single reservation, passed in as a Parcelable Booking. When the view binds, it
 * fills the date line and a list backed by poisDataSource. In onInitialize it asks the presenter
 * to load the location. It mirrors the presenter's view model by writing the location name into
 * tvName and showing the loading flag on the cancel button. Cancel and edit clicks go straight to
 * the presenter.
 */
package com.nordanex.thor.screens.booking.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.databinding.ScreenBookingDetailsBinding
import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.screens.location.LocationDetailsBottomUiManager
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper
import com.nordanex.thor.util.extensions.toZonedLocalizedDateTime
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.threeten.bp.format.FormatStyle
import javax.inject.Inject

/** One reservation: where and when, with cancel and re-book actions. */
class BookingDetailsController(bundle: Bundle) : BaseBindingController<ScreenBookingDetailsBinding>(bundle) {

    companion object {
        const val BOOKING_KEY = "bookingKey"

        /**
         * The Booking goes into the args Bundle under BOOKING_KEY.
         */
        fun newInstance(booking: Booking) = BookingDetailsController(Bundle().apply { putParcelable(BOOKING_KEY, booking) })
    }

    @Inject lateinit var poisDataSource: RecyclerDataSource
    @Inject lateinit var booking: Booking
    @Inject lateinit var screenNavigator: ScreenNavigator
    @Inject lateinit var presenter: BookingDetailsPresenter
    @Inject lateinit var privateRepository: DuskyPrivateRepository
    @Inject lateinit var connectorToImageMapper: ConnectorToImageMapper
    @Inject lateinit var bottomSheetManager: LocationDetailsBottomUiManager

    override val layoutRes: Int = R.layout.screen_booking_details

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup) =
        ScreenBookingDetailsBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenBookingDetailsBinding) {
        binding.appBar.toolbar.bindTranslate(R.string.reservation)
        binding.appBar.toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        val locale = localisationService.getCurrentLocale()
        // With both ends the text reads "from – to". A missing end leaves just the start, and with
        // neither the text is empty. Each end is formatted in the short style for the current
        // locale.
        binding.tvDate.text = listOfNotNull(booking.from, booking.to).joinToString(" – ") { it.toZonedLocalizedDateTime(FormatStyle.SHORT, locale) }
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        // The list content comes entirely from the injected poisDataSource.
        binding.recyclerView.adapter = RecyclerAdapter(poisDataSource)
        binding.btnCancel.bindTranslate(R.string.cancel_btn)
        binding.btnCancel.setOnClickListener { presenter.onCancelClicked() }
        binding.btnEdit.bindTranslate(R.string.nav_edit_booking)
        binding.btnEdit.setOnClickListener { presenter.onEditClicked() }
    }

    override fun onInitialize(savedViewState: Bundle?) {
        // Loading starts here, apart from view binding; its results arrive through the
        // subscriptions below.
        presenter.loadLocation()
    }

    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
        presenter.viewModel.locationName().observeOn(AndroidSchedulers.mainThread()).subscribe { binding.tvName.text = it },
        presenter.viewModel.loading().observeOn(AndroidSchedulers.mainThread()).subscribe { binding.btnCancel.isEnabled = !it }
    )
}
