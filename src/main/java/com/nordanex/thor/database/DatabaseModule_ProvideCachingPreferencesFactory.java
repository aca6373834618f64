/*
 * Supplies a RoomCacheService by taking the database, Moshi and Settings from their providers and
 * passing them to DatabaseModule.provideCachingPreferences.
 */
package com.nordanex.thor.database;

import com.nordanex.thor.database.cache.RoomCacheService;
import com.nordanex.thor.util.settings.Settings;
import com.squareup.moshi.Moshi;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvideCachingPreferencesFactory implements Factory<RoomCacheService> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<Settings> settingsProvider;

  public DatabaseModule_ProvideCachingPreferencesFactory(Provider<AppDatabase> appDatabaseProvider, Provider<Moshi> moshiProvider, Provider<Settings> settingsProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.moshiProvider = moshiProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public RoomCacheService get() {
    // Each call asks all three providers again and returns whatever the module builds. The factory
    // itself keeps no instance.
    return proxyProvideCachingPreferences(appDatabaseProvider.get(), moshiProvider.get(), settingsProvider.get());
  }

  /**
   * Only wires the three providers together; nothing is built until get is called.
   */
  public static DatabaseModule_ProvideCachingPreferencesFactory create(Provider<AppDatabase> appDatabaseProvider, Provider<Moshi> moshiProvider, Provider<Settings> settingsProvider) {
    return new DatabaseModule_ProvideCachingPreferencesFactory(appDatabaseProvider, moshiProvider, settingsProvider);
  }

  public static RoomCacheService proxyProvideCachingPreferences(AppDatabase appDatabase, Moshi moshi, Settings settings) {
    // A null from the module becomes a NullPointerException with this message instead of a null
    // injected into callers.
    return Preconditions.checkNotNull(DatabaseModule.provideCachingPreferences(appDatabase, moshi, settings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
