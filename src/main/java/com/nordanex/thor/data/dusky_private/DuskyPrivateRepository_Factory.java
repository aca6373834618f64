/*
 * Builds a DuskyPrivateRepository from seven providers that are stored at construction and read
 * only when get() is called. Each get() resolves the scheduler, requester, settings, localisation
 * service, Moshi and result parser at that moment and constructs a new repository with them; the
 * factory itself keeps no instance.
 */
package com.nordanex.thor.data.dusky_private;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.networking.HttpResultParser;
import com.nordanex.thor.util.settings.Settings;
import com.squareup.moshi.Moshi;
import io.reactivex.Scheduler;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DuskyPrivateRepository_Factory implements Factory<DuskyPrivateRepository> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<DuskyPrivateRequester> requesterProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * Unlike the other providers, this one is handed to the repository unresolved, so building the
   * repository never obtains an AuthRepository.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<HttpResultParser> httpResultParserProvider;

  public DuskyPrivateRepository_Factory(Provider<Scheduler> schedulerProvider, Provider<DuskyPrivateRequester> requesterProvider, Provider<Settings> settingsProvider, Provider<AuthRepository> authRepositoryProvider, Provider<LocalisationService> localisationServiceProvider, Provider<Moshi> moshiProvider, Provider<HttpResultParser> httpResultParserProvider) {
    this.schedulerProvider = schedulerProvider;
    this.requesterProvider = requesterProvider;
    this.settingsProvider = settingsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.moshiProvider = moshiProvider;
    this.httpResultParserProvider = httpResultParserProvider;
  }

  @Override
  public DuskyPrivateRepository get() {
    // Argument order must follow the repository's constructor: scheduler, requester, settings, the
    // auth provider itself, localisation, Moshi, parser. Every call returns a fresh repository, so
    // a single instance depends on how this factory is held.
    return new DuskyPrivateRepository(schedulerProvider.get(), requesterProvider.get(), settingsProvider.get(), authRepositoryProvider, localisationServiceProvider.get(), moshiProvider.get(), httpResultParserProvider.get());
  }

  /**
   * create only stores the providers; nothing is resolved until get().
   */
  public static DuskyPrivateRepository_Factory create(Provider<Scheduler> schedulerProvider, Provider<DuskyPrivateRequester> requesterProvider, Provider<Settings> settingsProvider, Provider<AuthRepository> authRepositoryProvider, Provider<LocalisationService> localisationServiceProvider, Provider<Moshi> moshiProvider, Provider<HttpResultParser> httpResultParserProvider) {
    return new DuskyPrivateRepository_Factory(schedulerProvider, requesterProvider, settingsProvider, authRepositoryProvider, localisationServiceProvider, moshiProvider, httpResultParserProvider);
  }
}
