/*
 * Dagger subcomponent for the onboarding screen. When the controller is seeded, it reads the
 * controller's "isShownAsOnboarding" argument and binds that Boolean into the screen-scoped graph,
 * so objects built from ScreenModule and OnboardingScreenModule can inject it.
 */
package com.nordanex.thor.screens.onboarding;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, OnboardingScreenModule.class})
public interface OnboardingComponent extends ScreenComponent<OnboardingController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OnboardingController> {
        @Override
        public void seedInstance(OnboardingController instance) {
            bindOnboardingType(instance.getArgs().getBoolean("isShownAsOnboarding"));
        }

        @BindsInstance
        public abstract void bindOnboardingType(Boolean onboardingType);
    }
}
