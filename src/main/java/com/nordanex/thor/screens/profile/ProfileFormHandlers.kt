/*
 * Small callbacks for the profile form: two error loggers, a validity reducer, and a handler that
 * turns the save button on or off.
 */
package com.nordanex.thor.screens.profile

import com.nordanex.thor.R
import com.google.android.material.button.MaterialButton
import timber.log.Timber

/**
 * Logs the throwable with no message, for subscription errors.
 */
internal fun subscriptionErrorHandler(error: Throwable) = Timber.e(error)

internal fun processFormErrorHandler(error: Throwable) = Timber.e(error, "Profile form not built")

/** The form is valid when every field reports valid. */
internal fun formValidityCheck(validities: Array<Any>): Boolean = validities.all { it == true }

/** Save is enabled only while the form is valid. */
internal fun ProfileController.formValidityHandler(valid: Boolean) {
    // The ?. call makes a missing button a no-op instead of a crash.
    root.findViewById<MaterialButton>(R.id.btn)?.isEnabled = valid
}
