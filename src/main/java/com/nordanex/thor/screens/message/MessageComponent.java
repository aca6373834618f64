/*
 * Dagger subcomponent that injects a MessageController under ScreenScope using ScreenModule alone.
 */
package com.nordanex.thor.screens.message;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Screen-scoped subcomponent for MessageController; only the shared ScreenModule, nothing seeded.
 */
@ScreenScope
@Subcomponent(modules = ScreenModule.class)
public interface MessageComponent extends ScreenComponent<MessageController> {

    /**
     * Through AndroidInjector.Builder, the controller being injected is bound as the seed
     * instance, and build() creates this component.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MessageController> {
    }

}
