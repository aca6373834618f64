/*
 * Sets every injected field of a VehicleBrandsController, calling get() on each provider once per
 * injectMembers. The base controllers' members are set through their own injectors, then the
 * navigator, presenter and data source. The presenter and the data source are fetched separately;
 * the list shows the presenter's results only because the data source is screen-scoped, so both
 * end up holding the same object.
 */
package com.nordanex.thor.screens.vehicle.brands;

import android.content.Context;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import java.util.Set;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Fills a VehicleBrandsController's injected fields: the base-controller members, then its own. */
public final class VehicleBrandsController_MembersInjector implements MembersInjector<VehicleBrandsController> {
  /**
   * One provider per injected member: the first four serve base controller classes, the last three
   * this controller.
   */
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<VehicleBrandsPresenter> presenterProvider;

  private final Provider<RecyclerDataSource> vehicleBrandsDataSourceProvider;

  /**
   * Providers are stored in the order injectMembers uses them, and create passes them on in the
   * same order.
   */
  public VehicleBrandsController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<VehicleBrandsPresenter> presenterProvider,
      Provider<RecyclerDataSource> vehicleBrandsDataSourceProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
    this.vehicleBrandsDataSourceProvider = vehicleBrandsDataSourceProvider;
  }

  public static MembersInjector<VehicleBrandsController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<VehicleBrandsPresenter> presenterProvider,
      Provider<RecyclerDataSource> vehicleBrandsDataSourceProvider) {
    return new VehicleBrandsController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, navigatorProvider, presenterProvider, vehicleBrandsDataSourceProvider);
  }

  @Override
  public void injectMembers(VehicleBrandsController instance) {
    // Base members are set before the controller's own, translation base first; none of these
    // calls reads another field, so the order carries no data.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    // The presenter is built by its own factory and gets its data source from the graph; because
    // that source is screen-scoped, it is the same object set on the next line.
    injectPresenter(instance, presenterProvider.get());
    injectVehicleBrandsDataSource(instance, vehicleBrandsDataSourceProvider.get());
  }

  /**
   * These are lateinit vars, whose backing fields share the property's visibility, so Java assigns
   * them directly.
   */
  public static void injectNavigator(VehicleBrandsController instance, ScreenNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPresenter(VehicleBrandsController instance, VehicleBrandsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectVehicleBrandsDataSource(VehicleBrandsController instance, RecyclerDataSource vehicleBrandsDataSource) {
    instance.vehicleBrandsDataSource = vehicleBrandsDataSource;
  }
}
