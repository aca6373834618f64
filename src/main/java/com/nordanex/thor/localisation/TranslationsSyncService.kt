/*
 * syncWithServer runs syncWithServerSuspend in GlobalScope and logs any failure. The suspend
 * version works on the IO dispatcher: it fetches the list of cultures, then stores each culture's
 * key/value map in the database. The time stamp is saved and synced() fires only after every
 * culture is stored, so subscribers such as LocalisationService hear one event per full pass.
 */
package com.nordanex.thor.localisation

import com.jakewharton.rxrelay2.PublishRelay
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.database.AppDatabase
import com.nordanex.thor.database.prefs.BootstrapPreferences
import com.nordanex.thor.database.translations.TranslationEntity
import com.nordanex.thor.util.settings.Settings
import io.reactivex.Observable
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Brings the backend's texts of every culture it offers into the database, at most once per
 * Settings.languageSyncSeconds, and tells synced() subscribers when new texts are stored.
 */
class TranslationsSyncService(
    private val settings: Settings,
    private val appDatabase: AppDatabase,
    private val duskyPublicRepository: Provider<DuskyPublicRepository>,
    private val bootstrapPreferences: BootstrapPreferences
) {
    private val syncedRelay = PublishRelay.create<Unit>()

    fun synced(): Observable<Unit> = syncedRelay

    fun syncWithServer() {
        GlobalScope.launch {
            try {
                syncWithServerSuspend()
            } catch (e: Exception) {
                // Any exception, including one culture's request failing mid-loop, ends the pass
                // before the time stamp is saved, so the next call fetches all cultures again.
                Timber.e(e, "Translations sync failed")
            }
        }
    }

    suspend fun syncWithServerSuspend() = withContext(Dispatchers.IO) {
        val now = System.currentTimeMillis()
        // Example: with languageSyncSeconds 3600 and a last sync 30 minutes ago, the gap is
        // 1,800,000 ms, under 3,600,000, so nothing is fetched.
        if (now - bootstrapPreferences.lastTranslationsSync < settings.languageSyncSeconds * 1000) return@withContext
        val repository = duskyPublicRepository.get()
        val cultures = repository.getSupportedLanguges().await()?.data ?: return@withContext
        for (culture in cultures.map { it.culture }) {
            val texts = repository.getTranslations(culture).await()
            appDatabase.translationsDao().insertAll(texts.map { (key, value) -> TranslationEntity(culture, key, value) })
        }
        bootstrapPreferences.lastTranslationsSync = now
        syncedRelay.accept(Unit)
    }
}
