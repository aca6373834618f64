/*
 * Pops the sign-in screen, then starts charging with the data it was built with. That data is the
 * only thing written to the parcel and the only thing read back from it.
 */
package com.nordanex.thor.screens.login

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.ui.ScreenNavigator

/** The sign-in screen gives way to starting the charge. The data is parcelled with writeValue, so it must be Parcelable or Serializable to survive a saved state. */
class StartChargingNavigationResolver(private val data: StartChargingDataObj) : NavigationResolver {
    override fun goToController(screenNavigator: ScreenNavigator) {
        screenNavigator.pop()
        screenNavigator.goToStartCharging(data)
    }

    /**
     * writeValue writes a type tag before the value, which readValue in createFromParcel uses to
     * rebuild the object.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeValue(data)

    companion object CREATOR : Parcelable.Creator<StartChargingNavigationResolver> {
        // The class loader of this class is passed so readValue can resolve the data's class. If
        // the parcel holds null or another type, the cast throws and restoring fails.
        override fun createFromParcel(source: Parcel) = StartChargingNavigationResolver(source.readValue(StartChargingNavigationResolver::class.java.classLoader) as StartChargingDataObj)
        override fun newArray(size: Int) = arrayOfNulls<StartChargingNavigationResolver>(size)
    }
}
