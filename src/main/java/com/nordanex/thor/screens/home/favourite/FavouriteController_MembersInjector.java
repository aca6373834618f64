/*
 * Fills the injected fields of a FavouriteController. The base-class fields are set first through
 * the base injectors, then the controller's own data source, view model, presenter and navigator.
 * Each injectMembers call reads every provider once, so the bindings decide whether an instance is
 * shared or new.
 */
package com.nordanex.thor.screens.home.favourite;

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

public final class FavouriteController_MembersInjector implements MembersInjector<FavouriteController> {
  /**
   * Supplies the base translation controller's localisation service, which onViewBound uses for
   * the toolbar title.
   */
  private final Provider<LocalisationService> localisationServiceProvider;

  /**
   * The set of lifecycle tasks handed to the base binding controller.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * Screen-scoped in FavouriteScreenModule, so this is the same source the presenter writes its
   * rows into.
   */
  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<FavouriteViewModel> viewModelProvider;

  private final Provider<FavouritePresenter> presenterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public FavouriteController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<FavouriteViewModel> viewModelProvider,
      Provider<FavouritePresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, with arguments in the constructor's order.
   */
  public static MembersInjector<FavouriteController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<FavouriteViewModel> viewModelProvider,
      Provider<FavouritePresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new FavouriteController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, dataSourceProvider, viewModelProvider, presenterProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(FavouriteController instance) {
    // Base fields are set first and the controller's own fields follow. All of them must be set
    // before the controller uses them, and its own fields are lateinit, so reading one before this
    // runs throws.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * Assigns the lateinit field directly, and can also be called on its own to inject just this
   * field.
   */
  public static void injectDataSource(FavouriteController instance, RecyclerDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  /**
   * Sets the view model whose loading stream the controller subscribes to.
   */
  public static void injectViewModel(FavouriteController instance, FavouriteViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Sets the presenter that onViewBound and the refresh listener call.
   */
  public static void injectPresenter(FavouriteController instance, FavouritePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Sets the navigator that the back arrow pops.
   */
  public static void injectScreenNavigator(FavouriteController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
