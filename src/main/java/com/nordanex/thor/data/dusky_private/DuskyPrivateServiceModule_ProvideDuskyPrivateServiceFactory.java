/*
 * Wraps DuskyPrivateServiceModule's provider method so the dependency graph can obtain the
 * service. get() resolves Retrofit from the stored provider and passes it through the static
 * proxy, which fails with a NullPointerException carrying the given message if the module returns
 * null. This factory caches nothing: each get() asks Retrofit to create a new implementation.
 */
package com.nordanex.thor.data.dusky_private;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DuskyPrivateServiceModule_ProvideDuskyPrivateServiceFactory implements Factory<DuskyPrivateService> {
  private final Provider<Retrofit> retrofitProvider;

  public DuskyPrivateServiceModule_ProvideDuskyPrivateServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DuskyPrivateService get() {
    return proxyProvideDuskyPrivateService(retrofitProvider.get());
  }

  public static DuskyPrivateServiceModule_ProvideDuskyPrivateServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new DuskyPrivateServiceModule_ProvideDuskyPrivateServiceFactory(retrofitProvider);
  }

  public static DuskyPrivateService proxyProvideDuskyPrivateService(Retrofit retrofit) {
    return Preconditions.checkNotNull(DuskyPrivateServiceModule.provideDuskyPrivateService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
