/*
 * Builds CurrentChargingV3Presenter instances from six providers: the screen navigator, the
 * screen's view model, the private repository, the online data service, a disposable manager and
 * the activity view model. The providers are held from construction. Each get call resolves all
 * six and passes them to the presenter constructor in that order, producing a new presenter per
 * call.
 */
package com.nordanex.thor.screens.charging.current_v3;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CurrentChargingV3Presenter_Factory implements Factory<CurrentChargingV3Presenter> {
  /**
   * Stored as providers, so no dependency is created before a presenter is requested.
   */
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<CurrentChargingV3ViewModel> viewModelProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<OnlineDataService> onlineDataServiceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  public CurrentChargingV3Presenter_Factory(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CurrentChargingV3ViewModel> viewModelProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.onlineDataServiceProvider = onlineDataServiceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.activityViewModelProvider = activityViewModelProvider;
  }

  @Override
  public CurrentChargingV3Presenter get() {
    // Nothing is cached here: two calls give two presenters, each built from whatever instances
    // the providers return at that moment.
    return new CurrentChargingV3Presenter(
        screenNavigatorProvider.get(),
        viewModelProvider.get(),
        privateRepositoryProvider.get(),
        onlineDataServiceProvider.get(),
        disposableManagerProvider.get(),
        activityViewModelProvider.get());
  }

  /**
   * A static equivalent of the constructor that takes the providers in the same order.
   */
  public static CurrentChargingV3Presenter_Factory create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CurrentChargingV3ViewModel> viewModelProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<OnlineDataService> onlineDataServiceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    return new CurrentChargingV3Presenter_Factory(screenNavigatorProvider, viewModelProvider, privateRepositoryProvider, onlineDataServiceProvider, disposableManagerProvider, activityViewModelProvider);
  }
}
