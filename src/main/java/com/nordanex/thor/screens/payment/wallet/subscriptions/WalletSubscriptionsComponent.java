/*
 * Per-screen Dagger subcomponent for the subscriptions screen. Its builder takes the
 * SubscriptionStatus out of the controller's arguments and binds it, so the presenter can inject
 * the status directly.
 */
package com.nordanex.thor.screens.payment.wallet.subscriptions;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Subscription screen graph. The status is taken from the controller's args.
 */
@ScreenScope
@Subcomponent(modules = {ScreenModule.class, WalletSubscriptionsScreenModule.class})
public interface WalletSubscriptionsComponent extends ScreenComponent<WalletSubscriptionsController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WalletSubscriptionsController> {

        @Override
        public void seedInstance(WalletSubscriptionsController instance) {
            // getParcelable returns null when the key is absent, and a non-@Nullable
            // @BindsInstance rejects null. The controller must therefore be built through
            // newInstance, which stores the status under this key.
            bindSubscriptionStatus((WalletSubscriptionsController.SubscriptionStatus) instance.getArgs().getParcelable(WalletSubscriptionsController.SUBSCRIPTION_STATUS_KEY));
        }

        @BindsInstance
        public abstract void bindSubscriptionStatus(WalletSubscriptionsController.SubscriptionStatus status);

    }
}
