/*
 * Dagger factory that builds a new AuthRequester on every get(), taking the AuthService from its
 * provider at that moment rather than when the factory is constructed.
 */
package com.nordanex.thor.data.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRequester_Factory implements Factory<AuthRequester> {
  private final Provider<AuthService> authServiceProvider;

  public AuthRequester_Factory(Provider<AuthService> authServiceProvider) {
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public AuthRequester get() {
    return new AuthRequester(authServiceProvider.get());
  }

  public static AuthRequester_Factory create(Provider<AuthService> authServiceProvider) {
    return new AuthRequester_Factory(authServiceProvider);
  }
}
