/*
 * Builds a TopupBottomSheetUiManager for the top-up screen graph from four providers, asking each
 * one on every get call and returning a new manager each time. The data source, presenter and view
 * model come from the same graph as the screen, so the sheet renders that graph's data source and
 * follows its view model. The graph uses the static create to wire the providers in.
 */
package com.nordanex.thor.screens.payment.wallet.topup;

import com.nordanex.thor.localisation.LocalisationService;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopupBottomSheetUiManager_Factory implements Factory<TopupBottomSheetUiManager> {
  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<WalletDepositPresenter> presenterProvider;

  private final Provider<WalletDepositViewModel> viewModelProvider;

  public TopupBottomSheetUiManager_Factory(Provider<RecyclerDataSource> dataSourceProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<WalletDepositPresenter> presenterProvider,
      Provider<WalletDepositViewModel> viewModelProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public TopupBottomSheetUiManager get() {
    // The argument order follows the constructor: data source, localisation service, presenter,
    // view model.
    return new TopupBottomSheetUiManager(dataSourceProvider.get(), localisationServiceProvider.get(), presenterProvider.get(), viewModelProvider.get());
  }

  public static TopupBottomSheetUiManager_Factory create(Provider<RecyclerDataSource> dataSourceProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<WalletDepositPresenter> presenterProvider,
      Provider<WalletDepositViewModel> viewModelProvider) {
    return new TopupBottomSheetUiManager_Factory(dataSourceProvider, localisationServiceProvider, presenterProvider, viewModelProvider);
  }
}
