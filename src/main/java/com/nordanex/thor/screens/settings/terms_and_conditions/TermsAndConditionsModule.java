package com.nordanex.thor.screens.settings.terms_and_conditions;

import dagger.Module;

/**
 * Contributes no bindings; it is listed in TermsAndConditionsComponent's modules alongside
 * ScreenModule.
 */
@Module
public class TermsAndConditionsModule {

}
