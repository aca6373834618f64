/*
 * Builds a UserRequester from a provider of UserService.
 */
package com.nordanex.thor.data.user;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRequester_Factory implements Factory<UserRequester> {
  private final Provider<UserService> userServiceProvider;

  public UserRequester_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserRequester get() {
    // Asks the provider again and creates a new UserRequester on every call, because this factory
    // keeps no instance.
    return new UserRequester(userServiceProvider.get());
  }

  public static UserRequester_Factory create(Provider<UserService> userServiceProvider) {
    return new UserRequester_Factory(userServiceProvider);
  }
}
