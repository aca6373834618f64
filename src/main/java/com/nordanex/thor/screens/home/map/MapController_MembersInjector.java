/*
 * Fills MapController's fourteen injectable fields from providers stored at construction.
 * injectMembers first hands the four inherited fields to the base controllers' injectors. It then
 * writes the map screen's own ten fields through the static helpers, asking each provider once per
 * call. The helpers assign fields directly, so each can also set a single dependency alone. Until
 * injection has run, reading any of the controller's lateinit fields throws.
 */
package com.nordanex.thor.screens.home.map;

import android.content.Context;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.screens.home.LocationsViewModel;
import com.nordanex.thor.util.settings.Settings;
import java.util.Set;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapController_MembersInjector implements MembersInjector<MapController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<MapPresenter> presenterProvider;

  private final Provider<MapViewModel> mapViewModelProvider;

  private final Provider<LocationsViewModel> locationsViewModelProvider;

  private final Provider<UnitFormatter> unitFormatterProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<OnlineDataService> onlineDataServiceProvider;

  private final Provider<InstanceDataRepository> instanceDataRepoProvider;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  /**
   * These two providers share the RecyclerDataSource type and are told apart only by position. The
   * argument order in the constructor and in create decides which list each field receives.
   */
  private final Provider<RecyclerDataSource> dataSourceMapTypeProvider;

  private final Provider<RecyclerDataSource> dataSourceMapLocationProvider;

  /**
   * Only stores the providers and resolves none of them, so any failure surfaces when
   * injectMembers runs.
   */
  public MapController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<MapPresenter> presenterProvider,
      Provider<MapViewModel> mapViewModelProvider,
      Provider<LocationsViewModel> locationsViewModelProvider,
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<Settings> settingsProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<InstanceDataRepository> instanceDataRepoProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<RecyclerDataSource> dataSourceMapTypeProvider,
      Provider<RecyclerDataSource> dataSourceMapLocationProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.presenterProvider = presenterProvider;
    this.mapViewModelProvider = mapViewModelProvider;
    this.locationsViewModelProvider = locationsViewModelProvider;
    this.unitFormatterProvider = unitFormatterProvider;
    this.settingsProvider = settingsProvider;
    this.onlineDataServiceProvider = onlineDataServiceProvider;
    this.instanceDataRepoProvider = instanceDataRepoProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.dataSourceMapTypeProvider = dataSourceMapTypeProvider;
    this.dataSourceMapLocationProvider = dataSourceMapLocationProvider;
  }

  /**
   * Static factory taking the same fourteen providers in the same order as the constructor; every
   * call builds a new injector.
   */
  public static MembersInjector<MapController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<MapPresenter> presenterProvider,
      Provider<MapViewModel> mapViewModelProvider,
      Provider<LocationsViewModel> locationsViewModelProvider,
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<Settings> settingsProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<InstanceDataRepository> instanceDataRepoProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<RecyclerDataSource> dataSourceMapTypeProvider,
      Provider<RecyclerDataSource> dataSourceMapLocationProvider) {
    return new MapController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, presenterProvider, mapViewModelProvider, locationsViewModelProvider, unitFormatterProvider, settingsProvider, onlineDataServiceProvider, instanceDataRepoProvider, settingsPreferencesProvider, dataSourceMapTypeProvider, dataSourceMapLocationProvider);
  }

  @Override
  public void injectMembers(MapController instance) {
    // Inherited fields are set through the base classes' injectors, translation first, then
    // binding, before any field the map screen declares.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // From here on come the fields MapController itself declares, in the order they are declared
    // there.
    injectPresenter(instance, presenterProvider.get());
    injectMapViewModel(instance, mapViewModelProvider.get());
    injectLocationsViewModel(instance, locationsViewModelProvider.get());
    injectUnitFormatter(instance, unitFormatterProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectOnlineDataService(instance, onlineDataServiceProvider.get());
    injectInstanceDataRepo(instance, instanceDataRepoProvider.get());
    injectSettingsPreferences(instance, settingsPreferencesProvider.get());
    // Each source is fetched by its own get() call, so the two fields hold distinct objects only
    // if their providers hand out distinct instances.
    injectDataSourceMapType(instance, dataSourceMapTypeProvider.get());
    injectDataSourceMapLocation(instance, dataSourceMapLocationProvider.get());
  }

  /**
   * Public and static so one field can be set without resolving the other thirteen providers.
   */
  public static void injectPresenter(MapController instance, MapPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMapViewModel(MapController instance, MapViewModel mapViewModel) {
    instance.mapViewModel = mapViewModel;
  }

  public static void injectLocationsViewModel(MapController instance, LocationsViewModel locationsViewModel) {
    instance.locationsViewModel = locationsViewModel;
  }

  public static void injectUnitFormatter(MapController instance, UnitFormatter unitFormatter) {
    instance.unitFormatter = unitFormatter;
  }

  public static void injectSettings(MapController instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectOnlineDataService(MapController instance, OnlineDataService onlineDataService) {
    instance.onlineDataService = onlineDataService;
  }

  public static void injectInstanceDataRepo(MapController instance, InstanceDataRepository instanceDataRepo) {
    instance.instanceDataRepo = instanceDataRepo;
  }

  public static void injectSettingsPreferences(MapController instance, SettingsPreferences settingsPreferences) {
    instance.settingsPreferences = settingsPreferences;
  }

  /**
   * Sets the source that MapController shows in a sheet when the map type button is tapped.
   */
  public static void injectDataSourceMapType(MapController instance, RecyclerDataSource dataSourceMapType) {
    instance.dataSourceMapType = dataSourceMapType;
  }

  /**
   * Sets the source that MapController fills with locations sharing one spot before showing it in
   * a sheet.
   */
  public static void injectDataSourceMapLocation(MapController instance, RecyclerDataSource dataSourceMapLocation) {
    instance.dataSourceMapLocation = dataSourceMapLocation;
  }
}
