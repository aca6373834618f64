/*
 * Fills a controller's injected properties from eight providers that it holds for the injector's
 * lifetime. Each injectMembers call asks every provider again, so whether two controllers share an
 * object depends on that provider's scope. The static inject methods each set one field and work
 * without an injector instance.
 */
package com.nordanex.thor.screens.vehicle.edit;

import android.content.Context;
import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import java.util.Set;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Fills a VehicleEditController's injected fields: the base-controller members, then its own. */
public final class VehicleEditController_MembersInjector implements MembersInjector<VehicleEditController> {
  /**
   * Only providers are stored, so nothing is fetched until a controller is injected.
   */
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<VehicleEditPresenter> presenterProvider;

  private final Provider<VehicleEditViewModel> viewModelProvider;

  private final Provider<UnitFormatter> unitFormatterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public VehicleEditController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<VehicleEditPresenter> presenterProvider,
      Provider<VehicleEditViewModel> viewModelProvider,
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.unitFormatterProvider = unitFormatterProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  /**
   * Returns a new injector on each call and passes its arguments in the constructor's order.
   */
  public static MembersInjector<VehicleEditController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<VehicleEditPresenter> presenterProvider,
      Provider<VehicleEditViewModel> viewModelProvider,
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new VehicleEditController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, presenterProvider, viewModelProvider, unitFormatterProvider, screenNavigatorProvider);
  }

  /**
   * Every get runs now, at injection time. If the presenter provider builds a new
   * VehicleEditPresenter, that presenter's init starts loading brands during this call.
   */
  @Override
  public void injectMembers(VehicleEditController instance) {
    // localisationService belongs to the translation base controller; the controller's hints and
    // delete dialog read their text through it.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // The controller reads brand, model and versions only from the view model the presenter writes
    // to, so both must receive the same VehicleEditViewModel instance.
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectUnitFormatter(instance, unitFormatterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * Assigns the lateinit property's backing field directly. Java can reach it because Kotlin
   * exposes a lateinit field with its setter's visibility.
   */
  public static void injectPresenter(VehicleEditController instance, VehicleEditPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(VehicleEditController instance, VehicleEditViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectUnitFormatter(VehicleEditController instance, UnitFormatter unitFormatter) {
    instance.unitFormatter = unitFormatter;
  }

  public static void injectScreenNavigator(VehicleEditController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
