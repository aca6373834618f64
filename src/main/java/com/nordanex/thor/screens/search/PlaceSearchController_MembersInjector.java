/*
 * Fills the @Inject fields of a PlaceSearchController. injectMembers first sets the members the
 * base controllers declare (localisation service, screen lifecycle tasks, context, activity view
 * model) through their own injectors. It then sets presenter, viewModel, dataSource and navigator.
 * Each value is read from its provider during the call, so the scope of the bindings behind the
 * providers decides what is shared.
 */
package com.nordanex.thor.screens.search;

import android.content.Context;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;
import javax.inject.Provider;

public final class PlaceSearchController_MembersInjector implements MembersInjector<PlaceSearchController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<PlaceSearchPresenter> presenterProvider;

  private final Provider<SearchViewModel> viewModelProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  public PlaceSearchController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PlaceSearchPresenter> presenterProvider,
      Provider<SearchViewModel> viewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Returns the injector as a MembersInjector. The parameters follow the constructor's order, and
   * all eight types differ, so a swapped argument fails to compile.
   */
  public static MembersInjector<PlaceSearchController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PlaceSearchPresenter> presenterProvider,
      Provider<SearchViewModel> viewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    return new PlaceSearchController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, presenterProvider, viewModelProvider, dataSourceProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(PlaceSearchController instance) {
    // Inherited fields are written before the screen's own fields, and the controller must not use
    // any of them before injectMembers returns.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // presenter and dataSource come from separate providers. The rows the presenter writes only
    // appear if both resolve to the same RecyclerDataSource, which the @ScreenScope binding in
    // SearchScreenModule gives within one screen scope.
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * The static setters write the field directly, so another injector or a test can set one member
   * alone; they rely on the lateinit properties keeping non-private fields.
   */
  public static void injectPresenter(PlaceSearchController instance, PlaceSearchPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(PlaceSearchController instance, SearchViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectDataSource(PlaceSearchController instance, RecyclerDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectNavigator(PlaceSearchController instance, ScreenNavigator navigator) {
    instance.navigator = navigator;
  }
}
