/*
 * Dagger Factory for CardsListPresenter that stores fourteen providers; each get() call constructs
 * a new presenter from them. Thirteen providers are resolved with get() at that moment. The
 * PaymentCardsManager provider is handed to the presenter unresolved, so the presenter decides
 * when and how often to obtain a manager. The constructor, create and the presenter's argument
 * list use the same parameter order.
 */
package com.nordanex.thor.screens.payment.cards_list;

import android.app.Activity;
import android.content.Context;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager;
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.GlobalUndoHandler;
import com.nordanex.thor.util.payment.GlobalPayments;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardsListPresenter_Factory implements Factory<CardsListPresenter> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  /**
   * Unlike the other providers, this one is passed to the presenter as is in get().
   */
  private final Provider<PaymentCardsManager> paymentCardsManagerProvider;

  private final Provider<CardsListViewModel> viewModelProvider;

  private final Provider<PaymentProviderHelper> paymentProviderHelperProvider;

  private final Provider<GlobalUndoHandler> globalUndoHandlerProvider;

  private final Provider<GlobalPayments> globalPaymentsProvider;

  private final Provider<Context> contextProvider;

  /**
   * Both a Context and an Activity provider are kept, and each goes to the presenter as a separate
   * argument.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  /**
   * Only stores the providers; no dependency is created until get() runs.
   */
  public CardsListPresenter_Factory(Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<PaymentCardsManager> paymentCardsManagerProvider,
      Provider<CardsListViewModel> viewModelProvider,
      Provider<PaymentProviderHelper> paymentProviderHelperProvider,
      Provider<GlobalUndoHandler> globalUndoHandlerProvider,
      Provider<GlobalPayments> globalPaymentsProvider, Provider<Context> contextProvider,
      Provider<Activity> activityProvider, Provider<LocalisationService> localisationServiceProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.paymentCardsManagerProvider = paymentCardsManagerProvider;
    this.viewModelProvider = viewModelProvider;
    this.paymentProviderHelperProvider = paymentProviderHelperProvider;
    this.globalUndoHandlerProvider = globalUndoHandlerProvider;
    this.globalPaymentsProvider = globalPaymentsProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public CardsListPresenter get() {
    // paymentCardsManagerProvider is passed without get(), which matches a presenter constructor
    // parameter of type Provider<PaymentCardsManager>; a resolved manager would not fit that
    // parameter.
    return new CardsListPresenter(screenNavigatorProvider.get(), privateRepositoryProvider.get(), paymentRepositoryProvider.get(), activityViewModelProvider.get(), disposableManagerProvider.get(), dataSourceProvider.get(), paymentCardsManagerProvider, viewModelProvider.get(), paymentProviderHelperProvider.get(), globalUndoHandlerProvider.get(), globalPaymentsProvider.get(), contextProvider.get(), activityProvider.get(), localisationServiceProvider.get());
  }

  /**
   * Static factory equivalent to calling the constructor with the same argument order.
   */
  public static CardsListPresenter_Factory create(
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<PaymentCardsManager> paymentCardsManagerProvider,
      Provider<CardsListViewModel> viewModelProvider,
      Provider<PaymentProviderHelper> paymentProviderHelperProvider,
      Provider<GlobalUndoHandler> globalUndoHandlerProvider,
      Provider<GlobalPayments> globalPaymentsProvider, Provider<Context> contextProvider,
      Provider<Activity> activityProvider, Provider<LocalisationService> localisationServiceProvider) {
    return new CardsListPresenter_Factory(screenNavigatorProvider, privateRepositoryProvider, paymentRepositoryProvider, activityViewModelProvider, disposableManagerProvider, dataSourceProvider, paymentCardsManagerProvider, viewModelProvider, paymentProviderHelperProvider, globalUndoHandlerProvider, globalPaymentsProvider, contextProvider, activityProvider, localisationServiceProvider);
  }
}
