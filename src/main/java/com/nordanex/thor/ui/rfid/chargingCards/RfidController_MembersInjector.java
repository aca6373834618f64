/*
 * Supplies RfidController with its dependencies through Dagger member injection. The constructor
 * or create stores six providers without resolving them. injectMembers resolves each once per
 * controller, hands the first four to the BaseTranslationController and BaseComposeController
 * injectors, and writes the view model and the navigator through the two public static setters.
 */
package com.nordanex.thor.ui.rfid.chargingCards;

import android.content.Context;

import com.nordanex.thor.base.BaseComposeController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.NotificationHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Fills a RfidController's injected fields: the base-controller members, then its own. */
public final class RfidController_MembersInjector implements MembersInjector<RfidController> {
  /**
   * These first four providers serve base-controller fields, the same four that
   * ProfileController's injector fills.
   */
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationHandler> notificationHandlerProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * Provider for RfidController's own viewModel field.
   */
  private final Provider<RfidViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Stores the providers only; no get() runs until injectMembers.
   */
  public RfidController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RfidViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  /**
   * A static factory with the constructor's exact parameter list. Every type differs, so a
   * misordered argument won't compile.
   */
  public static MembersInjector<RfidController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RfidViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new RfidController_MembersInjector(localisationServiceProvider, contextProvider, notificationHandlerProvider, activityViewModelProvider, viewModelProvider, screenNavigatorProvider);
  }

  /**
   * get() runs on every injection, so whether two controllers share a view model is decided by its
   * binding.
   */
  @Override
  public void injectMembers(RfidController instance) {
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseComposeController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseComposeController_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider.get());
    BaseComposeController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // The controller's own fields come after the base ones.
    injectViewModel(instance, viewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * Public and static, so a caller can set the field without an injector, for instance a test
   * passing its own RfidViewModel.
   */
  public static void injectViewModel(RfidController instance, RfidViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectScreenNavigator(RfidController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
