/*
 * Covers the two ways translations reach the Room table: the asset files shipped with the app, and
 * a sync with the backend through backendDuskyPublicRepository. The asset load only fills keys
 * that are missing for a culture, and the sync runs at most once per period. All database access
 * runs on io and blocks until done, because Room refuses the main thread.
 */
package com.nordanex.thor.localisation

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.nordanex.thor.database.DatabaseModule
import com.nordanex.thor.database.translations.TranslationEntity
import com.nordanex.thor.util.AssetReader
import com.nordanex.thor.util.settings.Settings
import io.mockk.mockk
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TranslationsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val settings = Settings(context)
    private val db = DatabaseModule.provideDatabase(context, settings)
    private val bootstrapPreferences = DatabaseModule.provideSharedPreferencesRequester(context)

    /**
     * Reads a culture's rows as a map from key to value, so the assertions can look texts up by
     * key.
     */
    private fun texts(culture: String): Map<String, String> =
        Single.fromCallable { db.translationsDao().getTranslations(culture).associate { it.key to it.value } }
            .subscribeOn(Schedulers.io()).blockingGet()

    @Test
    fun shippedTextsLoadIntoTheDatabaseWithoutReplacingTheBackendsOnes() {
        // Stores a text the assets also define, to show that the asset load keeps existing values.
        Single.fromCallable { db.translationsDao().insertAll(listOf(TranslationEntity("en-GB", "ok_btn", "Okay"))) }
            .subscribeOn(Schedulers.io()).blockingGet()

        Single.fromCallable {
            // Loads from the "languages" asset folder. The last argument is a strict mockk with
            // nothing stubbed, so this load does not call it.
            LocalisationFromAssetsLoader(context, AssetReader(context), "languages", db, mockk())
                .loadLanguagesFromAssetFilesIntoDbV2()
        }.subscribeOn(Schedulers.io()).blockingGet()

        val english = texts("en-GB")
        assertEquals("Okay", english["ok_btn"])
        assertEquals("Cancel", english["cancel_btn"])
        // More than 100 keys shows that the whole asset file was loaded, not just the one checked
        // key.
        assertTrue(english.size > 100)
    }

    @Test
    fun syncStoresEveryCultureOfTheBackendOncePerPeriod() {
        // The repository is created lazily through the lambda, only when a sync needs it.
        val sync = TranslationsSyncService(settings, db, { backendDuskyPublicRepository(context) }, bootstrapPreferences)
        // Subscribes before syncing so that the observer counts every completed sync.
        val synced = sync.synced().test()

        runBlocking { sync.syncWithServerSuspend() }

        assertEquals("Vellykket", texts("nb-NO")["success_title"])
        assertEquals("Success", texts("en-GB")["success_title"])
        // The time of a successful sync is recorded and stays positive afterwards.
        assertTrue(bootstrapPreferences.lastTranslationsSync > 0)
        runBlocking { sync.syncWithServerSuspend() }
        // The second call falls within the period after the first, so no second sync value is
        // emitted.
        synced.assertValueCount(1)
    }
}
