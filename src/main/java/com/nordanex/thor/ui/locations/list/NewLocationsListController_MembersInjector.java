/*
 * Injects NewLocationsListController's fields on an instance that already exists, for Dagger.
 * Seven providers are stored by the constructor or by create. injectMembers asks each provider
 * once per call and fills the four base controller fields through the BaseTranslationController
 * and BaseComposeController injectors. It then sets the list view model, the screen navigator and
 * the online data service. Each static inject method writes one field directly, so those fields
 * must be reachable from this package.
 */
package com.nordanex.thor.ui.locations.list;

import android.content.Context;

import com.nordanex.thor.base.BaseComposeController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.NotificationHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewLocationsListController_MembersInjector implements MembersInjector<NewLocationsListController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationHandler> notificationHandlerProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * Supplies a LocationsListComposeViewModel, stored on the controller under the plain name
   * viewModel.
   */
  private final Provider<LocationsListComposeViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<OnlineDataService> onlineDataServiceProvider;

  /**
   * Parameter order matches create and injectMembers, with the four base providers first.
   */
  public NewLocationsListController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<LocationsListComposeViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<OnlineDataService> onlineDataServiceProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.onlineDataServiceProvider = onlineDataServiceProvider;
  }

  /**
   * Builds a new injector on each call; no provider is read until injectMembers runs.
   */
  public static MembersInjector<NewLocationsListController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<LocationsListComposeViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<OnlineDataService> onlineDataServiceProvider) {
    return new NewLocationsListController_MembersInjector(localisationServiceProvider, contextProvider, notificationHandlerProvider, activityViewModelProvider, viewModelProvider, screenNavigatorProvider, onlineDataServiceProvider);
  }

  @Override
  public void injectMembers(NewLocationsListController instance) {
    // Superclass fields come first, in the same order used for HomeController and
    // LanguageController.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseComposeController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseComposeController_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider.get());
    BaseComposeController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // The controller's own fields follow. A provider that throws leaves the earlier fields set and
    // the later ones unset.
    injectViewModel(instance, viewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectOnlineDataService(instance, onlineDataServiceProvider.get());
  }

  public static void injectViewModel(NewLocationsListController instance, LocationsListComposeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * The same ScreenNavigator type that HomeController receives; whether the two controllers share
   * an instance depends on its binding.
   */
  public static void injectScreenNavigator(NewLocationsListController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  /**
   * OnlineDataService is also injected into HomeController, through its own injector.
   */
  public static void injectOnlineDataService(NewLocationsListController instance, OnlineDataService onlineDataService) {
    instance.onlineDataService = onlineDataService;
  }
}
