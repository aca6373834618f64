/*
 * Dagger factory that builds GlobalPayments instances from three injected providers. The
 * constructor or create stores the providers, and each get call reads a current value from each
 * provider and passes them to the GlobalPayments constructor, so every get returns a new object.
 */
package com.nordanex.thor.util.payment;

import android.content.Context;

import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.lifecycle.DisposableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalPayments_Factory implements Factory<GlobalPayments> {
  /**
   * Providers are kept instead of values, so each dependency is resolved at get time rather than
   * when the factory is built.
   */
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<DisposableManager> disposablesProvider;

  private final Provider<Context> contextProvider;

  public GlobalPayments_Factory(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<DisposableManager> disposablesProvider, Provider<Context> contextProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.disposablesProvider = disposablesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GlobalPayments get() {
    // The argument order must match the GlobalPayments constructor: repository, disposable
    // manager, context.
    return new GlobalPayments(paymentRepositoryProvider.get(), disposablesProvider.get(), contextProvider.get());
  }

  /**
   * Static shortcut that is equivalent to calling the constructor with the same three providers.
   */
  public static GlobalPayments_Factory create(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<DisposableManager> disposablesProvider, Provider<Context> contextProvider) {
    return new GlobalPayments_Factory(paymentRepositoryProvider, disposablesProvider, contextProvider);
  }
}
