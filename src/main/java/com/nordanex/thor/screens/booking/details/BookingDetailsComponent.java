/*
 * Declares the screen-scoped injector for the booking-details controller, combining ScreenModule
 * and BookingDetailsModule bindings.
 */
package com.nordanex.thor.screens.booking.details;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.model.booking.Booking;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {
        ScreenModule.class,
        BookingDetailsModule.class
})
public interface BookingDetailsComponent extends ScreenComponent<BookingDetailsController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BookingDetailsController> {

        @Override
        public void seedInstance(BookingDetailsController instance) {
            // The Booking stored under "bookingKey" in the controller's arguments becomes
            // injectable across this screen scope, so BookingDetailsModule bindings can depend on
            // it. The key must match the one written when the screen was opened.
            bindBookingInstance((Booking) instance.getArgs().getParcelable("bookingKey"));
        }

        @BindsInstance
        public abstract void bindBookingInstance(Booking booking);
    }
}
