/*
 * Starts the app through App.start, prints the top screen's class name, its texts and a screenshot
 * path, and passes as long as the first screen shows at least one text.
 */
package com.nordanex.thor

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start command (README): the app starts, initialises against the backend stand-in and shows its first screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startsOnTheFirstScreen() {
        val activity = App.start()
        val texts = activity.texts()
        println("First screen: ${activity.top.javaClass.simpleName}")
        texts.forEach { println("  $it") }
        // The screenshot is only reported by its path; nothing checks what it shows.
        println("Screenshot: ${activity.screenshot("start").absolutePath}")
        assertTrue("the first screen shows texts", texts.isNotEmpty())
    }
}
