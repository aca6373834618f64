/*
 * Drives the reservation detail screen. It looks up the location name for the view model, cancels
 * the reservation, opens a new reservation for the same connector, and forwards Poi taps to the
 * navigator. Each request is added to the @ForScreen DisposableManager. Results are moved to the
 * Android main thread before they touch the view model, the popup relay or the navigator.
 */
package com.nordanex.thor.screens.booking.details

import com.nordanex.thor.screens.location.PoiClickListener
import com.nordanex.thor.model.Poi
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.location.LocationRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.screens.booking.create.CreateBookingData
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.settings.Settings
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject

class BookingDetailsPresenter @Inject constructor(
    private val booking: Booking,
    private val screenNavigator: ScreenNavigator,
    private val activityViewModel: ActivityViewModel,
    val viewModel: BookingDetailsViewModel,
    private val duskyPrivateRepository: DuskyPrivateRepository,
    private val locationRepository: LocationRepository,
    private val poiDataSource: RecyclerDataSource,
    private val settings: Settings,
    @ForScreen private val disposableManager: DisposableManager
) : PoiClickListener {

    fun loadLocation() {
        // Without a locationId nothing is requested and the name stays unset, so the view model's
        // locationName emits nothing.
        val locationId = booking.locationId ?: return
        // On success the shown name is friendlyName, or friendlyCode when that is null; a failed
        // lookup is only logged through Timber.
        disposableManager.add(
            locationRepository.getLocation(locationId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewModel.locationNameUpdated(it.friendlyName ?: it.friendlyCode) }, Timber::e)
        )
    }

    /** Cancels the reservation and closes the screen; a failure is shown and the screen stays. */
    fun onCancelClicked() {
        // Loading is switched on before the request, and the doFinally below turns it off after
        // success or failure, so the indicator does not stay on once the call ends.
        viewModel.loadingUpdated().accept(true)
        disposableManager.add(
            duskyPrivateRepository.cancelBooking(booking.id)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { viewModel.loadingUpdated().accept(false) }
                .subscribe({
                    // The popup goes through the activity-wide view model rather than this
                    // screen's, and only then is the screen popped.
                    activityViewModel.onPopup().accept(Popup(PopupType.SUCCESS, textRes = R.string.msg_booking_canceled))
                    screenNavigator.pop()
                }, { activityViewModel.onPopup().accept(Popup(PopupType.ERROR, textRes = R.string.error_canceling_booking)) })
        )
    }

    /** A new reservation of the same connector. */
    fun onEditClicked() {
        // Nothing happens when connectorId is null. Otherwise the create screen gets that
        // connector and the location id, which may itself be null, with null as the second
        // argument.
        booking.connectorId?.let { screenNavigator.goToCreateBooking(CreateBookingData(it, booking.locationId), null) }
    }

    override fun onPoiClicked(poi: Poi) = screenNavigator.goToPoiDetails(poi)
}
