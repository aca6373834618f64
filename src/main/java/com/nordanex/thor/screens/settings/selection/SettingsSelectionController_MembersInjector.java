/*
 * Fills the injectable fields of a settings selection controller from seven providers.
 * injectMembers takes one value from each provider, writes the four inherited fields through the
 * base controllers' injectors, then writes the three own fields through the static setters below.
 * The providers are stored once at construction and asked again on every injection, so whether a
 * call yields a shared or a new object depends on how each provider is bound.
 */
package com.nordanex.thor.screens.settings.selection;

import android.content.Context;

import com.nordanex.thor.base.BaseComposeController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.NotificationHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsSelectionController_MembersInjector implements MembersInjector<SettingsSelectionController> {
  // One provider per injected field, kept in the same order as the constructor and create
  // parameters.
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationHandler> notificationHandlerProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<SettingsSelectionViewModel> viewModelProvider;

  private final Provider<SettingsSelectionPresenter> presenterProvider;

  public SettingsSelectionController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SettingsSelectionViewModel> viewModelProvider,
      Provider<SettingsSelectionPresenter> presenterProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
  }

  // Static entry point that forwards its providers, in the same order, to the constructor.
  public static MembersInjector<SettingsSelectionController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SettingsSelectionViewModel> viewModelProvider,
      Provider<SettingsSelectionPresenter> presenterProvider) {
    return new SettingsSelectionController_MembersInjector(localisationServiceProvider, contextProvider, notificationHandlerProvider, activityViewModelProvider, screenNavigatorProvider, viewModelProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SettingsSelectionController instance) {
    // Inherited fields go first: the localisation service belongs to the translation base, while
    // context, notification handler and activity view model belong to the compose base.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseComposeController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseComposeController_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider.get());
    BaseComposeController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // The controller's own three fields are written through the static setters, which assign them
    // directly and so need these fields to be visible within the package.
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Assigns the field directly with no null check, so a null navigator is stored as it is.
  public static void injectScreenNavigator(SettingsSelectionController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectViewModel(SettingsSelectionController instance,
      SettingsSelectionViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  // Same direct assignment as the other setters; it can be called on its own to set only the
  // presenter.
  public static void injectPresenter(SettingsSelectionController instance,
      SettingsSelectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
