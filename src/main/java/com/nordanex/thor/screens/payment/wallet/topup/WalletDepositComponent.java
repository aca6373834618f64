/*
 * Per-screen Dagger subcomponent for the top-up screen that adds the payment card bindings. Its
 * builder reads the WalletDepositStatus from the controller's arguments and binds it into the
 * graph.
 */
package com.nordanex.thor.screens.payment.wallet.topup;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.screens.payment.cards.PaymentCardsModule;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Top-up screen graph. The account status is taken from the controller's args.
 */
@ScreenScope
@Subcomponent(modules = {ScreenModule.class, PaymentCardsModule.class, WalletDepositScreenModule.class})
public interface WalletDepositComponent extends ScreenComponent<WalletDepositController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WalletDepositController> {

        @Override
        public void seedInstance(WalletDepositController instance) {
            // The key must be set, as newInstance does: an absent key gives null, and the
            // non-@Nullable @BindsInstance binding rejects null.
            bindDashboardStatus((WalletDepositController.WalletDepositStatus) instance.getArgs().getParcelable(WalletDepositController.WALLET_DEPOSIT_STATUS_KEY));
        }

        @BindsInstance
        public abstract void bindDashboardStatus(WalletDepositController.WalletDepositStatus walletStatus);

    }
}
