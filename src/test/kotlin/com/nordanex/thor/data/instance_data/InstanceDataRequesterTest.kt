/*
 * Fetches instance data with InstanceDataRequester from BackendStub and then reads it through
 * DatabaseModule's caching preferences, which take the API call as a Maybe. The cache check
 * depends on order. The first cached read stores the network value. The second read is given a
 * failing Maybe and must return that stored copy.
 */
package com.nordanex.thor.data.instance_data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.nordanex.thor.data.backendRetrofit
import com.nordanex.thor.data.moshi
import com.nordanex.thor.database.DatabaseModule
import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.util.settings.Settings
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InstanceDataRequesterTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val settings = Settings(context)
    /**
     * The caching preferences are built from the app database, the shared Moshi and the settings,
     * through the same module methods the app uses.
     */
    private val cache = DatabaseModule.provideCachingPreferences(DatabaseModule.provideDatabase(context, settings), moshi, settings)
    private val requester = InstanceDataRequester(backendRetrofit().create(InstanceDataService::class.java), moshi)

    /** As InstanceDataRepository reads it when the session value is missing. */
    private fun cached(api: Maybe<InstanceData>) =
        Single.defer { cache.getCachedApi("instanceDataKey", InstanceData::class.java, api) }.subscribeOn(Schedulers.io()).blockingGet()

    @Test
    fun instanceDataComesFromTheNetworkThenFromTheCache() {
        val anon = requester.getInstanceDataAnon("nb-NO").blockingGet()
        assertTrue(anon.hasInstanceData())
        assertEquals(listOf("GBP", 25f, 5, 10L), listOf(anon.currency, anon.searchRadius, anon.verificationDelay, anon.startChargingPoiOfferCloseTimeSeconds))
        // An unknown locale ends in exactly one error.
        assertTrue(requester.getInstanceDataAnon("xx-XX").test().await().errorCount() == 1)

        assertEquals(anon, cached(requester.getInstanceData().toMaybe()))
        // With the Maybe failing, the equal result can only come from the value stored by the read
        // above.
        assertEquals(anon, cached(Maybe.error(IllegalStateException("offline"))))
    }
}
