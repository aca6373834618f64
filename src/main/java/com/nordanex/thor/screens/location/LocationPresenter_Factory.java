/*
 * Builds a LocationPresenter for injection. The factory holds one provider per constructor
 * parameter. On each get(), it resolves all eleven in the constructor's order and passes the
 * values in, so each call yields a new presenter unless the binding that uses this factory caches
 * it. Creating the factory resolves nothing.
 */
package com.nordanex.thor.screens.location;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.model.vehicles.LocationChargerProperties;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.settings.Settings;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationPresenter_Factory implements Factory<LocationPresenter> {
  /**
   * The two RecyclerDataSource providers share a type, so only their position tells connectors
   * from POIs. Swapping them would still compile but would fill the wrong list.
   */
  private final Provider<RecyclerDataSource> connectorsDataSourceProvider;

  private final Provider<RecyclerDataSource> poiDataSourceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Source of the charger properties; the presenter reads their id to fetch the location.
   */
  private final Provider<LocationChargerProperties> propsProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<LocationViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * Repository that turns an EVSE code into the data needed to start charging.
   */
  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * Source of the sign-in state, which the presenter reads once per charge tap.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Stores providers only; no dependency is created until get().
   */
  public LocationPresenter_Factory(
      Provider<RecyclerDataSource> connectorsDataSourceProvider,
      Provider<RecyclerDataSource> poiDataSourceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<LocationChargerProperties> propsProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LocationViewModel> viewModelProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<Settings> settingsProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.connectorsDataSourceProvider = connectorsDataSourceProvider;
    this.poiDataSourceProvider = poiDataSourceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.propsProvider = propsProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
    this.settingsProvider = settingsProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public LocationPresenter get() {
    // Eleven get() calls run here in field order. If one throws, no presenter is built, and the
    // objects already obtained from earlier providers are dropped.
    return new LocationPresenter(
        connectorsDataSourceProvider.get(),
        poiDataSourceProvider.get(),
        disposableManagerProvider.get(),
        propsProvider.get(),
        locationRepositoryProvider.get(),
        viewModelProvider.get(),
        navigatorProvider.get(),
        settingsProvider.get(),
        privateRepositoryProvider.get(),
        activityViewModelProvider.get(),
        authRepositoryProvider.get());
  }

  /**
   * Static entry equivalent to the constructor, taking the arguments in the same order.
   */
  public static LocationPresenter_Factory create(
      Provider<RecyclerDataSource> connectorsDataSourceProvider,
      Provider<RecyclerDataSource> poiDataSourceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<LocationChargerProperties> propsProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LocationViewModel> viewModelProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<Settings> settingsProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new LocationPresenter_Factory(connectorsDataSourceProvider, poiDataSourceProvider, disposableManagerProvider, propsProvider, locationRepositoryProvider, viewModelProvider, navigatorProvider, settingsProvider, privateRepositoryProvider, activityViewModelProvider, authRepositoryProvider);
  }
}
