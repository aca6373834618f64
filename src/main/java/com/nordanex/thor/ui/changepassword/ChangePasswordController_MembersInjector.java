/*
 * Dagger members injector for ChangePasswordController. Each injectMembers call resolves the five
 * providers once and writes the results into a controller that is already built. Four inherited
 * fields go through the base controllers' helpers, then the view model through injectViewModel.
 * Unlike the autocharge, charging-stop and bottom-nav injectors, it supplies no ScreenNavigator.
 */
package com.nordanex.thor.ui.changepassword;

import android.content.Context;

import com.nordanex.thor.base.BaseComposeController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.util.NotificationHandler;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChangePasswordController_MembersInjector implements MembersInjector<ChangePasswordController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationHandler> notificationHandlerProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * The only field declared on this controller itself; it is resolved afresh on each injection.
   */
  private final Provider<ChangePasswordViewModel> viewModelProvider;

  public ChangePasswordController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ChangePasswordViewModel> viewModelProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ChangePasswordController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ChangePasswordViewModel> viewModelProvider) {
    return new ChangePasswordController_MembersInjector(localisationServiceProvider, contextProvider, notificationHandlerProvider, activityViewModelProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ChangePasswordController instance) {
    // Inherited fields are set first through the base controllers' own static helpers: the
    // localisation service from the translation base, and the other three from the compose base.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseComposeController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseComposeController_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider.get());
    BaseComposeController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Public and static, so other code can set only the view model. It assigns directly with no
   * check, so the field must not be private.
   */
  public static void injectViewModel(ChangePasswordController instance, ChangePasswordViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
