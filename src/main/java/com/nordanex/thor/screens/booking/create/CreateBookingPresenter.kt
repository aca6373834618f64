/*
 * Runs the book action of the reservation screen. It computes the start from the current time and
 * lets the view model reject a start in the past. It then asks the repository to reserve the
 * injected connector for BOOKING_DURATION. The view model's loading flag is on while the request
 * runs, and the outcome goes out through ActivityViewModel popups.
 */
package com.nordanex.thor.screens.booking.create

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime
import javax.inject.Inject

class CreateBookingPresenter @Inject constructor(
    @ForScreen private val disposableManager: DisposableManager,
    private val activityViewModel: ActivityViewModel,
    private val screenNavigator: ScreenNavigator,
    private val viewModel: CreateBookingViewModel,
    private val duskyPrivateRepository: DuskyPrivateRepository,
    private val instanceDataRepository: InstanceDataRepository,
    private val paymentRepository: PaymentRepository,
    private val userRepository: UserRepository,
    private val data: CreateBookingData
) {

    /** Reserves the connector from the chosen time; on success tells [listener] and closes. */
    fun onBookClicked(tomorrow: Boolean, time: LocalTime, listener: CreateBookingController.BookingChangedListener?) {
        // A single now is used both to build the start and to validate it, so the check cannot
        // drift between two clock reads.
        val now = ZonedDateTime.now()
        val start = viewModel.startOf(now, tomorrow, time)
        // The return leaves onBookClicked, not just let: a rejected start shows an error popup and
        // sends no request.
        viewModel.validate(start, now)?.let { return activityViewModel.onPopup().accept(Popup(PopupType.ERROR, textRes = it)) }
        viewModel.loadingUpdated().accept(true)
        // The subscription is kept by the screen's DisposableManager. doFinally clears loading
        // after either success or error, so the button is enabled again in both cases.
        disposableManager.add(
            duskyPrivateRepository.createBooking(data.connectorId, start, start.plus(CreateBookingViewModel.BOOKING_DURATION))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { viewModel.loadingUpdated().accept(false) }
                .subscribe({
                    // Order on success: popup, then listener, then pop, so the opener is told of
                    // the change before this screen leaves.
                    activityViewModel.onPopup().accept(Popup(PopupType.SUCCESS, textRes = R.string.msg_booking_created))
                    listener?.onBookingChanged()
                    screenNavigator.pop()
                }, { activityViewModel.onPopup().accept(Popup(PopupType.ERROR, textString = it.message)) })
        )
    }
}
