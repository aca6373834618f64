/*
 * Supplies AutochargeApi for Dagger by handing a Retrofit instance from the provider to
 * AutochargeServiceModule.provideAutochargeApi. get fetches the Retrofit and delegates to the
 * static proxyProvideAutochargeApi, which callers that already hold a module and a Retrofit can
 * also use.
 */
package com.nordanex.thor.data.autocharge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AutochargeServiceModule_ProvideAutochargeApiFactory implements Factory<AutochargeApi> {
  private final AutochargeServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AutochargeServiceModule_ProvideAutochargeApiFactory(AutochargeServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AutochargeApi get() {
    return proxyProvideAutochargeApi(module, retrofitProvider.get());
  }

  public static AutochargeServiceModule_ProvideAutochargeApiFactory create(
      AutochargeServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new AutochargeServiceModule_ProvideAutochargeApiFactory(module, retrofitProvider);
  }

  public static AutochargeApi proxyProvideAutochargeApi(AutochargeServiceModule instance,
      Retrofit retrofit) {
    // A null from the module method is rejected here with a NullPointerException carrying this
    // message, so consumers of this binding never receive null.
    return Preconditions.checkNotNull(instance.provideAutochargeApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
