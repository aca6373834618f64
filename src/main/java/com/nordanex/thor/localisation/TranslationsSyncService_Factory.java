/*
 * Builds a TranslationsSyncService for Dagger from four providers. get() resolves the settings,
 * the database and the bootstrap preferences at once, but passes the DuskyPublicRepository
 * provider itself, so the repository is only obtained when a sync runs. create just wraps the
 * providers.
 */
package com.nordanex.thor.localisation;

import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.database.AppDatabase;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.util.settings.Settings;
import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Holds providers, not values, so nothing is resolved until get().
 */
public final class TranslationsSyncService_Factory implements Factory<TranslationsSyncService> {
  private final Provider<Settings> settingsProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private final Provider<BootstrapPreferences> bootstrapPreferencesProvider;

  public TranslationsSyncService_Factory(Provider<Settings> settingsProvider, Provider<AppDatabase> appDatabaseProvider, Provider<DuskyPublicRepository> duskyPublicRepositoryProvider, Provider<BootstrapPreferences> bootstrapPreferencesProvider) {
    this.settingsProvider = settingsProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.duskyPublicRepositoryProvider = duskyPublicRepositoryProvider;
    this.bootstrapPreferencesProvider = bootstrapPreferencesProvider;
  }

  @Override
  public TranslationsSyncService get() {
    // Each call builds a new service with its own synced() relay. LocalisationService and the
    // activity therefore share sync signals only if the graph scopes this binding to one instance.
    return new TranslationsSyncService(settingsProvider.get(), appDatabaseProvider.get(), duskyPublicRepositoryProvider, bootstrapPreferencesProvider.get());
  }

  public static TranslationsSyncService_Factory create(Provider<Settings> settingsProvider, Provider<AppDatabase> appDatabaseProvider, Provider<DuskyPublicRepository> duskyPublicRepositoryProvider, Provider<BootstrapPreferences> bootstrapPreferencesProvider) {
    return new TranslationsSyncService_Factory(settingsProvider, appDatabaseProvider, duskyPublicRepositoryProvider, bootstrapPreferencesProvider);
  }
}
