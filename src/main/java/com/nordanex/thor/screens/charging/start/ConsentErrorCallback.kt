/*
 * Logs a consent validation failure, then passes false to the wrapped callback as the result.
 */
package com.nordanex.thor.screens.charging.start

import timber.log.Timber

class ConsentErrorCallback(private val callback: (Boolean) -> Unit) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.e(error, "Error validating consents before charging")
        callback(false)
    }
}
