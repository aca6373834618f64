/*
 * Builds PaymentProviderHelper for the dependency graph from six Providers, one per constructor
 * argument. Nothing is resolved when the factory is made. Every get() asks each Provider again, so
 * the scoping of each dependency is decided by the Providers passed in, not here.
 */
package com.nordanex.thor.screens.payment.helpers;

import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager;
import com.nordanex.thor.util.payment.Bepaid;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentProviderHelper_Factory implements Factory<PaymentProviderHelper> {
  /**
   * Stays unresolved until get(), like the other five.
   */
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<PaymentHelperViewModel> viewModelProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<PaymentCardsManager> paymentCardsManagerProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<Bepaid> bepaidProvider;

  /**
   * Stores the Providers as given; none is called yet.
   */
  public PaymentProviderHelper_Factory(Provider<DisposableManager> disposableManagerProvider,
      Provider<PaymentHelperViewModel> viewModelProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<PaymentCardsManager> paymentCardsManagerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<Bepaid> bepaidProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.viewModelProvider = viewModelProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.paymentCardsManagerProvider = paymentCardsManagerProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.bepaidProvider = bepaidProvider;
  }

  @Override
  public PaymentProviderHelper get() {
    // Resolves the six Providers in the helper's parameter order and returns a new helper on each
    // call. A Provider that throws makes this call fail before the helper exists.
    return new PaymentProviderHelper(disposableManagerProvider.get(), viewModelProvider.get(), paymentRepositoryProvider.get(), paymentCardsManagerProvider.get(), activityViewModelProvider.get(), bepaidProvider.get());
  }

  /**
   * Static entry point for the graph; it does the same as the constructor.
   */
  public static PaymentProviderHelper_Factory create(Provider<DisposableManager> disposableManagerProvider,
      Provider<PaymentHelperViewModel> viewModelProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<PaymentCardsManager> paymentCardsManagerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<Bepaid> bepaidProvider) {
    return new PaymentProviderHelper_Factory(disposableManagerProvider, viewModelProvider, paymentRepositoryProvider, paymentCardsManagerProvider, activityViewModelProvider, bepaidProvider);
  }
}
