/*
 * Only pops the sign-in screen. No fields are carried, so writing and reading the parcel are both
 * empty.
 */
package com.nordanex.thor.screens.login

import android.os.Parcel
import android.os.Parcelable

import com.nordanex.thor.ui.ScreenNavigator

/** Back to the profile form after linking an account. */
class PetrolAuthNavigationResolver : NavigationResolver {
    override fun goToController(screenNavigator: ScreenNavigator) {
        // No screen is opened after the pop, so whichever screen lies beneath becomes visible
        // again.
        screenNavigator.pop()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object CREATOR : Parcelable.Creator<PetrolAuthNavigationResolver> {
        override fun createFromParcel(source: Parcel) = PetrolAuthNavigationResolver()
        override fun newArray(size: Int) = arrayOfNulls<PetrolAuthNavigationResolver>(size)
    }
}
