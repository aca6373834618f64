/*
 * Dagger subcomponent that injects a past session details controller, binding the screen scope and
 * the session id that controller carries.
 */
package com.nordanex.thor.screens.session.details;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class})
public interface PastSessionDetailsComponent extends ScreenComponent<PastSessionDetailsController>{

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PastSessionDetailsController> {
        @BindsInstance public abstract void bindSessionId(Long id);

        @Override
        public void seedInstance(PastSessionDetailsController instance) {
            // AndroidInjector.Builder calls seedInstance before build, so the id must already be
            // in the controller's arguments under session_id_key.
            bindSessionId(instance.getArgs().getLong("session_id_key"));
        }
    }
}
