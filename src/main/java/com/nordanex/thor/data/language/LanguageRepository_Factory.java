/*
 * Builds LanguageRepository objects for Dagger from six dependencies: a DuskyPublicRequester, the
 * auth, user and instance-data repositories, a LocalisationService and an HttpResultParser. The
 * constructor only stores the six providers, and nothing is resolved until get runs. get asks each
 * provider once and passes the results straight to the LanguageRepository constructor. create
 * mirrors the constructor for callers that want a static entry point.
 */
package com.nordanex.thor.data.language;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRequester;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.networking.HttpResultParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageRepository_Factory implements Factory<LanguageRepository> {
  private final Provider<DuskyPublicRequester> duskyPublicRequesterProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<HttpResultParser> httpResultParserProvider;

  /**
   * Only stores the providers. No dependency is requested until get is called.
   */
  public LanguageRepository_Factory(Provider<DuskyPublicRequester> duskyPublicRequesterProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<HttpResultParser> httpResultParserProvider) {
    this.duskyPublicRequesterProvider = duskyPublicRequesterProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.httpResultParserProvider = httpResultParserProvider;
  }

  @Override
  public LanguageRepository get() {
    // Providers are queried left to right in argument order, so the DuskyPublicRequester is
    // obtained first and the HttpResultParser last. Each call yields a new LanguageRepository.
    // Whether the six dependencies are shared across calls depends on how the providers are
    // scoped.
    return new LanguageRepository(duskyPublicRequesterProvider.get(), authRepositoryProvider.get(), userRepositoryProvider.get(), localisationServiceProvider.get(), instanceDataRepositoryProvider.get(), httpResultParserProvider.get());
  }

  public static LanguageRepository_Factory create(
      Provider<DuskyPublicRequester> duskyPublicRequesterProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<HttpResultParser> httpResultParserProvider) {
    // Arguments pass through in the same order as the constructor parameters.
    return new LanguageRepository_Factory(duskyPublicRequesterProvider, authRepositoryProvider, userRepositoryProvider, localisationServiceProvider, instanceDataRepositoryProvider, httpResultParserProvider);
  }
}
