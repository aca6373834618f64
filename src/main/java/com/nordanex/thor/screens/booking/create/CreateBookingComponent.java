/*
 * Declares the screen-scoped injector for the booking-creation controller, using ScreenModule
 * bindings.
 */
package com.nordanex.thor.screens.booking.create;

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
public interface CreateBookingComponent extends ScreenComponent<CreateBookingController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CreateBookingController> {

        @Override
        public void seedInstance(CreateBookingController instance) {
            // Reads the booking data from the controller's arguments under "bookingDataKey" and
            // binds it for injection. The key must match the one used when the arguments were
            // written.
            bindEvse((CreateBookingData) instance.getArgs().getParcelable("bookingDataKey"));
        }

        @BindsInstance
        public abstract void bindEvse(CreateBookingData bookingData);
    }
}
