/*
 * Builds the injection graph for ProfileController; bindings marked @ScreenScope get one instance
 * per component, so each component has its own.
 */
package com.nordanex.thor.screens.v2.profile;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.ui.profile.ProfileController;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Screen-scoped subcomponent for the PROFILE tab (ui.profile.ProfileController); only the shared
 * ScreenModule, nothing seeded.
 */
@ScreenScope
@Subcomponent(modules = ScreenModule.class)
public interface ProfileComponent extends ScreenComponent<ProfileController> {

    /**
     * Inherits seedInstance from AndroidInjector.Builder, which makes the controller itself
     * available to the graph.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProfileController> {
    }

}
