/*
 * Provides the top-up screen's PaymentCardsManagerInitObj. The factory needs no dependencies, so
 * one shared instance serves every caller.
 */
package com.nordanex.thor.screens.payment.wallet.topup;

import com.nordanex.thor.screens.payment.cards.PaymentCardsManagerInitObj;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletDepositScreenModule_ProvidePaymentCardsManagerInitObjectFactory implements Factory<PaymentCardsManagerInitObj> {
  /**
   * A single instance is enough because the factory holds no state; create always returns it.
   */
  private static final WalletDepositScreenModule_ProvidePaymentCardsManagerInitObjectFactory INSTANCE = new WalletDepositScreenModule_ProvidePaymentCardsManagerInitObjectFactory();

  @Override
  public PaymentCardsManagerInitObj get() {
    return proxyProvidePaymentCardsManagerInitObject();
  }

  public static WalletDepositScreenModule_ProvidePaymentCardsManagerInitObjectFactory create() {
    return INSTANCE;
  }

  public static PaymentCardsManagerInitObj proxyProvidePaymentCardsManagerInitObject() {
    // Each call builds a new PaymentCardsManagerInitObj through the module method; only the
    // factory is shared, not what it makes.
    return Preconditions.checkNotNull(WalletDepositScreenModule.providePaymentCardsManagerInitObject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
