/*
 * Fills the @Inject fields of a SettingsNotificationsController from ten providers. injectMembers
 * first sets the four fields declared in the base controllers, through the
 * BaseTranslationController and BaseBindingController injectors. It then sets the controller's own
 * six fields in declaration order, each from a single get() on its provider. The static per-field
 * methods assign one field apiece and are the only place this class writes to the instance.
 */
package com.nordanex.thor.screens.settings.notifications;

import android.content.Context;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import dagger.MembersInjector;
import java.util.Set;
import javax.inject.Provider;

public final class SettingsNotificationsController_MembersInjector implements MembersInjector<SettingsNotificationsController> {
  /**
   * The first four providers serve base-class fields, the same ones
   * PastSessionsRootController_MembersInjector fills; the remaining six match this controller's
   * own fields.
   */
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * Typed as RecyclerDataSource, the type the controller's RecyclerAdapter is built on.
   */
  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<SettingsNotificationsViewModel> viewModelProvider;

  private final Provider<SettingsNotificationsPresenter> presenterProvider;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  /**
   * Construction only stores providers; none is called until injectMembers.
   */
  public SettingsNotificationsController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SettingsNotificationsViewModel> viewModelProvider,
      Provider<SettingsNotificationsPresenter> presenterProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
  }

  /**
   * Providers must be passed in the constructor's order. create forwards them unchanged and
   * returns the injector as MembersInjector.
   */
  public static MembersInjector<SettingsNotificationsController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SettingsNotificationsViewModel> viewModelProvider,
      Provider<SettingsNotificationsPresenter> presenterProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider) {
    return new SettingsNotificationsController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, dataSourceProvider, screenNavigatorProvider, viewModelProvider, presenterProvider, settingsPreferencesProvider, privateRepositoryProvider);
  }

  @Override
  public void injectMembers(SettingsNotificationsController instance) {
    // Each provider's get() runs once per injectMembers call, so injecting two controllers asks
    // every provider twice. Whether they share values depends on how each provider is bound.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // All six own fields receive resolved values, unlike PastSessionsRootController's pageFactory,
    // which receives a Provider.
    injectDataSource(instance, dataSourceProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    // Each own field is a plain independent assignment, so their order here does not affect the
    // result.
    injectPresenter(instance, presenterProvider.get());
    injectSettingsPreferences(instance, settingsPreferencesProvider.get());
    injectPrivateRepository(instance, privateRepositoryProvider.get());
  }

  /**
   * The internal lateinit fields compile to public JVM fields, so these static setters can assign
   * them directly.
   */
  public static void injectDataSource(SettingsNotificationsController instance, RecyclerDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  /**
   * screenNavigator is what the toolbar's back button uses to pop the screen.
   */
  public static void injectScreenNavigator(SettingsNotificationsController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectViewModel(SettingsNotificationsController instance, SettingsNotificationsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * presenter is the object whose loadSettings runs in onInitialize.
   */
  public static void injectPresenter(SettingsNotificationsController instance, SettingsNotificationsPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * This is the object onViewBound reads for registration, the pre-authorisation token and the
   * showPreauthMessage flag, and the one the switch listener writes to.
   */
  public static void injectSettingsPreferences(SettingsNotificationsController instance, SettingsPreferences settingsPreferences) {
    instance.settingsPreferences = settingsPreferences;
  }

  public static void injectPrivateRepository(SettingsNotificationsController instance, DuskyPrivateRepository privateRepository) {
    instance.privateRepository = privateRepository;
  }
}
