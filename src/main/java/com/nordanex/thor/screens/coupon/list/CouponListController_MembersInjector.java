/*
 * Dagger members injector for the coupons list controller. It keeps a provider for each injected
 * field, and injectMembers reads them in turn. The base translation and binding controller fields
 * are set first, then the controller's presenter, view model, navigator, data source and init
 * object. The static inject methods assign the fields directly, so those fields must be
 * non-private lateinit properties on the controller.
 */
package com.nordanex.thor.screens.coupon.list;

import android.content.Context;

import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource;
import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class CouponListController_MembersInjector implements MembersInjector<CouponListController> {
  /**
   * Providers, not values, are stored, so each injectMembers call fetches fresh results from them.
   */
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<CouponListPresenter> presenterProvider;

  private final Provider<CouponListViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * The presenter also takes a RecyclerPagedDataSource. The adapter and the presenter's setData
   * work on one object only if this binding is scoped to the screen.
   */
  private final Provider<RecyclerPagedDataSource> dataSourceProvider;

  /**
   * Yields the init object the component builder read from the controller's arguments.
   */
  private final Provider<CouponListInitObject> initObjProvider;

  public CouponListController_MembersInjector(Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<CouponListPresenter> presenterProvider,
      Provider<CouponListViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<CouponListInitObject> initObjProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.initObjProvider = initObjProvider;
  }

  /**
   * Builds a new injector around the given providers on each call.
   */
  public static MembersInjector<CouponListController> create(Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<CouponListPresenter> presenterProvider,
      Provider<CouponListViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<CouponListInitObject> initObjProvider) {
    return new CouponListController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, presenterProvider, viewModelProvider, screenNavigatorProvider, dataSourceProvider, initObjProvider);
  }

  @Override
  public void injectMembers(CouponListController instance) {
    // Base class fields are filled through their classes' own injectors before the subclass
    // fields.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // Every provider's get() runs during this call, so anything they build is built at injection
    // time, in this order.
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectInitObj(instance, initObjProvider.get());
  }

  public static void injectPresenter(CouponListController instance, CouponListPresenter presenter) {
    // A direct field write, so the controller's presenter property must stay non-private for this
    // to compile.
    instance.presenter = presenter;
  }

  public static void injectViewModel(CouponListController instance, CouponListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectScreenNavigator(CouponListController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectDataSource(CouponListController instance, RecyclerPagedDataSource dataSource) {
    // Overwrites any earlier value, so injecting the same controller twice swaps in whatever the
    // providers now return.
    instance.dataSource = dataSource;
  }

  public static void injectInitObj(CouponListController instance, CouponListInitObject initObj) {
    // Stores the screen's mode and connector id; the controller uses the mode to show or hide the
    // skip button.
    instance.initObj = initObj;
  }
}
