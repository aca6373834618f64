/*
 * Supplies UserService to the injection graph by taking a Retrofit from its provider and calling
 * UserServiceModule.provideUserService.
 */
package com.nordanex.thor.data.user;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserServiceModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final Provider<Retrofit> retrofitProvider;

  public UserServiceModule_ProvideUserServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    return proxyProvideUserService(retrofitProvider.get());
  }

  public static UserServiceModule_ProvideUserServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new UserServiceModule_ProvideUserServiceFactory(retrofitProvider);
  }

  public static UserService proxyProvideUserService(Retrofit retrofit) {
    // If the module returns null, this throws a NullPointerException with the message, so the
    // failure shows here and not at first use.
    return Preconditions.checkNotNull(UserServiceModule.provideUserService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
