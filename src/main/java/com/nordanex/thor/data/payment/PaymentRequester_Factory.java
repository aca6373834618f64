/*
 * Hands Dagger a new PaymentRequester on each get(), wrapping the PaymentService that
 * serviceProvider resolves at that call; create only stores the provider.
 */
package com.nordanex.thor.data.payment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRequester_Factory implements Factory<PaymentRequester> {
  private final Provider<PaymentService> serviceProvider;

  public PaymentRequester_Factory(Provider<PaymentService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PaymentRequester get() {
    return new PaymentRequester(serviceProvider.get());
  }

  public static PaymentRequester_Factory create(Provider<PaymentService> serviceProvider) {
    return new PaymentRequester_Factory(serviceProvider);
  }
}
