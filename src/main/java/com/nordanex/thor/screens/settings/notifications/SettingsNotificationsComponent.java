/*
 * Dagger subcomponent that injects the notifications settings controller in the screen scope,
 * using the shared screen module plus the notifications module for its bindings.
 */
package com.nordanex.thor.screens.settings.notifications;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, SettingsNotificationsModule.class})
public interface SettingsNotificationsComponent extends ScreenComponent<SettingsNotificationsController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsNotificationsController> {}
}
