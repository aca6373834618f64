/*
 * Sends the navigator home and carries no state through a Parcel.
 */
package com.nordanex.thor.screens.home

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.screens.login.NavigationResolver
import com.nordanex.thor.ui.ScreenNavigator

/** Home after the sign-in. */
class HomeNavigationResolver : NavigationResolver {
    override fun goToController(screenNavigator: ScreenNavigator) {
        screenNavigator.goHome()
    }

    /**
     * Writes nothing, matching createFromParcel, which reads nothing and returns a fresh instance.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild Parcelables.
     */
    companion object CREATOR : Parcelable.Creator<HomeNavigationResolver> {
        override fun createFromParcel(source: Parcel) = HomeNavigationResolver()
        override fun newArray(size: Int) = arrayOfNulls<HomeNavigationResolver>(size)
    }
}
