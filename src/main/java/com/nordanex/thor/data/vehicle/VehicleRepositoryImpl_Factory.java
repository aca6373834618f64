/*
 * Builds VehicleRepositoryImpl objects for Dagger from a VehicleApi, a VehicleMapper and a Moshi
 * instance, each supplied by its own provider. The constructor only stores the providers. get
 * resolves them in that order and hands them to the VehicleRepositoryImpl constructor.
 */
package com.nordanex.thor.data.vehicle;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleRepositoryImpl_Factory implements Factory<VehicleRepositoryImpl> {
  private final Provider<VehicleApi> vehicleApiProvider;

  private final Provider<VehicleMapper> vehicleMapperProvider;

  private final Provider<Moshi> moshiProvider;

  public VehicleRepositoryImpl_Factory(Provider<VehicleApi> vehicleApiProvider,
      Provider<VehicleMapper> vehicleMapperProvider, Provider<Moshi> moshiProvider) {
    this.vehicleApiProvider = vehicleApiProvider;
    this.vehicleMapperProvider = vehicleMapperProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public VehicleRepositoryImpl get() {
    // Each call yields a new repository. Whether its three dependencies are shared across calls
    // depends on how the providers are scoped.
    return new VehicleRepositoryImpl(vehicleApiProvider.get(), vehicleMapperProvider.get(), moshiProvider.get());
  }

  public static VehicleRepositoryImpl_Factory create(Provider<VehicleApi> vehicleApiProvider,
      Provider<VehicleMapper> vehicleMapperProvider, Provider<Moshi> moshiProvider) {
    return new VehicleRepositoryImpl_Factory(vehicleApiProvider, vehicleMapperProvider, moshiProvider);
  }
}
