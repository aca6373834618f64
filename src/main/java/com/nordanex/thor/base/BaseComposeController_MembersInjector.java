/*
 * Resolves every provider once per injection and stores each result in a field that the Compose
 * controller inherits. The localisation field goes through the translation controller's injector,
 * and the others go through this class's statics. Unlike the binding injector, it injects no
 * lifecycle task set and adds a notification handler.
 */
package com.nordanex.thor.base;

import android.content.Context;

import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.util.NotificationHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Fills the members a Compose screen inherits; the screen injectors call the statics. */
public final class BaseComposeController_MembersInjector implements MembersInjector<BaseComposeController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationHandler> notificationHandlerProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * The providers are stored, not called, so construction creates nothing.
   */
  public BaseComposeController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.activityViewModelProvider = activityViewModelProvider;
  }

  public static MembersInjector<BaseComposeController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    return new BaseComposeController_MembersInjector(
        localisationServiceProvider, contextProvider, notificationHandlerProvider, activityViewModelProvider);
  }

  @Override
  public void injectMembers(BaseComposeController instance) {
    // Delegated because the translation controller's injector owns the store for that field.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    injectContext(instance, contextProvider.get());
    injectNotificationHandler(instance, notificationHandlerProvider.get());
    injectActivityViewModel(instance, activityViewModelProvider.get());
  }

  /**
   * Each static is a plain store with no null check; calling one again replaces the earlier value.
   */
  public static void injectContext(BaseComposeController instance, Context context) {
    instance.context = context;
  }

  public static void injectNotificationHandler(BaseComposeController instance,
      NotificationHandler notificationHandler) {
    instance.notificationHandler = notificationHandler;
  }

  public static void injectActivityViewModel(BaseComposeController instance,
      ActivityViewModel activityViewModel) {
    // This is the same ActivityViewModel binding that BaseActivity receives, so a screen and its
    // activity share one object only if the component scopes that binding.
    instance.activityViewModel = activityViewModel;
  }
}
