/*
 * Adapts DuskyPublicServiceModule's provider function to Dagger's Factory interface. get()
 * resolves the Retrofit provider and passes the result to the static proxy method, which calls the
 * module function directly.
 */
package com.nordanex.thor.data.dusky_public;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DuskyPublicServiceModule_ProvideDuskyPublicServiceFactory implements Factory<DuskyPublicService> {
  private final Provider<Retrofit> retrofitProvider;

  public DuskyPublicServiceModule_ProvideDuskyPublicServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DuskyPublicService get() {
    return proxyProvideDuskyPublicService(retrofitProvider.get());
  }

  public static DuskyPublicServiceModule_ProvideDuskyPublicServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new DuskyPublicServiceModule_ProvideDuskyPublicServiceFactory(retrofitProvider);
  }

  /**
   * If the module returns null, checkNotNull throws NullPointerException with this message. No
   * instance is cached here, so each call creates a new proxy.
   */
  public static DuskyPublicService proxyProvideDuskyPublicService(Retrofit retrofit) {
    return Preconditions.checkNotNull(DuskyPublicServiceModule.provideDuskyPublicService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
