/*
 * Fills a CreateBookingController's eight injected fields. The four inherited fields are set
 * through the base controllers' member injectors. Then come the screen's own view model,
 * presenter, navigator and booking data. Each provider is resolved once per injectMembers call,
 * right before its field is assigned, and the static setters can also be called one at a time.
 */
package com.nordanex.thor.screens.booking.create;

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

public final class CreateBookingController_MembersInjector implements MembersInjector<CreateBookingController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<CreateBookingViewModel> viewModelProvider;

  private final Provider<CreateBookingPresenter> presenterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<CreateBookingData> dataProvider;

  /**
   * Only stores the providers; since none is called here, building the injector cannot fail on a
   * dependency.
   */
  public CreateBookingController_MembersInjector(Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<CreateBookingViewModel> viewModelProvider,
      Provider<CreateBookingPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CreateBookingData> dataProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.dataProvider = dataProvider;
  }

  /**
   * Static equivalent of the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<CreateBookingController> create(Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<CreateBookingViewModel> viewModelProvider,
      Provider<CreateBookingPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CreateBookingData> dataProvider) {
    return new CreateBookingController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, viewModelProvider, presenterProvider, screenNavigatorProvider, dataProvider);
  }

  @Override
  public void injectMembers(CreateBookingController instance) {
    // Inherited fields come first: localisation from BaseTranslationController, then lifecycle
    // tasks, context and activity view model from BaseBindingController.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // viewModel and the presenter's own view model come from separate provider calls. The
    // controller reads loading() from this one while the presenter writes loadingUpdated() on its
    // own, so whether they are the same object depends on how that binding is scoped.
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    // The CreateBookingData comes from its provider; this class never reads it from the
    // controller's Bundle.
    injectData(instance, dataProvider.get());
  }

  /**
   * Each static setter writes one public lateinit backing field and can be used on its own.
   */
  public static void injectViewModel(CreateBookingController instance, CreateBookingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(CreateBookingController instance, CreateBookingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectScreenNavigator(CreateBookingController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectData(CreateBookingController instance, CreateBookingData data) {
    instance.data = data;
  }
}
