/*
 * Declares a screen-scoped Dagger subcomponent whose builder yields an injector that fills a
 * PlugAndChargeController's fields.
 */
package com.nordanex.thor.ui.vehicle.pnc;

import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
@ScreenScope
public interface PlugAndChargeComponent extends AndroidInjector<PlugAndChargeController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PlugAndChargeController>{}
}
