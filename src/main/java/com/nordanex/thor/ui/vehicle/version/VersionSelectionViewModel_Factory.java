/*
 * Produces VersionSelectionViewModel instances from a vehicle repository provider.
 */
package com.nordanex.thor.ui.vehicle.version;

import com.nordanex.thor.data.vehicle.VehicleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionSelectionViewModel_Factory implements Factory<VersionSelectionViewModel> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  public VersionSelectionViewModel_Factory(
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  /**
   * Asks the provider for a repository on every call and returns a new view model each time; the
   * factory keeps no instance.
   */
  @Override
  public VersionSelectionViewModel get() {
    return new VersionSelectionViewModel(vehicleRepositoryProvider.get());
  }

  /**
   * Static shorthand for the constructor.
   */
  public static VersionSelectionViewModel_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider) {
    return new VersionSelectionViewModel_Factory(vehicleRepositoryProvider);
  }
}
