/*
 * Produces a PaymentCardsListRecyclerItemsRepository by taking a PaymentRepository from its
 * provider and calling PaymentCardDetailsModule.provideCardsItemsRepository. Every get calls the
 * module method again, because the factory keeps no instance of its own.
 */
package com.nordanex.thor.screens.payment.payment_card_details;

import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.screens.payment.cards.PaymentCardsListRecyclerItemsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentCardDetailsModule_ProvideCardsItemsRepositoryFactory implements Factory<PaymentCardsListRecyclerItemsRepository> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public PaymentCardDetailsModule_ProvideCardsItemsRepositoryFactory(Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public PaymentCardsListRecyclerItemsRepository get() {
    // The payment repository is fetched from its provider on each call, not once in the
    // constructor.
    return proxyProvideCardsItemsRepository(paymentRepositoryProvider.get());
  }

  public static PaymentCardDetailsModule_ProvideCardsItemsRepositoryFactory create(Provider<PaymentRepository> paymentRepositoryProvider) {
    return new PaymentCardDetailsModule_ProvideCardsItemsRepositoryFactory(paymentRepositoryProvider);
  }

  public static PaymentCardsListRecyclerItemsRepository proxyProvideCardsItemsRepository(PaymentRepository paymentRepository) {
    // Turns a null from the module method into an immediate failure with this message.
    return Preconditions.checkNotNull(PaymentCardDetailsModule.provideCardsItemsRepository(paymentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
