/*
 * Sets the seven @Inject fields of a ScanController. Four of them sit on its base classes and are
 * set through those classes' injectors; privateRepository, screenNavigator and rootViewModel are
 * then set through the static setters below. Providers are stored at construction and read with
 * get() only inside injectMembers, once per call. ActivityViewModel is asked for through two
 * separate providers, one for the base activityViewModel field and one for rootViewModel, and
 * whether they yield the same object rests on the binding's scope.
 */
package com.nordanex.thor.ui.scan;

import android.content.Context;

import com.nordanex.thor.base.BaseComposeController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.NotificationHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanController_MembersInjector implements MembersInjector<ScanController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationHandler> notificationHandlerProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<ActivityViewModel> rootViewModelProvider;

  /**
   * Parameter order matches create and the order of writes in injectMembers; two parameters share
   * the type Provider<ActivityViewModel>, so swapping them still compiles.
   */
  public ScanController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ActivityViewModel> rootViewModelProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.rootViewModelProvider = rootViewModelProvider;
  }

  public static MembersInjector<ScanController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ActivityViewModel> rootViewModelProvider) {
    return new ScanController_MembersInjector(localisationServiceProvider, contextProvider, notificationHandlerProvider, activityViewModelProvider, privateRepositoryProvider, screenNavigatorProvider, rootViewModelProvider);
  }

  @Override
  public void injectMembers(ScanController instance) {
    // If any get() throws, every later field stays unset, including the three on ScanController;
    // reading one of those lateinit properties then throws UninitializedPropertyAccessException.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseComposeController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseComposeController_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider.get());
    BaseComposeController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectPrivateRepository(instance, privateRepositoryProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectRootViewModel(instance, rootViewModelProvider.get());
  }

  /**
   * A direct write to the lateinit property's backing field, which Kotlin exposes with the
   * setter's visibility; a private setter would stop this access from compiling.
   */
  public static void injectPrivateRepository(ScanController instance, DuskyPrivateRepository privateRepository) {
    instance.privateRepository = privateRepository;
  }

  public static void injectScreenNavigator(ScanController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  /**
   * Fills rootViewModel only; the base activityViewModel field, of the same type, is set earlier
   * in injectMembers through BaseComposeController_MembersInjector.
   */
  public static void injectRootViewModel(ScanController instance, ActivityViewModel rootViewModel) {
    instance.rootViewModel = rootViewModel;
  }
}
