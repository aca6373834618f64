/*
 * Supplies VehicleApi for Dagger by giving a Retrofit instance from the provider to
 * VehicleServiceModule.provideVehicleApi. get resolves the Retrofit and defers to the static
 * proxyProvideVehicleApi.
 */
package com.nordanex.thor.data.vehicle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VehicleServiceModule_ProvideVehicleApiFactory implements Factory<VehicleApi> {
  private final VehicleServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public VehicleServiceModule_ProvideVehicleApiFactory(VehicleServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VehicleApi get() {
    return proxyProvideVehicleApi(module, retrofitProvider.get());
  }

  public static VehicleServiceModule_ProvideVehicleApiFactory create(VehicleServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new VehicleServiceModule_ProvideVehicleApiFactory(module, retrofitProvider);
  }

  public static VehicleApi proxyProvideVehicleApi(VehicleServiceModule instance,
      Retrofit retrofit) {
    // A null from provideVehicleApi is turned into a NullPointerException carrying this message,
    // so code depending on VehicleApi never receives null from this binding.
    return Preconditions.checkNotNull(instance.provideVehicleApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
