/*
 * Supplies the cards manager's setup object without any inputs, so one shared factory instance is
 * enough and create always returns it. Each get asks PaymentCardDetailsModule for a new object.
 */
package com.nordanex.thor.screens.payment.payment_card_details;

import com.nordanex.thor.screens.payment.cards.PaymentCardsManagerInitObj;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentCardDetailsModule_ProvidePaymentCardsManagerInitObjectFactory implements Factory<PaymentCardsManagerInitObj> {
  private static final PaymentCardDetailsModule_ProvidePaymentCardsManagerInitObjectFactory INSTANCE = new PaymentCardDetailsModule_ProvidePaymentCardsManagerInitObjectFactory();

  @Override
  public PaymentCardsManagerInitObj get() {
    return proxyProvidePaymentCardsManagerInitObject();
  }

  public static PaymentCardDetailsModule_ProvidePaymentCardsManagerInitObjectFactory create() {
    return INSTANCE;
  }

  public static PaymentCardsManagerInitObj proxyProvidePaymentCardsManagerInitObject() {
    // The module method builds a new non-null object, but the null check still runs on every call.
    return Preconditions.checkNotNull(PaymentCardDetailsModule.providePaymentCardsManagerInitObject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
