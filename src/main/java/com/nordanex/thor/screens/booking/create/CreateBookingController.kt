/*
 * Reservation screen. The user picks today or tomorrow and a 24-hour time. Pressing book hands
 * that choice, together with the opener's listener, to CreateBookingPresenter, which validates it
 * and sends the request. The controller only binds views and mirrors the view model's loading flag
 * on the book button.
 */
package com.nordanex.thor.screens.booking.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenBookingCreateBinding
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.threeten.bp.LocalTime
import javax.inject.Inject

/** Reserves a connector: today or tomorrow, from a chosen time. */
class CreateBookingController(bundle: Bundle) : BaseBindingController<ScreenBookingCreateBinding>(bundle) {

    /**
     * Called by the presenter once a reservation succeeds, just before this screen is popped.
     */
    interface BookingChangedListener {
        fun onBookingChanged()
    }

    companion object {
        const val DATA_KEY = "bookingDataKey"

        /**
         * The data goes into the args Bundle; the listener is attached only to the instance
         * created here.
         */
        fun newInstance(data: CreateBookingData, listener: BookingChangedListener?) =
            CreateBookingController(Bundle().apply { putParcelable(DATA_KEY, data) }).apply { this.listener = listener }
    }

    /** Not kept across process death: it is no Parcelable. */
    private var listener: BookingChangedListener? = null

    @Inject lateinit var viewModel: CreateBookingViewModel
    @Inject lateinit var presenter: CreateBookingPresenter
    @Inject lateinit var screenNavigator: ScreenNavigator
    @Inject lateinit var data: CreateBookingData

    override val layoutRes: Int = R.layout.screen_booking_create

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup) =
        ScreenBookingCreateBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenBookingCreateBinding) {
        binding.appBar.toolbar.bindTranslate(R.string.nav_create_booking)
        binding.appBar.toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        binding.radioToday.bindTranslate(R.string.today)
        binding.radioTomorrow.bindTranslate(R.string.tomorrow)
        binding.timePicker.setIs24HourView(true)
        binding.btnBook.bindTranslate(R.string.book_btn)
        binding.btnBook.setOnClickListener {
            // An unchecked tomorrow radio means today. The picker's hour and minute become a
            // LocalTime with zero seconds.
            presenter.onBookClicked(binding.radioTomorrow.isChecked, LocalTime.of(binding.timePicker.hour, binding.timePicker.minute), listener)
        }
    }

    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
        viewModel.loading().observeOn(AndroidSchedulers.mainThread()).subscribe { binding.btnBook.isEnabled = !it }
    )
}
