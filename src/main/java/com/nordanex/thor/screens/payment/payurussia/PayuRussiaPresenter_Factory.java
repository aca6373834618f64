/*
 * Builds PayuRussiaPresenter instances for the Dagger graph from five providers. The constructor
 * and create only store the providers. Each get() reads every provider once and calls the
 * presenter's constructor, whose init block at once pushes the secure URL and the title into the
 * view model it receives.
 */
package com.nordanex.thor.screens.payment.payurussia;

import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayuRussiaPresenter_Factory implements Factory<PayuRussiaPresenter> {
  /**
   * The provider fields follow the presenter's constructor parameter order, which get() relies on
   * when it passes the values positionally.
   */
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<PayuRussiaViewModel> viewModelProvider;

  private final Provider<PayuRussiaDataObject> dataObjectProvider;

  private final Provider<CurrencyFormatter> priceFormatterProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  public PayuRussiaPresenter_Factory(Provider<DisposableManager> disposableManagerProvider,
      Provider<PayuRussiaViewModel> viewModelProvider,
      Provider<PayuRussiaDataObject> dataObjectProvider,
      Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.viewModelProvider = viewModelProvider;
    this.dataObjectProvider = dataObjectProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  /**
   * Nothing is cached here: each call returns a new presenter, and each one re-runs its init push
   * into whatever view model its provider returns.
   */
  @Override
  public PayuRussiaPresenter get() {
    return new PayuRussiaPresenter(disposableManagerProvider.get(), viewModelProvider.get(), dataObjectProvider.get(), priceFormatterProvider.get(), localisationServiceProvider.get());
  }

  public static PayuRussiaPresenter_Factory create(Provider<DisposableManager> disposableManagerProvider,
      Provider<PayuRussiaViewModel> viewModelProvider,
      Provider<PayuRussiaDataObject> dataObjectProvider,
      Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    return new PayuRussiaPresenter_Factory(disposableManagerProvider, viewModelProvider, dataObjectProvider, priceFormatterProvider, localisationServiceProvider);
  }
}
