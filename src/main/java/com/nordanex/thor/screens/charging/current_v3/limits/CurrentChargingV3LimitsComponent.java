/*
 * Declares the screen-scoped injector for the charging limits controller, combining ScreenModule
 * and CurrentChargingV3LimitsScreenModule. The builder adds nothing to the inherited one, so no
 * value is read from the controller's arguments.
 */
package com.nordanex.thor.screens.charging.current_v3.limits;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {
        ScreenModule.class,
        CurrentChargingV3LimitsScreenModule.class
})
public interface CurrentChargingV3LimitsComponent extends ScreenComponent<CurrentChargingV3LimitsController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CurrentChargingV3LimitsController> {}
}
