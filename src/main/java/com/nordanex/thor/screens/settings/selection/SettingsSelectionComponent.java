/*
 * Dagger subcomponent that injects the settings selection controller in the screen scope,
 * combining the shared screen module with the selection module for its bindings.
 */
package com.nordanex.thor.screens.settings.selection;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, SettingsSelectionModule.class})
public interface SettingsSelectionComponent extends ScreenComponent<SettingsSelectionController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsSelectionController> {}
}
