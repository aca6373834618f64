/*
 * Fills HomeController's injected fields on an instance that already exists, as Dagger members
 * injection. Thirteen providers are kept from the constructor or create. Each injectMembers call
 * reads every provider once. It first fills the four fields of the base translation and compose
 * controllers through their own injectors, then sets the home controller's fields directly. Each
 * static inject method assigns exactly one field and can be called on its own.
 */
package com.nordanex.thor.ui.home;

import android.content.Context;

import com.nordanex.thor.base.BaseComposeController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.database.filters.FiltersService;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.gps.DefaultGpsProvider;
import com.nordanex.thor.gps.GpsProvider;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.screens.home.LocationsViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.NotificationHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeController_MembersInjector implements MembersInjector<HomeController> {
  /**
   * One provider per injected field, held unresolved so each injectMembers call draws its values
   * at injection time.
   */
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationHandler> notificationHandlerProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * GpsProvider and DefaultGpsProvider are separate bindings that go into separate fields.
   */
  private final Provider<GpsProvider> gpsProviderProvider;

  private final Provider<LocationsViewModel> locationsViewModelProvider;

  private final Provider<FiltersService> filtersServiceProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<DefaultGpsProvider> defaultGpsProviderProvider;

  private final Provider<OnlineDataService> onlineDataServiceProvider;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  /**
   * Arguments follow the field order: base controller providers first, then the home controller's
   * own.
   */
  public HomeController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<GpsProvider> gpsProviderProvider,
      Provider<LocationsViewModel> locationsViewModelProvider,
      Provider<FiltersService> filtersServiceProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<DefaultGpsProvider> defaultGpsProviderProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.gpsProviderProvider = gpsProviderProvider;
    this.locationsViewModelProvider = locationsViewModelProvider;
    this.filtersServiceProvider = filtersServiceProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.defaultGpsProviderProvider = defaultGpsProviderProvider;
    this.onlineDataServiceProvider = onlineDataServiceProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
  }

  /**
   * Same argument order as the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<HomeController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<GpsProvider> gpsProviderProvider,
      Provider<LocationsViewModel> locationsViewModelProvider,
      Provider<FiltersService> filtersServiceProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<DefaultGpsProvider> defaultGpsProviderProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    return new HomeController_MembersInjector(localisationServiceProvider, contextProvider, notificationHandlerProvider, activityViewModelProvider, screenNavigatorProvider, gpsProviderProvider, locationsViewModelProvider, filtersServiceProvider, locationRepositoryProvider, defaultGpsProviderProvider, onlineDataServiceProvider, settingsPreferencesProvider, instanceDataRepositoryProvider);
  }

  @Override
  public void injectMembers(HomeController instance) {
    // Superclass fields are set first, through the BaseTranslationController and
    // BaseComposeController injectors, before any home field.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseComposeController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseComposeController_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider.get());
    BaseComposeController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // Home fields follow in field order. If a provider's get throws, injection stops with the
    // earlier fields already set and the later ones unset.
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectGpsProvider(instance, gpsProviderProvider.get());
    injectLocationsViewModel(instance, locationsViewModelProvider.get());
    injectFiltersService(instance, filtersServiceProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectDefaultGpsProvider(instance, defaultGpsProviderProvider.get());
    injectOnlineDataService(instance, onlineDataServiceProvider.get());
    injectSettingsPreferences(instance, settingsPreferencesProvider.get());
    injectInstanceDataRepository(instance, instanceDataRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so it must be reachable from this package; the same holds for every
   * inject method below.
   */
  public static void injectScreenNavigator(HomeController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  /**
   * Holds the GpsProvider binding; the DefaultGpsProvider goes to its own field further down.
   */
  public static void injectGpsProvider(HomeController instance, GpsProvider gpsProvider) {
    instance.gpsProvider = gpsProvider;
  }

  /**
   * The view model reached as c.locationsViewModel by the refresh loop, collectors and error
   * handler in HomeControllerFunctions.
   */
  public static void injectLocationsViewModel(HomeController instance, LocationsViewModel locationsViewModel) {
    instance.locationsViewModel = locationsViewModel;
  }

  /**
   * Source of the filter selection that loadLocations reads once per load.
   */
  public static void injectFiltersService(HomeController instance, FiltersService filtersService) {
    instance.filtersService = filtersService;
  }

  /**
   * The repository that loadLocations queries with the target, radius and filters.
   */
  public static void injectLocationRepository(HomeController instance, LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  public static void injectDefaultGpsProvider(HomeController instance, DefaultGpsProvider defaultGpsProvider) {
    instance.defaultGpsProvider = defaultGpsProvider;
  }

  public static void injectOnlineDataService(HomeController instance, OnlineDataService onlineDataService) {
    instance.onlineDataService = onlineDataService;
  }

  /**
   * Supplies the search radius that loadLocations falls back on when no visible region is known.
   */
  public static void injectSettingsPreferences(HomeController instance, SettingsPreferences settingsPreferences) {
    instance.settingsPreferences = settingsPreferences;
  }

  public static void injectInstanceDataRepository(HomeController instance, InstanceDataRepository instanceDataRepository) {
    instance.instanceDataRepository = instanceDataRepository;
  }
}
