/*
 * Pops the sign-in screen, then opens the profile. There are no fields, so the parcel is empty and
 * restoring it builds a new instance.
 */
package com.nordanex.thor.screens.login

import android.os.Parcel
import android.os.Parcelable

import com.nordanex.thor.ui.ScreenNavigator

/** The sign-in screen gives way to the profile. */
class ProfileNavigationResolver : NavigationResolver {
    override fun goToController(screenNavigator: ScreenNavigator) {
        // Popping before goToProfile keeps the sign-in screen from staying under the profile.
        screenNavigator.pop()
        screenNavigator.goToProfile()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object CREATOR : Parcelable.Creator<ProfileNavigationResolver> {
        override fun createFromParcel(source: Parcel) = ProfileNavigationResolver()
        override fun newArray(size: Int) = arrayOfNulls<ProfileNavigationResolver>(size)
    }
}
