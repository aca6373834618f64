/*
 * Sets the seven @Inject fields of a UserController. localisationService, context,
 * notificationHandler and activityViewModel are set through the base classes' injectors, then
 * viewModel, screenNavigator and composeFormProcessor through the static setters here. The
 * constructor and create only store providers, and injectMembers resolves each with one get() per
 * call in a fixed order. Calling injectMembers again on the same controller overwrites every field
 * with fresh provider results.
 */
package com.nordanex.thor.ui.user;

import android.content.Context;

import com.nordanex.thor.base.BaseComposeController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.NotificationHandler;
import com.nordanex.thor.util.custom_form.compose.ComposeFormProcessor;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserController_MembersInjector implements MembersInjector<UserController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationHandler> notificationHandlerProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<UserViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Resolved after every other provider, so a throw here leaves composeFormProcessor as the only
   * unset field.
   */
  private final Provider<ComposeFormProcessor> composeFormProcessorProvider;

  /**
   * All seven providers must be supplied; a null one goes unnoticed until injectMembers calls
   * get() on it and throws NullPointerException.
   */
  public UserController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<UserViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ComposeFormProcessor> composeFormProcessorProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.composeFormProcessorProvider = composeFormProcessorProvider;
  }

  public static MembersInjector<UserController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<UserViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ComposeFormProcessor> composeFormProcessorProvider) {
    return new UserController_MembersInjector(localisationServiceProvider, contextProvider, notificationHandlerProvider, activityViewModelProvider, viewModelProvider, screenNavigatorProvider, composeFormProcessorProvider);
  }

  @Override
  public void injectMembers(UserController instance) {
    // The order of get() calls is fixed here, and it matters only when a provider has side effects
    // or throws.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseComposeController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseComposeController_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider.get());
    BaseComposeController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectComposeFormProcessor(instance, composeFormProcessorProvider.get());
  }

  /**
   * Public and static so that an injector for a subclass of UserController can set this field the
   * same way this class sets the base-class fields.
   */
  public static void injectViewModel(UserController instance, UserViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectScreenNavigator(UserController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  /**
   * A plain field write with no null check; composeFormProcessor must stay visible to this
   * package.
   */
  public static void injectComposeFormProcessor(UserController instance, ComposeFormProcessor composeFormProcessor) {
    instance.composeFormProcessor = composeFormProcessor;
  }
}
