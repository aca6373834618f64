/*
 * Creates an OnboardingTipRenderer on each get(), passing the presenter provider through
 * unchanged.
 */
package com.nordanex.thor.screens.onboarding;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OnboardingTipRenderer_Factory implements Factory<OnboardingTipRenderer> {
  private final Provider<OnboardingPresenter> presenterProvider;

  public OnboardingTipRenderer_Factory(Provider<OnboardingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OnboardingTipRenderer get() {
    // The provider itself is passed, not a presenter, so building the renderer creates no
    // presenter.
    return new OnboardingTipRenderer(presenterProvider);
  }

  /**
   * Returns a new factory over the given provider.
   */
  public static OnboardingTipRenderer_Factory create(Provider<OnboardingPresenter> presenterProvider) {
    return new OnboardingTipRenderer_Factory(presenterProvider);
  }
}
