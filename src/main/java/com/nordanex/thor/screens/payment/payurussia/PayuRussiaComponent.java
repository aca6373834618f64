/*
 * Scopes the PayU Russia screen's graph to ScreenScope with ScreenModule only, for one
 * PayuRussiaController.
 */
package com.nordanex.thor.screens.payment.payurussia;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * PayU Russia screen graph. The data object is taken from the controller's args.
 */
@ScreenScope
@Subcomponent(modules = {ScreenModule.class})
public interface PayuRussiaComponent extends ScreenComponent<PayuRussiaController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PayuRussiaController> {

        @Override
        public void seedInstance(PayuRussiaController instance) {
            // Runs as the builder is seeded, before the graph is built, so anything that needs
            // PayuRussiaDataObject gets the instance that newInstance stored under
            // PAYU_RUSSIA_DATA_OBJECT_KEY.
            bindDataObject((PayuRussiaDataObject) instance.getArgs().getParcelable(PayuRussiaController.PAYU_RUSSIA_DATA_OBJECT_KEY));
        }

        @BindsInstance
        public abstract void bindDataObject(PayuRussiaDataObject dataObject);

    }
}
