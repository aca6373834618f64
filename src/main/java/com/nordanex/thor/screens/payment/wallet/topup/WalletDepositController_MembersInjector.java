/*
 * Fills a WalletDepositController's injected fields from eleven Providers, kept from construction;
 * create only forwards to the constructor. Each injectMembers call asks every Provider for a value
 * again, so whether two injections share an object depends on the Providers themselves. Members
 * declared by the base controllers are set first through their own injectors, then the
 * controller's own fields through the static inject methods below, which can also be called alone
 * to set a single field.
 */
package com.nordanex.thor.screens.payment.wallet.topup;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.screens.payment.BraintreeHandler;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class WalletDepositController_MembersInjector implements MembersInjector<WalletDepositController> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<WalletDepositPresenter> presenterProvider;

  private final Provider<WalletDepositViewModel> viewModelProvider;

  /**
   * priceFormatterProvider feeds the priceFormatter field and currencyFormatterProvider feeds
   * currencyFormatter; the two fields get whatever each Provider supplies, which may or may not be
   * the same object.
   */
  private final Provider<CurrencyFormatter> priceFormatterProvider;

  private final Provider<BraintreeHandler> braintreeHandlerProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  /**
   * Arguments are matched by position to the field list. priceFormatterProvider and
   * currencyFormatterProvider share the type Provider<CurrencyFormatter>, so swapping them still
   * compiles but crosses the two formatter fields.
   */
  public WalletDepositController_MembersInjector(Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<WalletDepositPresenter> presenterProvider,
      Provider<WalletDepositViewModel> viewModelProvider,
      Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<BraintreeHandler> braintreeHandlerProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.braintreeHandlerProvider = braintreeHandlerProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  public static MembersInjector<WalletDepositController> create(Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<WalletDepositPresenter> presenterProvider,
      Provider<WalletDepositViewModel> viewModelProvider,
      Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<BraintreeHandler> braintreeHandlerProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new WalletDepositController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, screenNavigatorProvider, presenterProvider, viewModelProvider, priceFormatterProvider, braintreeHandlerProvider, currencyFormatterProvider, paymentRepositoryProvider);
  }

  @Override
  public void injectMembers(WalletDepositController instance) {
    // Order is fixed: localisation from the translation base, then the lifecycle task set, Context
    // and ActivityViewModel from the binding base, and only then the fields of
    // WalletDepositController itself.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // Each get() runs here in this order, so if building one value throws, the fields before it
    // are already set and the ones after it are left untouched.
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPriceFormatter(instance, priceFormatterProvider.get());
    injectBraintreeHandler(instance, braintreeHandlerProvider.get());
    injectCurrencyFormatter(instance, currencyFormatterProvider.get());
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
  }

  /**
   * A plain field write; the static form lets a caller set this one member without building the
   * whole injector.
   */
  public static void injectScreenNavigator(WalletDepositController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectPresenter(WalletDepositController instance, WalletDepositPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(WalletDepositController instance, WalletDepositViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPriceFormatter(WalletDepositController instance, CurrencyFormatter priceFormatter) {
    instance.priceFormatter = priceFormatter;
  }

  public static void injectBraintreeHandler(WalletDepositController instance, BraintreeHandler braintreeHandler) {
    instance.braintreeHandler = braintreeHandler;
  }

  public static void injectCurrencyFormatter(WalletDepositController instance, CurrencyFormatter currencyFormatter) {
    instance.currencyFormatter = currencyFormatter;
  }

  public static void injectPaymentRepository(WalletDepositController instance, PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }
}
