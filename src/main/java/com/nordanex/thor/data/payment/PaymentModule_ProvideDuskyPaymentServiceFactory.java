/*
 * Supplies PaymentService to Dagger. Each get() call resolves Retrofit from its provider and
 * passes it to PaymentModule.provideDuskyPaymentService, so every call returns whatever that
 * module method builds.
 */
package com.nordanex.thor.data.payment;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentModule_ProvideDuskyPaymentServiceFactory implements Factory<PaymentService> {
  private final Provider<Retrofit> retrofitProvider;

  public PaymentModule_ProvideDuskyPaymentServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentService get() {
    return proxyProvideDuskyPaymentService(retrofitProvider.get());
  }

  public static PaymentModule_ProvideDuskyPaymentServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new PaymentModule_ProvideDuskyPaymentServiceFactory(retrofitProvider);
  }

  /**
   * Static path for callers that already hold a Retrofit. If the module method returns null, this
   * throws NullPointerException with the given message rather than passing the null into the
   * graph.
   */
  public static PaymentService proxyProvideDuskyPaymentService(Retrofit retrofit) {
    return Preconditions.checkNotNull(PaymentModule.provideDuskyPaymentService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
