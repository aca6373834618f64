/*
 * Defines the Room database that holds the cache, translations and selected filters tables, and
 * exposes one DAO for each table.
 */
package com.nordanex.thor.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.nordanex.thor.database.cache.CacheDao
import com.nordanex.thor.database.cache.CacheEntity
import com.nordanex.thor.database.filters.FiltersDao
import com.nordanex.thor.database.filters.SelectedFilterEntity
import com.nordanex.thor.database.translations.TranslationEntity
import com.nordanex.thor.database.translations.TranslationsDao

/**
 * With exportSchema false, no schema file is written. Raising the version without a migration
 * wipes all data, because DatabaseModule builds the database with destructive fallback.
 */
@Database(
    entities = [CacheEntity::class, TranslationEntity::class, SelectedFilterEntity::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun cacheDao(): CacheDao

    abstract fun translationsDao(): TranslationsDao

    abstract fun filtersDao(): FiltersDao
}
