/*
 * Builds HomePresenter instances from seventeen providers, one per constructor parameter. The
 * constructor and create() only store providers, while get() resolves all of them and constructs a
 * new presenter on every call. The presenter subscribes to its refresh and search triggers in its
 * init block, so every get() adds another live subscription, and two presenters sharing one
 * LocationsViewModel would each run a load per trigger.
 */
package com.nordanex.thor.screens.home;

import android.content.Context;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.database.filters.FiltersService;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.gps.GpsProvider;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.screens.home.map.HomeViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.settings.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * Supplies the GPS location that loads fall back to when no search location is set.
   */
  private final Provider<GpsProvider> gpsProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * The repository queried with latitude, longitude, search radius and filters on every load.
   */
  private final Provider<LocationRepository> locationRepositoryProvider;

  /**
   * Source of triggers and current state, and sink for results and errors. HomeController also
   * injects a LocationsViewModel, and loaded results reach it only if both get the same instance.
   */
  private final Provider<LocationsViewModel> locationsViewModelProvider;

  /**
   * Receives each tab the presenter is told about.
   */
  private final Provider<HomeViewModel> homeViewModelProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * searchRadius is read on every load, so a changed radius applies from the next load.
   */
  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  /**
   * Its selectedFilters stream is read once per load through firstOrError.
   */
  private final Provider<FiltersService> filtersServiceProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<OnlineDataService> onlineDataServiceProvider;

  private final Provider<LocationsUserInputBus> locationsUserInputBusProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores providers only, so no dependency is resolved and no presenter exists yet.
   */
  public HomePresenter_Factory(
      Provider<GpsProvider> gpsProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LocationsViewModel> locationsViewModelProvider,
      Provider<HomeViewModel> homeViewModelProvider,
      Provider<Settings> settingsProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<FiltersService> filtersServiceProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<LocationsUserInputBus> locationsUserInputBusProvider,
      Provider<Context> contextProvider) {
    this.gpsProvider = gpsProvider;
    this.navigatorProvider = navigatorProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.locationsViewModelProvider = locationsViewModelProvider;
    this.homeViewModelProvider = homeViewModelProvider;
    this.settingsProvider = settingsProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.filtersServiceProvider = filtersServiceProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.onlineDataServiceProvider = onlineDataServiceProvider;
    this.locationsUserInputBusProvider = locationsUserInputBusProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomePresenter get() {
    // Resolves every provider in constructor order, then builds the presenter, whose init block
    // immediately subscribes to LocationsViewModel's refresh and search streams.
    return new HomePresenter(gpsProvider.get(), navigatorProvider.get(), disposableManagerProvider.get(), locationRepositoryProvider.get(), locationsViewModelProvider.get(), homeViewModelProvider.get(), settingsProvider.get(), settingsPreferencesProvider.get(), filtersServiceProvider.get(), privateRepositoryProvider.get(), activityViewModelProvider.get(), instanceDataRepositoryProvider.get(), authRepositoryProvider.get(), localisationServiceProvider.get(), onlineDataServiceProvider.get(), locationsUserInputBusProvider.get(), contextProvider.get());
  }

  /**
   * Static shorthand for the constructor, with the same argument order.
   */
  public static HomePresenter_Factory create(
      Provider<GpsProvider> gpsProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LocationsViewModel> locationsViewModelProvider,
      Provider<HomeViewModel> homeViewModelProvider,
      Provider<Settings> settingsProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<FiltersService> filtersServiceProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<LocationsUserInputBus> locationsUserInputBusProvider,
      Provider<Context> contextProvider) {
    return new HomePresenter_Factory(gpsProvider, navigatorProvider, disposableManagerProvider, locationRepositoryProvider, locationsViewModelProvider, homeViewModelProvider, settingsProvider, settingsPreferencesProvider, filtersServiceProvider, privateRepositoryProvider, activityViewModelProvider, instanceDataRepositoryProvider, authRepositoryProvider, localisationServiceProvider, onlineDataServiceProvider, locationsUserInputBusProvider, contextProvider);
  }
}
