/*
 * Logs a fixed prerequisites-failure line through Timber, then the throwable itself, and does
 * nothing more.
 */
package com.nordanex.thor.screens.charging.start

import timber.log.Timber

internal object ProceedPrerequisitesErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        Timber.e("Could not get prerequisites")
        Timber.e(error)
    }
}
