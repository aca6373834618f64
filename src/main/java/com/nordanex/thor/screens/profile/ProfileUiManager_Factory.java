/*
 * Creates ProfileUiManager objects for the Dagger graph from three providers, taken once by the
 * constructor or create() and queried again on every get(). Each get() returns a new manager and
 * hands it the three values. The manager's constructor declares them as plain parameters, not
 * properties, and passes nothing to its superclass, so it keeps none of them.
 */
package com.nordanex.thor.screens.profile;

import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.OnPowerScreenNavigator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileUiManager_Factory implements Factory<ProfileUiManager> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<OnPowerScreenNavigator> screenNavigatorProvider;

  public ProfileUiManager_Factory(Provider<LocalisationService> localisationServiceProvider, Provider<DisposableManager> disposableManagerProvider, Provider<OnPowerScreenNavigator> screenNavigatorProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public ProfileUiManager get() {
    // All three providers are still invoked here, so their bindings must resolve even though the
    // manager discards the values.
    return new ProfileUiManager(localisationServiceProvider.get(), disposableManagerProvider.get(), screenNavigatorProvider.get());
  }

  public static ProfileUiManager_Factory create(Provider<LocalisationService> localisationServiceProvider, Provider<DisposableManager> disposableManagerProvider, Provider<OnPowerScreenNavigator> screenNavigatorProvider) {
    return new ProfileUiManager_Factory(localisationServiceProvider, disposableManagerProvider, screenNavigatorProvider);
  }
}
