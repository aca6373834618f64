/*
 * Declares the singleton-scoped application graph built from the listed modules, so one component
 * instance holds one copy of each @Singleton binding. The application is filled through inject.
 * Screens and bindings reach the same graph through the subcomponent builder, whose child can use
 * every binding here.
 */
package com.nordanex.thor.base;

import com.nordanex.thor.data.auth.AuthServiceModule;
import com.nordanex.thor.data.autocharge.AutochargeServiceModule;
import com.nordanex.thor.data.dusky_private.DuskyPrivateServiceModule;
import com.nordanex.thor.data.dusky_public.DuskyPublicServiceModule;
import com.nordanex.thor.data.external_api.ExternalAPIsServiceModule;
import com.nordanex.thor.data.instance_data.InstanceDataServiceModule;
import com.nordanex.thor.data.location.LocationServiceModule;
import com.nordanex.thor.data.payment.PaymentModule;
import com.nordanex.thor.data.rfid.RfidServiceModule;
import com.nordanex.thor.data.user.UserServiceModule;
import com.nordanex.thor.data.vehicle.VehicleServiceModule;
import com.nordanex.thor.database.DatabaseModule;
import com.nordanex.thor.localisation.LocalisationModule;
import com.nordanex.thor.networking.NetworkModule;
import com.nordanex.thor.networking.ServiceModule;

import javax.inject.Singleton;

import dagger.Component;

/** The application graph; DaggerApplicationComponent is its hand-kept implementation. */
@Singleton
@Component(modules = {
        ApplicationModule.class, NetworkModule.class, ServiceModule.class, DatabaseModule.class,
        LocalisationModule.class, AuthServiceModule.class, DuskyPublicServiceModule.class,
        DuskyPrivateServiceModule.class, ExternalAPIsServiceModule.class, InstanceDataServiceModule.class,
        LocationServiceModule.class, UserServiceModule.class, PaymentModule.class, VehicleServiceModule.class,
        AutochargeServiceModule.class, RfidServiceModule.class, ServiceBuilderModule.class
})
public interface ApplicationComponent {
    // Sets the application's @Inject fields from the graph; it must run before those fields are
    // read.
    void inject(MyApplication myApplication);

    // Each call yields a fresh builder; the subcomponent it builds can use this component's
    // bindings, including its singletons.
    BindingSubcomponent.Builder bindSubcomponentBuilder();
}
