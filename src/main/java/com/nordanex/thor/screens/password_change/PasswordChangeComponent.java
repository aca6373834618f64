/*
 * Dagger subcomponent that injects the password change controller within one screen scope using
 * the shared screen module.
 */
package com.nordanex.thor.screens.password_change;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = ScreenModule.class)
public interface PasswordChangeComponent extends ScreenComponent<PasswordChangeController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PasswordChangeController> {}
}
