/*
 * Supplies the app-wide singletons for local storage: bootstrap preferences, the Room database
 * named by Settings, and a cache service over that database's cache table.
 */
package com.nordanex.thor.database

import android.content.Context
import androidx.room.Room
import com.nordanex.thor.database.cache.RoomCacheService
import com.nordanex.thor.database.prefs.BootstrapPreferences
import com.nordanex.thor.util.settings.Settings
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object DatabaseModule {

    @Provides
    @Singleton
    @JvmStatic
    fun provideSharedPreferencesRequester(context: Context): BootstrapPreferences = BootstrapPreferences(context)

    /**
     * fallbackToDestructiveMigration makes Room drop and recreate every table whenever the schema
     * version changes without a migration. Cached data, translations and saved filters are lost.
     */
    @Provides
    @Singleton
    @JvmStatic
    fun provideDatabase(context: Context, settings: Settings): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, settings.databaseName)
            .fallbackToDestructiveMigration()
            .build()

    @Provides
    @Singleton
    @JvmStatic
    fun provideCachingPreferences(appDatabase: AppDatabase, moshi: Moshi, settings: Settings): RoomCacheService =
        RoomCacheService(moshi, appDatabase.cacheDao(), settings.cacheValidityInHours.toLong())
}
