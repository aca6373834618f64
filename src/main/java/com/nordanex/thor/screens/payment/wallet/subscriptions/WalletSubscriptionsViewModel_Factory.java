/*
 * Builds a WalletSubscriptionsViewModel from a localisation service provider and a disposable
 * manager provider, asking both on every get call and returning a new view model each time. The
 * component uses the static create to wire them in. Whether the presenter and the controller share
 * one view model depends on how the graph scopes this binding, not on the factory.
 */
package com.nordanex.thor.screens.payment.wallet.subscriptions;

import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletSubscriptionsViewModel_Factory implements Factory<WalletSubscriptionsViewModel> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  public WalletSubscriptionsViewModel_Factory(Provider<LocalisationService> localisationServiceProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public WalletSubscriptionsViewModel get() {
    return new WalletSubscriptionsViewModel(localisationServiceProvider.get(), disposableManagerProvider.get());
  }

  public static WalletSubscriptionsViewModel_Factory create(Provider<LocalisationService> localisationServiceProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new WalletSubscriptionsViewModel_Factory(localisationServiceProvider, disposableManagerProvider);
  }
}
