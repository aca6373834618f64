/*
 * Dagger factory for the timings view model. It uses one shared, stateless factory instance, and
 * each get() builds a fresh view model.
 */
package com.nordanex.thor.screens.charging.current_v3.timings;

import dagger.internal.Factory;

public final class CurrentChargingTimingsViewModel_Factory implements Factory<CurrentChargingTimingsViewModel> {
  private static final CurrentChargingTimingsViewModel_Factory INSTANCE = new CurrentChargingTimingsViewModel_Factory();

  @Override
  public CurrentChargingTimingsViewModel get() {
    return new CurrentChargingTimingsViewModel();
  }

  public static CurrentChargingTimingsViewModel_Factory create() {
    return INSTANCE;
  }
}
