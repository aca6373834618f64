/*
 * A single-method callback for the notification sheet's coupons button, so a Kotlin lambda can be
 * passed for it.
 */
package com.nordanex.thor.screens.bottomsheet

/** What the notification sheet's "see coupons" button does. */
fun interface NotificationInterface {
    fun onSeeCouponsClicked()
}
