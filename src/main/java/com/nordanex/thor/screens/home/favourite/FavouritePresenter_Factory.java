/*
 * Dagger Factory that builds a new FavouritePresenter on every get, reading each of its eight
 * dependencies from its provider at that moment. Whether the view model, data source or disposable
 * manager are shared with the controller depends on how the screen component binds them, not on
 * this class.
 */
package com.nordanex.thor.screens.home.favourite;

import android.content.Context;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.gps.GpsProvider;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouritePresenter_Factory implements Factory<FavouritePresenter> {
  private final Provider<FavouriteViewModel> viewModelProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  /**
   * Provider of the ForScreen-qualified disposable manager, which the presenter registers its
   * loads with.
   */
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<GpsProvider> gpsProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public FavouritePresenter_Factory(Provider<FavouriteViewModel> viewModelProvider,
      Provider<Context> contextProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<GpsProvider> gpsProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.viewModelProvider = viewModelProvider;
    this.contextProvider = contextProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.gpsProvider = gpsProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public FavouritePresenter get() {
    // Reads each provider once per call, in the order of the presenter constructor's parameters.
    return new FavouritePresenter(viewModelProvider.get(), contextProvider.get(), dataSourceProvider.get(), disposableManagerProvider.get(), authRepositoryProvider.get(), navigatorProvider.get(), gpsProvider.get(), locationRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the same eight providers, in the same order as the constructor.
   */
  public static FavouritePresenter_Factory create(Provider<FavouriteViewModel> viewModelProvider,
      Provider<Context> contextProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<GpsProvider> gpsProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new FavouritePresenter_Factory(viewModelProvider, contextProvider, dataSourceProvider, disposableManagerProvider, authRepositoryProvider, navigatorProvider, gpsProvider, locationRepositoryProvider);
  }
}
