/*
 * Supplies the VehicleRepository binding by calling VehicleServiceModule.provideVehicleRepository
 * with a VehicleApi, a VehicleMapper and a Moshi instance taken from three providers. On every
 * call, get resolves the three in that order and defers to the static proxy, which does the module
 * call and the null check. The module method, not this factory, decides which object stands behind
 * the VehicleRepository type.
 */
package com.nordanex.thor.data.vehicle;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleServiceModule_ProvideVehicleRepositoryFactory implements Factory<VehicleRepository> {
  private final VehicleServiceModule module;

  private final Provider<VehicleApi> vehicleApiProvider;

  private final Provider<VehicleMapper> vehicleMapperProvider;

  private final Provider<Moshi> moshiProvider;

  public VehicleServiceModule_ProvideVehicleRepositoryFactory(VehicleServiceModule module,
      Provider<VehicleApi> vehicleApiProvider, Provider<VehicleMapper> vehicleMapperProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.vehicleApiProvider = vehicleApiProvider;
    this.vehicleMapperProvider = vehicleMapperProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public VehicleRepository get() {
    return proxyProvideVehicleRepository(module, vehicleApiProvider.get(), vehicleMapperProvider.get(), moshiProvider.get());
  }

  public static VehicleServiceModule_ProvideVehicleRepositoryFactory create(
      VehicleServiceModule module, Provider<VehicleApi> vehicleApiProvider,
      Provider<VehicleMapper> vehicleMapperProvider, Provider<Moshi> moshiProvider) {
    return new VehicleServiceModule_ProvideVehicleRepositoryFactory(module, vehicleApiProvider, vehicleMapperProvider, moshiProvider);
  }

  public static VehicleRepository proxyProvideVehicleRepository(VehicleServiceModule instance,
      VehicleApi vehicleApi, VehicleMapper vehicleMapper, Moshi moshi) {
    // If the module method returns null, a NullPointerException with this message is thrown
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.provideVehicleRepository(vehicleApi, vehicleMapper, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
