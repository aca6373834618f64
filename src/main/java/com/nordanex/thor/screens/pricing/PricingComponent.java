/*
 * Builds the screen-scoped injection graph for the pricing controller from the shared screen
 * module and the pricing module. Before the graph is built, the builder takes a
 * TariffBreakdownRequirements value from the controller's arguments and binds it.
 */
package com.nordanex.thor.screens.pricing;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, PricingScreenModule.class})
public interface PricingComponent extends ScreenComponent<PricingController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PricingController> {

        @Override
        public void seedInstance(PricingController instance) {
            // A Parcelable of another type stored under "connectorId" makes this cast throw
            // ClassCastException.
            bindConnectorId(((TariffBreakdownRequirements) instance.getArgs().getParcelable("connectorId")));
        }

        @BindsInstance
        public abstract void bindConnectorId(TariffBreakdownRequirements connectorId);


    }

}
