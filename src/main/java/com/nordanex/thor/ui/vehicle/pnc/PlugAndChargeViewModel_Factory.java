/*
 * Builds a PlugAndChargeViewModel from a vehicle repository and a notification handler supplied by
 * providers.
 */
package com.nordanex.thor.ui.vehicle.pnc;

import com.nordanex.thor.data.vehicle.VehicleRepository;
import com.nordanex.thor.util.NotificationHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlugAndChargeViewModel_Factory implements Factory<PlugAndChargeViewModel> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<NotificationHandler> notificationHandlerProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public PlugAndChargeViewModel_Factory(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<NotificationHandler> notificationHandlerProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
  }

  /**
   * Resolves both providers on every call and constructs a new view model each time, so reuse of
   * one instance is not decided here.
   */
  @Override
  public PlugAndChargeViewModel get() {
    return new PlugAndChargeViewModel(vehicleRepositoryProvider.get(), notificationHandlerProvider.get());
  }

  public static PlugAndChargeViewModel_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<NotificationHandler> notificationHandlerProvider) {
    return new PlugAndChargeViewModel_Factory(vehicleRepositoryProvider, notificationHandlerProvider);
  }
}
