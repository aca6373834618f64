/*
 * Scopes the card details screen's graph to ScreenScope, combining ScreenModule and
 * PaymentCardDetailsModule for one PaymentCardDetailsController.
 */
package com.nordanex.thor.screens.payment.payment_card_details;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Card details graph. The card is taken from the controller's args and bound as PaymentCard.
 */
@ScreenScope
@Subcomponent(modules = {ScreenModule.class, PaymentCardDetailsModule.class})
public interface PaymentCardDetailsComponent extends ScreenComponent<PaymentCardDetailsController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PaymentCardDetailsController> {

        @Override
        public void seedInstance(PaymentCardDetailsController instance) {
            // Runs when the builder is seeded with the controller, before the graph is built, so
            // PaymentCard is already bound when the presenter is constructed; the cast requires
            // the args to hold a PaymentCard under that key.
            bindPaymentCard((PaymentCard) instance.getArgs().getParcelable(PaymentCardDetailsController.PAYMENT_CARD_OBJECT_KEY));
        }

        @BindsInstance
        public abstract void bindPaymentCard(PaymentCard paymentCard);

    }
}
