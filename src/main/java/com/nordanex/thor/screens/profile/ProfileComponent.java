/*
 * Declares the screen-scoped injection graph for the profile controller from the shared and
 * profile screen modules. The builder binds nothing beyond the controller.
 */
package com.nordanex.thor.screens.profile;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, ProfileScreenModule.class})
public interface ProfileComponent extends ScreenComponent<ProfileController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProfileController> {

    }
}
