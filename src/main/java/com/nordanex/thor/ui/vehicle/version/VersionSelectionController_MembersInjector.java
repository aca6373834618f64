/*
 * Fills a VersionSelectionController's injected fields from five providers. The constructor and
 * create only keep the providers, and injectMembers pulls one value from each. It writes the four
 * base fields through the base-class injectors before the controller's own view model.
 */
package com.nordanex.thor.ui.vehicle.version;

import android.content.Context;

import com.nordanex.thor.base.BaseComposeController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.util.NotificationHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VersionSelectionController_MembersInjector implements MembersInjector<VersionSelectionController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationHandler> notificationHandlerProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<VersionSelectionViewModel> viewModelProvider;

  /**
   * Keeps the providers unresolved; the parameter order matches the order create passes them.
   */
  public VersionSelectionController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<VersionSelectionViewModel> viewModelProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static entry equivalent to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<VersionSelectionController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<VersionSelectionViewModel> viewModelProvider) {
    return new VersionSelectionController_MembersInjector(localisationServiceProvider, contextProvider, notificationHandlerProvider, activityViewModelProvider, viewModelProvider);
  }

  /**
   * Each call re-reads every provider, so calling it again replaces all five fields.
   */
  @Override
  public void injectMembers(VersionSelectionController instance) {
    // The base-class setters run first, leaving the controller-specific view model for last.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseComposeController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseComposeController_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider.get());
    BaseComposeController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so viewModel must not be private in the controller. It can be
   * called on its own to set just this field.
   */
  public static void injectViewModel(VersionSelectionController instance,
      VersionSelectionViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
