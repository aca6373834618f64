/*
 * SupportWelcomeViewModel has no dependencies, so one shared INSTANCE is enough, yet every get()
 * creates a new view model; any sharing comes from how the graph scopes it.
 */
package com.nordanex.thor.screens.support.welcome;

import dagger.internal.Factory;

public final class SupportWelcomeViewModel_Factory implements Factory<SupportWelcomeViewModel> {
  private static final SupportWelcomeViewModel_Factory INSTANCE = new SupportWelcomeViewModel_Factory();

  @Override
  public SupportWelcomeViewModel get() {
    return new SupportWelcomeViewModel();
  }

  public static SupportWelcomeViewModel_Factory create() {
    return INSTANCE;
  }
}
