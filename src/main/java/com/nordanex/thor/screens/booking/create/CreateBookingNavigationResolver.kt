/*
 * Carries a CreateBookingData through a Parcel so the step can be rebuilt after recreation, then
 * opens a reservation screen for that connector.
 */
package com.nordanex.thor.screens.booking.create

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.screens.login.NavigationResolver
import com.nordanex.thor.ui.ScreenNavigator

/** The sign-in screen gives way to a new reservation of the connector (the opener's listener is not kept). */
class CreateBookingNavigationResolver(private val data: CreateBookingData) : NavigationResolver {
    override fun goToController(screenNavigator: ScreenNavigator) {
        // pop runs first, so the current top screen is removed before the reservation screen takes
        // its place.
        screenNavigator.pop()
        screenNavigator.goToCreateBooking(data, null)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeParcelable(data, flags)

    companion object CREATOR : Parcelable.Creator<CreateBookingNavigationResolver> {
        // writeToParcel always writes a non-null data, so the !! holds for parcels written by this
        // class; any other parcel throws a NullPointerException.
        override fun createFromParcel(source: Parcel) =
            CreateBookingNavigationResolver(source.readParcelable<CreateBookingData>(CreateBookingData::class.java.classLoader)!!)
        override fun newArray(size: Int) = arrayOfNulls<CreateBookingNavigationResolver>(size)
    }
}
