/*
 * Builds PaymentRepository objects for Dagger from eight providers held in fields. Each get() call
 * constructs a new repository. Seven of the dependencies are resolved from their providers at that
 * moment, while the PaymentRequester provider is handed over as it is. The constructor and the
 * static create method only store providers, so no dependency is touched until get() runs.
 */
package com.nordanex.thor.data.payment;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateService;
import com.nordanex.thor.networking.HttpResultParser;
import com.nordanex.thor.payment.PaymentProviderSelector;
import com.squareup.moshi.Moshi;
import io.reactivex.Scheduler;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRepository_Factory implements Factory<PaymentRepository> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<PaymentRequester> paymentRequesterProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<HttpResultParser> httpResultParserProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<PaymentProviderSelector> paymentProviderSelectorProvider;

  private final Provider<DuskyPrivateService> privateServiceProvider;

  public PaymentRepository_Factory(Provider<Scheduler> schedulerProvider, Provider<PaymentRequester> paymentRequesterProvider, Provider<Moshi> moshiProvider, Provider<HttpResultParser> httpResultParserProvider, Provider<AuthRepository> authRepositoryProvider, Provider<DuskyPrivateRepository> privateRepositoryProvider, Provider<PaymentProviderSelector> paymentProviderSelectorProvider, Provider<DuskyPrivateService> privateServiceProvider) {
    this.schedulerProvider = schedulerProvider;
    this.paymentRequesterProvider = paymentRequesterProvider;
    this.moshiProvider = moshiProvider;
    this.httpResultParserProvider = httpResultParserProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.paymentProviderSelectorProvider = paymentProviderSelectorProvider;
    this.privateServiceProvider = privateServiceProvider;
  }

  @Override
  public PaymentRepository get() {
    // The argument order must match the PaymentRepository constructor exactly.
    // paymentRequesterProvider goes in without get(), so PaymentRepository decides when and how
    // often a PaymentRequester is obtained. The other seven values stay fixed for the life of the
    // returned object.
    return new PaymentRepository(schedulerProvider.get(), paymentRequesterProvider, moshiProvider.get(), httpResultParserProvider.get(), authRepositoryProvider.get(), privateRepositoryProvider.get(), paymentProviderSelectorProvider.get(), privateServiceProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and get(), from the scheduler first
   * to DuskyPrivateService last.
   */
  public static PaymentRepository_Factory create(Provider<Scheduler> schedulerProvider, Provider<PaymentRequester> paymentRequesterProvider, Provider<Moshi> moshiProvider, Provider<HttpResultParser> httpResultParserProvider, Provider<AuthRepository> authRepositoryProvider, Provider<DuskyPrivateRepository> privateRepositoryProvider, Provider<PaymentProviderSelector> paymentProviderSelectorProvider, Provider<DuskyPrivateService> privateServiceProvider) {
    return new PaymentRepository_Factory(schedulerProvider, paymentRequesterProvider, moshiProvider, httpResultParserProvider, authRepositoryProvider, privateRepositoryProvider, paymentProviderSelectorProvider, privateServiceProvider);
  }
}
