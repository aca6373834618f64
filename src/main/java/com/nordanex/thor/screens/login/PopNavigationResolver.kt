/*
 * Pop-only resolver: the sign-in screen is removed and nothing new is opened. The parcel is empty,
 * and createFromParcel builds a new instance.
 */
package com.nordanex.thor.screens.login

import android.os.Parcel
import android.os.Parcelable

import com.nordanex.thor.ui.ScreenNavigator

/** Back to the screen that asked for the sign-in. */
class PopNavigationResolver : NavigationResolver {
    override fun goToController(screenNavigator: ScreenNavigator) {
        screenNavigator.pop()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object CREATOR : Parcelable.Creator<PopNavigationResolver> {
        override fun createFromParcel(source: Parcel) = PopNavigationResolver()
        override fun newArray(size: Int) = arrayOfNulls<PopNavigationResolver>(size)
    }
}
