/*
 * Builds InstanceDataRepository for Dagger from seven providers, one per constructor parameter,
 * and create() only wraps the constructor. Each get() constructs a new repository. Most
 * dependencies are resolved at that moment, but the requester and the auth repository are handed
 * over as providers.
 */
package com.nordanex.thor.data.instance_data;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.database.cache.RoomCacheService;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.localisation.LocalisationService;
import io.reactivex.Scheduler;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstanceDataRepository_Factory implements Factory<InstanceDataRepository> {
  private final Provider<RoomCacheService> cacheServiceProvider;

  private final Provider<InstanceDataRequester> instanceDataRequesterProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SettingsPreferences> settingsProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Scheduler> schedulerProvider;

  public InstanceDataRepository_Factory(Provider<RoomCacheService> cacheServiceProvider, Provider<InstanceDataRequester> instanceDataRequesterProvider, Provider<AuthRepository> authRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<SettingsPreferences> settingsProvider, Provider<LocalisationService> localisationServiceProvider, Provider<Scheduler> schedulerProvider) {
    this.cacheServiceProvider = cacheServiceProvider;
    this.instanceDataRequesterProvider = instanceDataRequesterProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public InstanceDataRepository get() {
    // Only the cache service, user repository, settings, localisation service and scheduler are
    // resolved here. The requester and auth repository providers go in unresolved, so building the
    // repository creates neither, and resolving them is left to the repository's own get() calls.
    return new InstanceDataRepository(cacheServiceProvider.get(), instanceDataRequesterProvider, authRepositoryProvider, userRepositoryProvider.get(), settingsProvider.get(), localisationServiceProvider.get(), schedulerProvider.get());
  }

  /**
   * A static entry that takes the same seven providers in constructor order and returns a new
   * factory, with no checks on them.
   */
  public static InstanceDataRepository_Factory create(Provider<RoomCacheService> cacheServiceProvider, Provider<InstanceDataRequester> instanceDataRequesterProvider, Provider<AuthRepository> authRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<SettingsPreferences> settingsProvider, Provider<LocalisationService> localisationServiceProvider, Provider<Scheduler> schedulerProvider) {
    return new InstanceDataRepository_Factory(cacheServiceProvider, instanceDataRequesterProvider, authRepositoryProvider, userRepositoryProvider, settingsProvider, localisationServiceProvider, schedulerProvider);
  }
}
