/*
 * Declares the screen-scoped subcomponent that injects StartChargingController, combining the
 * shared screen, payment-card and start-charging modules. While seeding, its builder reads the
 * StartChargingDataObj out of the controller's arguments and binds it as an instance, so it can be
 * injected like any other dependency.
 */
package com.nordanex.thor.screens.charging.start;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.model.charging.StartChargingDataObj;
import com.nordanex.thor.screens.payment.cards.PaymentCardsModule;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {
        ScreenModule.class,
        PaymentCardsModule.class,
        StartChargingScreenModule.class
})
public interface StartChargingComponent extends ScreenComponent<StartChargingController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StartChargingController> {

        @Override
        public void seedInstance(StartChargingController instance) {
            // The args must hold a StartChargingDataObj under START_CHARGING_DATA_KEY, as
            // newInstance stores it; any other Serializable there makes this cast throw.
            bindDataObj((StartChargingDataObj) instance.getArgs().getSerializable(StartChargingController.START_CHARGING_DATA_KEY));
        }

        @BindsInstance
        public abstract void bindDataObj(StartChargingDataObj dataObj);
    }
}
