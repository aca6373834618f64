/*
 * Fills every injected field of a WalletController from nine Dagger providers. The constructor and
 * create only store the providers. injectMembers reads each provider once. It sets the four fields
 * inherited from the base controllers through their own injectors, then the wallet's five fields
 * through the static setters here. The setters are public static, so other injection code can set
 * one field directly without a provider.
 */
package com.nordanex.thor.screens.payment.wallet;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class WalletController_MembersInjector implements MembersInjector<WalletController> {
  /**
   * Providers are held instead of values, so every injectMembers call asks again and gets whatever
   * scoped or fresh instance each provider gives.
   */
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * Named after the controller's field preseter, which injectPreseter writes.
   */
  private final Provider<WalletPresenter> preseterProvider;

  private final Provider<WalletViewModel> viewModelProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  /**
   * The parameter order matches the order injectMembers uses: base-controller members first, then
   * the controller's own fields in declaration order.
   */
  public WalletController_MembersInjector(Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<WalletPresenter> preseterProvider,
      Provider<WalletViewModel> viewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.preseterProvider = preseterProvider;
    this.viewModelProvider = viewModelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  public static MembersInjector<WalletController> create(Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<WalletPresenter> preseterProvider,
      Provider<WalletViewModel> viewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new WalletController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, preseterProvider, viewModelProvider, dataSourceProvider, screenNavigatorProvider, paymentRepositoryProvider);
  }

  /**
   * Inherited fields are set before the wallet's own; injecting the same controller twice asks
   * every provider again and overwrites each field.
   */
  @Override
  public void injectMembers(WalletController instance) {
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectPreseter(instance, preseterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    // Within one wallet component the data source is screen-scoped, so this is the same instance
    // the presenter's setData writes to, and the adapter built from it shows those rows.
    injectDataSource(instance, dataSourceProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
  }

  /**
   * Each setter assigns the property directly, so these controller properties must stay
   * non-private for this class to compile.
   */
  public static void injectPreseter(WalletController instance, WalletPresenter preseter) {
    instance.preseter = preseter;
  }

  public static void injectViewModel(WalletController instance, WalletViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectDataSource(WalletController instance, RecyclerDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectScreenNavigator(WalletController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectPaymentRepository(WalletController instance, PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }
}
