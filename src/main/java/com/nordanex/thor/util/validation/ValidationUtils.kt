/*
 * The whole string must match Android's EMAIL_ADDRESS pattern, not just part of it.
 */
package com.nordanex.thor.util.validation

import android.util.Patterns

object ValidationUtils {
    fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
