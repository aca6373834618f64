/*
 * Screen-scoped subcomponent for the support contact screen with only ScreenModule; its Builder
 * binds the SupportWelcomeController instance into the graph it injects.
 */
package com.nordanex.thor.screens.support.welcome;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class})
public interface SupportWelcomeComponent extends ScreenComponent<SupportWelcomeController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SupportWelcomeController> {}
}
