/*
 * Subcomponent for the older brand-picking screen: besides ScreenModule it adds
 * VehicleBrandsScreenModule, whose screen-scoped RecyclerDataSource is shared by the controller
 * and the presenter within one component.
 */
package com.nordanex.thor.screens.vehicle.brands;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/** Brand list graph: no seeds beyond the controller. */
@ScreenScope
@Subcomponent(modules = {ScreenModule.class, VehicleBrandsScreenModule.class})
public interface VehicleBrandsComponent extends ScreenComponent<VehicleBrandsController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VehicleBrandsController> {

    }
}
