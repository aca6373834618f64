/*
 * Dagger subcomponent that builds the injector for the stop-charging controller within one screen
 * scope and adds the controller's session id to the graph so screen classes can inject it.
 */
package com.nordanex.thor.screens.charging.stop;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = ScreenModule.class)
public interface StopChargingComponent extends ScreenComponent<StopChargingController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StopChargingController> {

        @Override
        public void seedInstance(StopChargingController instance) {
            // Takes the long under "sessionKey" from the controller's arguments and binds it as a
            // Long, because create() calls seedInstance before build().
            bindSessionId(instance.getArgs().getLong("sessionKey"));
        }

        @BindsInstance
        public abstract void bindSessionId(Long sessionId);
    }
}
