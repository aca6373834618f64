package com.nordanex.thor.screens.settings.privacypolicy;

import dagger.Module;

/**
 * Contributes no bindings; it is listed in SettingsPrivacyPolicyComponent's modules alongside
 * ScreenModule.
 */
@Module
public class SettingsPrivacyPolicyModule {

}
