/*
 * Holds the loaded texts in one Compose state, mirrored on textsRelay for Rx subscribers, and
 * holds the active culture on cultureRelay. load() is the only place that writes them, and every
 * caller runs it on the io scheduler. initTranslations sets the fallback culture and does the
 * first load, and setCulture and each finished server sync load again. Until the first load ends
 * both maps are empty, so every lookup falls through to the app's own string resource or the key.
 */
package com.nordanex.thor.localisation

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import com.jakewharton.rxrelay2.BehaviorRelay
import com.nordanex.thor.R
import com.nordanex.thor.database.AppDatabase
import com.nordanex.thor.database.prefs.SettingsPreferences
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale

/**
 * The texts every screen shows. A text is looked up by its key (the R.string name) in the current
 * culture, then in the fallback culture, and is the key itself when neither has it. The current
 * culture is the forced one if set, else the user's choice, else the device's culture when texts
 * exist for it, else the instance's default culture given to initTranslations.
 */
open class LocalisationService(
    private val context: Context,
    private val defaultLocale: String,
    private val forcedLocale: String,
    private val settingsPreferences: SettingsPreferences,
    private val appDatabase: AppDatabase,
    private val translationsSyncService: TranslationsSyncService
) {
    // Seeded with the culture the last run chose (or the default), so readers at start get one at once.
    private val cultureRelay = BehaviorRelay.createDefault(forcedLocale.ifBlank { null } ?: settingsPreferences.culture ?: defaultLocale)
    private var fallbackCulture: String = defaultLocale
    private val texts = mutableStateOf(Texts(emptyMap(), emptyMap()))
    private val textsRelay = BehaviorRelay.createDefault(texts.value)

    private class Texts(val current: Map<String, String>, val fallback: Map<String, String>)

    init {
        // Published before the sync subscription below, so getInstance works from here on; a
        // second construction replaces it.
        instance = this
        // Each finished sync reloads the current culture's texts. onErrorComplete turns a failed
        // reload into completion, so the subscription stays alive for the next sync.
        translationsSyncService.synced()
            .filter { cultureRelay.hasValue() }
            .flatMapCompletable { reloadTranslations().onErrorComplete() }
            .subscribe()
    }

    val currentLanguage: String
        get() = getCurrentLocale().language

    fun getCurrentLocaleString(): String = cultureRelay.value ?: fallbackCulture

    fun getCurrentLocale(): Locale = Locale.forLanguageTag(getCurrentLocaleString())

    fun culture(): Observable<String> = cultureRelay.distinctUntilChanged()

    fun language(): Observable<String> = culture().map { Locale.forLanguageTag(it).language }

    /**
     * Picks the culture (see the class comment) with [defaultCulture] as the instance's default and
     * fallback, and loads its texts; false when they could not be read.
     */
    fun initTranslations(defaultCulture: String): Single<Boolean> {
        return Single.fromCallable {
            fallbackCulture = defaultCulture
            // Same order as the seed of cultureRelay, except that defaultLocale wins only if the
            // database already holds texts for it. For example, with nothing forced, no saved
            // choice and no stored rows for defaultLocale, the result is defaultCulture.
            val culture = forcedLocale.ifBlank { null }
                ?: settingsPreferences.culture
                ?: defaultLocale.takeIf { appDatabase.translationsDao().getTranslations(it).isNotEmpty() }
                ?: defaultCulture
            load(culture)
            // A thrown database error becomes false instead of an error. load() publishes only
            // after both reads, so the texts and the culture then stay as they were.
            true
        }.onErrorReturnItem(false).subscribeOn(Schedulers.io())
    }

    /** Reads the current culture's texts again, e.g. after the assets or the backend brought new ones. */
    fun reloadTranslations(): Completable =
        Completable.fromAction { load(getCurrentLocaleString()) }.subscribeOn(Schedulers.io())

    /** Switches to [culture] and remembers it as the user's choice; [force] reloads even the same culture. */
    fun setCulture(culture: String, force: Boolean = false) {
        if (!force && culture == cultureRelay.value) return
        settingsPreferences.culture = culture
        // The server sync starts only after a successful load; the empty error handler swallows a
        // failed load and skips the sync.
        Completable.fromAction { load(culture) }
            .subscribeOn(Schedulers.io())
            .subscribe({ translationsSyncService.syncWithServer() }, {})
    }

    fun getTranslationSync(@StringRes resId: Int): String = lookup(keyOf(resId), texts.value)

    fun getTranslation(@StringRes resId: Int): Single<String> = Single.fromCallable { getTranslationSync(resId) }

    fun getTranslation(key: String): Single<String> = Single.fromCallable { lookup(key, texts.value) }

    /** Gives the text now and again whenever the texts change (another culture, a sync). */
    fun bindTranslation(@StringRes resId: Int, consumer: (String) -> Unit): Disposable {
        val key = keyOf(resId)
        // textsRelay replays the current Texts, so consumer runs at once, and distinctUntilChanged
        // skips reloads that leave this key's text unchanged. The caller must dispose the result
        // to stop updates.
        return textsRelay.map { lookup(key, it) }.distinctUntilChanged().subscribe(consumer)
    }

    @Composable
    open fun getLocalizedText(@StringRes resId: Int): String = lookup(keyOf(resId), texts.value)

    /** A text the translations lack falls back to the app's own string resource of that name, else the key. */
    private fun lookup(key: String, texts: Texts): String = texts.current[key] ?: texts.fallback[key]
        ?: context.resources.getIdentifier(key, "string", context.packageName).takeIf { it != 0 }?.let(context::getString)
        ?: key

    /**
     * Reads both maps before publishing anything, then updates the Compose state, textsRelay and
     * cultureRelay in that order, so a culture() subscriber sees the new culture only after its
     * texts are readable. Duplicate keys keep the last row's value. Loading the fallback culture
     * itself reads one list and leaves the fallback map empty.
     */
    private fun load(culture: String) {
        val dao = appDatabase.translationsDao()
        val current = dao.getTranslations(culture).associate { it.key to it.value }
        val fallback = if (culture == fallbackCulture) emptyMap()
        else dao.getTranslations(fallbackCulture).associate { it.key to it.value }
        texts.value = Texts(current, fallback)
        textsRelay.accept(texts.value)
        cultureRelay.accept(culture)
    }

    companion object {
        @Volatile
        private var instance: LocalisationService? = null

        /** R.string ids by name: the ids are the given R's, the texts come from the translations. */
        private val keys: Map<Int, String> by lazy {
            R.string::class.java.fields.associate { it.getInt(null) to it.name }
        }

        /**
         * An id missing from the table becomes its decimal string, so 42 gives "42"; lookup then
         * tries that as a resource name before returning it.
         */
        fun keyOf(@StringRes resId: Int): String = keys[resId] ?: resId.toString()

        /** The app's service, for previews and places outside injection. */
        fun getInstance(context: Context): LocalisationService =
            instance ?: error("LocalisationService is not created yet (${context.packageName})")
    }
}
