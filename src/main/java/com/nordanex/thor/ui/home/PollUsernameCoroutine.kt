/*
 * Waits for the user repository to report a username, then reads the user data and sends its
 * contract type id, as a Long, to the presenter's terms-and-consents check.
 */
package com.nordanex.thor.ui.home

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.awaitFirst

private const val POLL_ATTEMPTS = 5
private const val POLL_INTERVAL_MS = 150L

internal suspend fun pollUsernameAndCheckTerms(controller: BottomNavController) {
    // Waits for a username, retrying a few times before giving up
    var username: Optional<*>? = null
    // No attempt breaks the loop early; only a None before the fifth attempt adds a 150 ms delay,
    // so an absent username returns after about 600 ms of waiting.
    repeat(POLL_ATTEMPTS) { attempt ->
        username = controller.userRepository.usernameObservable().awaitFirst()
        if (username is None && attempt < POLL_ATTEMPTS - 1) {
            delay(POLL_INTERVAL_MS)
        }
    }
    if (username is None) return
    try {
        val scheme = controller.userRepository.getUserData()
        scheme?.User?.Contract?.Type?.Id?.let { id ->
            controller.bottomNavPresenter.checkTermsAndConsentsUpdates(id.toLong())
        }
    } catch (e: ClassCastException) {
    }
}
