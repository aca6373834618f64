/*
 * Supplies RfidApi for Dagger by passing a Retrofit instance from the provider to
 * RfidServiceModule.provideRfidApi. get resolves the Retrofit and defers to the static
 * proxyProvideRfidApi.
 */
package com.nordanex.thor.data.rfid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RfidServiceModule_ProvideRfidApiFactory implements Factory<RfidApi> {
  private final RfidServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RfidServiceModule_ProvideRfidApiFactory(RfidServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RfidApi get() {
    return proxyProvideRfidApi(module, retrofitProvider.get());
  }

  public static RfidServiceModule_ProvideRfidApiFactory create(RfidServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RfidServiceModule_ProvideRfidApiFactory(module, retrofitProvider);
  }

  public static RfidApi proxyProvideRfidApi(RfidServiceModule instance, Retrofit retrofit) {
    // A null result from the module method becomes a NullPointerException with this message, so
    // dependents of RfidApi never receive null from this binding.
    return Preconditions.checkNotNull(instance.provideRfidApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
