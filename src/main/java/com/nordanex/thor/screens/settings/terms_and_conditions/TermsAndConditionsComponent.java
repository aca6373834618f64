/*
 * Dagger subcomponent that injects the terms and conditions controller in the screen scope, using
 * the shared screen module plus the terms module for its bindings.
 */
package com.nordanex.thor.screens.settings.terms_and_conditions;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, TermsAndConditionsModule.class})
public interface TermsAndConditionsComponent extends ScreenComponent<TermsAndConditionsController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TermsAndConditionsController> {}
}
