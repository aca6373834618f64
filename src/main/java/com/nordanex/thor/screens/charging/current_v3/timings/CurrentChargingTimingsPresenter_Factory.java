/*
 * Builds a CurrentChargingTimingsPresenter for Dagger from eight providers, one for each
 * constructor argument. The providers are stored when the factory is made and are not called then.
 * Each get() asks every provider for a value, in the presenter's parameter order, and passes the
 * results straight into a new presenter. Whether two presenters share a view model or a disposable
 * manager therefore depends only on what those providers return. create() is a static shortcut
 * that returns a new factory holding the same providers.
 */
package com.nordanex.thor.screens.charging.current_v3.timings;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CurrentChargingTimingsPresenter_Factory implements Factory<CurrentChargingTimingsPresenter> {
  private final Provider<UnitFormatter> unitFormatterProvider;

  private final Provider<OnlineDataService> onlineDataServiceProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<CurrentChargingTimingsViewModel> viewModelProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Only stores the providers, so nothing is resolved until get() runs. The argument order here,
   * in create() and in get() follows the presenter's constructor.
   */
  public CurrentChargingTimingsPresenter_Factory(
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<CurrentChargingTimingsViewModel> viewModelProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.unitFormatterProvider = unitFormatterProvider;
    this.onlineDataServiceProvider = onlineDataServiceProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public CurrentChargingTimingsPresenter get() {
    // A new presenter is built on every call and none is cached here. A scoped binding would have
    // to be wrapped outside this factory.
    return new CurrentChargingTimingsPresenter(
        unitFormatterProvider.get(),
        onlineDataServiceProvider.get(),
        privateRepositoryProvider.get(),
        viewModelProvider.get(),
        localisationServiceProvider.get(),
        locationRepositoryProvider.get(),
        activityViewModelProvider.get(),
        disposableManagerProvider.get());
  }

  /**
   * Works the same as the constructor and lets a component wire the factory through a static call.
   */
  public static CurrentChargingTimingsPresenter_Factory create(
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<CurrentChargingTimingsViewModel> viewModelProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new CurrentChargingTimingsPresenter_Factory(unitFormatterProvider, onlineDataServiceProvider, privateRepositoryProvider, viewModelProvider, localisationServiceProvider, locationRepositoryProvider, activityViewModelProvider, disposableManagerProvider);
  }
}
