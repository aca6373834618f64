/*
 * Dagger factory for the payment-card manager's setup object; it takes no inputs, so each get()
 * just calls the module method.
 */
package com.nordanex.thor.screens.charging.start;

import com.nordanex.thor.screens.payment.cards.PaymentCardsManagerInitObj;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StartChargingScreenModule_ProvidePaymentCardsManagerInitObjectFactory implements Factory<PaymentCardsManagerInitObj> {
  public StartChargingScreenModule_ProvidePaymentCardsManagerInitObjectFactory() {
  }

  @Override
  public PaymentCardsManagerInitObj get() {
    // Each call builds a new object, because the module method constructs one every time.
    return proxyProvidePaymentCardsManagerInitObject();
  }

  public static StartChargingScreenModule_ProvidePaymentCardsManagerInitObjectFactory create() {
    return new StartChargingScreenModule_ProvidePaymentCardsManagerInitObjectFactory();
  }

  public static PaymentCardsManagerInitObj proxyProvidePaymentCardsManagerInitObject() {
    // Throws NullPointerException with this message if the module method ever returns null.
    return Preconditions.checkNotNull(StartChargingScreenModule.providePaymentCardsManagerInitObject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
