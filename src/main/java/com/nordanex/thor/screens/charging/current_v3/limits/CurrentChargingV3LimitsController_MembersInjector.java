/*
 * Fills CurrentChargingV3LimitsController's injectable fields. injectMembers first sets the four
 * base-controller fields through their own injectors, then the limits view model and the
 * presenter, fetching each value from its provider at injection time.
 */
package com.nordanex.thor.screens.charging.current_v3.limits;

import android.content.Context;
import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel;
import dagger.MembersInjector;
import java.util.Set;
import javax.inject.Provider;

public final class CurrentChargingV3LimitsController_MembersInjector implements MembersInjector<CurrentChargingV3LimitsController> {
  /**
   * Providers rather than instances, so one injector can fill several controllers, each getting
   * whatever the providers return at that moment.
   */
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<ChargingLimitsViewModel> viewModelProvider;

  private final Provider<CurrentChargingV3LimitsPresenter> presenterProvider;

  /**
   * The parameters are ordered base-class dependencies first, which is the order injectMembers
   * applies them in.
   */
  public CurrentChargingV3LimitsController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ChargingLimitsViewModel> viewModelProvider,
      Provider<CurrentChargingV3LimitsPresenter> presenterProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CurrentChargingV3LimitsController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ChargingLimitsViewModel> viewModelProvider,
      Provider<CurrentChargingV3LimitsPresenter> presenterProvider) {
    // A static equivalent of the constructor, returning the injector as its MembersInjector
    // interface.
    return new CurrentChargingV3LimitsController_MembersInjector(
        localisationServiceProvider,
        screenLifecycleTasksProvider,
        contextProvider,
        activityViewModelProvider,
        viewModelProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(CurrentChargingV3LimitsController instance) {
    // Base-class fields come first, so the localisation service that subscriptions pass to
    // showLimits is set along with the others.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // The limits view model set here is the one showLimits reads when the subscriptions are made.
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so the field has to stay visible to this class for the assignment
   * to compile.
   */
  public static void injectViewModel(CurrentChargingV3LimitsController instance, ChargingLimitsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(CurrentChargingV3LimitsController instance, CurrentChargingV3LimitsPresenter presenter) {
    instance.presenter = presenter;
  }
}
