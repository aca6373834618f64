/*
 * Builds CurrentChargingV3LimitsPresenter from four providers, one for each constructor argument.
 * Each get call resolves every provider afresh and calls the constructor. Whether screens share
 * one presenter therefore depends on the scoping around this factory, not on the factory itself.
 */
package com.nordanex.thor.screens.charging.current_v3.limits;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CurrentChargingV3LimitsPresenter_Factory implements Factory<CurrentChargingV3LimitsPresenter> {
  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<ChargingLimitsViewModel> viewModelProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  public CurrentChargingV3LimitsPresenter_Factory(
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<ChargingLimitsViewModel> viewModelProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  /**
   * Constructing the presenter starts its subscriptions at once, because they live in its init
   * block. The argument order follows the constructor's parameter order.
   */
  @Override
  public CurrentChargingV3LimitsPresenter get() {
    return new CurrentChargingV3LimitsPresenter(
        instanceDataRepositoryProvider.get(),
        privateRepositoryProvider.get(),
        viewModelProvider.get(),
        disposableManagerProvider.get());
  }

  /**
   * A static entry point that only wraps the providers; nothing is resolved until get is called.
   */
  public static CurrentChargingV3LimitsPresenter_Factory create(
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<ChargingLimitsViewModel> viewModelProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new CurrentChargingV3LimitsPresenter_Factory(instanceDataRepositoryProvider, privateRepositoryProvider, viewModelProvider, disposableManagerProvider);
  }
}
