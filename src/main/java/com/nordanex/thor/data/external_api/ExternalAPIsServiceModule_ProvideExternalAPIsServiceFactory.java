/*
 * Adapts ExternalAPIsServiceModule's provider function to Dagger's Factory. get() resolves
 * Retrofit and passes it to the static proxy method, which calls the module directly.
 */
package com.nordanex.thor.data.external_api;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExternalAPIsServiceModule_ProvideExternalAPIsServiceFactory implements Factory<ExternalAPIsService> {
  private final Provider<Retrofit> retrofitProvider;

  public ExternalAPIsServiceModule_ProvideExternalAPIsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExternalAPIsService get() {
    return proxyProvideExternalAPIsService(retrofitProvider.get());
  }

  public static ExternalAPIsServiceModule_ProvideExternalAPIsServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ExternalAPIsServiceModule_ProvideExternalAPIsServiceFactory(retrofitProvider);
  }

  /**
   * A null from the module makes checkNotNull throw NullPointerException with this message.
   * Nothing is cached here, so every call builds a fresh proxy through Retrofit.
   */
  public static ExternalAPIsService proxyProvideExternalAPIsService(Retrofit retrofit) {
    return Preconditions.checkNotNull(ExternalAPIsServiceModule.provideExternalAPIsService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
