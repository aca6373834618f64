/*
 * Fills the @Inject fields of an existing CurrentChargingTimingsController: four declared in its
 * base controllers and six of its own. It holds one provider per field. injectMembers resolves all
 * of them at call time, sends the base-class fields through the base injectors and writes the
 * controller's own fields with the static inject methods. Providers are matched by position in the
 * constructor and in create, so both must keep the same order.
 */
package com.nordanex.thor.screens.charging.current_v3.timings;

import android.content.Context;
import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import dagger.MembersInjector;
import java.util.Set;
import javax.inject.Provider;

public final class CurrentChargingTimingsController_MembersInjector implements MembersInjector<CurrentChargingTimingsController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<CurrentChargingTimingsViewModel> viewModelProvider;

  private final Provider<CurrentChargingTimingsPresenter> presenterProvider;

  private final Provider<UnitFormatter> unitFormatterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  /**
   * Stores providers only; no dependency is created until injectMembers runs.
   */
  public CurrentChargingTimingsController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<CurrentChargingTimingsViewModel> viewModelProvider,
      Provider<CurrentChargingTimingsPresenter> presenterProvider,
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
    this.unitFormatterProvider = unitFormatterProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.duskyPrivateRepositoryProvider = duskyPrivateRepositoryProvider;
  }

  /**
   * Static factory that returns the interface type. It forwards the ten providers unchanged, in
   * the constructor's order.
   */
  public static MembersInjector<CurrentChargingTimingsController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<CurrentChargingTimingsViewModel> viewModelProvider,
      Provider<CurrentChargingTimingsPresenter> presenterProvider,
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider) {
    return new CurrentChargingTimingsController_MembersInjector(
        localisationServiceProvider,
        screenLifecycleTasksProvider,
        contextProvider,
        activityViewModelProvider,
        viewModelProvider,
        presenterProvider,
        unitFormatterProvider,
        screenNavigatorProvider,
        locationRepositoryProvider,
        duskyPrivateRepositoryProvider);
  }

  /**
   * Must run before onViewBound or subscriptions touch any lateinit field, or Kotlin throws
   * UninitializedPropertyAccessException on first access.
   */
  @Override
  public void injectMembers(CurrentChargingTimingsController instance) {
    // Base-class fields are set first, including the localisation service and context that the
    // controller's bindings rely on. The controller's own fields follow in the order they are
    // declared.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // Each provider is resolved once per call. The view model and presenter are whatever their
    // scopes supply, and scoped ones are shared with other users in the same scope.
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectUnitFormatter(instance, unitFormatterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectDuskyPrivateRepository(instance, duskyPrivateRepositoryProvider.get());
  }

  /**
   * A direct field write. It works because a lateinit property's backing field has the visibility
   * of its setter.
   */
  public static void injectViewModel(CurrentChargingTimingsController instance, CurrentChargingTimingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Stores the presenter reference; resolving it already ran any setup in the presenter's
   * constructor.
   */
  public static void injectPresenter(CurrentChargingTimingsController instance, CurrentChargingTimingsPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Like the other static setters, this can also be called on its own to set just this field on an
   * existing controller.
   */
  public static void injectUnitFormatter(CurrentChargingTimingsController instance, UnitFormatter unitFormatter) {
    instance.unitFormatter = unitFormatter;
  }

  public static void injectScreenNavigator(CurrentChargingTimingsController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectLocationRepository(CurrentChargingTimingsController instance, LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  public static void injectDuskyPrivateRepository(CurrentChargingTimingsController instance, DuskyPrivateRepository duskyPrivateRepository) {
    instance.duskyPrivateRepository = duskyPrivateRepository;
  }
}
