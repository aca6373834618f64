/*
 * Fills a PlugAndChargeController's injected fields from six providers. The constructor and the
 * static create method only keep the providers. The work happens in injectMembers, which pulls one
 * value from each provider and writes it into the controller. It first sets the four fields that
 * go through the base-class injectors, then the controller's own view model and screen navigator
 * through the static helpers below.
 */
package com.nordanex.thor.ui.vehicle.pnc;

import android.content.Context;

import com.nordanex.thor.base.BaseComposeController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.NotificationHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlugAndChargeController_MembersInjector implements MembersInjector<PlugAndChargeController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationHandler> notificationHandlerProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<PlugAndChargeViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until injectMembers
   * runs.
   */
  public PlugAndChargeController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PlugAndChargeViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  public static MembersInjector<PlugAndChargeController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PlugAndChargeViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new PlugAndChargeController_MembersInjector(localisationServiceProvider, contextProvider, notificationHandlerProvider, activityViewModelProvider, viewModelProvider, screenNavigatorProvider);
  }

  /**
   * Calls get() on every provider each time it runs, so injecting the same controller twice
   * rewrites all six fields with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(PlugAndChargeController instance) {
    // The localisation service, context, notification handler and activity view model are handed
    // to the base injectors' static setters, which decide how those fields are written.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseComposeController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseComposeController_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider.get());
    BaseComposeController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // The controller's own fields come last. Adding another injected field needs a matching
    // provider field, constructor and create parameter, and a call here.
    injectViewModel(instance, viewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * Assigns the field directly, so viewModel must stay visible from this package. This helper also
   * lets a single field be set without building the injector.
   */
  public static void injectViewModel(PlugAndChargeController instance,
      PlugAndChargeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectScreenNavigator(PlugAndChargeController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
