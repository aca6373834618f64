/*
 * Fills an AddCardController's injectable fields from seven providers. Four feed fields declared
 * on its base classes and are set through those classes' injectors; three feed its view model,
 * presenter and navigator. It must run before any of the controller's methods read these fields,
 * because they are lateinit and reading one that is unset throws.
 */
package com.nordanex.thor.screens.payment.add_card;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class AddCardController_MembersInjector implements MembersInjector<AddCardController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<AddCardViewModel> viewModelProvider;

  private final Provider<AddCardPresenter> presenterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Stores the providers without resolving them; resolution waits for injectMembers.
   */
  public AddCardController_MembersInjector(Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<AddCardViewModel> viewModelProvider,
      Provider<AddCardPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  /**
   * Static factory that takes the same providers, in the same order, as the constructor.
   */
  public static MembersInjector<AddCardController> create(Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<AddCardViewModel> viewModelProvider,
      Provider<AddCardPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new AddCardController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, viewModelProvider, presenterProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(AddCardController instance) {
    // Base-class fields go first, starting with the localisation service that onViewBound and the
    // field error display translate through.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // Each get() resolves its binding anew. The controller sees the errors and cards the presenter
    // publishes only if both were given the same AddCardViewModel.
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * These static setters assign one field directly, with no null check, for callers that inject a
   * single member.
   */
  public static void injectViewModel(AddCardController instance, AddCardViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(AddCardController instance, AddCardPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectScreenNavigator(AddCardController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
