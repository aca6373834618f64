/*
 * Constructs a new PaymentCardDetailsPresenter on each get, fetching all seven constructor
 * arguments from their providers at that moment. The presenter's constructor publishes the card
 * and subscribes to the cards manager, so every get repeats that work. create and the constructor
 * take the providers in the presenter's own argument order.
 */
package com.nordanex.thor.screens.payment.payment_card_details;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentCardDetailsPresenter_Factory implements Factory<PaymentCardDetailsPresenter> {
  /**
   * Providers are kept rather than values, so nothing is resolved until get runs.
   */
  private final Provider<PaymentCardDetailsViewModel> viewModelProvider;

  private final Provider<PaymentCard> paymentCardProvider;

  /**
   * The DisposableManager is used for the presenter's own subscriptions and is also passed to its
   * base class.
   */
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<PaymentCardsManager> paymentCardsManagerProvider;

  /**
   * Only stores the providers; no argument is resolved here.
   */
  public PaymentCardDetailsPresenter_Factory(Provider<PaymentCardDetailsViewModel> viewModelProvider,
      Provider<PaymentCard> paymentCardProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<PaymentCardsManager> paymentCardsManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    // The card comes from the instance bound when the screen's component was seeded from the
    // controller's args.
    this.paymentCardProvider = paymentCardProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.paymentCardsManagerProvider = paymentCardsManagerProvider;
  }

  @Override
  public PaymentCardDetailsPresenter get() {
    // Argument order must match the presenter's constructor: view model, card, disposables,
    // activity view model, payment repository, private repository, cards manager.
    return new PaymentCardDetailsPresenter(viewModelProvider.get(), paymentCardProvider.get(), disposableManagerProvider.get(), activityViewModelProvider.get(), paymentRepositoryProvider.get(), privateRepositoryProvider.get(), paymentCardsManagerProvider.get());
  }

  /**
   * Equivalent to the constructor, offered as a static entry point.
   */
  public static PaymentCardDetailsPresenter_Factory create(Provider<PaymentCardDetailsViewModel> viewModelProvider,
      Provider<PaymentCard> paymentCardProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<PaymentCardsManager> paymentCardsManagerProvider) {
    return new PaymentCardDetailsPresenter_Factory(viewModelProvider, paymentCardProvider, disposableManagerProvider, activityViewModelProvider, paymentRepositoryProvider, privateRepositoryProvider, paymentCardsManagerProvider);
  }
}
