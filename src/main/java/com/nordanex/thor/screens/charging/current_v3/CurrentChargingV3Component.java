/*
 * Declares the screen-scoped injector for the current-charging controller, combining ScreenModule
 * and CurrentChargingV3ScreenModule bindings.
 */
package com.nordanex.thor.screens.charging.current_v3;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {
        ScreenModule.class,
        CurrentChargingV3ScreenModule.class
})
public interface CurrentChargingV3Component extends ScreenComponent<CurrentChargingV3Controller> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CurrentChargingV3Controller> {

        @Override
        public void seedInstance(CurrentChargingV3Controller instance) {
            // Pulls the init data from the controller's arguments under
            // "CURRENT_CHARGING_V3_INIT_OBJ_KEY" and binds it, so screen-module dependencies can
            // receive it. The cast requires the stored parcel to be a CurrentChargingV3InitData;
            // any other type throws a ClassCastException.
            bindInitObject((CurrentChargingV3Controller.CurrentChargingV3InitData) instance.getArgs().getParcelable("CURRENT_CHARGING_V3_INIT_OBJ_KEY"));
        }

        @BindsInstance
        public abstract void bindInitObject(CurrentChargingV3Controller.CurrentChargingV3InitData initData);
    }
}
