/*
 * Hands out the card list's PaymentCardsManagerInitObj with adding a card enabled. It has no
 * dependencies, so one shared factory instance serves every request. Each get() still asks the
 * module for a new options object.
 */
package com.nordanex.thor.screens.payment.cards_list;

import com.nordanex.thor.screens.payment.cards.PaymentCardsManagerInitObj;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardsListScreenModule_ProvidePaymentCardsManagerInitObjectFactory implements Factory<PaymentCardsManagerInitObj> {
  private static final CardsListScreenModule_ProvidePaymentCardsManagerInitObjectFactory INSTANCE = new CardsListScreenModule_ProvidePaymentCardsManagerInitObjectFactory();

  @Override
  public PaymentCardsManagerInitObj get() {
    return proxyProvidePaymentCardsManagerInitObject();
  }

  public static CardsListScreenModule_ProvidePaymentCardsManagerInitObjectFactory create() {
    // Returns the shared instance instead of allocating a new one; the factory holds no state.
    return INSTANCE;
  }

  public static PaymentCardsManagerInitObj proxyProvidePaymentCardsManagerInitObject() {
    return Preconditions.checkNotNull(CardsListScreenModule.providePaymentCardsManagerInitObject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
