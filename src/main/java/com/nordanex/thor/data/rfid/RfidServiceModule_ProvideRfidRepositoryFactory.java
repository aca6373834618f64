/*
 * Supplies the RfidRepository binding by calling RfidServiceModule.provideRfidRepository with an
 * RfidApi, an RfidMapper and a Moshi instance drawn from three providers. On every call, get
 * resolves the providers in that order and forwards to the static proxy, which performs the module
 * call and the null check. The module method decides which object is returned, so unlike
 * RfidRepositoryImpl_Factory this factory never constructs RfidRepositoryImpl itself.
 */
package com.nordanex.thor.data.rfid;

import com.nordanex.thor.ui.rfid.RfidRepository;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds RfidRepository, an interface in com.nordanex.thor.ui.rfid, to whatever
 * RfidServiceModule.provideRfidRepository returns.
 */
public final class RfidServiceModule_ProvideRfidRepositoryFactory implements Factory<RfidRepository> {
  private final RfidServiceModule module;

  private final Provider<RfidApi> rfidApiProvider;

  private final Provider<RfidMapper> rfidMapperProvider;

  private final Provider<Moshi> moshiProvider;

  public RfidServiceModule_ProvideRfidRepositoryFactory(RfidServiceModule module,
      Provider<RfidApi> rfidApiProvider, Provider<RfidMapper> rfidMapperProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.rfidApiProvider = rfidApiProvider;
    this.rfidMapperProvider = rfidMapperProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public RfidRepository get() {
    return proxyProvideRfidRepository(module, rfidApiProvider.get(), rfidMapperProvider.get(), moshiProvider.get());
  }

  public static RfidServiceModule_ProvideRfidRepositoryFactory create(RfidServiceModule module,
      Provider<RfidApi> rfidApiProvider, Provider<RfidMapper> rfidMapperProvider,
      Provider<Moshi> moshiProvider) {
    return new RfidServiceModule_ProvideRfidRepositoryFactory(module, rfidApiProvider, rfidMapperProvider, moshiProvider);
  }

  public static RfidRepository proxyProvideRfidRepository(RfidServiceModule instance,
      RfidApi rfidApi, RfidMapper rfidMapper, Moshi moshi) {
    // A null from provideRfidRepository is turned into a NullPointerException with this message
    // rather than returned.
    return Preconditions.checkNotNull(instance.provideRfidRepository(rfidApi, rfidMapper, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
