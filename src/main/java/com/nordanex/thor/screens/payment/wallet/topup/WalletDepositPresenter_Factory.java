/*
 * Builds a WalletDepositPresenter from twelve Providers. The constructor and create only store the
 * Providers; nothing is resolved until get(), and each get() asks all twelve again and constructs
 * a new presenter.
 */
package com.nordanex.thor.screens.payment.wallet.topup;

import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager;
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.payment.GlobalPayments;
import com.nordanex.thor.util.payment.Nets;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds one Provider per constructor parameter of WalletDepositPresenter, in the constructor's
 * order.
 */
public final class WalletDepositPresenter_Factory implements Factory<WalletDepositPresenter> {
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<WalletDepositViewModel> viewModelProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  /**
   * The PaymentCardsManager from this Provider is passed to the presenter once, and the presenter
   * also hands that same instance to DeleteCreditCardPresenter through a lambda.
   */
  private final Provider<PaymentCardsManager> paymentCardsManagerProvider;

  private final Provider<GlobalPayments> globalPaymentsProvider;

  private final Provider<Nets> netsProvider;

  private final Provider<WalletDepositController.WalletDepositStatus> statusProvider;

  private final Provider<CurrencyFormatter> priceFormatterProvider;

  private final Provider<PaymentProviderHelper> paymentProviderHelperProvider;

  /**
   * Parameters follow the presenter's constructor. All twelve types differ, so a swapped pair of
   * arguments fails to compile instead of crossing values.
   */
  public WalletDepositPresenter_Factory(Provider<DisposableManager> disposableManagerProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<WalletDepositViewModel> viewModelProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<PaymentCardsManager> paymentCardsManagerProvider,
      Provider<GlobalPayments> globalPaymentsProvider,
      Provider<Nets> netsProvider,
      Provider<WalletDepositController.WalletDepositStatus> statusProvider,
      Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<PaymentProviderHelper> paymentProviderHelperProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.paymentCardsManagerProvider = paymentCardsManagerProvider;
    this.globalPaymentsProvider = globalPaymentsProvider;
    this.netsProvider = netsProvider;
    this.statusProvider = statusProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.paymentProviderHelperProvider = paymentProviderHelperProvider;
  }

  @Override
  public WalletDepositPresenter get() {
    // Java evaluates these arguments left to right, so a Provider that throws stops construction
    // before any later Provider is asked.
    return new WalletDepositPresenter(disposableManagerProvider.get(), paymentRepositoryProvider.get(), viewModelProvider.get(), activityViewModelProvider.get(), screenNavigatorProvider.get(), instanceDataRepositoryProvider.get(), paymentCardsManagerProvider.get(), globalPaymentsProvider.get(), netsProvider.get(), statusProvider.get(), priceFormatterProvider.get(), paymentProviderHelperProvider.get());
  }

  /**
   * Static equivalent of the constructor; it adds no checks or caching.
   */
  public static WalletDepositPresenter_Factory create(Provider<DisposableManager> disposableManagerProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<WalletDepositViewModel> viewModelProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<PaymentCardsManager> paymentCardsManagerProvider,
      Provider<GlobalPayments> globalPaymentsProvider,
      Provider<Nets> netsProvider,
      Provider<WalletDepositController.WalletDepositStatus> statusProvider,
      Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<PaymentProviderHelper> paymentProviderHelperProvider) {
    return new WalletDepositPresenter_Factory(disposableManagerProvider, paymentRepositoryProvider, viewModelProvider, activityViewModelProvider, screenNavigatorProvider, instanceDataRepositoryProvider, paymentCardsManagerProvider, globalPaymentsProvider, netsProvider, statusProvider, priceFormatterProvider, paymentProviderHelperProvider);
  }
}
