/*
 * A shared no-argument callback whose invoke does nothing.
 */
package com.nordanex.thor.screens.registration

internal object RegistrationFormTermsNoOp : () -> Unit {

    override fun invoke() {
        // Intentionally empty.
    }
}
