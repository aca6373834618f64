/*
 * Builds a PaymentCardsManager on demand from ten providers, one per constructor argument. The
 * constructor only stores the providers, so building the factory creates none of the dependencies.
 * Each get() asks every provider for its value and constructs a new manager. Sharing one manager
 * across a screen comes only from the component caching this factory's result for a scoped
 * binding. create() is the static entry that wires the factory into the graph and does the same as
 * the constructor.
 */
package com.nordanex.thor.screens.payment.cards;

import com.nordanex.thor.base.LoadingViewModel;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.util.GlobalUndoHandler;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so callers see it as a Provider<PaymentCardsManager>.
 */
public final class PaymentCardsManager_Factory implements Factory<PaymentCardsManager> {
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<LoadingViewModel> loadingViewModelProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<PaymentCardsListRecyclerItemsRepository> itemsRepositoryProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * On the card-list screen this yields the object from CardsListScreenModule, which has
   * showAddCardItem set to true.
   */
  private final Provider<PaymentCardsManagerInitObj> initObjProvider;

  private final Provider<GlobalUndoHandler> globalUndoHandlerProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  public PaymentCardsManager_Factory(Provider<DisposableManager> disposableManagerProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<LoadingViewModel> loadingViewModelProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<PaymentCardsListRecyclerItemsRepository> itemsRepositoryProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PaymentCardsManagerInitObj> initObjProvider,
      Provider<GlobalUndoHandler> globalUndoHandlerProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.loadingViewModelProvider = loadingViewModelProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.itemsRepositoryProvider = itemsRepositoryProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.initObjProvider = initObjProvider;
    this.globalUndoHandlerProvider = globalUndoHandlerProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public PaymentCardsManager get() {
    // The argument order follows the PaymentCardsManager constructor. The providers are called
    // left to right, so the disposable manager is obtained before the data source and the
    // localisation service comes last.
    return new PaymentCardsManager(disposableManagerProvider.get(), dataSourceProvider.get(), loadingViewModelProvider.get(), paymentRepositoryProvider.get(), privateRepositoryProvider.get(), itemsRepositoryProvider.get(), activityViewModelProvider.get(), initObjProvider.get(), globalUndoHandlerProvider.get(), localisationServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameter order.
   */
  public static PaymentCardsManager_Factory create(Provider<DisposableManager> disposableManagerProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<LoadingViewModel> loadingViewModelProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<PaymentCardsListRecyclerItemsRepository> itemsRepositoryProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PaymentCardsManagerInitObj> initObjProvider,
      Provider<GlobalUndoHandler> globalUndoHandlerProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    return new PaymentCardsManager_Factory(disposableManagerProvider, dataSourceProvider, loadingViewModelProvider, paymentRepositoryProvider, privateRepositoryProvider, itemsRepositoryProvider, activityViewModelProvider, initObjProvider, globalUndoHandlerProvider, localisationServiceProvider);
  }
}
