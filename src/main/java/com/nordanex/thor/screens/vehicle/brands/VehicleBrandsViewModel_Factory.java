/*
 * Hands out VehicleBrandsViewModel objects; the factory keeps no state, so create always returns
 * the one shared INSTANCE while get builds a separate view model on each call.
 */
package com.nordanex.thor.screens.vehicle.brands;

import dagger.internal.Factory;

/** Dagger factory for VehicleBrandsViewModel: a new instance per get(). */
public final class VehicleBrandsViewModel_Factory implements Factory<VehicleBrandsViewModel> {
  private static final VehicleBrandsViewModel_Factory INSTANCE = new VehicleBrandsViewModel_Factory();

  @Override
  public VehicleBrandsViewModel get() {
    return new VehicleBrandsViewModel();
  }

  public static VehicleBrandsViewModel_Factory create() {
    return INSTANCE;
  }
}
