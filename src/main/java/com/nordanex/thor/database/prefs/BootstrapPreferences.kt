/*
 * Reads and writes two start-up markers in the private "bootstrap_prefs" store: the version code
 * the last finished set-up ran for, and when translations last synced. Both writes use apply, so a
 * read in the same process sees the new value at once while the disk write completes later.
 */
package com.nordanex.thor.database.prefs

import android.content.Context

/** What the app keeps about its own start-up: the version it was last set up for, the last translation sync. */
class BootstrapPreferences(context: Context) {
    private val prefs = context.getSharedPreferences("bootstrap_prefs", Context.MODE_PRIVATE)

    /** -1 until the first set-up has finished. */
    val initializedVersionCode: Int
        get() = prefs.getInt(KEY_VERSION_CODE, -1)

    fun updateInitializedVersionCode(versionCode: Int) {
        prefs.edit().putInt(KEY_VERSION_CODE, versionCode).apply()
    }

    /** Epoch millis of the last successful translation sync, 0 before the first. */
    var lastTranslationsSync: Long
        get() = prefs.getLong(KEY_TRANSLATIONS_SYNC, 0)
        set(value) = prefs.edit().putLong(KEY_TRANSLATIONS_SYNC, value).apply()

    /**
     * Renaming either key orphans stored values, so installed apps would read -1 and 0 again.
     */
    private companion object {
        const val KEY_VERSION_CODE = "initialized_version_code"
        const val KEY_TRANSLATIONS_SYNC = "translations_last_sync"
    }
}
