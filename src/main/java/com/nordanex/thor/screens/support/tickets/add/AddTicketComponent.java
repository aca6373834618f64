/*
 * Dagger subcomponent that injects the add ticket controller and makes the NavigateToAddTicketBody
 * from its arguments available to the screen's bindings.
 */
package com.nordanex.thor.screens.support.tickets.add;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class})
public interface AddTicketComponent extends ScreenComponent<AddTicketController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddTicketController> {
        /**
         * Binds the body instance itself, so dependencies in this scope can inject it directly.
         */
        @BindsInstance public abstract void bindTicketBody(NavigateToAddTicketBody body);

        @Override
        public void seedInstance(AddTicketController instance) {
            // Read as a parcelable under add_ticket_body during seeding, before the component is
            // built.
            bindTicketBody(instance.getArgs().getParcelable("add_ticket_body"));
        }
    }
}
