/*
 * A post-sign-in step that can be carried in a parcel and acts on a ScreenNavigator;
 * describeContents returns 0, meaning the parcel carries no file descriptors.
 */
package com.nordanex.thor.screens.login

import android.os.Parcelable
import com.nordanex.thor.ui.ScreenNavigator

/** Where the app goes once a sign-in screen succeeds; travels in the screen's args. */
interface NavigationResolver : Parcelable {
    fun goToController(screenNavigator: ScreenNavigator)

    override fun describeContents(): Int = 0
}
