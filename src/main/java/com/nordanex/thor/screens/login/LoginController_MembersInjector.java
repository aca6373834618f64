/*
 * Fills a LoginController's injected fields after the controller already exists, since its only
 * constructor takes a Bundle. injectMembers first sets the base controllers' fields through their
 * own injectors, then this class's view model, navigator and presenter. Every call asks each
 * provider again, so injecting twice may give new objects when a provider is unscoped.
 */
package com.nordanex.thor.screens.login;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import dagger.MembersInjector;
import java.util.Set;
import javax.inject.Provider;

public final class LoginController_MembersInjector implements MembersInjector<LoginController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<LoginViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<LoginPresenter> presenterProvider;

  /**
   * The providers are only stored here; nothing is resolved until injectMembers.
   */
  public LoginController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<LoginViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LoginPresenter> presenterProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only forwards to the constructor, and returns the MembersInjector interface, so callers depend
   * on injectMembers alone.
   */
  public static MembersInjector<LoginController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<LoginViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LoginPresenter> presenterProvider) {
    return new LoginController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, viewModelProvider, screenNavigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LoginController instance) {
    // Base-class members are set first. Until injectMembers has run, reading any of the
    // controller's lateinit properties throws UninitializedPropertyAccessException.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, and it assigns the field directly, so it can be called without an injector instance,
   * just as the base injectors' methods are called above.
   */
  public static void injectViewModel(LoginController instance, LoginViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectScreenNavigator(LoginController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectPresenter(LoginController instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
