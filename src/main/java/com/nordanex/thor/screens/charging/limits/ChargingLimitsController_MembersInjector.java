/*
 * Fills a ChargingLimitsController's injected fields after the controller has been constructed
 * from its Bundle. injectMembers first sets the inherited fields (localisation service, lifecycle
 * tasks, context and activity view model) through the base classes' injectors. It then sets the
 * controller's own five fields. Each provider is called once per injection. The static inject
 * helpers each assign one field and can also be used on their own.
 */
package com.nordanex.thor.screens.charging.limits;

import android.content.Context;
import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import dagger.MembersInjector;
import java.util.Set;
import javax.inject.Provider;

public final class ChargingLimitsController_MembersInjector implements MembersInjector<ChargingLimitsController> {
  /**
   * Providers for the inherited fields come first, then the controller's own providers, in the
   * same order that injectMembers uses.
   */
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<UnitFormatter> formatterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<ChargingLimitsPresenter> presenterProvider;

  private final Provider<ChargingLimitsViewModel> viewModelProvider;

  private final Provider<SimpleDateTimeFormatter> simpleDateFormatterProvider;

  /**
   * Only stores the providers; nothing is created until injectMembers runs.
   */
  public ChargingLimitsController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<UnitFormatter> formatterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ChargingLimitsPresenter> presenterProvider,
      Provider<ChargingLimitsViewModel> viewModelProvider,
      Provider<SimpleDateTimeFormatter> simpleDateFormatterProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.formatterProvider = formatterProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.simpleDateFormatterProvider = simpleDateFormatterProvider;
  }

  /**
   * Static entry point that returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<ChargingLimitsController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<UnitFormatter> formatterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ChargingLimitsPresenter> presenterProvider,
      Provider<ChargingLimitsViewModel> viewModelProvider,
      Provider<SimpleDateTimeFormatter> simpleDateFormatterProvider) {
    return new ChargingLimitsController_MembersInjector(
        localisationServiceProvider,
        screenLifecycleTasksProvider,
        contextProvider,
        activityViewModelProvider,
        formatterProvider,
        screenNavigatorProvider,
        presenterProvider,
        viewModelProvider,
        simpleDateFormatterProvider);
  }

  @Override
  public void injectMembers(ChargingLimitsController instance) {
    // Inherited fields are assigned first. subscriptions() passes localisationService to
    // showLimits, and reading that lateinit field before it is set would throw.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectFormatter(instance, formatterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    // Building the presenter runs its init block, which subscribes to repositories at once. The
    // presenter and the controller each take a ChargingLimitsViewModel from a provider, and they
    // write and read the same fields only when that provider returns one shared instance.
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectSimpleDateFormatter(instance, simpleDateFormatterProvider.get());
  }

  public static void injectFormatter(ChargingLimitsController instance, UnitFormatter formatter) {
    instance.formatter = formatter;
  }

  public static void injectScreenNavigator(ChargingLimitsController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectPresenter(ChargingLimitsController instance, ChargingLimitsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(ChargingLimitsController instance, ChargingLimitsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSimpleDateFormatter(ChargingLimitsController instance, SimpleDateTimeFormatter simpleDateFormatter) {
    instance.simpleDateFormatter = simpleDateFormatter;
  }
}
