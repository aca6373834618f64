/*
 * Declares the screen-scoped injector for the charging timings controller, combining ScreenModule
 * and CurrentChargingTimingsModule. Its empty builder reads nothing from the controller's
 * arguments.
 */
package com.nordanex.thor.screens.charging.current_v3.timings;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {
        ScreenModule.class,
        CurrentChargingTimingsModule.class
})
public interface CurrentChargingTimingsComponent extends ScreenComponent<CurrentChargingTimingsController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CurrentChargingTimingsController> {}
}
