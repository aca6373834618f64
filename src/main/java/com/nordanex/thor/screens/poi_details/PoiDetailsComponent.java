/*
 * A screen-scoped Dagger subcomponent for the POI details controller: its Builder reads the Poi
 * from the controller's arguments and binds it, so the controller can receive it by injection.
 */
package com.nordanex.thor.screens.poi_details;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.model.Poi;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class})
public interface PoiDetailsComponent extends ScreenComponent<PoiDetailsController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PoiDetailsController> {
        @BindsInstance
        public abstract void bindPoi(Poi poi);

        /** Runs before build(): the controller's args must hold the POI under POI_KEY. */
        @Override
        public void seedInstance(PoiDetailsController instance) {
            // The cast throws if the value under POI_KEY is not a Poi, and a missing entry passes
            // null to bindPoi.
            bindPoi((Poi) instance.getArgs().getSerializable(PoiDetailsController.POI_KEY));
        }
    }
}
