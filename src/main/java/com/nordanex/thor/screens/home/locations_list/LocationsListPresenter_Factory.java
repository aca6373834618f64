/*
 * Builds a LocationsListPresenter from eight providers kept since construction. Every get()
 * resolves each provider once and passes the results in the constructor's parameter order. Each
 * call therefore yields a new presenter unless the binding using this factory is scoped. create is
 * a static wrapper over the constructor.
 */
package com.nordanex.thor.screens.home.locations_list;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.nordanex.thor.gps.GpsProvider;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.screens.home.LocationsUserInputBus;
import com.nordanex.thor.screens.home.LocationsViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.settings.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationsListPresenter_Factory implements Factory<LocationsListPresenter> {
  /**
   * Held as providers rather than values so each presenter built by get() receives whatever the
   * bindings supply at that moment.
   */
  private final Provider<LocationsViewModel> locationsViewModelProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<GpsProvider> gpsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<LocationsUserInputBus> locationsUserInputBusProvider;

  /**
   * Only stores the providers; dependency failures surface when get() runs.
   */
  public LocationsListPresenter_Factory(Provider<LocationsViewModel> locationsViewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<GpsProvider> gpsProvider,
      Provider<Settings> settingsProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<LocationsUserInputBus> locationsUserInputBusProvider) {
    this.locationsViewModelProvider = locationsViewModelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.gpsProvider = gpsProvider;
    this.settingsProvider = settingsProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.navigatorProvider = navigatorProvider;
    this.locationsUserInputBusProvider = locationsUserInputBusProvider;
  }

  @Override
  public LocationsListPresenter get() {
    // Each call runs the presenter's init block, which subscribes at once. Two calls give two
    // presenters, each writing into the data source it received and registered with the
    // DisposableManager it was given.
    return new LocationsListPresenter(locationsViewModelProvider.get(), dataSourceProvider.get(), disposableManagerProvider.get(), gpsProvider.get(), settingsProvider.get(), localisationServiceProvider.get(), navigatorProvider.get(), locationsUserInputBusProvider.get());
  }

  public static LocationsListPresenter_Factory create(Provider<LocationsViewModel> locationsViewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<GpsProvider> gpsProvider,
      Provider<Settings> settingsProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<LocationsUserInputBus> locationsUserInputBusProvider) {
    // Returns a new factory on every call; unlike a factory with no dependencies, there is no
    // shared instance to hand out.
    return new LocationsListPresenter_Factory(locationsViewModelProvider, dataSourceProvider, disposableManagerProvider, gpsProvider, settingsProvider, localisationServiceProvider, navigatorProvider, locationsUserInputBusProvider);
  }
}
