/*
 * Screen-scoped subcomponent for JWTLoginController. Its builder reads a NavigationResolver from
 * the controller's arguments and binds it, so injected objects such as the presenter can depend on
 * it.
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
        JWTLoginScreenModule.class
})
public interface JWTLoginComponent extends ScreenComponent<JWTLoginController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<JWTLoginController> {
        @BindsInstance
        public abstract void bindResolver(NavigationResolver goToControllerKey);

        @Override
        public void seedInstance(JWTLoginController instance) {
            // Runs inside AndroidInjector.Builder.create before build(), which ties the binding to
            // this controller's arguments. A value of another type under this key makes the cast
            // throw.
            final Parcelable object = instance.getArgs().getParcelable("goToControllerKey");
            bindResolver((NavigationResolver) object);
        }
    }
}
