/*
 * Fills InvoicesController's injected fields. injectMembers first hands the fields declared in the
 * base controllers to their own injectors: the localisation service, screen lifecycle tasks,
 * Context and ActivityViewModel. It then assigns the controller's five own fields through this
 * class's static inject methods. Every Provider is resolved at injection time, so each injection
 * receives whatever the Providers return at that moment, and the injector itself keeps no injected
 * value.
 */
package com.nordanex.thor.screens.payment.invoices;

import android.content.Context;

import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource;
import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class InvoicesController_MembersInjector implements MembersInjector<InvoicesController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<InvoicesPresenter> presenterProvider;

  private final Provider<RecyclerPagedDataSource> dataSourceProvider;

  private final Provider<InvoicesViewModel> viewModelProvider;

  private final Provider<DuskyPrivateRequester> duskyPrivateRequesterProvider;

  /**
   * Keeps the nine Providers in the order injectMembers uses them; no value is resolved here.
   */
  public InvoicesController_MembersInjector(Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<InvoicesPresenter> presenterProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<InvoicesViewModel> viewModelProvider,
      Provider<DuskyPrivateRequester> duskyPrivateRequesterProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.viewModelProvider = viewModelProvider;
    this.duskyPrivateRequesterProvider = duskyPrivateRequesterProvider;
  }

  /**
   * Static entry point the graph calls. It returns the injector typed only as MembersInjector, so
   * callers see just injectMembers.
   */
  public static MembersInjector<InvoicesController> create(Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<InvoicesPresenter> presenterProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<InvoicesViewModel> viewModelProvider,
      Provider<DuskyPrivateRequester> duskyPrivateRequesterProvider) {
    return new InvoicesController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, screenNavigatorProvider, presenterProvider, dataSourceProvider, viewModelProvider, duskyPrivateRequesterProvider);
  }

  /**
   * Calls each of the nine Providers exactly once per injection, base-class fields first.
   */
  @Override
  public void injectMembers(InvoicesController instance) {
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // From here on the fields belong to InvoicesController itself and are set through this class's
    // static methods.
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectDuskyPrivateRequester(instance, duskyPrivateRequesterProvider.get());
  }

  /**
   * Writes the field directly. A Kotlin lateinit property exposes its backing field with the
   * setter's visibility, public here, so Java can assign it without calling the setter.
   */
  public static void injectScreenNavigator(InvoicesController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  /**
   * This is the presenter whose loadInvoices the controller calls in onAttach and on refresh.
   */
  public static void injectPresenter(InvoicesController instance, InvoicesPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * This is the RecyclerPagedDataSource the controller wraps in its RecyclerAdapter.
   */
  public static void injectDataSource(InvoicesController instance, RecyclerPagedDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  /**
   * This is the view model whose loading flag drives the refresh spinner.
   */
  public static void injectViewModel(InvoicesController instance, InvoicesViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Public and static like the others, so code outside this class can set the field without an
   * injector instance.
   */
  public static void injectDuskyPrivateRequester(InvoicesController instance, DuskyPrivateRequester duskyPrivateRequester) {
    instance.duskyPrivateRequester = duskyPrivateRequester;
  }
}
