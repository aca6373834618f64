/*
 * Checks how LocalisationService picks a culture and resolves texts from translations stored in
 * Room. The order of sources is: the chosen culture, then the default culture passed to
 * initTranslations, then the app's string resource, then the key itself. Rows are stored before
 * the service is built, because a new service is created for each test. The sync lambda given to
 * TranslationsSyncService throws, so any attempt to reach the server fails the test.
 */
package com.nordanex.thor.localisation

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.nordanex.thor.R
import com.nordanex.thor.database.AppDatabase
import com.nordanex.thor.database.DatabaseModule
import com.nordanex.thor.database.prefs.SettingsPreferences
import com.nordanex.thor.database.translations.TranslationEntity
import com.nordanex.thor.util.settings.Settings
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalisationServiceTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val settings = Settings(context)
    private val db: AppDatabase = DatabaseModule.provideDatabase(context, settings)
    private val settingsPreferences = SettingsPreferences(context)

    /**
     * Each call builds a new service that reads from the shared database and preferences.
     */
    private fun service() = LocalisationService(
        context, LocaleService(context).deviceCulture(), "", settingsPreferences, db,
        TranslationsSyncService(settings, db, { error("no sync here") }, DatabaseModule.provideSharedPreferencesRequester(context))
    )

    /**
     * Room refuses queries on the main thread, so the insert runs on io and the test blocks until
     * it completes.
     */
    private fun store(culture: String, vararg texts: Pair<String, String>) = Completable.fromAction {
        db.translationsDao().insertAll(texts.map { TranslationEntity(culture, it.first, it.second) })
    }.subscribeOn(Schedulers.io()).blockingAwait()

    @Test
    fun showsTheChosenCultureFallingBackToTheDefaultThenTheResourceThenTheKey() {
        store("en-GB", "success_title" to "Success", "active_tag" to "Active")
        store("nb-NO", "success_title" to "Vellykket")
        // The stored choice outranks the default culture passed to initTranslations below.
        settingsPreferences.culture = "nb-NO"
        val service = service()

        // "en-GB" is only the fallback culture here; the stored "nb-NO" wins.
        assertTrue(service.initTranslations("en-GB").blockingGet())
        assertEquals("nb-NO", service.culture().blockingFirst())
        assertEquals(Locale.forLanguageTag("nb-NO"), service.getCurrentLocale())
        // currentLanguage keeps only the language part: "nb-NO" becomes "nb".
        assertEquals("nb", service.currentLanguage)
        assertEquals("Vellykket", service.getTranslationSync(R.string.success_title))
        // "active_tag" exists only under "en-GB", so the lookup falls back to the default culture.
        assertEquals("Active", service.getTranslation(R.string.active_tag).blockingGet())
        // No culture stores "not_active_tag", so the text comes from the string resource.
        assertEquals(context.getString(R.string.not_active_tag), service.getTranslationSync(R.string.not_active_tag))
        // An unknown key string is returned unchanged.
        assertEquals("no_such_text", service.getTranslation("no_such_text").blockingGet())
    }

    @Test
    fun takesTheInstanceDefaultWithoutAChoiceAndRebindsOnACultureChange() {
        store("en-GB", "success_title" to "Success")
        store("nb-NO", "success_title" to "Vellykket")
        // No culture is stored in this test, so the "nb-NO" passed to initTranslations becomes the
        // current culture.
        val service = service()
        assertTrue(service.initTranslations("nb-NO").blockingGet())

        val seen = mutableListOf<String>()
        // The callback receives the current text at once and is called again with the new text
        // after each culture change.
        service.bindTranslation(R.string.success_title) { seen += it }
        service.setCulture("en-GB")
        // Blocks until the culture stream emits "en-GB", so the rebound text has arrived before
        // `seen` is checked.
        service.culture().filter { it == "en-GB" }.blockingFirst()

        assertEquals(listOf("Vellykket", "Success"), seen)
        // setCulture also persists the choice, which a new preferences instance reads back.
        assertEquals("en-GB", SettingsPreferences(context).culture)
    }
}
