/*
 * Sets LanguageController's injected fields on an instance that already exists, for Dagger. The
 * five providers are kept from the constructor or create, and injectMembers reads each once per
 * call. It first fills the four base controller fields through the BaseTranslationController and
 * BaseComposeController injectors, then sets the controller's own view model. injectViewModel
 * assigns that field directly and can be called on its own.
 */
package com.nordanex.thor.ui.language;

import android.content.Context;

import com.nordanex.thor.base.BaseComposeController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.util.NotificationHandler;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LanguageController_MembersInjector implements MembersInjector<LanguageController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationHandler> notificationHandlerProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * The only provider for a field declared on LanguageController itself.
   */
  private final Provider<LanguageViewModel> viewModelProvider;

  /**
   * Parameter order matches create and injectMembers, with the four base providers first.
   */
  public LanguageController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<LanguageViewModel> viewModelProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<LanguageController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<LanguageViewModel> viewModelProvider) {
    return new LanguageController_MembersInjector(localisationServiceProvider, contextProvider, notificationHandlerProvider, activityViewModelProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(LanguageController instance) {
    // Base fields go first, in the same order as the home and list controller injectors.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseComposeController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseComposeController_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider.get());
    BaseComposeController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // Each call draws a view model from the provider; whether controllers share one depends on how
    // LanguageViewModel is bound.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(LanguageController instance, LanguageViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
