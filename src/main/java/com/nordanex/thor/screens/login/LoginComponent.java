/*
 * Screen-scoped subcomponent for LoginController. Its builder takes the NavigationResolver stored
 * in the controller's arguments and binds it as an instance, making it injectable within this
 * screen's graph.
 */
package com.nordanex.thor.screens.login;

import android.os.Parcelable;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {
        ScreenModule.class,
        LoginScreenModule.class
})
public interface LoginComponent extends ScreenComponent<LoginController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginController> {
        @BindsInstance
        public abstract void bindResolver(NavigationResolver goToControllerKey);

        @Override
        public void seedInstance(LoginController instance) {
            // Called by AndroidInjector.Builder.create before build(), so the resolver bound is
            // the one passed to this controller. A different Parcelable type under the key makes
            // the cast throw.
            final Parcelable object = instance.getArgs().getParcelable("goToControllerKey");
            bindResolver((NavigationResolver) object);
        }
    }
}
