/*
 * Declares the screen-scoped injector for the bookings list controller, combining ScreenModule
 * with BookingsListScreenModule. Its builder adds nothing to the inherited one, so no value is
 * read from the controller's arguments.
 */
package com.nordanex.thor.screens.booking.list;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {
        ScreenModule.class,
        BookingsListScreenModule.class
})
public interface BookingsListComponent extends ScreenComponent<BookingsListController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BookingsListController> {
    }
}
