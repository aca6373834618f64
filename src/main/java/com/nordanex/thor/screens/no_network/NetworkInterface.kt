/*
 * A single-method fun interface, so a Kotlin lambda can serve as the retry action.
 */
package com.nordanex.thor.screens.no_network

/** What "retry" on the no-connection page does. */
fun interface NetworkInterface {
    fun onTryAgainClicked()
}
