/*
 * Builds StartChargingBottomSheetUiManager from four providers for Dagger. Every get() call asks
 * each provider again and constructs a new manager. Whether the presenter and view model it
 * receives are the same ones the controller holds therefore depends on how those providers are
 * scoped.
 */
package com.nordanex.thor.screens.charging.start;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.nordanex.thor.localisation.LocalisationService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StartChargingBottomSheetUiManager_Factory implements Factory<StartChargingBottomSheetUiManager> {
  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<StartChargingPresenter> presenterProvider;

  private final Provider<StartChargingViewModel> viewModelProvider;

  public StartChargingBottomSheetUiManager_Factory(
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<StartChargingPresenter> presenterProvider,
      Provider<StartChargingViewModel> viewModelProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public StartChargingBottomSheetUiManager get() {
    // Argument order follows the Kotlin constructor: data source, localisation, presenter, view
    // model.
    return new StartChargingBottomSheetUiManager(
        dataSourceProvider.get(),
        localisationServiceProvider.get(),
        presenterProvider.get(),
        viewModelProvider.get());
  }

  /**
   * Only wraps the providers; none of them is resolved until get() is called.
   */
  public static StartChargingBottomSheetUiManager_Factory create(
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<StartChargingPresenter> presenterProvider,
      Provider<StartChargingViewModel> viewModelProvider) {
    return new StartChargingBottomSheetUiManager_Factory(dataSourceProvider, localisationServiceProvider, presenterProvider, viewModelProvider);
  }
}
