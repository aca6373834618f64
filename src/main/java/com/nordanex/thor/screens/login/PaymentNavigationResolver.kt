/*
 * Pops the sign-in screen, then opens the payment dashboard. The class carries no fields, so the
 * parcel is empty and restoring it builds a new instance.
 */
package com.nordanex.thor.screens.login

import android.os.Parcel
import android.os.Parcelable

import com.nordanex.thor.ui.ScreenNavigator

/** The sign-in screen gives way to the payment dashboard. */
class PaymentNavigationResolver : NavigationResolver {
    override fun goToController(screenNavigator: ScreenNavigator) {
        // The pop comes first so that the sign-in screen does not remain under the dashboard.
        screenNavigator.pop()
        screenNavigator.goToPaymentDashboard()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object CREATOR : Parcelable.Creator<PaymentNavigationResolver> {
        override fun createFromParcel(source: Parcel) = PaymentNavigationResolver()
        override fun newArray(size: Int) = arrayOfNulls<PaymentNavigationResolver>(size)
    }
}
