/*
 * Dagger factory for AuthStoreRepository. get() resolves the scheduler, UserRepository,
 * InstanceDataRepository, AuthPreferences and Context at once, but hands over the AuthRepository
 * and UserRequester providers themselves, matching the repository's Provider parameters.
 */
package com.nordanex.thor.data.auth_store;

import android.content.Context;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.data.user.UserRequester;
import com.nordanex.thor.database.prefs.AuthPreferences;
import io.reactivex.Scheduler;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthStoreRepository_Factory implements Factory<AuthStoreRepository> {
  private final Provider<Scheduler> schedulerProvider;

  /**
   * Not resolved by get(); the repository calls get() on it itself when removeAccount needs
   * AuthRepository.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<AuthPreferences> authPreferencesProvider;

  /**
   * Also passed unresolved; UserRequester is obtained from it on each updateAccounts call.
   */
  private final Provider<UserRequester> userRequesterProvider;

  private final Provider<Context> contextProvider;

  public AuthStoreRepository_Factory(Provider<Scheduler> schedulerProvider, Provider<AuthRepository> authRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<InstanceDataRepository> instanceDataRepositoryProvider, Provider<AuthPreferences> authPreferencesProvider, Provider<UserRequester> userRequesterProvider, Provider<Context> contextProvider) {
    this.schedulerProvider = schedulerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.authPreferencesProvider = authPreferencesProvider;
    this.userRequesterProvider = userRequesterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthStoreRepository get() {
    // Argument order must match the constructor: scheduler, AuthRepository provider,
    // UserRepository, InstanceDataRepository, AuthPreferences, UserRequester provider, Context.
    return new AuthStoreRepository(schedulerProvider.get(), authRepositoryProvider, userRepositoryProvider.get(), instanceDataRepositoryProvider.get(), authPreferencesProvider.get(), userRequesterProvider, contextProvider.get());
  }

  /**
   * Static entry the component uses to wire the seven providers; it only stores them and resolves
   * nothing.
   */
  public static AuthStoreRepository_Factory create(Provider<Scheduler> schedulerProvider, Provider<AuthRepository> authRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<InstanceDataRepository> instanceDataRepositoryProvider, Provider<AuthPreferences> authPreferencesProvider, Provider<UserRequester> userRequesterProvider, Provider<Context> contextProvider) {
    return new AuthStoreRepository_Factory(schedulerProvider, authRepositoryProvider, userRepositoryProvider, instanceDataRepositoryProvider, authPreferencesProvider, userRequesterProvider, contextProvider);
  }
}
