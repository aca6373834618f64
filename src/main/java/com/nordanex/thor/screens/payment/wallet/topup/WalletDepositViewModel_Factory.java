/*
 * Creates a WalletDepositViewModel from Providers for localisation, disposable tracking and
 * currency formatting. Every get() resolves all three and returns a new view model.
 */
package com.nordanex.thor.screens.payment.wallet.topup;

import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletDepositViewModel_Factory implements Factory<WalletDepositViewModel> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<CurrencyFormatter> priceFormatterProvider;

  /**
   * The three Provider types differ, so the arguments must follow the constructor's order or the
   * call does not compile.
   */
  public WalletDepositViewModel_Factory(Provider<LocalisationService> localisationServiceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<CurrencyFormatter> priceFormatterProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public WalletDepositViewModel get() {
    return new WalletDepositViewModel(localisationServiceProvider.get(), disposableManagerProvider.get(), priceFormatterProvider.get());
  }

  public static WalletDepositViewModel_Factory create(Provider<LocalisationService> localisationServiceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<CurrencyFormatter> priceFormatterProvider) {
    return new WalletDepositViewModel_Factory(localisationServiceProvider, disposableManagerProvider, priceFormatterProvider);
  }
}
