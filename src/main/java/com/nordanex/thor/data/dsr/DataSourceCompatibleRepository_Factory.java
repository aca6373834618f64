/*
 * Dagger factory for DataSourceCompatibleRepository: it stores eight providers, and on each get()
 * it resolves every one of them and calls the constructor in its parameter order. The last two,
 * Moshi and HttpResultParser, are the ones the repository passes on to BaseRepository.
 */
package com.nordanex.thor.data.dsr;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester;
import com.nordanex.thor.database.AppDatabase;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.networking.HttpResultParser;
import com.nordanex.thor.util.settings.Settings;
import com.squareup.moshi.Moshi;
import io.reactivex.Scheduler;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSourceCompatibleRepository_Factory implements Factory<DataSourceCompatibleRepository> {
  /**
   * Provides the scheduler bound under the network_scheduler name.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<DuskyPrivateRequester> requesterProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<HttpResultParser> httpResultParserProvider;

  /**
   * Only stores the providers; nothing is resolved until get(), so building the factory creates no
   * dependency.
   */
  public DataSourceCompatibleRepository_Factory(Provider<Scheduler> schedulerProvider, Provider<DuskyPrivateRequester> requesterProvider, Provider<Settings> settingsProvider, Provider<AuthRepository> authRepositoryProvider, Provider<AppDatabase> databaseProvider, Provider<LocalisationService> localisationServiceProvider, Provider<Moshi> moshiProvider, Provider<HttpResultParser> httpResultParserProvider) {
    this.schedulerProvider = schedulerProvider;
    this.requesterProvider = requesterProvider;
    this.settingsProvider = settingsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.databaseProvider = databaseProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.moshiProvider = moshiProvider;
    this.httpResultParserProvider = httpResultParserProvider;
  }

  @Override
  public DataSourceCompatibleRepository get() {
    // Every call resolves all eight providers, so an unscoped one yields a new instance for each
    // repository built. The order must match the constructor: scheduler, requester, settings,
    // AuthRepository, database, localisation, Moshi, parser.
    return new DataSourceCompatibleRepository(schedulerProvider.get(), requesterProvider.get(), settingsProvider.get(), authRepositoryProvider.get(), databaseProvider.get(), localisationServiceProvider.get(), moshiProvider.get(), httpResultParserProvider.get());
  }

  /**
   * Used by the component to wire the providers; it does the same as calling the constructor.
   */
  public static DataSourceCompatibleRepository_Factory create(Provider<Scheduler> schedulerProvider, Provider<DuskyPrivateRequester> requesterProvider, Provider<Settings> settingsProvider, Provider<AuthRepository> authRepositoryProvider, Provider<AppDatabase> databaseProvider, Provider<LocalisationService> localisationServiceProvider, Provider<Moshi> moshiProvider, Provider<HttpResultParser> httpResultParserProvider) {
    return new DataSourceCompatibleRepository_Factory(schedulerProvider, requesterProvider, settingsProvider, authRepositoryProvider, databaseProvider, localisationServiceProvider, moshiProvider, httpResultParserProvider);
  }
}
