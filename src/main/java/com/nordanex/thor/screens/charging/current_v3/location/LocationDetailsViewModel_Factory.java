/*
 * Factory with no dependencies. One shared factory instance returns a new view model on every get,
 * so any sharing comes from the scope around it.
 */
package com.nordanex.thor.screens.charging.current_v3.location;

import dagger.internal.Factory;

public final class LocationDetailsViewModel_Factory implements Factory<LocationDetailsViewModel> {
  private static final LocationDetailsViewModel_Factory INSTANCE = new LocationDetailsViewModel_Factory();

  @Override
  public LocationDetailsViewModel get() {
    return new LocationDetailsViewModel();
  }

  public static LocationDetailsViewModel_Factory create() {
    return INSTANCE;
  }
}
