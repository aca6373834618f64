/*
 * Fills a HomeController's injected fields from providers, base-class fields first and then its
 * own. injectMembers resolves every provider once per call, except the page factory: its Provider
 * is stored as is and is resolved only when onViewBound calls pageFactory.get(). The public static
 * inject methods each set one field, and injectMembers uses them for the controller's own fields.
 */
package com.nordanex.thor.screens.home;

import android.content.Context;
import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.screens.home.map.HomeViewModel;
import com.nordanex.thor.util.settings.Settings;
import java.util.Set;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeController_MembersInjector implements MembersInjector<HomeController> {
  /**
   * Feeds the LocalisationService declared in BaseTranslationController, which onViewBound uses
   * for the tab titles.
   */
  private final Provider<LocalisationService> localisationServiceProvider;

  /**
   * The whole Set<ScreenLifecycleTask> is resolved as one value for BaseBindingController.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * Kept as a Provider because the controller's field is itself a Provider<PageFactory>.
   */
  private final Provider<PageFactory> pageFactoryProvider;

  private final Provider<HomePresenter> homePresenterProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<LocationsViewModel> locationsViewModelProvider;

  private final Provider<HomeViewModel> homeViewModelProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Only stores the providers, and nothing is resolved until injectMembers runs.
   */
  public HomeController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PageFactory> pageFactoryProvider,
      Provider<HomePresenter> homePresenterProvider,
      Provider<Settings> settingsProvider,
      Provider<LocationsViewModel> locationsViewModelProvider,
      Provider<HomeViewModel> homeViewModelProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.pageFactoryProvider = pageFactoryProvider;
    this.homePresenterProvider = homePresenterProvider;
    this.settingsProvider = settingsProvider;
    this.locationsViewModelProvider = locationsViewModelProvider;
    this.homeViewModelProvider = homeViewModelProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, taking arguments in the same order as the
   * constructor.
   */
  public static MembersInjector<HomeController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PageFactory> pageFactoryProvider,
      Provider<HomePresenter> homePresenterProvider,
      Provider<Settings> settingsProvider,
      Provider<LocationsViewModel> locationsViewModelProvider,
      Provider<HomeViewModel> homeViewModelProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new HomeController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, pageFactoryProvider, homePresenterProvider, settingsProvider, locationsViewModelProvider, homeViewModelProvider, authRepositoryProvider);
  }

  @Override
  public void injectMembers(HomeController instance) {
    // Base-class fields go first, BaseTranslationController then BaseBindingController, before any
    // of HomeController's own fields.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // Passes the provider, not an instance, so no PageFactory is built during injection.
    injectPageFactory(instance, pageFactoryProvider);
    // Each remaining provider is called here once, so a provider that returns new objects gives
    // this controller its own instance.
    injectHomePresenter(instance, homePresenterProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectLocationsViewModel(instance, locationsViewModelProvider.get());
    injectHomeViewModel(instance, homeViewModelProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  /**
   * Stores the Provider itself, so every pageFactory.get() on the controller asks the provider
   * again.
   */
  public static void injectPageFactory(HomeController instance, Provider<PageFactory> pageFactory) {
    instance.pageFactory = pageFactory;
  }

  /**
   * The presenter that HomeController uses for tab selection and refresh.
   */
  public static void injectHomePresenter(HomeController instance, HomePresenter homePresenter) {
    instance.homePresenter = homePresenter;
  }

  public static void injectSettings(HomeController instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectLocationsViewModel(HomeController instance, LocationsViewModel locationsViewModel) {
    instance.locationsViewModel = locationsViewModel;
  }

  /**
   * Source of the tab stream that moves the pager.
   */
  public static void injectHomeViewModel(HomeController instance, HomeViewModel homeViewModel) {
    instance.homeViewModel = homeViewModel;
  }

  public static void injectAuthRepository(HomeController instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }
}
