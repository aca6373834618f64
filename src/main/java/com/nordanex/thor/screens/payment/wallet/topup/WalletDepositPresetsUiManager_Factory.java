/*
 * Constructs a WalletDepositPresetsUiManager from three Providers. Each get() resolves all three
 * again and returns a new manager; create is a static shorthand for the constructor.
 */
package com.nordanex.thor.screens.payment.wallet.topup;

import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.lifecycle.DisposableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletDepositPresetsUiManager_Factory implements Factory<WalletDepositPresetsUiManager> {
  private final Provider<WalletDepositViewModel> viewModelProvider;

  private final Provider<CurrencyFormatter> priceFormatterProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * The order is view model, currency formatter, disposable manager, as in the manager's
   * constructor; the three types differ, so a misordered call does not compile.
   */
  public WalletDepositPresetsUiManager_Factory(Provider<WalletDepositViewModel> viewModelProvider,
      Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public WalletDepositPresetsUiManager get() {
    return new WalletDepositPresetsUiManager(viewModelProvider.get(), priceFormatterProvider.get(), disposableManagerProvider.get());
  }

  public static WalletDepositPresetsUiManager_Factory create(Provider<WalletDepositViewModel> viewModelProvider,
      Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new WalletDepositPresetsUiManager_Factory(viewModelProvider, priceFormatterProvider, disposableManagerProvider);
  }
}
