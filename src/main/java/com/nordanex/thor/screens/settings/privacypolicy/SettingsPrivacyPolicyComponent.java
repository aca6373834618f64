/*
 * Dagger subcomponent that injects the privacy policy settings controller in the screen scope,
 * using the shared screen module plus the privacy policy module for its bindings.
 */
package com.nordanex.thor.screens.settings.privacypolicy;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, SettingsPrivacyPolicyModule.class})
public interface SettingsPrivacyPolicyComponent extends ScreenComponent<SettingsPrivacyPolicyController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsPrivacyPolicyController> {}
}
