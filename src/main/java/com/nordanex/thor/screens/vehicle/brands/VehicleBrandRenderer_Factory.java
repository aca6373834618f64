/*
 * Builds VehicleBrandRenderer and hands it the presenter provider itself, not a presenter, so no
 * VehicleBrandsPresenter is built until a model row is tapped.
 */
package com.nordanex.thor.screens.vehicle.brands;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Dagger factory for VehicleBrandRenderer: a new instance per get(). */
public final class VehicleBrandRenderer_Factory implements Factory<VehicleBrandRenderer> {
  private final Provider<VehicleBrandsPresenter> presenterProvider;

  public VehicleBrandRenderer_Factory(
      Provider<VehicleBrandsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public VehicleBrandRenderer get() {
    return new VehicleBrandRenderer(presenterProvider);
  }

  public static VehicleBrandRenderer_Factory create(
      Provider<VehicleBrandsPresenter> presenterProvider) {
    return new VehicleBrandRenderer_Factory(presenterProvider);
  }
}
