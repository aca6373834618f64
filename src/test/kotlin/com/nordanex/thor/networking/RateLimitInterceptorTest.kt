/*
 * Places RateLimitInterceptor before a second interceptor that answers every call itself, never
 * calling proceed. That answerer counts calls in the calls field and returns 429 for the first
 * limited calls. The tests then see how often the rate-limit interceptor calls on and how long it
 * waits. One 429 with Retry-After 1 must be waited out and retried. Endless 429s must stop after
 * MAX_RETRIES retries, and the last 429 is returned.
 */
package com.nordanex.thor.networking

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RateLimitInterceptorTest {
    /**
     * Counts every request that reaches the answerer, retries included. JUnit makes a new instance
     * per test method, so each test starts at zero.
     */
    private var calls = 0

    /** Answers 429 (with the given Retry-After) for the first [limited] calls, then 200. */
    private fun client(limited: Int, retryAfter: String) = OkHttpClient.Builder()
        .addInterceptor(RateLimitInterceptor_Factory.create().get())
        .addInterceptor(Interceptor { chain ->
            calls++
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                .code(if (calls <= limited) 429 else 200).message("")
                .header("Retry-After", retryAfter).body("".toResponseBody()).build()
        })
        .build()

    /**
     * The host is never contacted, because the answering interceptor builds the response without
     * going on down the chain.
     */
    private fun OkHttpClient.get() = newCall(Request.Builder().url("https://localhost/api").build()).execute().code

    @Test
    fun waitsOutARateLimitedAnswerAndRetries() {
        val start = System.currentTimeMillis()
        assertEquals(200, client(limited = 1, retryAfter = "1").get())
        assertEquals(2, calls)
        // At least a second must pass, which matches a Retry-After of 1 read as seconds.
        assertTrue(System.currentTimeMillis() - start >= 1000)
    }

    @Test
    fun givesUpAfterTheLastRetry() {
        assertEquals(429, client(limited = 100, retryAfter = "0").get())
        // The first call plus MAX_RETRIES retries. A Retry-After of 0 keeps the test quick.
        assertEquals(RateLimitInterceptor.MAX_RETRIES + 1, calls)
    }
}
