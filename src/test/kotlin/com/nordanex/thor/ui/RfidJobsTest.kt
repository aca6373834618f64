package com.nordanex.thor.ui

import com.nordanex.thor.App
import com.nordanex.thor.click
import com.nordanex.thor.data.backendRetrofit
import com.nordanex.thor.data.moshi
import com.nordanex.thor.data.rfid.RfidMapper
import com.nordanex.thor.data.rfid.RfidServiceModule
import com.nordanex.thor.main.MainActivity
import com.nordanex.thor.signIn
import com.nordanex.thor.texts
import com.nordanex.thor.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The charging-cards jobs from the start: the list, block / unblock a card, activate one. */
@Ignore("the Compose screens fail to load their font resource under Robolectric (IllegalStateException: Could not load font)")
@RunWith(RobolectricTestRunner::class)
class RfidJobsTest {
    private val cards = RfidServiceModule().let { it.provideRfidRepository(it.provideRfidApi(backendRetrofit { "token-anna" }), RfidMapper(), moshi) }
    private fun blockedOnBackend() = runBlocking { cards.getUserRFIDCards().getOrThrow().single { it.number == "NDX-0001001" }.isBlocked }

    private fun cardsScreen(): MainActivity = App.start().apply {
        signIn("anna.berg@example.com", "Charge2024")
        screenNavigator.goToRfid()
        waitUntil("Anna's cards") { "NDX-0001001" in texts() }
    }

    @Test
    fun blockingThenUnblockingACardFlipsItOnTheBackend() {
        val activity = cardsScreen()
        val blocked = blockedOnBackend()
        activity.click("NDX-0001001")
        val steps = listOf("Block card" to "The card has been blocked.", "Unblock card" to "The card has been unblocked.")
        (if (blocked) steps.reversed() else steps).forEachIndexed { i, (button, success) ->
            waitUntil("$button on ${activity.texts()}") { button in activity.texts() }
            activity.click(button)
            waitUntil("\"$success\" on ${activity.texts()}") { success in activity.texts() }
            assertEquals(blocked == (i == 1), blockedOnBackend())
        }
    }

    @Test
    fun activatingWithoutACardNumberAsksForIt() {
        val activity = cardsScreen()
        activity.click("Add card")
        waitUntil("the activate sheet on ${activity.texts()}") { "Activate" in activity.texts() }
        activity.click("Activate")
        waitUntil("the empty-number error on ${activity.texts()}") { "Enter the card number." in activity.texts() }
    }
}
