/*
 * Hands out new VehicleMapper instances for Dagger. With no inputs the factory holds no state, so
 * create always returns the one shared INSTANCE.
 */
package com.nordanex.thor.data.vehicle;

import dagger.internal.Factory;

public final class VehicleMapper_Factory implements Factory<VehicleMapper> {
  private static final VehicleMapper_Factory INSTANCE = new VehicleMapper_Factory();

  @Override
  public VehicleMapper get() {
    return new VehicleMapper();
  }

  public static VehicleMapper_Factory create() {
    return INSTANCE;
  }
}
