/*
 * Injects the subscriptions controller's dependencies into its fields after the controller has
 * been built from its Bundle outside the graph. injectMembers first fills the fields declared by
 * the base controllers, through their own injectors, and then the four fields declared by this
 * controller. Each value is pulled from its provider at that moment. The static inject methods let
 * other generated code set a single field without building an injector.
 */
package com.nordanex.thor.screens.payment.wallet.subscriptions;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class WalletSubscriptionsController_MembersInjector implements MembersInjector<WalletSubscriptionsController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<WalletSubscriptionsPresenter> presenterProvider;

  private final Provider<WalletSubscriptionsViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  /**
   * The parameter order matches the order of the field groups: the base controller dependencies
   * first, then this controller's own.
   */
  public WalletSubscriptionsController_MembersInjector(Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<WalletSubscriptionsPresenter> presenterProvider,
      Provider<WalletSubscriptionsViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RecyclerDataSource> dataSourceProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * Returns the interface type so callers depend only on MembersInjector, and builds a new
   * injector on each call.
   */
  public static MembersInjector<WalletSubscriptionsController> create(Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<WalletSubscriptionsPresenter> presenterProvider,
      Provider<WalletSubscriptionsViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RecyclerDataSource> dataSourceProvider) {
    return new WalletSubscriptionsController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, presenterProvider, viewModelProvider, screenNavigatorProvider, dataSourceProvider);
  }

  @Override
  public void injectMembers(WalletSubscriptionsController instance) {
    // Base-class fields go first, so anything the base controllers use is set before the screen's
    // own fields. The localisation service set here is the one that the controller's activation
    // date subscription reads.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // Each provider is asked once per injection. Whether two controllers share a presenter depends
    // on the providers' scope, not on this class.
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
  }

  public static void injectPresenter(WalletSubscriptionsController instance, WalletSubscriptionsPresenter presenter) {
    // Kotlin exposes the backing field of an @Inject lateinit var with the setter's visibility,
    // which is what lets this Java code assign it directly. Until this runs, reading the property
    // throws UninitializedPropertyAccessException.
    instance.presenter = presenter;
  }

  public static void injectViewModel(WalletSubscriptionsController instance, WalletSubscriptionsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectScreenNavigator(WalletSubscriptionsController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectDataSource(WalletSubscriptionsController instance, RecyclerDataSource dataSource) {
    // The data source is screen-scoped in the module, so this is the same instance the presenter
    // receives.
    instance.dataSource = dataSource;
  }
}
