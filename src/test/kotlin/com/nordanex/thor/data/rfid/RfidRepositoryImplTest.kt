/*
 * Logs in through AuthRequester and then drives the RFID repository through listing, blocking,
 * unblocking and two failure messages. The repository sends its requests through the same retrofit
 * as the login. That retrofit reads `token` through a lambda, so assigning the token after login
 * makes every later call carry it. Cards 1 and 2 are flipped back before the failure checks, so
 * the test leaves them in the states its first assertion expects.
 */
package com.nordanex.thor.data.rfid

import com.nordanex.thor.data.auth.AuthRequester
import com.nordanex.thor.data.auth.AuthService
import com.nordanex.thor.data.backendRetrofit
import com.nordanex.thor.data.moshi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RfidRepositoryImplTest {
    /**
     * Null until the login line sets it; the lambda given to backendRetrofit reads the current
     * value on each request.
     */
    private var token: String? = null
    private val retrofit = backendRetrofit { token }
    private val repository = RfidServiceModule().provideRfidRepository(RfidServiceModule().provideRfidApi(retrofit), RfidMapper(), moshi)

    @Test
    fun cardsAreListedBlockedAndUnblocked() = runBlocking {
        token = AuthRequester(retrofit.create(AuthService::class.java)).login("anna.berg@example.com", "Charge2024").blockingGet().accessToken
        // Keying by card number and keeping only the blocked flag makes the comparison ignore list
        // order and every other card field.
        suspend fun blocked() = repository.getUserRFIDCards().getOrThrow().associate { it.number to it.isBlocked }
        assertEquals(mapOf("NDX-0001001" to false, "NDX-0001002" to true), blocked())
        // Card 1 starts unblocked and card 2 blocked, so these two calls swap both states.
        repository.blockRfidCard(1).getOrThrow()
        repository.unblockRfidCard(2).getOrThrow()
        assertEquals(mapOf("NDX-0001001" to true, "NDX-0001002" to false), blocked())
        repository.unblockRfidCard(1).getOrThrow()
        repository.blockRfidCard(2).getOrThrow()
        // The failure comes back as a failed Result rather than a thrown exception, so
        // exceptionOrNull carries the backend's message; the `!!` fails the test if the call
        // succeeded.
        assertEquals("RFID card 3 not found", repository.blockRfidCard(3).exceptionOrNull()!!.message)
        assertEquals("RFID card NDX-0001003 belongs to another account",
            repository.activateFirstPartyRfidCard("NDX-0001003", null).exceptionOrNull()!!.message)
    }
}
