/*
 * Hands out the screen's LoadingViewModel by asking its provider for a CardsListViewModel and
 * returning it through PaymentCardDetailsModule.provideLoadingViewModel, which only changes the
 * declared type. Whether two calls return the same object depends on the CardsListViewModel
 * provider passed to create.
 */
package com.nordanex.thor.screens.payment.payment_card_details;

import com.nordanex.thor.base.LoadingViewModel;
import com.nordanex.thor.screens.payment.cards_list.CardsListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentCardDetailsModule_ProvideLoadingViewModelFactory implements Factory<LoadingViewModel> {
  private final Provider<CardsListViewModel> viewModelProvider;

  public PaymentCardDetailsModule_ProvideLoadingViewModelFactory(Provider<CardsListViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public LoadingViewModel get() {
    return proxyProvideLoadingViewModel(viewModelProvider.get());
  }

  public static PaymentCardDetailsModule_ProvideLoadingViewModelFactory create(Provider<CardsListViewModel> viewModelProvider) {
    return new PaymentCardDetailsModule_ProvideLoadingViewModelFactory(viewModelProvider);
  }

  public static LoadingViewModel proxyProvideLoadingViewModel(CardsListViewModel viewModel) {
    // A null from the module method fails here with this message.
    return Preconditions.checkNotNull(PaymentCardDetailsModule.provideLoadingViewModel(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
