/*
 * Builds AutochargeRepositoryImpl objects for Dagger. It takes an AutochargeApi from the held
 * provider and passes it to the constructor, and create is a static shortcut for that constructor.
 */
package com.nordanex.thor.data.autocharge;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutochargeRepositoryImpl_Factory implements Factory<AutochargeRepositoryImpl> {
  private final Provider<AutochargeApi> autochargeApiProvider;

  public AutochargeRepositoryImpl_Factory(Provider<AutochargeApi> autochargeApiProvider) {
    this.autochargeApiProvider = autochargeApiProvider;
  }

  @Override
  public AutochargeRepositoryImpl get() {
    // Each call builds a new repository. Whether the api is shared between calls depends on how
    // the provider passed in is scoped.
    return new AutochargeRepositoryImpl(autochargeApiProvider.get());
  }

  public static AutochargeRepositoryImpl_Factory create(Provider<AutochargeApi> autochargeApiProvider) {
    return new AutochargeRepositoryImpl_Factory(autochargeApiProvider);
  }
}
