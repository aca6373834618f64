/*
 * Builds RFIDActivatePresenter from six stored providers, one for each constructor argument. Each
 * provider is asked again on every get(), so whether two presenters share a dependency depends on
 * how that provider is scoped, not on this class. The static create method only forwards its
 * arguments to the constructor.
 */
package com.nordanex.thor.screens.rfid.activate;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Dagger factory for RFIDActivatePresenter: a new instance per get(). */
public final class RFIDActivatePresenter_Factory implements Factory<RFIDActivatePresenter> {
  /**
   * Providers are held rather than values, so nothing is resolved until get() runs.
   */
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<RFIDActivateViewModel> viewModelProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  public RFIDActivatePresenter_Factory(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<RFIDActivateViewModel> viewModelProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.viewModelProvider = viewModelProvider;
    this.activityViewModelProvider = activityViewModelProvider;
  }

  @Override
  public RFIDActivatePresenter get() {
    // Arguments follow the presenter's constructor order: navigator, repository, instance data,
    // disposable manager, view model, activity view model. Every type is distinct, so a reordered
    // constructor breaks compilation here rather than passing wrong values.
    return new RFIDActivatePresenter(screenNavigatorProvider.get(), privateRepositoryProvider.get(), instanceDataRepositoryProvider.get(), disposableManagerProvider.get(), viewModelProvider.get(), activityViewModelProvider.get());
  }

  /**
   * Forwards to the constructor and caches nothing, so two calls give two factories.
   */
  public static RFIDActivatePresenter_Factory create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<RFIDActivateViewModel> viewModelProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    return new RFIDActivatePresenter_Factory(screenNavigatorProvider, privateRepositoryProvider, instanceDataRepositoryProvider, disposableManagerProvider, viewModelProvider, activityViewModelProvider);
  }
}
