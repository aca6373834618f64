/*
 * Supplies the WalletDepositAnimationsUiManager, which has no dependencies. create returns one
 * shared factory instance, while get still makes a new manager on each call.
 */
package com.nordanex.thor.screens.payment.wallet.topup;

import dagger.internal.Factory;

public final class WalletDepositAnimationsUiManager_Factory implements Factory<WalletDepositAnimationsUiManager> {
  private static final WalletDepositAnimationsUiManager_Factory INSTANCE = new WalletDepositAnimationsUiManager_Factory();

  @Override
  public WalletDepositAnimationsUiManager get() {
    return new WalletDepositAnimationsUiManager();
  }

  public static WalletDepositAnimationsUiManager_Factory create() {
    return INSTANCE;
  }
}
