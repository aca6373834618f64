/*
 * Builds an APIPlaceholderReplacer for Dagger from two providers. It asks each provider for a
 * value every time get() is called, so every call returns a new replacer.
 */
package com.nordanex.thor.util;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class APIPlaceholderReplacer_Factory implements Factory<APIPlaceholderReplacer> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  /**
   * Stores the providers without resolving them; resolution waits until get().
   */
  public APIPlaceholderReplacer_Factory(Provider<AuthRepository> authRepositoryProvider, Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.duskyPrivateRepositoryProvider = duskyPrivateRepositoryProvider;
  }

  @Override
  public APIPlaceholderReplacer get() {
    // Returns a new replacer on each call; reusing one instance is left to how the binding that
    // uses this factory is scoped.
    return new APIPlaceholderReplacer(authRepositoryProvider.get(), duskyPrivateRepositoryProvider.get());
  }

  public static APIPlaceholderReplacer_Factory create(Provider<AuthRepository> authRepositoryProvider, Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider) {
    return new APIPlaceholderReplacer_Factory(authRepositoryProvider, duskyPrivateRepositoryProvider);
  }
}
