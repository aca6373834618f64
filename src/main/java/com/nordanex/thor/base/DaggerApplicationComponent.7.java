package com.nordanex.thor.base;
import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.database.prefs.PaymentPreferences;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.networking.NetworkModule_ProvideBaseUrlFactory;
import com.nordanex.thor.screens.payment.PaymentCardRenderer_Factory;
import com.nordanex.thor.screens.payment.cards.PaymentCardsListRecyclerItemsRepository;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManagerInitObj;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager_Factory;
import com.nordanex.thor.screens.payment.cards.PaymentCardsModule_ProvideCardsItemsRepositoryFactory;
import com.nordanex.thor.screens.payment.cards.PaymentCardsModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.payment.helpers.PaymentHelperViewModel;
import com.nordanex.thor.screens.payment.helpers.PaymentHelperViewModel_Factory;
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper;
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper_Factory;
import com.nordanex.thor.screens.payment.wallet.NavigationListItemRenderer_Factory;
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsComponent;
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsController;
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsController_MembersInjector;
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsPresenter;
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsPresenter_Factory;
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsViewModel;
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsViewModel_Factory;
import com.nordanex.thor.screens.payment.wallet.topup.ButtonListItemRenderer_Factory;
import com.nordanex.thor.screens.payment.wallet.topup.TopupBottomSheetUiManager;
import com.nordanex.thor.screens.payment.wallet.topup.TopupBottomSheetUiManager_Factory;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositAnimationsUiManager;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositAnimationsUiManager_Factory;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositComponent;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositPresenter;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositPresenter_Factory;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositPresetsUiManager;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositPresetsUiManager_Factory;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositScreenModule_ProvideLoadingViewModelFactory;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositScreenModule_ProvidePaymentCardsManagerInitObjectFactory;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositToolbarUiManager;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositToolbarUiManager_Factory;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositViewModel;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositViewModel_Factory;
import com.nordanex.thor.ui.OnPowerScreenNavigator;
import com.nordanex.thor.util.GlobalUndoHandler;
import com.nordanex.thor.util.payment.Bepaid;
import com.nordanex.thor.util.payment.Bepaid_Factory;
import com.nordanex.thor.util.payment.GlobalPayments;
import com.nordanex.thor.util.payment.Nets;
import com.nordanex.thor.util.payment.Nets_Factory;
import com.nordanex.thor.views.generic_list_items.ListItemTitleRenderer_Factory;
import com.google.common.collect.ImmutableSet;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;
import com.squareup.moshi.Moshi;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Application-wide graph. Scoped providers held here give one instance per component, and the
 * nested screen components reach them through DaggerApplicationComponent.this instead of copying
 * them.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    private ApplicationModule applicationModule;

    private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

    private Provider<GlobalPayments> globalPaymentsProvider;

    private Provider<GlobalUndoHandler> globalUndoHandlerProvider;

    private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

    private Provider<PaymentRepository> paymentRepositoryProvider;

    private ApplicationModule_ProvideApplicationContextFactory provideApplicationContextProvider;

    private NetworkModule_ProvideBaseUrlFactory provideBaseUrlProvider;

    private Provider<LocalisationService> provideLocalisationServiceProvider;

    private Provider<Moshi> provideMoshiProvider;

    private Provider<PaymentPreferences> providePaymentPrefsProvider;

    private Provider<CurrencyFormatter> providePriceFormatterProvider;

    private Provider<UserRepository> userRepositoryProvider;

      /**
       * Inner class, so each screen component built from it shares this activity's view model and
       * navigator providers through MainActivityComponentImpl.this.
       */
      private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<ActivityViewModel> activityViewModelProvider;

    private Provider<OnPowerScreenNavigator> onPowerScreenNavigatorProvider;

      /**
       * One instance per subscriptions screen. Every DoubleCheck provider below caches per
       * component instance, so a new screen gets a fresh DisposableManager, view model and
       * presenter.
       */
      private final class WalletSubscriptionsComponentImpl implements WalletSubscriptionsComponent {
    private Provider<DisposableManager> provideDisposableManagerProvider;

    private Provider<WalletSubscriptionsViewModel> walletSubscriptionsViewModelProvider;

    private Provider<WalletSubscriptionsPresenter> walletSubscriptionsPresenterProvider;

    private Provider<RecyclerDataSource> provideDataSourceProvider;

    private Provider<WalletSubscriptionsController.SubscriptionStatus> bindSubscriptionStatusProvider;

    private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

    private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

    private NavigationListItemRenderer_Factory navigationListItemRendererProvider;

    private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>>
        mapOfStringAndItemRendererOfProvider;

    private WalletSubscriptionsComponentImpl(WalletSubscriptionsComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Each provider field must be assigned before it is passed to a later factory, because
     * create() captures the field's current value. A field still null at that point would be
     * captured as null, which is why the presenter is built last.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final WalletSubscriptionsComponentBuilder builder) {
      // Scoped, so disposableManager() and every class given this provider share one manager for
      // the screen.
      this.provideDisposableManagerProvider =
          DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      this.walletSubscriptionsViewModelProvider =
          DoubleCheck.provider(
              WalletSubscriptionsViewModel_Factory.create(
                  DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                  provideDisposableManagerProvider));
      // These renderer factories are not wrapped in DoubleCheck, so each get() builds a new
      // renderer.
      this.listItemTitleRendererProvider =
          ListItemTitleRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
      this.emptyListItemRendererProvider =
          EmptyListItemRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
      this.navigationListItemRendererProvider =
          NavigationListItemRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
      // The capacity of 3 matches the three put calls. The string key picks the renderer for an
      // item, and "ListItemTitle" and "EmptyListItemRenderer" use the same strings as the deposit
      // screen's map.
      this.mapOfStringAndItemRendererOfProvider =
          MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
              .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
              .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
              .put("NavigationMenuItemRenderKey", (Provider) navigationListItemRendererProvider)
              .build();
      // Scoped, so the renderer map is requested once and the controller and presenter share one
      // data source.
      this.provideDataSourceProvider =
          DoubleCheck.provider(
              WalletSubscriptionsScreenModule_ProvideDataSourceFactory.create(
                  mapOfStringAndItemRendererOfProvider));
      // The builder's build() has already rejected a missing status, so this value is never null
      // here.
      this.bindSubscriptionStatusProvider =
          InstanceFactory.create(builder.bindSubscriptionStatus);
      // The raw Provider cast on the navigator skips the generic check. A type mismatch would
      // surface only as a ClassCastException when the presenter is created.
      this.walletSubscriptionsPresenterProvider =
          DoubleCheck.provider(
              WalletSubscriptionsPresenter_Factory.create(
                  DaggerApplicationComponent.this.userRepositoryProvider,
                  walletSubscriptionsViewModelProvider,
                  provideDataSourceProvider,
                  (Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider,
                  DaggerApplicationComponent.this.instanceDataRepositoryProvider,
                  bindSubscriptionStatusProvider,
                  provideDisposableManagerProvider,
                  DaggerApplicationComponent.this.provideLocalisationServiceProvider));
    }

    @Override
    public void inject(WalletSubscriptionsController arg0) {
      injectWalletSubscriptionsController(arg0);
    }

    /**
     * Returns the same cached manager the view model and presenter received.
     */
    @Override
    public DisposableManager disposableManager() {
      return provideDisposableManagerProvider.get();
    }

    /**
     * Base-class fields are injected before the controller's own. The presenter, view model and
     * data source come from scoped providers, so they are the same instances the presenter was
     * built with.
     */
    private WalletSubscriptionsController injectWalletSubscriptionsController(
        WalletSubscriptionsController instance) {
      BaseTranslationController_MembersInjector.injectLocalisationService(
          instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
      // This screen receives an empty set, so no screen lifecycle tasks run for it.
      BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
          instance, ImmutableSet.<ScreenLifecycleTask>of());
      // Calls the module directly rather than a cached provider, so the module is asked for the
      // context on each injection.
      BaseBindingController_MembersInjector.injectContext(
          instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
      BaseBindingController_MembersInjector.injectActivityViewModel(
          instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
      WalletSubscriptionsController_MembersInjector.injectPresenter(
          instance, walletSubscriptionsPresenterProvider.get());
      WalletSubscriptionsController_MembersInjector.injectViewModel(
          instance, walletSubscriptionsViewModelProvider.get());
      WalletSubscriptionsController_MembersInjector.injectScreenNavigator(
          instance, MainActivityComponentImpl.this.onPowerScreenNavigatorProvider.get());
      WalletSubscriptionsController_MembersInjector.injectDataSource(
          instance, provideDataSourceProvider.get());
      return instance;
    }
  }

      /**
       * The status must be set exactly through bindSubscriptionStatus before build(). Otherwise
       * build() throws IllegalStateException naming the missing type.
       */
      private final class WalletSubscriptionsComponentBuilder extends WalletSubscriptionsComponent.Builder {
    private WalletSubscriptionsController.SubscriptionStatus bindSubscriptionStatus;

    /**
     * A null argument throws immediately from checkNotNull instead of failing later in build().
     */
    @Override
    public void bindSubscriptionStatus(
        WalletSubscriptionsController.SubscriptionStatus bindSubscriptionStatus) {
      this.bindSubscriptionStatus = Preconditions.checkNotNull(bindSubscriptionStatus);
    }

    @Override
    public WalletSubscriptionsComponent build() {
      if (bindSubscriptionStatus == null) {
        throw new IllegalStateException(
            WalletSubscriptionsController.SubscriptionStatus.class.getCanonicalName()
                + " must be set");
      }
      return new WalletSubscriptionsComponentImpl(this);
    }
  }

      /**
       * One instance per deposit screen. Its scoped providers, including the payment helpers, are
       * rebuilt for each new component.
       */
      private final class WalletDepositComponentImpl implements WalletDepositComponent {
    private Provider<DisposableManager> provideDisposableManagerProvider;

    private Provider<WalletDepositViewModel> walletDepositViewModelProvider;

    private Provider<Nets> netsProvider;

    private Provider<Bepaid> bepaidProvider;

    private Provider<PaymentHelperViewModel> paymentHelperViewModelProvider;

    private Provider<PaymentProviderHelper> paymentProviderHelperProvider;

    private Provider<LoadingViewModel> provideLoadingViewModelProvider;

    private Provider<PaymentCardsListRecyclerItemsRepository> provideCardsItemsRepositoryProvider;

    private Provider<PaymentCardsManagerInitObj> providePaymentCardsManagerInitObjectProvider;

    private Provider<PaymentCardsManager> paymentCardsManagerProvider;

    private Provider<WalletDepositPresenter> walletDepositPresenterProvider;

    private Provider<RecyclerDataSource> provideDataSourceProvider;

    private Provider<TopupBottomSheetUiManager> topupBottomSheetUiManagerProvider;

    private Provider<WalletDepositPresetsUiManager> walletDepositPresetsUiManagerProvider;

    private Provider<WalletDepositToolbarUiManager> walletDepositToolbarUiManagerProvider;

    private Provider<WalletDepositAnimationsUiManager> walletDepositAnimationsUiManagerProvider;

    private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

    private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

    private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>>
        mapOfStringAndItemRendererOfProvider;

    private Provider<WalletDepositController.WalletDepositStatus> bindDashboardStatusProvider;

    private PaymentCardRenderer_Factory paymentCardRendererProvider;

    private ButtonListItemRenderer_Factory buttonListItemRendererProvider;

    private WalletDepositComponentImpl(WalletDepositComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The order is fixed by a cycle. The data source needs the renderer map, the card renderer
     * needs the presenter, the presenter needs the card manager, and the card manager needs the
     * data source. The delegate is created first so the card manager can capture it before the
     * real data source exists.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final WalletDepositComponentBuilder builder) {
      this.listItemTitleRendererProvider =
          ListItemTitleRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
      this.emptyListItemRendererProvider =
          EmptyListItemRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
      this.provideDisposableManagerProvider =
          DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      this.walletDepositViewModelProvider =
          DoubleCheck.provider(
              WalletDepositViewModel_Factory.create(
                  DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                  provideDisposableManagerProvider,
                  DaggerApplicationComponent.this.providePriceFormatterProvider));
      // The data source depends on the card manager and vice versa, so it starts as a delegate
      this.provideDataSourceProvider = new DelegateFactory<>();
      // Scoped, so the card manager and any later user share one loading view model, derived from
      // this screen's deposit view model.
      this.provideLoadingViewModelProvider =
          DoubleCheck.provider(
              WalletDepositScreenModule_ProvideLoadingViewModelFactory.create(walletDepositViewModelProvider));
      this.provideCardsItemsRepositoryProvider =
          DoubleCheck.provider(
              PaymentCardsModule_ProvideCardsItemsRepositoryFactory.create(DaggerApplicationComponent.this.paymentRepositoryProvider));
      this.providePaymentCardsManagerInitObjectProvider =
          DoubleCheck.provider(WalletDepositScreenModule_ProvidePaymentCardsManagerInitObjectFactory.create());
      // Receives the delegate data source, not the final one. Its get() must not run before the
      // delegate is set at the end of this method, or the delegate throws IllegalStateException.
      this.paymentCardsManagerProvider =
          DoubleCheck.provider(
              PaymentCardsManager_Factory.create(
                  provideDisposableManagerProvider,
                  provideDataSourceProvider,
                  provideLoadingViewModelProvider,
                  DaggerApplicationComponent.this.paymentRepositoryProvider,
                  DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
                  provideCardsItemsRepositoryProvider,
                  MainActivityComponentImpl.this.activityViewModelProvider,
                  providePaymentCardsManagerInitObjectProvider,
                  DaggerApplicationComponent.this.globalUndoHandlerProvider,
                  DaggerApplicationComponent.this.provideLocalisationServiceProvider));
      this.netsProvider =
          DoubleCheck.provider(
              Nets_Factory.create(
                  DaggerApplicationComponent.this.paymentRepositoryProvider,
                  MainActivityComponentImpl.this.activityViewModelProvider,
                  provideDisposableManagerProvider,
                  DaggerApplicationComponent.this.provideApplicationContextProvider,
                  DaggerApplicationComponent.this.providePaymentPrefsProvider,
                  DaggerApplicationComponent.this.provideMoshiProvider,
                  DaggerApplicationComponent.this.providePriceFormatterProvider,
                  DaggerApplicationComponent.this.provideBaseUrlProvider));
      // InstanceFactory rejects null, so the deposit status must already be set on the builder.
      this.bindDashboardStatusProvider = InstanceFactory.create(builder.bindDashboardStatus);
      this.bepaidProvider =
          DoubleCheck.provider(
              Bepaid_Factory.create(
                  DaggerApplicationComponent.this.paymentRepositoryProvider,
                  MainActivityComponentImpl.this.activityViewModelProvider,
                  provideDisposableManagerProvider,
                  DaggerApplicationComponent.this.provideApplicationContextProvider,
                  DaggerApplicationComponent.this.providePaymentPrefsProvider,
                  DaggerApplicationComponent.this.provideMoshiProvider,
                  DaggerApplicationComponent.this.providePriceFormatterProvider,
                  DaggerApplicationComponent.this.provideBaseUrlProvider));
      // Nets goes only to the presenter, and Bepaid goes only to PaymentProviderHelper. Both are
      // scoped per screen and take the same eight dependencies.
      this.paymentHelperViewModelProvider =
          DoubleCheck.provider(PaymentHelperViewModel_Factory.create());
      this.paymentProviderHelperProvider =
          DoubleCheck.provider(
              PaymentProviderHelper_Factory.create(
                  provideDisposableManagerProvider,
                  paymentHelperViewModelProvider,
                  DaggerApplicationComponent.this.paymentRepositoryProvider,
                  paymentCardsManagerProvider,
                  MainActivityComponentImpl.this.activityViewModelProvider,
                  bepaidProvider));
      // Takes the scoped card manager, so the presenter and the provider helper act on one manager
      // instance.
      this.walletDepositPresenterProvider =
          DoubleCheck.provider(
              WalletDepositPresenter_Factory.create(
                  provideDisposableManagerProvider,
                  DaggerApplicationComponent.this.paymentRepositoryProvider,
                  walletDepositViewModelProvider,
                  MainActivityComponentImpl.this.activityViewModelProvider,
                  (Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider,
                  DaggerApplicationComponent.this.instanceDataRepositoryProvider,
                  paymentCardsManagerProvider,
                  DaggerApplicationComponent.this.globalPaymentsProvider,
                  netsProvider,
                  bindDashboardStatusProvider,
                  DaggerApplicationComponent.this.providePriceFormatterProvider,
                  paymentProviderHelperProvider));
      // The card and add-card renderers hold the presenter provider, which is what closes the
      // cycle back to the data source.
      this.paymentCardRendererProvider =
          PaymentCardRenderer_Factory.create(
              walletDepositPresenterProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider);
      this.buttonListItemRendererProvider =
          ButtonListItemRenderer_Factory.create(
              (Provider) walletDepositPresenterProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider);
      // The capacity of 4 matches the four put calls. The next statement completes the delegate
      // and also reassigns the field to the real scoped provider. Later users get that provider
      // directly, while the card manager keeps the delegate, and both return the same cached
      // instance. DelegateFactory throws IllegalStateException if it is set a second time.
      this.mapOfStringAndItemRendererOfProvider =
          MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(4)
              .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
              .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
              .put("PaymentCard", (Provider) paymentCardRendererProvider)
              .put("AddPaymentCardListItemRenderKey", (Provider) buttonListItemRendererProvider)
              .build();
      ((DelegateFactory) provideDataSourceProvider)
          .setDelegatedProvider(
              this.provideDataSourceProvider =
                  DoubleCheck.provider(
                      PaymentCardsModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider)));
      // Built after the delegate is set, so it captures the real data source provider.
      this.topupBottomSheetUiManagerProvider =
          DoubleCheck.provider(
              TopupBottomSheetUiManager_Factory.create(
                  provideDataSourceProvider,
                  DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                  walletDepositPresenterProvider,
                  walletDepositViewModelProvider));
      this.walletDepositPresetsUiManagerProvider =
          DoubleCheck.provider(
              WalletDepositPresetsUiManager_Factory.create(
                  walletDepositViewModelProvider,
                  DaggerApplicationComponent.this.providePriceFormatterProvider,
                  provideDisposableManagerProvider));
      this.walletDepositToolbarUiManagerProvider =
          DoubleCheck.provider(
              WalletDepositToolbarUiManager_Factory.create(
                  (Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider,
                  DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                  provideDisposableManagerProvider));
      this.walletDepositAnimationsUiManagerProvider =
          DoubleCheck.provider(WalletDepositAnimationsUiManager_Factory.create());
    }

    private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
      return ImmutableSet.<ScreenLifecycleTask>of(
          topupBottomSheetUiManagerProvider.get(),
          walletDepositPresetsUiManagerProvider.get(),
          walletDepositToolbarUiManagerProvider.get(),
          walletDepositAnimationsUiManagerProvider.get());
    }

    @Override
    public void inject(WalletDepositController arg0) {
      injectWalletDepositController(arg0);
    }

    @Override
    public DisposableManager disposableManager() {
      return provideDisposableManagerProvider.get();
    }
  }
  }
}
