/*
 * Fills a WebViewController's injected properties. The members its base controllers declare are
 * set first, through their own injectors, then screenNavigator and privateRepository. Providers
 * are asked again on each injectMembers call, so sharing between controllers follows each
 * provider's scope.
 */
package com.nordanex.thor.screens.web;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import dagger.MembersInjector;
import java.util.Set;
import javax.inject.Provider;

public final class WebViewController_MembersInjector implements MembersInjector<WebViewController> {
  /**
   * Only providers are stored; building the injector fetches nothing.
   */
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  public WebViewController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
  }

  /**
   * Returns a new injector on each call, with arguments passed in the constructor's order.
   */
  public static MembersInjector<WebViewController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider) {
    return new WebViewController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, screenNavigatorProvider, privateRepositoryProvider);
  }

  /**
   * The controller's back button, payment handling and token request read screenNavigator and
   * privateRepository. These are lateinit and throw if read before this runs.
   */
  @Override
  public void injectMembers(WebViewController instance) {
    // These are the same four base-controller calls that VehicleEditController_MembersInjector
    // makes.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // The controller needs no presenter; it works from its args and these two services.
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPrivateRepository(instance, privateRepositoryProvider.get());
  }

  /**
   * Assigns the property's backing field directly. Kotlin exposes a lateinit field with its
   * setter's visibility, and internal is public to Java.
   */
  public static void injectScreenNavigator(WebViewController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  /**
   * Uses the same pattern for the repository that supplies the user token.
   */
  public static void injectPrivateRepository(WebViewController instance, DuskyPrivateRepository privateRepository) {
    instance.privateRepository = privateRepository;
  }
}
