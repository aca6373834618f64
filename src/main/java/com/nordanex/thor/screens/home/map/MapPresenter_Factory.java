/*
 * Builds MapPresenter instances from seven providers, one per constructor argument, in the
 * constructor's order. The providers are stored when the factory is created and queried only when
 * get runs. Each get therefore resolves every dependency at that moment and passes the results
 * straight to the constructor, producing a new presenter each time. create is the static entry
 * point and does the same as the constructor.
 */
package com.nordanex.thor.screens.home.map;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.gps.GpsProvider;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.screens.home.LocationsViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapPresenter_Factory implements Factory<MapPresenter> {
  /**
   * Providers are held rather than instances, so nothing is resolved until get runs.
   */
  private final Provider<MapViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<LocationsViewModel> locationsViewModelProvider;

  private final Provider<GpsProvider> gpsProviderProvider;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  private final Provider<RecyclerDataSource> mapTypeDataSourceProvider;

  public MapPresenter_Factory(
      Provider<MapViewModel> viewModelProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<LocationsViewModel> locationsViewModelProvider,
      Provider<GpsProvider> gpsProviderProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<RecyclerDataSource> mapTypeDataSourceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.locationsViewModelProvider = locationsViewModelProvider;
    this.gpsProviderProvider = gpsProviderProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.mapTypeDataSourceProvider = mapTypeDataSourceProvider;
  }

  @Override
  public MapPresenter get() {
    // All seven parameter types differ, so reordering MapPresenter's constructor would stop this
    // call from compiling instead of silently swapping values.
    return new MapPresenter(viewModelProvider.get(), navigatorProvider.get(), disposableManagerProvider.get(), locationsViewModelProvider.get(), gpsProviderProvider.get(), settingsPreferencesProvider.get(), mapTypeDataSourceProvider.get());
  }

  /**
   * Same effect as the constructor; callers use it to obtain the factory.
   */
  public static MapPresenter_Factory create(
      Provider<MapViewModel> viewModelProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<LocationsViewModel> locationsViewModelProvider,
      Provider<GpsProvider> gpsProviderProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<RecyclerDataSource> mapTypeDataSourceProvider) {
    return new MapPresenter_Factory(viewModelProvider, navigatorProvider, disposableManagerProvider, locationsViewModelProvider, gpsProviderProvider, settingsPreferencesProvider, mapTypeDataSourceProvider);
  }
}
