/*
 * Fills the injectable fields of a PasswordResetController from seven providers. The first four
 * feed fields declared on the controller's base classes and are set through those classes' own
 * injectors. The last three feed the controller's presenter, view model and navigator.
 * injectMembers must run before the controller reads any of these fields, because they are
 * lateinit and reading one that is unset throws.
 */
package com.nordanex.thor.screens.password_reset;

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

public final class PasswordResetController_MembersInjector implements MembersInjector<PasswordResetController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<PasswordResetPresenter> presenterProvider;

  private final Provider<PasswordResetViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * The providers are only stored here; each get() happens later, once per injectMembers call.
   */
  public PasswordResetController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PasswordResetPresenter> presenterProvider,
      Provider<PasswordResetViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  /**
   * Static factory that takes the same providers, in the same order, as the constructor.
   */
  public static MembersInjector<PasswordResetController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PasswordResetPresenter> presenterProvider,
      Provider<PasswordResetViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new PasswordResetController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, presenterProvider, viewModelProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(PasswordResetController instance) {
    // Base-class fields are set first, the translation service before the binding controller's
    // fields, and then this class's own three.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // Each get() resolves its binding anew. The presenter and the controller share one
    // PasswordResetViewModel only if the component scopes it, and the screen updates only when
    // they do.
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * These static setters let a caller inject one field without the whole injector; each one just
   * assigns, with no null check.
   */
  public static void injectPresenter(PasswordResetController instance, PasswordResetPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(PasswordResetController instance, PasswordResetViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectScreenNavigator(PasswordResetController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
