/*
 * Dagger members injector: it stores one provider per injected field and writes into an
 * AutochargeController that already exists. Each injectMembers call resolves every provider once.
 * The inherited fields are written through the static helpers of the base controllers' injectors,
 * and the two fields declared on this controller through this class's own static helpers. Those
 * helpers assign the fields directly, so the fields must not be private. Controller code can rely
 * on them only after injectMembers has run.
 */
package com.nordanex.thor.ui.autocharge.base;

import android.content.Context;

import com.nordanex.thor.base.BaseComposeController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.NotificationHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Fills a AutochargeController's injected fields: the base-controller members, then its own. */
public final class AutochargeController_MembersInjector implements MembersInjector<AutochargeController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationHandler> notificationHandlerProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Resolved on every injectMembers call, so a second injection may hand the controller a
   * different view model unless the binding is scoped.
   */
  private final Provider<AutochargeViewModel> viewModelProvider;

  public AutochargeController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<AutochargeViewModel> viewModelProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AutochargeController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<AutochargeViewModel> viewModelProvider) {
    return new AutochargeController_MembersInjector(localisationServiceProvider, contextProvider, notificationHandlerProvider, activityViewModelProvider, screenNavigatorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AutochargeController instance) {
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseComposeController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseComposeController_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider.get());
    BaseComposeController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static so that other injectors, or code setting a single field, can reuse it, the same way
   * this class reuses the base helpers. It only assigns, with no null check.
   */
  public static void injectScreenNavigator(AutochargeController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  /**
   * Same direct assignment for the view model; calling it again replaces the earlier instance.
   */
  public static void injectViewModel(AutochargeController instance, AutochargeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
