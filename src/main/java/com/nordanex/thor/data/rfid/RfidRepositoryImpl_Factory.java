/*
 * Builds RfidRepositoryImpl objects for Dagger from an RfidApi, an RfidMapper and a Moshi
 * instance, each taken from its own provider. The constructor only stores the providers. get
 * resolves all three in that order and passes them to the RfidRepositoryImpl constructor,
 * producing a new repository on each call.
 */
package com.nordanex.thor.data.rfid;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RfidRepositoryImpl_Factory implements Factory<RfidRepositoryImpl> {
  private final Provider<RfidApi> rfidApiProvider;

  private final Provider<RfidMapper> rfidMapperProvider;

  private final Provider<Moshi> moshiProvider;

  public RfidRepositoryImpl_Factory(Provider<RfidApi> rfidApiProvider,
      Provider<RfidMapper> rfidMapperProvider, Provider<Moshi> moshiProvider) {
    this.rfidApiProvider = rfidApiProvider;
    this.rfidMapperProvider = rfidMapperProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public RfidRepositoryImpl get() {
    return new RfidRepositoryImpl(rfidApiProvider.get(), rfidMapperProvider.get(), moshiProvider.get());
  }

  public static RfidRepositoryImpl_Factory create(Provider<RfidApi> rfidApiProvider,
      Provider<RfidMapper> rfidMapperProvider, Provider<Moshi> moshiProvider) {
    return new RfidRepositoryImpl_Factory(rfidApiProvider, rfidMapperProvider, moshiProvider);
  }
}
