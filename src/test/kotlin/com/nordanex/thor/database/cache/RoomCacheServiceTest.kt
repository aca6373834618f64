/*
 * Checks getCachedApi against a cache built the way DatabaseModule builds it. On a miss,
 * getCachedApi subscribes to the given Maybe and stores its value under the key. On a hit, it
 * returns the stored value and never uses the Maybe. Saving with a negative expiry marks the entry
 * as stale, which forces the next call back to its Maybe. Every call runs through `await` so that
 * the Room work happens on an io thread.
 */
package com.nordanex.thor.database.cache

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.nordanex.thor.database.DatabaseModule
import com.nordanex.thor.networking.ServiceModule_ProvideMoshiFactory
import com.nordanex.thor.util.settings.Settings
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cache the component builds: Room database, DAO and RoomCacheService. */
@RunWith(RobolectricTestRunner::class)
class RoomCacheServiceTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val settings = Settings(context)
    /**
     * The Moshi passed here comes from the generated ServiceModule factory, so values are
     * serialised as they are in the app.
     */
    private val cache = DatabaseModule.provideCachingPreferences(
        DatabaseModule.provideDatabase(context, settings),
        ServiceModule_ProvideMoshiFactory.create().get(),
        settings
    )

    // Room refuses queries on the main thread, as on a device.
    private fun <T> Single<T>.await(): T = subscribeOn(Schedulers.io()).blockingGet()

    @Test
    fun keepsAValueUntilItExpiresThenCallsAgain() {
        assertEquals("first", cache.getCachedApi("terms", String::class.java, Maybe.just("first")).await())
        // "second" is ignored because "terms" already holds an unexpired "first".
        assertEquals("first", cache.getCachedApi("terms", String::class.java, Maybe.just("second")).await())

        // An expiry of -1 stores "old" already stale, so it is never returned. The write is
        // wrapped in a Single only so that it runs off the main thread through `await`.
        Single.fromCallable { cache.saveToCacheWithExpiry("terms", String::class.java, "old", -1) }.await()
        assertEquals("fresh", cache.getCachedApi("terms", String::class.java, Maybe.just("fresh")).await())
        // The refetched "fresh" is cached again, so "later" is not used.
        assertEquals("fresh", cache.getCachedApi("terms", String::class.java, Maybe.just("later")).await())
    }
}
