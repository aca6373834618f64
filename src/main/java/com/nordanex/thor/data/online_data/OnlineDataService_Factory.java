/*
 * Builds OnlineDataService for Dagger from providers of the context, settings, private repository
 * and auth repository. create() only wraps the constructor.
 */
package com.nordanex.thor.data.online_data;

import android.content.Context;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.util.settings.Settings;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineDataService_Factory implements Factory<OnlineDataService> {
  private final Provider<Context> contextProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public OnlineDataService_Factory(Provider<Context> contextProvider, Provider<Settings> settingsProvider, Provider<DuskyPrivateRepository> privateRepositoryProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public OnlineDataService get() {
    // Nothing is cached here. Every get() returns a new service with its own session relay and
    // polling timer, and all four dependencies are resolved at that moment.
    return new OnlineDataService(contextProvider.get(), settingsProvider.get(), privateRepositoryProvider.get(), authRepositoryProvider.get());
  }

  /**
   * Takes the four providers in constructor order and returns a new factory without checking them.
   */
  public static OnlineDataService_Factory create(Provider<Context> contextProvider, Provider<Settings> settingsProvider, Provider<DuskyPrivateRepository> privateRepositoryProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new OnlineDataService_Factory(contextProvider, settingsProvider, privateRepositoryProvider, authRepositoryProvider);
  }
}
