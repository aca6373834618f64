/*
 * Adapts WalletDepositScreenModule.provideLoadingViewModel to a Factory: get() takes the view
 * model from its Provider and passes it through the module method, which returns it unchanged as a
 * LoadingViewModel.
 */
package com.nordanex.thor.screens.payment.wallet.topup;

import com.nordanex.thor.base.LoadingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletDepositScreenModule_ProvideLoadingViewModelFactory implements Factory<LoadingViewModel> {
  private final Provider<WalletDepositViewModel> viewModelProvider;

  public WalletDepositScreenModule_ProvideLoadingViewModelFactory(Provider<WalletDepositViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public LoadingViewModel get() {
    return proxyProvideLoadingViewModel(viewModelProvider.get());
  }

  public static WalletDepositScreenModule_ProvideLoadingViewModelFactory create(Provider<WalletDepositViewModel> viewModelProvider) {
    return new WalletDepositScreenModule_ProvideLoadingViewModelFactory(viewModelProvider);
  }

  public static LoadingViewModel proxyProvideLoadingViewModel(WalletDepositViewModel viewModel) {
    // checkNotNull throws with this message if the module method returns null, so get() never
    // hands out null.
    return Preconditions.checkNotNull(WalletDepositScreenModule.provideLoadingViewModel(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
