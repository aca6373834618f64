/*
 * Declares the screen-scoped graph for the registration controller with only the shared screen
 * module. The builder copies a form id and a KeycloakData object from the controller's arguments
 * so both can be injected.
 */
package com.nordanex.thor.screens.registration;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = ScreenModule.class)
public interface RegistrationComponent extends ScreenComponent<RegistrationController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegistrationController> {

        @Override
        public void seedInstance(RegistrationController instance) {
            // Bundle.getInt returns 0 when FORM_ID_KEY is absent, so a missing id is injected as 0
            // instead of failing.
            bindFormTypeId(instance.getArgs().getInt("FORM_ID_KEY"));
            bindKeycloakData(((KeycloakData) instance.getArgs().getParcelable("KEYCLOAK_DATA_KEY")));
        }

        @BindsInstance
        public abstract void bindFormTypeId(int formId);

        @BindsInstance
        public abstract void bindKeycloakData(KeycloakData keycloakData);


    }
}
