/*
 * Creates a PlaceSearchPresenter on each get() from seven providers, one per constructor parameter
 * and in the same order. Nothing is cached here; any sharing comes from the scope of the bindings
 * behind the providers. The static create wraps the providers in a new factory.
 */
package com.nordanex.thor.screens.search;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.nordanex.thor.data.places.PlacesRepository;
import com.nordanex.thor.gps.GpsProvider;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.screens.home.LocationsViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceSearchPresenter_Factory implements Factory<PlaceSearchPresenter> {
  /**
   * The presenter and the controller exchange state only through the SearchViewModel and
   * RecyclerDataSource these providers return, so both must receive the same instances for the
   * loading flag and the rows to show.
   */
  private final Provider<SearchViewModel> viewModelProvider;

  private final Provider<LocationsViewModel> locationsViewModelProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<PlacesRepository> placesRepositoryProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<GpsProvider> gpsProvider;

  public PlaceSearchPresenter_Factory(Provider<SearchViewModel> viewModelProvider,
      Provider<LocationsViewModel> locationsViewModelProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<GpsProvider> gpsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.locationsViewModelProvider = locationsViewModelProvider;
    this.navigatorProvider = navigatorProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.gpsProvider = gpsProvider;
  }

  @Override
  public PlaceSearchPresenter get() {
    // The arguments must stay in the presenter's constructor order; all seven types differ, so a
    // swap fails to compile rather than passing wrong values.
    return new PlaceSearchPresenter(viewModelProvider.get(), locationsViewModelProvider.get(), navigatorProvider.get(), disposableManagerProvider.get(), placesRepositoryProvider.get(), dataSourceProvider.get(), gpsProvider.get());
  }

  public static PlaceSearchPresenter_Factory create(Provider<SearchViewModel> viewModelProvider,
      Provider<LocationsViewModel> locationsViewModelProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<GpsProvider> gpsProvider) {
    return new PlaceSearchPresenter_Factory(viewModelProvider, locationsViewModelProvider, navigatorProvider, disposableManagerProvider, placesRepositoryProvider, dataSourceProvider, gpsProvider);
  }
}
