/*
 * Fills RFIDEditController's injected fields from seven stored providers. First come the four
 * fields the base controllers declare (localisation service, screen lifecycle tasks, context,
 * activity view model), set through those classes' own injectors. Then the static helpers set the
 * presenter, view model and navigator. Each provider is asked anew on every injectMembers call, so
 * scoping is decided by the providers. The helpers write the fields directly, which needs those
 * fields to stay non-private lateinit vars on the controller.
 */
package com.nordanex.thor.screens.rfid.edit;

import android.content.Context;
import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import java.util.Set;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Fills a RFIDEditController's injected fields: the base-controller members, then its own. */
public final class RFIDEditController_MembersInjector implements MembersInjector<RFIDEditController> {
  /**
   * The base-controller providers come first, in the same order injectMembers uses them.
   */
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<RFIDEditPresenter> presenterProvider;

  private final Provider<RFIDEditViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public RFIDEditController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RFIDEditPresenter> presenterProvider,
      Provider<RFIDEditViewModel> viewModelProvider,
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
   * Forwards to the constructor and caches nothing.
   */
  public static MembersInjector<RFIDEditController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RFIDEditPresenter> presenterProvider,
      Provider<RFIDEditViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new RFIDEditController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, presenterProvider, viewModelProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(RFIDEditController instance) {
    // All seven fields are set before injectMembers returns; onViewBound later reads
    // localisationService, which comes from this base injector.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // Building the presenter here pushes the card into its view model. The view model the
    // controller receives next must be that same instance, because the controller observes its own
    // view model and the presenter writes to its own.
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * A direct field write, which works only while presenter remains a visible lateinit property of
   * RFIDEditController.
   */
  public static void injectPresenter(RFIDEditController instance, RFIDEditPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(RFIDEditController instance, RFIDEditViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectScreenNavigator(RFIDEditController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
