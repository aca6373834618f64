/*
 * Builds the vehicle editor's screen graph and binds its two ids as named longs for the presenter,
 * reading them from the controller's args before injection.
 */
package com.nordanex.thor.screens.vehicle.edit;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import javax.inject.Named;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/** Vehicle editor graph: the model id and the user vehicle id (-1 = new) come from the args. */
@ScreenScope
@Subcomponent(modules = {ScreenModule.class})
public interface VehicleEditComponent extends ScreenComponent<VehicleEditController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VehicleEditController> {

        @Override
        public void seedInstance(VehicleEditController instance) {
            // Bundle.getLong gives 0 for a missing key; newInstance always writes both keys, so a
            // controller made there seeds the values it was given.
            bindVehicleBrandId(instance.getArgs().getLong(VehicleEditController.VEHICLE_BRAND_ID_KEY));
            bindUserVehicle(instance.getArgs().getLong(VehicleEditController.USER_VEHICLE_ID_KEY));
        }

        @BindsInstance
        public abstract void bindVehicleBrandId(@Named("vehicleBrandId") long vehicleModelId);

        @BindsInstance
        public abstract void bindUserVehicle(@Named("userVehicleId") long userVehicleId);
    }
}
