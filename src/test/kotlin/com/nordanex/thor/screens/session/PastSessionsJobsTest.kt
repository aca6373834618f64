/*
 * Starts the app, signs in, opens past sessions through the navigator, and waits until that root
 * controller is on top showing the empty-list message, because the signed-in user has no sessions.
 */
package com.nordanex.thor.screens.session

import com.nordanex.thor.App
import com.nordanex.thor.screens.session.root.PastSessionsRootController
import com.nordanex.thor.signIn
import com.nordanex.thor.texts
import com.nordanex.thor.top
import com.nordanex.thor.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the start: past sessions as the profile tab's "Sessions" row opens them (Anna has none: no test charges as her). */
@RunWith(RobolectricTestRunner::class)
class PastSessionsJobsTest {
    @Test
    fun seesMyPastSessions() {
        val activity = App.start()
        activity.signIn("anna.berg@example.com", "Charge2024")
        activity.screenNavigator.goToPastSessions()
        // On a timeout the message lists the texts on screen.
        waitUntil("my past sessions", { activity.texts().toString() }) {
            activity.top is PastSessionsRootController && "You have no past sessions." in activity.texts()
        }
    }
}
