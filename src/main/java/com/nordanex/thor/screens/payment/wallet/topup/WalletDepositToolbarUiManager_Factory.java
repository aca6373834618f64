/*
 * Builds a WalletDepositToolbarUiManager from Providers for navigation, localisation and
 * disposable tracking. Each get() asks all three Providers again and returns a new manager.
 */
package com.nordanex.thor.screens.payment.wallet.topup;

import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletDepositToolbarUiManager_Factory implements Factory<WalletDepositToolbarUiManager> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * The order is navigator, localisation service, disposable manager, as in the manager's
   * constructor; the types differ, so a misordered call does not compile.
   */
  public WalletDepositToolbarUiManager_Factory(Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public WalletDepositToolbarUiManager get() {
    return new WalletDepositToolbarUiManager(screenNavigatorProvider.get(), localisationServiceProvider.get(), disposableManagerProvider.get());
  }

  /**
   * Static shorthand that only calls the constructor.
   */
  public static WalletDepositToolbarUiManager_Factory create(Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new WalletDepositToolbarUiManager_Factory(screenNavigatorProvider, localisationServiceProvider, disposableManagerProvider);
  }
}
