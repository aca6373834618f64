/*
 * Dagger members injector for AddTicketController. It holds one provider per injected field, and
 * injectMembers fills the base controllers' four fields first, then this controller's four, each
 * through a static method that assigns the field directly. The opening NavigateToAddTicketBody
 * arrives as an ordinary dependency, so whatever binds it decides which body the screen sees. Each
 * provider is queried on every injection, not when the injector is built.
 */
package com.nordanex.thor.screens.support.tickets.add;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class AddTicketController_MembersInjector implements MembersInjector<AddTicketController> {
  /**
   * These four providers serve fields declared in the base controller classes.
   */
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<AddTicketViewModel> viewModelProvider;

  private final Provider<AddTicketPresenter> presenterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Supplies the body the screen was opened with; the controller reads its description into the
   * message field.
   */
  private final Provider<NavigateToAddTicketBody> initialTicketBodyProvider;

  /**
   * Stores the providers only; nothing is resolved until injectMembers runs.
   */
  public AddTicketController_MembersInjector(Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<AddTicketViewModel> viewModelProvider,
      Provider<AddTicketPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<NavigateToAddTicketBody> initialTicketBodyProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.initialTicketBodyProvider = initialTicketBodyProvider;
  }

  /**
   * Factory method that returns the injector as a MembersInjector, taking the providers in
   * constructor order.
   */
  public static MembersInjector<AddTicketController> create(Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<AddTicketViewModel> viewModelProvider,
      Provider<AddTicketPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<NavigateToAddTicketBody> initialTicketBodyProvider) {
    return new AddTicketController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, viewModelProvider, presenterProvider, screenNavigatorProvider, initialTicketBodyProvider);
  }

  @Override
  public void injectMembers(AddTicketController instance) {
    // Base-class fields come first, each set through the injector of the class that declares it.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // The controller's own fields follow; each get() is a lookup made now, at injection time.
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    // Without this, reading the description in onViewBound would throw, since the property is
    // lateinit.
    injectInitialTicketBody(instance, initialTicketBodyProvider.get());
  }

  /**
   * Assigns the field directly, and can be called alone to set only this member.
   */
  public static void injectViewModel(AddTicketController instance, AddTicketViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(AddTicketController instance, AddTicketPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectScreenNavigator(AddTicketController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectInitialTicketBody(AddTicketController instance, NavigateToAddTicketBody initialTicketBody) {
    instance.initialTicketBody = initialTicketBody;
  }
}
