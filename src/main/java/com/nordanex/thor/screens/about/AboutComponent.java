/*
 * Declares the subcomponent that injects an AboutController. Its builder takes the controller
 * instance and builds the component.
 */
package com.nordanex.thor.screens.about;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Screen-scoped subcomponent for AboutController; only the shared ScreenModule, nothing seeded.
 */
@ScreenScope
@Subcomponent(modules = ScreenModule.class)
public interface AboutComponent extends ScreenComponent<AboutController> {

    /**
     * Empty: every building step is inherited from AndroidInjector.Builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AboutController> {
    }

}
