/*
 * Dagger factory that builds the screen navigator from eight dependencies. The constructor and the
 * static create() only store providers, so nothing is resolved until get() runs. get() then asks
 * each provider in turn and passes the results straight to the navigator's constructor, in the
 * same order as its parameters. get() always calls new, so any reuse of one navigator comes from
 * how the component scopes this binding, not from this class.
 */
package com.nordanex.thor.ui;

import android.app.Activity;
import android.content.Context;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.util.APIPlaceholderReplacer;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds the activity's navigator; the activity component keeps one per activity. */
public final class OnPowerScreenNavigator_Factory implements Factory<OnPowerScreenNavigator> {
  /**
   * Each dependency is kept as a Provider rather than a value, so it is resolved when get() builds
   * the navigator, not when the factory itself is made.
   */
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<APIPlaceholderReplacer> apiPlaceholderReplacerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<DuskyPrivateRepository> privateRepoProvider;

  public OnPowerScreenNavigator_Factory(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<APIPlaceholderReplacer> apiPlaceholderReplacerProvider,
      Provider<Context> contextProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Activity> activityProvider,
      Provider<DuskyPrivateRepository> privateRepoProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.apiPlaceholderReplacerProvider = apiPlaceholderReplacerProvider;
    this.contextProvider = contextProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.activityProvider = activityProvider;
    this.privateRepoProvider = privateRepoProvider;
  }

  @Override
  public OnPowerScreenNavigator get() {
    // All eight providers are asked here, in parameter order, so a provider that throws stops
    // construction before any navigator exists.
    return new OnPowerScreenNavigator(disposableManagerProvider.get(), authRepositoryProvider.get(), instanceDataRepositoryProvider.get(), apiPlaceholderReplacerProvider.get(), contextProvider.get(), localisationServiceProvider.get(), activityProvider.get(), privateRepoProvider.get());
  }

  /**
   * Static entry point with the same parameters as the constructor, so wiring code can build the
   * factory without calling new.
   */
  public static OnPowerScreenNavigator_Factory create(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<APIPlaceholderReplacer> apiPlaceholderReplacerProvider,
      Provider<Context> contextProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Activity> activityProvider,
      Provider<DuskyPrivateRepository> privateRepoProvider) {
    return new OnPowerScreenNavigator_Factory(disposableManagerProvider, authRepositoryProvider, instanceDataRepositoryProvider, apiPlaceholderReplacerProvider, contextProvider, localisationServiceProvider, activityProvider, privateRepoProvider);
  }
}
