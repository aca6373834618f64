/*
 * Builds one list of TranslationEntity from all shipped translation files and writes it with a
 * single insertMissing call. Reading and parsing therefore finish before the database is touched.
 * Files whose names do not end in .json are skipped.
 */
package com.nordanex.thor.localisation

import android.content.Context
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.database.AppDatabase
import com.nordanex.thor.database.translations.TranslationEntity
import com.nordanex.thor.util.AssetReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Adds the texts shipped with the app to the database, keeping those the backend already sent: one file "<culture>.json" per culture in
 * the assets folder [folderName], each a flat JSON object of key to text. Works offline, so the
 * backend repository is not asked.
 */
class LocalisationFromAssetsLoader(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val assetReader: AssetReader,
    private val folderName: String,
    private val appDatabase: AppDatabase,
    @Suppress("UNUSED_PARAMETER") duskyPublicRepository: DuskyPublicRepository
) {
    /**
     * One Moshi adapter for a String-to-String map, built once per loader and reused for every
     * file. A value that is not a string fails parsing.
     */
    private val adapter: JsonAdapter<Map<String, String>> = Moshi.Builder().build()
        .adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java))

    /** Blocking; throws when a file can't be read or parsed, and then stores none of the files. */
    fun loadLanguagesFromAssetFilesIntoDbV2() {
        val translations = assetReader.list(folderName).filter { it.endsWith(".json") }.flatMap { file ->
            val culture = file.removeSuffix(".json")
            // A file whose whole content is JSON null gives no texts instead of failing.
            val texts = adapter.fromJson(assetReader.readText("$folderName/$file")) ?: emptyMap()
            texts.map { (key, value) -> TranslationEntity(culture, key, value) }
        }
        appDatabase.translationsDao().insertMissing(translations)
    }
}
