/*
 * Builds the cards-items repository of PaymentCardsModule. get() resolves the payment repository
 * and passes it to the module's provider method. It goes through a static helper that also serves
 * direct calls.
 */
package com.nordanex.thor.screens.payment.cards;

import com.nordanex.thor.data.payment.PaymentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentCardsModule_ProvideCardsItemsRepositoryFactory implements Factory<PaymentCardsListRecyclerItemsRepository> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public PaymentCardsModule_ProvideCardsItemsRepositoryFactory(Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public PaymentCardsListRecyclerItemsRepository get() {
    // Resolves the payment repository on every call. Any caching for the screen scope happens
    // outside this factory.
    return proxyProvideCardsItemsRepository(paymentRepositoryProvider.get());
  }

  public static PaymentCardsModule_ProvideCardsItemsRepositoryFactory create(Provider<PaymentRepository> paymentRepositoryProvider) {
    return new PaymentCardsModule_ProvideCardsItemsRepositoryFactory(paymentRepositoryProvider);
  }

  public static PaymentCardsListRecyclerItemsRepository proxyProvideCardsItemsRepository(PaymentRepository paymentRepository) {
    // checkNotNull throws a NullPointerException with this message if the module yields null. The
    // module returns a constructor call, so the check never fires.
    return Preconditions.checkNotNull(PaymentCardsModule.provideCardsItemsRepository(paymentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
