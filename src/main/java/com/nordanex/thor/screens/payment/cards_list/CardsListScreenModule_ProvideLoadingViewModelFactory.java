/*
 * Resolves the card list's view model and returns it, typed as LoadingViewModel, through
 * CardsListScreenModule.
 */
package com.nordanex.thor.screens.payment.cards_list;

import com.nordanex.thor.base.LoadingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardsListScreenModule_ProvideLoadingViewModelFactory implements Factory<LoadingViewModel> {
  private final Provider<CardsListViewModel> viewModelProvider;

  public CardsListScreenModule_ProvideLoadingViewModelFactory(Provider<CardsListViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public LoadingViewModel get() {
    // Asks the provider on every call. Whether it hands back the same instance each time depends
    // on how CardsListViewModel is bound.
    return proxyProvideLoadingViewModel(viewModelProvider.get());
  }

  public static CardsListScreenModule_ProvideLoadingViewModelFactory create(Provider<CardsListViewModel> viewModelProvider) {
    return new CardsListScreenModule_ProvideLoadingViewModelFactory(viewModelProvider);
  }

  public static LoadingViewModel proxyProvideLoadingViewModel(CardsListViewModel viewModel) {
    // Passes the view model through unchanged; the check only guards against null.
    return Preconditions.checkNotNull(CardsListScreenModule.provideLoadingViewModel(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
