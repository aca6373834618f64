/*
 * Loads the user's reservations into the list's data source and opens a reservation's details on
 * tap. The loading flag in BookingsListViewModel is raised before each load and lowered when it
 * ends.
 */
package com.nordanex.thor.screens.booking.list

import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.R
import com.nordanex.thor.base.renderers.EmptyListItem
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class BookingsListPresenter @Inject constructor(
    private val dataSource: RecyclerDataSource,
    private val viewModel: BookingsListViewModel,
    private val screenNavigator: ScreenNavigator,
    private val duskyPrivateRepository: DuskyPrivateRepository,
    @ForScreen private val disposableManager: DisposableManager
) {

    /** Shows the reservations not yet over; none shows the empty message, a failure the error. */
    fun loadBookings() {
        // Set before the request and cleared in the subscriber. Because onErrorReturn turns any
        // failure into a row, the subscriber is the only way out, so the flag is cleared for
        // results and errors alike.
        viewModel.loadingUpdated().accept(true)
        // For example, two bookings give two rows, and none gives one EmptyListItem with a message
        // and an icon. A failure gives one EmptyListItem with only the error message.
        disposableManager.add(
            duskyPrivateRepository.getBookings(false)
                .map { it.ifEmpty { listOf(EmptyListItem(R.string.error_booking_no_items, R.drawable.ic_booking)) } }
                .onErrorReturn { listOf(EmptyListItem(R.string.error_loading_bookings)) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { items ->
                    viewModel.loadingUpdated().accept(false)
                    dataSource.setData(items)
                }
        )
    }

    fun onBookingClicked(booking: Booking) {
        screenNavigator.goToBookingDetails(booking)
    }
}
