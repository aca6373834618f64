package com.nordanex.thor.screens.support.ticket;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, TicketDetailsScreenModule.class})
public interface TicketDetailsComponent extends ScreenComponent<TicketDetailsController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TicketDetailsController> {
        @BindsInstance public abstract void bindTicketId(long ticketId);

        @Override
        public void seedInstance(TicketDetailsController instance) {
            bindTicketId(instance.getArgs().getLong(TicketDetailsController.TICKET_ID_KEY));
        }
    }
}
