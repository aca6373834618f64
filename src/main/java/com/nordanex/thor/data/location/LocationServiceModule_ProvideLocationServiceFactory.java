/*
 * Adapts LocationServiceModule's provider function to Dagger's Factory. get() resolves Retrofit
 * and hands it to the static proxy method, which calls the module directly.
 */
package com.nordanex.thor.data.location;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationServiceModule_ProvideLocationServiceFactory implements Factory<LocationService> {
  private final Provider<Retrofit> retrofitProvider;

  public LocationServiceModule_ProvideLocationServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocationService get() {
    return proxyProvideLocationService(retrofitProvider.get());
  }

  public static LocationServiceModule_ProvideLocationServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new LocationServiceModule_ProvideLocationServiceFactory(retrofitProvider);
  }

  /**
   * A null from the module makes checkNotNull throw NullPointerException with this message.
   * Nothing is kept here, so each call yields a new proxy.
   */
  public static LocationService proxyProvideLocationService(Retrofit retrofit) {
    return Preconditions.checkNotNull(LocationServiceModule.provideLocationService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
