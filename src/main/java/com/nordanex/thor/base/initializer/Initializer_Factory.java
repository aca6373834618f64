/*
 * Dagger factory for Initializer. It keeps a provider for each of the eight constructor arguments
 * and, on every get(), asks each one for a value and calls the constructor with them, so each call
 * returns a new Initializer. Because every provider is read at get() time, building an Initializer
 * also builds or fetches the repositories, services and database it depends on.
 */
package com.nordanex.thor.base.initializer;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.database.AppDatabase;
import com.nordanex.thor.database.filters.FiltersService;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.localisation.LocalisationFromAssetsLoader;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.localisation.TranslationsSyncService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class Initializer_Factory implements Factory<Initializer> {
  /**
   * Providers are only stored until get(); constructing this factory creates none of the
   * dependencies.
   */
  private final Provider<BootstrapPreferences> bootstrapPreferencesProvider;

  /**
   * All eight providers are dereferenced in get(), so Initializer receives plain instances, never
   * a provider.
   */
  private final Provider<LocalisationFromAssetsLoader> localisationFromAssetsLoaderProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<FiltersService> filtersServiceProvider;

  private final Provider<TranslationsSyncService> translationsSyncServiceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  /**
   * Arguments arrive in the order of Initializer's constructor parameters, which get() keeps when
   * it calls it.
   */
  public Initializer_Factory(
      Provider<BootstrapPreferences> bootstrapPreferencesProvider,
      Provider<LocalisationFromAssetsLoader> localisationFromAssetsLoaderProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FiltersService> filtersServiceProvider,
      Provider<TranslationsSyncService> translationsSyncServiceProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    this.bootstrapPreferencesProvider = bootstrapPreferencesProvider;
    this.localisationFromAssetsLoaderProvider = localisationFromAssetsLoaderProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.filtersServiceProvider = filtersServiceProvider;
    this.translationsSyncServiceProvider = translationsSyncServiceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
  }

  @Override
  public Initializer get() {
    // Every argument is resolved here, left to right, before the constructor runs, so a dependency
    // that fails to build stops the Initializer from being created at all.
    return new Initializer(bootstrapPreferencesProvider.get(), localisationFromAssetsLoaderProvider.get(), localisationServiceProvider.get(), authRepositoryProvider.get(), filtersServiceProvider.get(), translationsSyncServiceProvider.get(), appDatabaseProvider.get(), instanceDataRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameters in the same order.
   */
  public static Initializer_Factory create(
      Provider<BootstrapPreferences> bootstrapPreferencesProvider,
      Provider<LocalisationFromAssetsLoader> localisationFromAssetsLoaderProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FiltersService> filtersServiceProvider,
      Provider<TranslationsSyncService> translationsSyncServiceProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    return new Initializer_Factory(bootstrapPreferencesProvider, localisationFromAssetsLoaderProvider, localisationServiceProvider, authRepositoryProvider, filtersServiceProvider, translationsSyncServiceProvider, appDatabaseProvider, instanceDataRepositoryProvider);
  }
}
