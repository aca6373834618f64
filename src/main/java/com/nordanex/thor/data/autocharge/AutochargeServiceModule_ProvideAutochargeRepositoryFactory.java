/*
 * Supplies AutochargeRepository for Dagger through
 * AutochargeServiceModule.provideAutochargeRepository, feeding it an AutochargeApi taken from the
 * provider on each get. The binding is to the interface type, so the module method decides which
 * implementation results, not this factory. The static proxy performs both the call and the null
 * check, so other code can reuse it.
 */
package com.nordanex.thor.data.autocharge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutochargeServiceModule_ProvideAutochargeRepositoryFactory implements Factory<AutochargeRepository> {
  private final AutochargeServiceModule module;

  private final Provider<AutochargeApi> autochargeApiProvider;

  public AutochargeServiceModule_ProvideAutochargeRepositoryFactory(
      AutochargeServiceModule module, Provider<AutochargeApi> autochargeApiProvider) {
    this.module = module;
    this.autochargeApiProvider = autochargeApiProvider;
  }

  @Override
  public AutochargeRepository get() {
    return proxyProvideAutochargeRepository(module, autochargeApiProvider.get());
  }

  public static AutochargeServiceModule_ProvideAutochargeRepositoryFactory create(
      AutochargeServiceModule module, Provider<AutochargeApi> autochargeApiProvider) {
    return new AutochargeServiceModule_ProvideAutochargeRepositoryFactory(module, autochargeApiProvider);
  }

  public static AutochargeRepository proxyProvideAutochargeRepository(
      AutochargeServiceModule instance, AutochargeApi autochargeApi) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of passing null on.
    return Preconditions.checkNotNull(instance.provideAutochargeRepository(autochargeApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
