/*
 * Screen-scoped Dagger subcomponent that injects a ChargingLimitsController. Its builder reads the
 * LimitsInitObject from the controller's arguments and binds it, so the presenter can take it as a
 * constructor argument.
 */
package com.nordanex.thor.screens.charging.limits;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {
        ScreenModule.class
})
public interface ChargingLimitsComponent extends ScreenComponent<ChargingLimitsController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChargingLimitsController> {

        @Override
        public void seedInstance(ChargingLimitsController instance) {
            // Reads the bundle under the key that newInstance writes. The cast assumes the stored
            // parcelable is a LimitsInitObject.
            bindLimitsInitObject((ChargingLimitsPresenter.LimitsInitObject) instance.getArgs().getParcelable(ChargingLimitsController.LIMITS_INIT_OBJECT_KEY));
        }

        @BindsInstance
        public abstract void bindLimitsInitObject(ChargingLimitsPresenter.LimitsInitObject limitsInitObject);
    }
}
