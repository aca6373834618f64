/*
 * Fills the lateinit fields of a LocationController after it has been constructed, first the
 * fields its base controllers declare and then its own six. Each dependency comes from its own
 * Provider and is read once per injectMembers call, so whether a field gets a fresh or a shared
 * object depends on how that provider is bound. The static inject methods each assign one field
 * and can also be called on their own.
 */
package com.nordanex.thor.screens.location;

import android.content.Context;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.util.settings.Settings;
import dagger.MembersInjector;
import java.util.Set;
import javax.inject.Provider;

/**
 * A MembersInjector is needed because the controller's constructor takes only a Bundle, so its
 * dependencies cannot arrive as constructor arguments.
 */
public final class LocationController_MembersInjector implements MembersInjector<LocationController> {
  /**
   * Feeds the localisation service field further up the class chain, which
   * BaseTranslationController's injector sets.
   */
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * The connectors and POI sources have the same type, RecyclerDataSource, so only the constructor
   * slot each provider is passed in tells them apart.
   */
  private final Provider<RecyclerDataSource> connectorsDataSourceProvider;

  private final Provider<RecyclerDataSource> poisDataSourceProvider;

  private final Provider<LocationPresenter> presenterProvider;

  private final Provider<LocationViewModel> viewModelProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<LocationDetailsBottomUiManager> bottomSheetManagerProvider;

  /**
   * Stores providers, not values, so nothing is resolved until injectMembers runs.
   */
  public LocationController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RecyclerDataSource> connectorsDataSourceProvider,
      Provider<RecyclerDataSource> poisDataSourceProvider,
      Provider<LocationPresenter> presenterProvider,
      Provider<LocationViewModel> viewModelProvider,
      Provider<Settings> settingsProvider,
      Provider<LocationDetailsBottomUiManager> bottomSheetManagerProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.connectorsDataSourceProvider = connectorsDataSourceProvider;
    this.poisDataSourceProvider = poisDataSourceProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.settingsProvider = settingsProvider;
    this.bottomSheetManagerProvider = bottomSheetManagerProvider;
  }

  /**
   * The arguments must come in the same order as the constructor's. The two data-source providers
   * share a type, so swapping them would still compile but would fill the wrong list.
   */
  public static MembersInjector<LocationController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RecyclerDataSource> connectorsDataSourceProvider,
      Provider<RecyclerDataSource> poisDataSourceProvider,
      Provider<LocationPresenter> presenterProvider,
      Provider<LocationViewModel> viewModelProvider,
      Provider<Settings> settingsProvider,
      Provider<LocationDetailsBottomUiManager> bottomSheetManagerProvider) {
    return new LocationController_MembersInjector(
        localisationServiceProvider,
        screenLifecycleTasksProvider,
        contextProvider,
        activityViewModelProvider,
        connectorsDataSourceProvider,
        poisDataSourceProvider,
        presenterProvider,
        viewModelProvider,
        settingsProvider,
        bottomSheetManagerProvider);
  }

  @Override
  public void injectMembers(LocationController instance) {
    // Inherited fields are set before the controller's own, in the order of its class chain.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // Every get() runs here, at injection time. If one provider throws, the controller is left
    // with only the fields set before it.
    injectConnectorsDataSource(instance, connectorsDataSourceProvider.get());
    injectPoisDataSource(instance, poisDataSourceProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectBottomSheetManager(instance, bottomSheetManagerProvider.get());
  }

  /**
   * A plain field write. The Kotlin field is lateinit, so reading it before this runs throws
   * UninitializedPropertyAccessException.
   */
  public static void injectConnectorsDataSource(LocationController instance, RecyclerDataSource connectorsDataSource) {
    instance.connectorsDataSource = connectorsDataSource;
  }

  /**
   * The second list's source, which onViewBound attaches to binding.list.
   */
  public static void injectPoisDataSource(LocationController instance, RecyclerDataSource poisDataSource) {
    instance.poisDataSource = poisDataSource;
  }

  /**
   * The controller calls loadLocation on this from onInitialize, so injection has to happen before
   * that lifecycle step.
   */
  public static void injectPresenter(LocationController instance, LocationPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Supplies the loading stream that the controller subscribes to in subscriptions.
   */
  public static void injectViewModel(LocationController instance, LocationViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSettings(LocationController instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectBottomSheetManager(LocationController instance, LocationDetailsBottomUiManager bottomSheetManager) {
    instance.bottomSheetManager = bottomSheetManager;
  }
}
