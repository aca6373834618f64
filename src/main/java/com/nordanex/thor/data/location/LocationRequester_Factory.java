/*
 * Builds a new LocationRequester for Dagger on each get(), resolving the LocationService provider
 * at that moment; create() only wraps the constructor.
 */
package com.nordanex.thor.data.location;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationRequester_Factory implements Factory<LocationRequester> {
  private final Provider<LocationService> serviceProvider;

  public LocationRequester_Factory(Provider<LocationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LocationRequester get() {
    return new LocationRequester(serviceProvider.get());
  }

  public static LocationRequester_Factory create(Provider<LocationService> serviceProvider) {
    return new LocationRequester_Factory(serviceProvider);
  }
}
