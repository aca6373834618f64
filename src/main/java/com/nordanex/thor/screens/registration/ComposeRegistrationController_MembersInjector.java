/*
 * Fills the injectable fields of a ComposeRegistrationController from seven providers. create
 * wraps the providers in an injector. Each injectMembers call then calls get once on every
 * provider and passes the results along. The base-class injectors run first, and this class's
 * three static setters run last, so inherited fields are set before the registration-specific
 * ones. The setters write the controller's fields directly, so those fields must stay visible to
 * this package.
 */
package com.nordanex.thor.screens.registration;

import android.content.Context;

import com.nordanex.thor.base.BaseComposeController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.util.NotificationHandler;
import com.nordanex.thor.util.custom_form.compose.ComposeFormProcessor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComposeRegistrationController_MembersInjector implements MembersInjector<ComposeRegistrationController> {
  /**
   * Providers are stored instead of values, so each injectMembers call asks them again. Whether
   * that yields a new object depends on each binding's scope.
   */
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationHandler> notificationHandlerProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<RegistrationPresenter> presenterProvider;

  private final Provider<RegistrationViewModel> viewModelProvider;

  private final Provider<ComposeFormProcessor> composeFormProcessorProvider;

  public ComposeRegistrationController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RegistrationPresenter> presenterProvider,
      Provider<RegistrationViewModel> viewModelProvider,
      Provider<ComposeFormProcessor> composeFormProcessorProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.composeFormProcessorProvider = composeFormProcessorProvider;
  }

  /**
   * Only forwards to the constructor and checks no provider for null. A null provider fails later,
   * when injectMembers calls get on it.
   */
  public static MembersInjector<ComposeRegistrationController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RegistrationPresenter> presenterProvider,
      Provider<RegistrationViewModel> viewModelProvider,
      Provider<ComposeFormProcessor> composeFormProcessorProvider) {
    return new ComposeRegistrationController_MembersInjector(localisationServiceProvider, contextProvider, notificationHandlerProvider, activityViewModelProvider, presenterProvider, viewModelProvider, composeFormProcessorProvider);
  }

  @Override
  public void injectMembers(ComposeRegistrationController instance) {
    // Order runs from the topmost base down: the translation base, then the Compose base, then
    // this controller's presenter, view model and form processor.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseComposeController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseComposeController_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider.get());
    BaseComposeController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // If a provider throws here, the fields already assigned stay set and the later ones stay
    // untouched.
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectComposeFormProcessor(instance, composeFormProcessorProvider.get());
  }

  /**
   * Static, so a component can set the field without an injector instance. It does a plain
   * assignment and does not check for null.
   */
  public static void injectPresenter(ComposeRegistrationController instance,
      RegistrationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(ComposeRegistrationController instance,
      RegistrationViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectComposeFormProcessor(ComposeRegistrationController instance,
      ComposeFormProcessor composeFormProcessor) {
    instance.composeFormProcessor = composeFormProcessor;
  }
}
