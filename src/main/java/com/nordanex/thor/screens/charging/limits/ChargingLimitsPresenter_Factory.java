/*
 * Dagger factory for ChargingLimitsPresenter. It holds six providers and, on each get(), resolves
 * them in constructor order into a new presenter. The presenter's init block subscribes at once,
 * so every get() starts fresh subscriptions on whichever disposable manager the provider returns.
 */
package com.nordanex.thor.screens.charging.limits;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter.LimitsInitObject;
import com.nordanex.thor.ui.ScreenNavigator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChargingLimitsPresenter_Factory implements Factory<ChargingLimitsPresenter> {
  private final Provider<ChargingLimitsViewModel> viewModelProvider;

  /**
   * Supplies the init object that the screen component binds from the controller's arguments.
   */
  private final Provider<LimitsInitObject> initObjectProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Only stores the providers; nothing is resolved here.
   */
  public ChargingLimitsPresenter_Factory(
      Provider<ChargingLimitsViewModel> viewModelProvider,
      Provider<LimitsInitObject> initObjectProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.initObjectProvider = initObjectProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public ChargingLimitsPresenter get() {
    // Nothing is cached here; the @ScreenScope caching is applied by whatever wraps this factory
    // in the component.
    return new ChargingLimitsPresenter(
        viewModelProvider.get(),
        initObjectProvider.get(),
        screenNavigatorProvider.get(),
        instanceDataRepositoryProvider.get(),
        privateRepositoryProvider.get(),
        disposableManagerProvider.get());
  }

  /**
   * Static builder that works the same as the constructor.
   */
  public static ChargingLimitsPresenter_Factory create(
      Provider<ChargingLimitsViewModel> viewModelProvider,
      Provider<LimitsInitObject> initObjectProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new ChargingLimitsPresenter_Factory(viewModelProvider, initObjectProvider, screenNavigatorProvider, instanceDataRepositoryProvider, privateRepositoryProvider, disposableManagerProvider);
  }
}
