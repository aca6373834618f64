/*
 * Builds a WalletViewModel for the dependency graph from three providers. Every call to get asks
 * each provider for its current value and passes the three into a new WalletViewModel, so the
 * factory itself keeps no instance. The graph uses the static create to wire the providers in.
 */
package com.nordanex.thor.screens.payment.wallet;

import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletViewModel_Factory implements Factory<WalletViewModel> {
  private final Provider<CurrencyFormatter> priceFormatterProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  public WalletViewModel_Factory(Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public WalletViewModel get() {
    // The argument order must match the WalletViewModel constructor: formatter, then localisation
    // service, then disposable manager. Each call makes a new view model.
    return new WalletViewModel(priceFormatterProvider.get(), localisationServiceProvider.get(), disposableManagerProvider.get());
  }

  public static WalletViewModel_Factory create(Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new WalletViewModel_Factory(priceFormatterProvider, localisationServiceProvider, disposableManagerProvider);
  }
}
