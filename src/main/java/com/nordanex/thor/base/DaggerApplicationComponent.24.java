package com.nordanex.thor.base;

import android.app.Activity;
import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.data.vehicle.VehicleRepository;
import com.nordanex.thor.database.prefs.PaymentPreferences;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.lifecycle.DisposableManager_Factory;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.networking.NetworkModule_ProvideBaseUrlFactory;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsComponent;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter;
import com.nordanex.thor.screens.payment.BraintreeHandler;
import com.nordanex.thor.screens.payment.cards.PaymentCardsListRecyclerItemsRepository;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManagerInitObj;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager_Factory;
import com.nordanex.thor.screens.payment.cards_list.CardsListComponent;
import com.nordanex.thor.screens.payment.cards_list.CardsListController;
import com.nordanex.thor.screens.payment.cards_list.CardsListController_MembersInjector;
import com.nordanex.thor.screens.payment.cards_list.CardsListPresenter;
import com.nordanex.thor.screens.payment.cards_list.CardsListPresenter_Factory;
import com.nordanex.thor.screens.payment.cards_list.CardsListScreenModule_ProvideCardsItemsRepositoryFactory;
import com.nordanex.thor.screens.payment.cards_list.CardsListScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.payment.cards_list.CardsListScreenModule_ProvideLoadingViewModelFactory;
import com.nordanex.thor.screens.payment.cards_list.CardsListScreenModule_ProvidePaymentCardsManagerInitObjectFactory;
import com.nordanex.thor.screens.payment.cards_list.CardsListViewModel;
import com.nordanex.thor.screens.payment.cards_list.CardsListViewModel_Factory;
import com.nordanex.thor.screens.payment.cards_list.ListItemPaymentCardRenderer_Factory;
import com.nordanex.thor.screens.payment.helpers.PaymentHelperViewModel;
import com.nordanex.thor.screens.payment.helpers.PaymentHelperViewModel_Factory;
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper;
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper_Factory;
import com.nordanex.thor.screens.payment.wallet.topup.ButtonListItemRenderer_Factory;
import com.nordanex.thor.screens.v2.bottomNav.BottomNavComponent;
import com.nordanex.thor.ui.OnPowerScreenNavigator;
import com.nordanex.thor.ui.changepassword.ChangePasswordComponent;
import com.nordanex.thor.ui.changepassword.ChangePasswordController;
import com.nordanex.thor.ui.changepassword.ChangePasswordController_MembersInjector;
import com.nordanex.thor.ui.changepassword.ChangePasswordViewModel;
import com.nordanex.thor.ui.home.BottomNavPresenter;
import com.nordanex.thor.ui.home.BottomNavPresenter_Factory;
import com.nordanex.thor.ui.home.BottomNavViewModel;
import com.nordanex.thor.ui.home.BottomNavViewModel_Factory;
import com.nordanex.thor.ui.vehicle.brand.BrandSelectionComponent;
import com.nordanex.thor.ui.vehicle.brand.BrandSelectionController;
import com.nordanex.thor.ui.vehicle.brand.BrandSelectionController_MembersInjector;
import com.nordanex.thor.ui.vehicle.brand.BrandSelectionViewModel;
import com.nordanex.thor.util.GlobalUndoHandler;
import com.nordanex.thor.util.NotificationHandler;
import com.nordanex.thor.util.payment.Bepaid;
import com.nordanex.thor.util.payment.Bepaid_Factory;
import com.nordanex.thor.util.payment.GlobalPayments;
import com.nordanex.thor.views.generic_list_items.ListItemTitleRenderer_Factory;
import com.google.common.collect.ImmutableSet;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;
import com.squareup.moshi.Moshi;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the application-wide providers that MainActivityComponentImpl and its screen components
 * read directly.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private ApplicationModule applicationModule;
  private Provider<BraintreeHandler> braintreeHandlerProvider;
  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;
  private Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;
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
  private Provider<VehicleRepository> provideVehicleRepositoryProvider;
  private Provider<UserRepository> userRepositoryProvider;

  /**
   * An inner class, so screen components read application-wide providers from the enclosing
   * component and activity-level providers from this one.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<ActivityViewModel> activityViewModelProvider;
    private Provider<Activity> bindActivityProvider;
    private Provider<NotificationHandler> notificationHandlerProvider;
    private Provider<OnPowerScreenNavigator> onPowerScreenNavigatorProvider;

    private final class BrandSelectionComponentBuilder extends BrandSelectionComponent.Builder {
      private BrandSelectionController seedInstance;

      /**
       * Throws IllegalStateException unless seedInstance was called first. seedInstance itself
       * rejects null through Preconditions.checkNotNull.
       */
      @Override
      public BrandSelectionComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              BrandSelectionController.class.getCanonicalName() + " must be set");
        }
        return new BrandSelectionComponentImpl(this);
      }

      @Override
      public void seedInstance(BrandSelectionController controller) {
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }

    private final class BrandSelectionComponentImpl implements BrandSelectionComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private BrandSelectionComponentImpl(BrandSelectionComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Unscoped, so every call, and therefore every inject, creates a new view model over the
       * shared vehicle repository.
       */
      private BrandSelectionViewModel getBrandSelectionViewModel() {
        return new BrandSelectionViewModel(provideVehicleRepositoryProvider.get());
      }

      private void initialize(final BrandSelectionComponentBuilder builder) {
        // One DisposableManager per component instance, so each screen gets a separate one.
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(BrandSelectionController controller) {
        injectBrandSelectionController(controller);
      }

      /**
       * Returns the same cached instance on every call to this component. A new component gets its
       * own.
       */
      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private BrandSelectionController injectBrandSelectionController(
          BrandSelectionController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, provideLocalisationServiceProvider.get());
        // The context is taken straight from applicationModule on each injection, not through
        // provideApplicationContextProvider.
        BaseComposeController_MembersInjector.injectContext(
            instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseComposeController_MembersInjector.injectNotificationHandler(
            instance, notificationHandlerProvider.get());
        BaseComposeController_MembersInjector.injectActivityViewModel(
            instance, activityViewModelProvider.get());
        BrandSelectionController_MembersInjector.injectViewModel(
            instance, getBrandSelectionViewModel());
        return instance;
      }
    }

    private final class CardsListComponentBuilder extends CardsListComponent.Builder {
      private CardsListController seedInstance;

      @Override
      public CardsListComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CardsListController.class.getCanonicalName() + " must be set");
        }
        return new CardsListComponentImpl(this);
      }

      @Override
      public void seedInstance(CardsListController controller) {
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }

    /**
     * Every provider here belongs to one component instance, so two card list screens never share
     * scoped objects.
     */
    private final class CardsListComponentImpl implements CardsListComponent {
      private Provider<Bepaid> bepaidProvider;
      private ButtonListItemRenderer_Factory buttonListItemRendererProvider;
      private Provider<CardsListPresenter> cardsListPresenterProvider;
      private Provider<CardsListViewModel> cardsListViewModelProvider;
      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;
      private ListItemPaymentCardRenderer_Factory listItemPaymentCardRendererProvider;
      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;
      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;
      private Provider<PaymentCardsManager> paymentCardsManagerProvider;
      private Provider<PaymentHelperViewModel> paymentHelperViewModelProvider;
      private Provider<PaymentProviderHelper> paymentProviderHelperProvider;
      private Provider<PaymentCardsListRecyclerItemsRepository> provideCardsItemsRepositoryProvider;
      private Provider<RecyclerDataSource> provideDataSourceProvider;
      private Provider<DisposableManager> provideDisposableManagerProvider;
      private Provider<LoadingViewModel> provideLoadingViewModelProvider;
      private Provider<PaymentCardsManagerInitObj> providePaymentCardsManagerInitObjectProvider;

      private CardsListComponentImpl(CardsListComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Order matters here: each provider must be assigned before the factory that receives it is
       * created, or a null provider is captured. Bindings wrapped in DoubleCheck yield one
       * instance per CardsListComponentImpl for its whole life.
       */
      @SuppressWarnings({"unchecked", "rawtypes"})
      private void initialize(final CardsListComponentBuilder builder) {
        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // Placeholder so the data source can be handed to PaymentCardsManager and
        // CardsListPresenter before it exists. The real provider needs the renderer map, the
        // payment card and button renderers need the presenter, and the presenter needs the data
        // source, so this cycle is closed only at the end of initialize.
        this.provideDataSourceProvider = new DelegateFactory<>();
        this.cardsListViewModelProvider = DoubleCheck.provider(CardsListViewModel_Factory.create());
        // Derived from the cached CardsListViewModel provider, so it must be created after it.
        this.provideLoadingViewModelProvider =
            DoubleCheck.provider(
                CardsListScreenModule_ProvideLoadingViewModelFactory.create(
                    cardsListViewModelProvider));
        this.provideCardsItemsRepositoryProvider =
            DoubleCheck.provider(
                CardsListScreenModule_ProvideCardsItemsRepositoryFactory.create(
                    paymentRepositoryProvider));
        this.providePaymentCardsManagerInitObjectProvider =
            DoubleCheck.provider(
                CardsListScreenModule_ProvidePaymentCardsManagerInitObjectFactory.create());
        // Receives the data source delegate, not the real provider. Calling get() on it before
        // initialize sets the delegate fails, so nothing here may resolve the data source during
        // setup.
        this.paymentCardsManagerProvider =
            DoubleCheck.provider(
                PaymentCardsManager_Factory.create(
                    provideDisposableManagerProvider,
                    provideDataSourceProvider,
                    provideLoadingViewModelProvider,
                    paymentRepositoryProvider,
                    duskyPrivateRepositoryProvider,
                    provideCardsItemsRepositoryProvider,
                    activityViewModelProvider,
                    providePaymentCardsManagerInitObjectProvider,
                    globalUndoHandlerProvider,
                    provideLocalisationServiceProvider));
        this.paymentHelperViewModelProvider =
            DoubleCheck.provider(PaymentHelperViewModel_Factory.create());
        // Created before paymentProviderHelperProvider, which takes it together with
        // paymentCardsManagerProvider.
        this.bepaidProvider =
            DoubleCheck.provider(
                Bepaid_Factory.create(
                    paymentRepositoryProvider,
                    activityViewModelProvider,
                    provideDisposableManagerProvider,
                    provideApplicationContextProvider,
                    providePaymentPrefsProvider,
                    provideMoshiProvider,
                    providePriceFormatterProvider,
                    provideBaseUrlProvider));
        this.paymentProviderHelperProvider =
            DoubleCheck.provider(
                PaymentProviderHelper_Factory.create(
                    provideDisposableManagerProvider,
                    paymentHelperViewModelProvider,
                    paymentRepositoryProvider,
                    paymentCardsManagerProvider,
                    activityViewModelProvider,
                    bepaidProvider));
        // The raw cast adapts the navigator provider to the factory's parameter type, which is why
        // initialize suppresses unchecked and rawtypes warnings. It is built after
        // paymentProviderHelperProvider, which it receives.
        this.cardsListPresenterProvider =
            DoubleCheck.provider(
                CardsListPresenter_Factory.create(
                    (Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider,
                    duskyPrivateRepositoryProvider,
                    paymentRepositoryProvider,
                    activityViewModelProvider,
                    provideDisposableManagerProvider,
                    provideDataSourceProvider,
                    paymentCardsManagerProvider,
                    cardsListViewModelProvider,
                    paymentProviderHelperProvider,
                    globalUndoHandlerProvider,
                    globalPaymentsProvider,
                    provideApplicationContextProvider,
                    bindActivityProvider,
                    provideLocalisationServiceProvider));
        // Not wrapped in DoubleCheck, so each get() builds a new renderer. The presenter behind it
        // is still the single cached one.
        this.listItemPaymentCardRendererProvider =
            ListItemPaymentCardRenderer_Factory.create(cardsListPresenterProvider);
        this.buttonListItemRendererProvider =
            ButtonListItemRenderer_Factory.create(
                (Provider) cardsListPresenterProvider, provideLocalisationServiceProvider);
        // Must run after every renderer provider above is assigned and before the data source
        // provider below, which takes this map. The keys are the renderer lookup strings, and the
        // four puts match builder(4).
        this.mapOfStringAndItemRendererOfProvider =
            MapFactory
                .builder(4)
                .put("ListItemTitle", listItemTitleRendererProvider)
                .put("EmptyListItemRenderer", emptyListItemRendererProvider)
                .put("PaymentCard", listItemPaymentCardRendererProvider)
                .put("AddPaymentCardListItemRenderKey", buttonListItemRendererProvider)
                .build();
        // The delegate is resolved first; the field then holds the real provider.
        ((DelegateFactory<RecyclerDataSource>) provideDataSourceProvider)
            .setDelegatedProvider(
                provideDataSourceProvider = DoubleCheck.provider(
                    CardsListScreenModule_ProvideDataSourceFactory.create(
                        mapOfStringAndItemRendererOfProvider)));
      }

      @Override
      public void inject(CardsListController controller) {
        injectCardsListController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Base class members are injected before the CardsListController ones. Scoped values come
       * from this component's cached providers, so the controller, presenter and manager share one
       * DisposableManager, view model and data source.
       */
      private CardsListController injectCardsListController(CardsListController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, provideLocalisationServiceProvider.get());
        // Empty set, so this screen registers no lifecycle tasks.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance,
            ImmutableSet.of());
        BaseBindingController_MembersInjector.injectContext(
            instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, activityViewModelProvider.get());
        // By now the field holds the real DoubleCheck provider set at the end of initialize. The
        // delegate held by the manager and presenter forwards to it, so all of them get the same
        // data source.
        CardsListController_MembersInjector.injectDataSource(
            instance, provideDataSourceProvider.get());
        CardsListController_MembersInjector.injectScreenNavigator(
            instance, onPowerScreenNavigatorProvider.get());
        CardsListController_MembersInjector.injectPresenter(instance, cardsListPresenterProvider.get());
        CardsListController_MembersInjector.injectViewModel(instance, cardsListViewModelProvider.get());
        CardsListController_MembersInjector.injectBraintreeHandler(
            instance, braintreeHandlerProvider.get());
        CardsListController_MembersInjector.injectPaymentRepository(
            instance, paymentRepositoryProvider.get());
        CardsListController_MembersInjector.injectGlobalPayments(instance, globalPaymentsProvider.get());
        CardsListController_MembersInjector.injectPaymentHelper(
            instance, paymentProviderHelperProvider.get());
        CardsListController_MembersInjector.injectPriceFormatter(
            instance, providePriceFormatterProvider.get());
        CardsListController_MembersInjector.injectPaymentCardsManager(
            instance, paymentCardsManagerProvider.get());
        CardsListController_MembersInjector.injectPrivateRepository(
            instance, duskyPrivateRepositoryProvider.get());
        return instance;
      }
    }

    private final class BottomNavComponentImpl implements BottomNavComponent {
      private Provider<BottomNavPresenter> bottomNavPresenterProvider;
      private Provider<BottomNavViewModel> bottomNavViewModelProvider;
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private BottomNavComponentImpl(BottomNavComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final BottomNavComponentBuilder builder) {
        this.bottomNavViewModelProvider =
            DoubleCheck.provider(BottomNavViewModel_Factory.create());
        // The presenter gets a DisposableManager from the unscoped DisposableManager_Factory,
        // separate from the one cached in provideDisposableManagerProvider below.
        this.bottomNavPresenterProvider =
            DoubleCheck.provider(
                BottomNavPresenter_Factory.create(
                    bottomNavViewModelProvider,
                    duskyPublicRepositoryProvider,
                    duskyPrivateRepositoryProvider,
                    userRepositoryProvider,
                    provideLocalisationServiceProvider,
                    DisposableManager_Factory.create()));
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }
    }

    private final class ChargingLimitsComponentBuilder extends ChargingLimitsComponent.Builder {
      private ChargingLimitsPresenter.LimitsInitObject bindLimitsInitObject;

      @Override
      public void bindLimitsInitObject(ChargingLimitsPresenter.LimitsInitObject limitsInitObject) {
        this.bindLimitsInitObject = Preconditions.checkNotNull(limitsInitObject);
      }
    }

    private final class ChangePasswordComponentBuilder extends ChangePasswordComponent.Builder {
      private ChangePasswordController seedInstance;

      @Override
      public ChangePasswordComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ChangePasswordController.class.getCanonicalName() + " must be set");
        }
        return new ChangePasswordComponentImpl(this);
      }

      @Override
      public void seedInstance(ChangePasswordController controller) {
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }

    private final class ChangePasswordComponentImpl implements ChangePasswordComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private ChangePasswordComponentImpl(ChangePasswordComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Creates a new view model on every call, but all of them share this component's single
       * DisposableManager, the same one disposableManager() returns.
       */
      private ChangePasswordViewModel getChangePasswordViewModel() {
        return new ChangePasswordViewModel(
            provideLocalisationServiceProvider.get(),
            duskyPublicRepositoryProvider.get(),
            instanceDataRepositoryProvider.get(),
            provideDisposableManagerProvider.get());
      }

      private void initialize(final ChangePasswordComponentBuilder builder) {
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(ChangePasswordController controller) {
        injectChangePasswordController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private ChangePasswordController injectChangePasswordController(
          ChangePasswordController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, provideLocalisationServiceProvider.get());
        BaseComposeController_MembersInjector.injectContext(
            instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseComposeController_MembersInjector.injectNotificationHandler(
            instance, notificationHandlerProvider.get());
        BaseComposeController_MembersInjector.injectActivityViewModel(
            instance, activityViewModelProvider.get());
        ChangePasswordController_MembersInjector.injectViewModel(
            instance, getChangePasswordViewModel());
        return instance;
      }
    }
  }
}
