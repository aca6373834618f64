/*
 * Builds LocationDetailsPresenter from seven providers, one for each constructor parameter, in the
 * same order. get resolves every provider each time it runs and passes the values to the
 * constructor. The constructor's init block starts loading the location at once. Whether callers
 * share one presenter is decided by the scoping around this factory.
 */
package com.nordanex.thor.screens.charging.current_v3.location;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.settings.Settings;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each field holds a provider rather than a value, so the dependencies are only created when get
 * runs.
 */
public final class LocationDetailsPresenter_Factory implements Factory<LocationDetailsPresenter> {
  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<OnlineDataService> onlineDataServiceProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<LocationDetailsViewModel> viewModelProvider;

  /**
   * Stores the providers only; nothing is created until get is called.
   */
  public LocationDetailsPresenter_Factory(
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<Settings> settingsProvider,
      Provider<LocationDetailsViewModel> viewModelProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.onlineDataServiceProvider = onlineDataServiceProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Every provider is resolved, including those the presenter uses only during construction. The
   * argument order mirrors the constructor parameters, so reordering either side means changing
   * the other as well.
   */
  @Override
  public LocationDetailsPresenter get() {
    return new LocationDetailsPresenter(
        dataSourceProvider.get(),
        disposableManagerProvider.get(),
        onlineDataServiceProvider.get(),
        screenNavigatorProvider.get(),
        locationRepositoryProvider.get(),
        settingsProvider.get(),
        viewModelProvider.get());
  }

  /**
   * Static creation point for the graph; it is equivalent to calling the constructor with the same
   * seven providers.
   */
  public static LocationDetailsPresenter_Factory create(
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<Settings> settingsProvider,
      Provider<LocationDetailsViewModel> viewModelProvider) {
    return new LocationDetailsPresenter_Factory(dataSourceProvider, disposableManagerProvider, onlineDataServiceProvider, screenNavigatorProvider, locationRepositoryProvider, settingsProvider, viewModelProvider);
  }
}
