/*
 * Builds WalletToolbarUiManager instances from three providers. The constructor and create only
 * store the providers, and get() reads each one once to build a new manager.
 */
package com.nordanex.thor.screens.payment.wallet;

import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletToolbarUiManager_Factory implements Factory<WalletToolbarUiManager> {
  /**
   * The field order matches the manager's constructor: navigator, localisation service, disposable
   * manager.
   */
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  public WalletToolbarUiManager_Factory(Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public WalletToolbarUiManager get() {
    // A new manager per call; each one adds its own translation binding to the disposable manager
    // it receives when its screen enters scope.
    return new WalletToolbarUiManager(screenNavigatorProvider.get(), localisationServiceProvider.get(), disposableManagerProvider.get());
  }

  public static WalletToolbarUiManager_Factory create(Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new WalletToolbarUiManager_Factory(screenNavigatorProvider, localisationServiceProvider, disposableManagerProvider);
  }
}
