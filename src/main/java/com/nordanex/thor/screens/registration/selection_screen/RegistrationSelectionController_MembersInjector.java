/*
 * Sets the @Inject properties of a RegistrationSelectionController after it is built from its
 * Bundle. The seven providers are kept from construction, and injectMembers asks each one for a
 * single value. It fills the four members inherited from the base controllers through their
 * injectors, then this controller's navigator, presenter and view model through the static methods
 * below. Reading any of those lateinit properties before injectMembers runs throws
 * UninitializedPropertyAccessException.
 */
package com.nordanex.thor.screens.registration.selection_screen;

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


public final class RegistrationSelectionController_MembersInjector implements MembersInjector<RegistrationSelectionController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  /**
   * One Set holding every lifecycle task bound for the screen, passed to the base controller as a
   * whole.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<RegistrationSelectionPresenter> presenterProvider;

  private final Provider<RegistrationSelectionViewModel> viewModelProvider;

  /**
   * Stores the providers only, so no dependency is resolved here.
   */
  public RegistrationSelectionController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RegistrationSelectionPresenter> presenterProvider,
      Provider<RegistrationSelectionViewModel> viewModelProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Returns the injector as a MembersInjector. Its argument list is forwarded unchanged, so it
   * must stay in step with the constructor's.
   */
  public static MembersInjector<RegistrationSelectionController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RegistrationSelectionPresenter> presenterProvider,
      Provider<RegistrationSelectionViewModel> viewModelProvider) {
    return new RegistrationSelectionController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, screenNavigatorProvider, presenterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(RegistrationSelectionController instance) {
    // Base members are set first, then this class's own. Each provider is called once per
    // injection, so two controllers share objects only if the bindings make them shared.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Public and static so a single property can be set on its own. The direct field write requires
   * the property to stay lateinit and not private.
   */
  public static void injectScreenNavigator(RegistrationSelectionController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectPresenter(RegistrationSelectionController instance, RegistrationSelectionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(RegistrationSelectionController instance, RegistrationSelectionViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
