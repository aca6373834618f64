/*
 * Fills the @Inject fields of an existing LocationDetailsController, both those declared in its
 * base controllers and its own viewModel, presenter and screenNavigator. It keeps one provider per
 * field. injectMembers resolves each provider at call time and writes the result, passing
 * base-class fields to the base classes' injectors. The static inject methods let a single field
 * be set the same way.
 */
package com.nordanex.thor.screens.charging.current_v3.location;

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

public final class LocationDetailsController_MembersInjector implements MembersInjector<LocationDetailsController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<LocationDetailsViewModel> viewModelProvider;

  private final Provider<LocationDetailsPresenter> presenterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public LocationDetailsController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<LocationDetailsViewModel> viewModelProvider,
      Provider<LocationDetailsPresenter> presenterProvider,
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
   * Returns the injector typed as MembersInjector, so callers depend only on that interface. The
   * providers are forwarded in constructor order.
   */
  public static MembersInjector<LocationDetailsController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<LocationDetailsViewModel> viewModelProvider,
      Provider<LocationDetailsPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new LocationDetailsController_MembersInjector(
        localisationServiceProvider,
        screenLifecycleTasksProvider,
        contextProvider,
        activityViewModelProvider,
        viewModelProvider,
        presenterProvider,
        screenNavigatorProvider);
  }

  /**
   * Each call resolves all seven providers again. Calling it twice on one controller can therefore
   * replace its fields with new instances wherever a provider is unscoped.
   */
  @Override
  public void injectMembers(LocationDetailsController instance) {
    // Base-class fields are set first, through the BaseTranslationController and
    // BaseBindingController injectors. The fields this controller declares come after them.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // The view model and presenter are whatever their scopes supply, so screen-scoped ones are
    // shared with other users in the same screen.
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * A direct field write. It works because a lateinit property's backing field has the visibility
   * of its setter.
   */
  public static void injectViewModel(LocationDetailsController instance, LocationDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(LocationDetailsController instance, LocationDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectScreenNavigator(LocationDetailsController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
