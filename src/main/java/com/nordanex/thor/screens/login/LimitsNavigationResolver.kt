/*
 * A Parcelable step that runs once sign-in completes. It closes the sign-in screen, then opens the
 * charging limits with the stored LimitsInitObject.
 */
package com.nordanex.thor.screens.login

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter
import com.nordanex.thor.ui.ScreenNavigator

/** The sign-in screen gives way to the charging limits. The data is parcelled with writeValue, so it must be Parcelable or Serializable to survive a saved state. */
class LimitsNavigationResolver(private val data: ChargingLimitsPresenter.LimitsInitObject) : NavigationResolver {
    override fun goToController(screenNavigator: ScreenNavigator) {
        // Pops first, so the sign-in screen does not stay beneath the limits screen.
        screenNavigator.pop()
        screenNavigator.goToLimits(data)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeValue(data)

    companion object CREATOR : Parcelable.Creator<LimitsNavigationResolver> {
        // The cast is non-null, which matches the non-null data that writeToParcel always writes.
        override fun createFromParcel(source: Parcel) = LimitsNavigationResolver(source.readValue(LimitsNavigationResolver::class.java.classLoader) as ChargingLimitsPresenter.LimitsInitObject)
        override fun newArray(size: Int) = arrayOfNulls<LimitsNavigationResolver>(size)
    }
}
