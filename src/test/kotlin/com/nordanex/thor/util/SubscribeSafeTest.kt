/*
 * Tests the subscribeSafe extension on Single. A call that never answers ends with a
 * TimeoutException in the error callback once timeoutSeconds passes. An error with no error
 * callback goes to Timber's trees and never to RxJavaPlugins' global handler. tearDown removes the
 * planted tree and the error handler so neither leaks into other tests.
 */
package com.nordanex.thor.util

import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import timber.log.Timber
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class SubscribeSafeTest {

    @After
    fun tearDown() {
        Timber.uprootAll()
        RxJavaPlugins.reset()
    }

    @Test
    fun aCallSlowerThanItsTimeoutFails() {
        val failed = CountDownLatch(1)
        var error: Throwable? = null
        // Single.never never emits, so only the one-second timeout can end this call; the latch
        // allows five seconds.
        Single.never<Int>().subscribeSafe({}, { error = it; failed.countDown() }, timeoutSeconds = 1)
        assertTrue(failed.await(5, TimeUnit.SECONDS))
        assertTrue(error is TimeoutException)
    }

    @Test
    fun anErrorWithoutAHandlerIsLoggedAndNeverReachesTheGlobalHandler() {
        val logged = mutableListOf<Throwable?>()
        val global = mutableListOf<Throwable>()
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += t }
        })
        RxJavaPlugins.setErrorHandler { global += it }
        val boom = IllegalStateException("boom")
        // Only a success callback is given, so the error has to be handled inside subscribeSafe.
        Single.error<Int>(boom).subscribeSafe { }
        assertEquals(listOf<Throwable?>(boom), logged)
        assertTrue(global.isEmpty())
    }
}
