/*
 * Dagger factory for AuthRepository. It stores eleven providers. On get(), six are read at once:
 * the scheduler, bootstrap preferences, Moshi, the context, the HTTP result parser and the
 * connectivity observable. The other five (auth requester, auth preferences,
 * DuskyPrivateRepository, InstanceDataRepository and AuthStoreRepository) are passed on as
 * providers. Those five are therefore not resolved when AuthRepository is built, only when
 * AuthRepository itself calls get() on them.
 */
package com.nordanex.thor.data.auth;

import android.content.Context;
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;
import com.nordanex.thor.data.auth_store.AuthStoreRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.database.prefs.AuthPreferences;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.networking.HttpResultParser;
import com.squareup.moshi.Moshi;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<BootstrapPreferences> bootstrapPreferencesProvider;

  /**
   * Handed over unresolved in get(); AuthRepository decides when an AuthRequester is obtained.
   */
  private final Provider<AuthRequester> authRequesterProvider;

  private final Provider<AuthPreferences> authPreferencesProvider;

  /**
   * The DuskyPrivateRepository provider is passed through unchanged, like the other deferred four.
   */
  private final Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<AuthStoreRepository> authStoreRepositoryProvider;

  /**
   * Read at each get(), so AuthRepository holds a Moshi instance, not a provider.
   */
  private final Provider<Moshi> moshiProvider;

  private final Provider<Context> contextProvider;

  private final Provider<HttpResultParser> httpResultParserProvider;

  /**
   * Yields the connectivity Observable object itself; reading it in get() does not subscribe to
   * it.
   */
  private final Provider<Observable<Connectivity>> connectivityObservableProvider;

  /**
   * Parameters follow AuthRepository's constructor order, which get() repeats.
   */
  public AuthRepository_Factory(Provider<Scheduler> schedulerProvider, Provider<BootstrapPreferences> bootstrapPreferencesProvider, Provider<AuthRequester> authRequesterProvider, Provider<AuthPreferences> authPreferencesProvider, Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider, Provider<InstanceDataRepository> instanceDataRepositoryProvider, Provider<AuthStoreRepository> authStoreRepositoryProvider, Provider<Moshi> moshiProvider, Provider<Context> contextProvider, Provider<HttpResultParser> httpResultParserProvider, Provider<Observable<Connectivity>> connectivityObservableProvider) {
    this.schedulerProvider = schedulerProvider;
    this.bootstrapPreferencesProvider = bootstrapPreferencesProvider;
    this.authRequesterProvider = authRequesterProvider;
    this.authPreferencesProvider = authPreferencesProvider;
    this.duskyPrivateRepositoryProvider = duskyPrivateRepositoryProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.authStoreRepositoryProvider = authStoreRepositoryProvider;
    this.moshiProvider = moshiProvider;
    this.contextProvider = contextProvider;
    this.httpResultParserProvider = httpResultParserProvider;
    this.connectivityObservableProvider = connectivityObservableProvider;
  }

  @Override
  public AuthRepository get() {
    // Each get() builds a new AuthRepository. The eager arguments are evaluated left to right
    // before the constructor runs, so a failure in one of them aborts the build; the five provider
    // arguments cannot fail here because nothing is resolved yet.
    return new AuthRepository(schedulerProvider.get(), bootstrapPreferencesProvider.get(), authRequesterProvider, authPreferencesProvider, duskyPrivateRepositoryProvider, instanceDataRepositoryProvider, authStoreRepositoryProvider, moshiProvider.get(), contextProvider.get(), httpResultParserProvider.get(), connectivityObservableProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same eleven providers.
   */
  public static AuthRepository_Factory create(Provider<Scheduler> schedulerProvider, Provider<BootstrapPreferences> bootstrapPreferencesProvider, Provider<AuthRequester> authRequesterProvider, Provider<AuthPreferences> authPreferencesProvider, Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider, Provider<InstanceDataRepository> instanceDataRepositoryProvider, Provider<AuthStoreRepository> authStoreRepositoryProvider, Provider<Moshi> moshiProvider, Provider<Context> contextProvider, Provider<HttpResultParser> httpResultParserProvider, Provider<Observable<Connectivity>> connectivityObservableProvider) {
    return new AuthRepository_Factory(schedulerProvider, bootstrapPreferencesProvider, authRequesterProvider, authPreferencesProvider, duskyPrivateRepositoryProvider, instanceDataRepositoryProvider, authStoreRepositoryProvider, moshiProvider, contextProvider, httpResultParserProvider, connectivityObservableProvider);
  }
}
