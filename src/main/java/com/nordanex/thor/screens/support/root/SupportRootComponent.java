/*
 * Dagger subcomponent that injects the support root controller and binds a SupportRootInitObj
 * taken from that controller's arguments.
 */
package com.nordanex.thor.screens.support.root;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, SupportRootModule.class})
public interface SupportRootComponent extends ScreenComponent<SupportRootController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SupportRootController>{
        /**
         * Binds the whole SupportRootInitObj instance, not a single flag, so the screen's
         * dependencies can inject it.
         */
        @BindsInstance public abstract void bindHasExternalSupport(SupportRootInitObj obj);

        @Override
        public void seedInstance(SupportRootController instance) {
            // Read as a parcelable under SUPPORT_INIT_OBJ_KEY when the injector is seeded, which
            // happens before build.
            bindHasExternalSupport(
                    instance.getArgs().getParcelable("SUPPORT_INIT_OBJ_KEY"));
        }
    }
}
