/*
 * Dagger factory for the start-charging screen's LoadingViewModel: each get() pulls a
 * StartChargingViewModel from its provider and passes it through the module's
 * provideLoadingViewModel.
 */
package com.nordanex.thor.screens.charging.start;

import com.nordanex.thor.base.LoadingViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StartChargingScreenModule_ProvideLoadingViewModelFactory implements Factory<LoadingViewModel> {
  private final Provider<StartChargingViewModel> viewModelProvider;

  public StartChargingScreenModule_ProvideLoadingViewModelFactory(Provider<StartChargingViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public LoadingViewModel get() {
    // The provider is asked again on every call, so any caching comes from the provider or the
    // component's scope.
    return proxyProvideLoadingViewModel(viewModelProvider.get());
  }

  public static StartChargingScreenModule_ProvideLoadingViewModelFactory create(Provider<StartChargingViewModel> viewModelProvider) {
    return new StartChargingScreenModule_ProvideLoadingViewModelFactory(viewModelProvider);
  }

  public static LoadingViewModel proxyProvideLoadingViewModel(StartChargingViewModel viewModel) {
    // A null from the module method throws NullPointerException with this message instead of
    // reaching an injection site.
    return Preconditions.checkNotNull(StartChargingScreenModule.provideLoadingViewModel(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
