/*
 * Fills the @Inject fields of a PastSessionsController. injectMembers first sets the inherited
 * members (localisation service, screen lifecycle tasks, context, activity view model) through the
 * base controllers' injectors. It then sets screenNavigator, dataSource, viewModel and presenter
 * through this class's static methods. Every value is read from its provider during the call, so
 * scoping is whatever the bindings behind the providers declare.
 */
package com.nordanex.thor.screens.session.list;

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

public final class PastSessionsController_MembersInjector implements MembersInjector<PastSessionsController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  /**
   * A whole Set is injected, so the controller receives every ScreenLifecycleTask bound into that
   * set, not one chosen task.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * The adapter built in onViewBound reads from whatever this provider returns, so the binding
   * decides which RecyclerPagedDataSource the list shows.
   */
  private final Provider<RecyclerPagedDataSource> dataSourceProvider;

  private final Provider<PastSessionsViewModel> viewModelProvider;

  private final Provider<PastSessionsPresenter> presenterProvider;

  public PastSessionsController_MembersInjector(Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<PastSessionsViewModel> viewModelProvider,
      Provider<PastSessionsPresenter> presenterProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface. The parameters match the
   * constructor in order, and all eight types differ, so a misordered call fails to compile.
   */
  public static MembersInjector<PastSessionsController> create(Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<PastSessionsViewModel> viewModelProvider,
      Provider<PastSessionsPresenter> presenterProvider) {
    return new PastSessionsController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, screenNavigatorProvider, dataSourceProvider, viewModelProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PastSessionsController instance) {
    // Inherited fields are written before this screen's own fields, and the controller must not
    // use any of them before injectMembers returns.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The static setters write the field directly, so a test or another injector can set one member
   * alone; they rely on the lateinit properties keeping non-private fields.
   */
  public static void injectScreenNavigator(PastSessionsController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectDataSource(PastSessionsController instance, RecyclerPagedDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectViewModel(PastSessionsController instance, PastSessionsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(PastSessionsController instance, PastSessionsPresenter presenter) {
    instance.presenter = presenter;
  }
}
