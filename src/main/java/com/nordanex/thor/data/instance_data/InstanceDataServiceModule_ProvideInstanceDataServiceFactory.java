/*
 * Adapts InstanceDataServiceModule's provider function to Dagger's Factory. get() resolves the
 * Retrofit provider and passes the instance to the static proxy method, which calls the module
 * function directly.
 */
package com.nordanex.thor.data.instance_data;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstanceDataServiceModule_ProvideInstanceDataServiceFactory implements Factory<InstanceDataService> {
  private final Provider<Retrofit> retrofitProvider;

  public InstanceDataServiceModule_ProvideInstanceDataServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InstanceDataService get() {
    return proxyProvideInstanceDataService(retrofitProvider.get());
  }

  public static InstanceDataServiceModule_ProvideInstanceDataServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new InstanceDataServiceModule_ProvideInstanceDataServiceFactory(retrofitProvider);
  }

  /**
   * If the module returns null, checkNotNull throws NullPointerException with this message. The
   * proxy is not stored, so each call asks Retrofit to create another.
   */
  public static InstanceDataService proxyProvideInstanceDataService(Retrofit retrofit) {
    return Preconditions.checkNotNull(InstanceDataServiceModule.provideInstanceDataService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
