/*
 * Declares the screen-scoped graph for the registration selection controller with only the shared
 * screen module. It binds the KeycloakData found in the controller's arguments so that data can be
 * injected.
 */
package com.nordanex.thor.screens.registration.selection_screen;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.screens.registration.KeycloakData;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = ScreenModule.class)
public interface RegistrationSelectionComponent extends ScreenComponent<RegistrationSelectionController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegistrationSelectionController> {

        @Override
        public void seedInstance(RegistrationSelectionController instance) {
            // seedInstance runs before the graph is built, so the argument must already be in the
            // bundle; an absent key makes getParcelable return null.
            bindKeycloak(((KeycloakData) instance.getArgs().getParcelable("KEYCLOAK_DATA_KEY")));
        }

        @BindsInstance
        public abstract void bindKeycloak(KeycloakData keycloakData);

    }
}
