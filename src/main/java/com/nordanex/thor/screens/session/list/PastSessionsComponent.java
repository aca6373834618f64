/*
 * Dagger subcomponent that injects the past sessions list controller within the screen scope,
 * taking bindings from the shared screen module and the list's own module.
 */
package com.nordanex.thor.screens.session.list;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(
        modules = {
                ScreenModule.class,
                PastSessionsScreenModule.class
        }
)
public interface PastSessionsComponent extends ScreenComponent<PastSessionsController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PastSessionsController> {}
}
