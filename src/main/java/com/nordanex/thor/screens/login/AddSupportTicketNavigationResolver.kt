/*
 * A Parcelable step that runs once sign-in completes. It closes the sign-in screen and opens a new
 * support ticket with the stored data, which may be null.
 */
package com.nordanex.thor.screens.login

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody
import com.nordanex.thor.ui.ScreenNavigator

/** The sign-in screen gives way to a new ticket. The data is parcelled with writeValue, so it must be Parcelable or Serializable to survive a saved state. */
class AddSupportTicketNavigationResolver(private val data: NavigateToAddTicketBody?) : NavigationResolver {
    override fun goToController(screenNavigator: ScreenNavigator) {
        // The pop comes first, so the sign-in screen is not left beneath the ticket screen.
        screenNavigator.pop()
        screenNavigator.goToAddSupportTicket(data)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeValue(data)

    companion object CREATOR : Parcelable.Creator<AddSupportTicketNavigationResolver> {
        // Reads back the single value that writeToParcel wrote; a null written there comes back as
        // null, which the nullable cast allows.
        override fun createFromParcel(source: Parcel) = AddSupportTicketNavigationResolver(source.readValue(AddSupportTicketNavigationResolver::class.java.classLoader) as NavigateToAddTicketBody?)
        override fun newArray(size: Int) = arrayOfNulls<AddSupportTicketNavigationResolver>(size)
    }
}
