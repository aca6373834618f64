/*
 * Builds the card list's cards-items repository. It resolves the payment repository and passes it
 * to CardsListScreenModule, and the static helper does the same for direct calls. Screen-scope
 * caching happens outside this factory, so get() itself builds a new repository on every call.
 */
package com.nordanex.thor.screens.payment.cards_list;

import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.screens.payment.cards.PaymentCardsListRecyclerItemsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardsListScreenModule_ProvideCardsItemsRepositoryFactory implements Factory<PaymentCardsListRecyclerItemsRepository> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public CardsListScreenModule_ProvideCardsItemsRepositoryFactory(Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public PaymentCardsListRecyclerItemsRepository get() {
    return proxyProvideCardsItemsRepository(paymentRepositoryProvider.get());
  }

  public static CardsListScreenModule_ProvideCardsItemsRepositoryFactory create(Provider<PaymentRepository> paymentRepositoryProvider) {
    return new CardsListScreenModule_ProvideCardsItemsRepositoryFactory(paymentRepositoryProvider);
  }

  public static PaymentCardsListRecyclerItemsRepository proxyProvideCardsItemsRepository(PaymentRepository paymentRepository) {
    // Throws a NullPointerException with this message if null comes back. The module returns a
    // constructor call, so this never happens.
    return Preconditions.checkNotNull(CardsListScreenModule.provideCardsItemsRepository(paymentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
