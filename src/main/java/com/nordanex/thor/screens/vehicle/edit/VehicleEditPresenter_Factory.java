/*
 * Builds VehicleEditPresenter from eight providers, which are asked afresh on every get. Each get
 * therefore returns a new presenter whose init immediately starts loading brands and versions. The
 * two Long providers supply the ids that VehicleEditComponent's builder bound from the controller
 * args.
 */
package com.nordanex.thor.screens.vehicle.edit;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Dagger factory for VehicleEditPresenter: a new instance per get(). */
public final class VehicleEditPresenter_Factory implements Factory<VehicleEditPresenter> {
  /**
   * vehicleBrandIdProvider and userVehicleIdProvider have the same type, so only their position
   * tells them apart. Swapping them in the constructor or in create would pass each id as the
   * other without a compile error.
   */
  private final Provider<Long> vehicleBrandIdProvider;

  private final Provider<Long> userVehicleIdProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<DuskyPublicRepository> publicRepositoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<VehicleEditViewModel> viewModelProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * Stores the providers without calling them, so building the factory has no side effects.
   */
  public VehicleEditPresenter_Factory(
      Provider<Long> vehicleBrandIdProvider,
      Provider<Long> userVehicleIdProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<DuskyPublicRepository> publicRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<VehicleEditViewModel> viewModelProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    this.vehicleBrandIdProvider = vehicleBrandIdProvider;
    this.userVehicleIdProvider = userVehicleIdProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.publicRepositoryProvider = publicRepositoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.activityViewModelProvider = activityViewModelProvider;
  }

  /**
   * Arguments follow the presenter constructor's order exactly, and each provider is asked at this
   * call, not when the factory is built.
   */
  @Override
  public VehicleEditPresenter get() {
    return new VehicleEditPresenter(vehicleBrandIdProvider.get(), userVehicleIdProvider.get(), disposableManagerProvider.get(), privateRepositoryProvider.get(), publicRepositoryProvider.get(), screenNavigatorProvider.get(), viewModelProvider.get(), activityViewModelProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the stateless view-model factories, which share one
   * instance.
   */
  public static VehicleEditPresenter_Factory create(
      Provider<Long> vehicleBrandIdProvider,
      Provider<Long> userVehicleIdProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<DuskyPublicRepository> publicRepositoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<VehicleEditViewModel> viewModelProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    return new VehicleEditPresenter_Factory(vehicleBrandIdProvider, userVehicleIdProvider, disposableManagerProvider, privateRepositoryProvider, publicRepositoryProvider, screenNavigatorProvider, viewModelProvider, activityViewModelProvider);
  }
}
