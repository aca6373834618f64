/*
 * Screen-scoped Dagger subcomponent that injects a LocationController. Before building, it pulls
 * LocationChargerProperties out of the controller's arguments and binds them so screen-scoped
 * objects can receive them.
 */
package com.nordanex.thor.screens.location;

import android.os.Parcelable;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.model.vehicles.LocationChargerProperties;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {
        ScreenModule.class,
        LocationScreenModule.class
})
public interface LocationComponent extends ScreenComponent<LocationController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LocationController> {
        /**
         * Makes the passed properties injectable anywhere in this subcomponent as a
         * LocationChargerProperties binding.
         */
        @BindsInstance
        public abstract void bindLocationChargingProps(LocationChargerProperties props);

        @Override
        public void seedInstance(LocationController instance) {
            // AndroidInjector.Builder.create calls seedInstance before build(). The props
            // therefore always come from the same controller that is being injected. The cast
            // fails if another Parcelable type is stored under this key.
            final Parcelable object = instance.getArgs().getParcelable("location_key");
            bindLocationChargingProps((LocationChargerProperties) object);
        }
    }

}
