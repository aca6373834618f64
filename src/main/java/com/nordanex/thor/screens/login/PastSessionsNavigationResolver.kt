/*
 * Closes the sign-in screen and opens the past sessions. The parcel carries no fields, so
 * restoring it just builds a new instance.
 */
package com.nordanex.thor.screens.login

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.ui.ScreenNavigator

/** The sign-in screen gives way to the past sessions (the navigator reads the instance data again). */
class PastSessionsNavigationResolver() : NavigationResolver {
    constructor(@Suppress("UNUSED_PARAMETER") instanceData: InstanceData) : this()

    override fun goToController(screenNavigator: ScreenNavigator) {
        // The sign-in screen is popped before the past sessions are opened, so it does not stay
        // beneath them.
        screenNavigator.pop()
        screenNavigator.goToPastSessions()
    }

    /**
     * Nothing is written here, matching createFromParcel, which reads nothing back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object CREATOR : Parcelable.Creator<PastSessionsNavigationResolver> {
        override fun createFromParcel(source: Parcel) = PastSessionsNavigationResolver()
        override fun newArray(size: Int) = arrayOfNulls<PastSessionsNavigationResolver>(size)
    }
}
