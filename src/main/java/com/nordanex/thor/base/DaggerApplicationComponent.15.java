package com.nordanex.thor.base;
import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.data.vehicle.VehicleRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.model.Poi;
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard;
import com.nordanex.thor.screens.payment.cards.PaymentCardsListRecyclerItemsRepository;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManagerInitObj;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager_Factory;
import com.nordanex.thor.screens.payment.cards_list.CardsListViewModel;
import com.nordanex.thor.screens.payment.cards_list.CardsListViewModel_Factory;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsComponent;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsController;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsController_MembersInjector;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsModule_ProvideCardsItemsRepositoryFactory;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsModule_ProvideLoadingViewModelFactory;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsModule_ProvidePaymentCardsManagerInitObjectFactory;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsPresenter;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsPresenter_Factory;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsViewModel;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsViewModel_Factory;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaComponent;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaController;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaController_MembersInjector;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaDataObject;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaPresenter;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaPresenter_Factory;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaViewModel;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaViewModel_Factory;
import com.nordanex.thor.screens.poi_details.PoiDetailsComponent;
import com.nordanex.thor.screens.poi_details.PoiDetailsController;
import com.nordanex.thor.screens.poi_details.PoiDetailsController_MembersInjector;
import com.nordanex.thor.screens.poi_details.PoiDetailsPresenter;
import com.nordanex.thor.screens.poi_details.PoiDetailsPresenter_Factory;
import com.nordanex.thor.screens.session.root.PastSessionsRootComponent;
import com.nordanex.thor.screens.session.root.PastSessionsRootController;
import com.nordanex.thor.screens.session.root.PastSessionsRootModule_ProvidePageFactoryFactory;
import com.nordanex.thor.ui.OnPowerScreenNavigator;
import com.nordanex.thor.ui.vehicle.pnc.PlugAndChargeComponent;
import com.nordanex.thor.ui.vehicle.pnc.PlugAndChargeController;
import com.nordanex.thor.ui.vehicle.pnc.PlugAndChargeController_MembersInjector;
import com.nordanex.thor.ui.vehicle.pnc.PlugAndChargeViewModel;
import com.nordanex.thor.util.GlobalUndoHandler;
import com.nordanex.thor.util.NotificationHandler;
import com.nordanex.thor.views.generic_list_items.ListItemTitleRenderer_Factory;
import com.google.common.collect.ImmutableSet;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Application-wide object graph. The providers held here are shared by every activity component
 * and screen component nested inside it.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<GlobalUndoHandler> globalUndoHandlerProvider;

  private ApplicationModule_ProvideApplicationContextFactory provideApplicationContextProvider;

  private ApplicationModule applicationModule;

  private Provider<PaymentRepository> paymentRepositoryProvider;
  private Provider<CurrencyFormatter> providePriceFormatterProvider;
  private Provider<UnitFormatter> provideUnitFormatterProvider;
  private Provider<VehicleRepository> provideVehicleRepositoryProvider;
  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  /**
   * Activity-level component. Its inner classes are non-static, so every screen component reads
   * the activity's providers and the application's providers directly, instead of getting copies.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<ActivityViewModel> activityViewModelProvider;
    private Provider<NotificationHandler> notificationHandlerProvider;
    private Provider<OnPowerScreenNavigator> onPowerScreenNavigatorProvider;

    /**
     * One instance per POI details screen. The presenter and the disposable manager are cached per
     * instance, so two screens never share them.
     */
    private final class PoiDetailsComponentImpl implements PoiDetailsComponent {
      private Poi bindPoi;

      private Provider<PoiDetailsPresenter> poiDetailsPresenterProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private PoiDetailsComponentImpl(PoiDetailsComponentBuilder builder) {

        initialize(builder);
      }

      /**
       * Each provider must be assigned before any factory that takes it is created. The factory
       * keeps the reference it was given, so a field still null at that point would fail later
       * when get() is called.
       */
      private void initialize(final PoiDetailsComponentBuilder builder) {
        // DoubleCheck caches the first result. disposableManager() and the presenter therefore
        // receive the same DisposableManager, and disposing it covers the presenter's
        // subscriptions.
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The raw cast only satisfies the factory's parameter type. The same navigator provider is
        // still passed through.
        this.poiDetailsPresenterProvider = DoubleCheck.provider(PoiDetailsPresenter_Factory.create(provideApplicationContextProvider, (Provider) onPowerScreenNavigatorProvider, duskyPrivateRepositoryProvider, provideDisposableManagerProvider));
        // The POI is kept as a plain reference. The builder has already rejected null, so
        // injectPoi never receives null.
        this.bindPoi = builder.bindPoi;
      }

      @Override
      public void inject(PoiDetailsController controller) {
        injectPoiDetailsController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Base-class members are injected first, then the controller's own. The calls only assign
       * fields, so the order matters just to code run from the injected setters.
       */
      private PoiDetailsController injectPoiDetailsController(PoiDetailsController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        // Always an empty set. This screen registers no lifecycle tasks through injection.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.of());
        // The module is called directly on every injection rather than through a cached provider.
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        PoiDetailsController_MembersInjector.injectUnitFormatter(instance, provideUnitFormatterProvider.get());
        PoiDetailsController_MembersInjector.injectPresenter(instance, poiDetailsPresenterProvider.get());
        PoiDetailsController_MembersInjector.injectPoi(instance, bindPoi);
        return instance;
      }
    }

    /**
     * This component holds no state of its own. Every value comes from the enclosing activity and
     * application components.
     */
    private final class PlugAndChargeComponentImpl implements PlugAndChargeComponent {
      private PlugAndChargeComponentImpl(PlugAndChargeComponentBuilder builder) {

      }

      @Override
      public void inject(PlugAndChargeController controller) {
        injectPlugAndChargeController(controller);
      }

      /**
       * The view model is not cached. Every inject() call builds a fresh PlugAndChargeViewModel
       * with the current repository and notification handler.
       */
      private PlugAndChargeViewModel getPlugAndChargeViewModel() {
        return new PlugAndChargeViewModel(
        provideVehicleRepositoryProvider.get(), notificationHandlerProvider.get());
      }

      private PlugAndChargeController injectPlugAndChargeController(
          PlugAndChargeController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseComposeController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseComposeController_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider.get());
        BaseComposeController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        PlugAndChargeController_MembersInjector.injectViewModel(instance, getPlugAndChargeViewModel());
        PlugAndChargeController_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
        return instance;
      }
    }

    /**
     * Per-screen graph for a single payment card. The card, the cards manager, the data source and
     * the view models live exactly as long as this component.
     */
    private final class PaymentCardDetailsComponentImpl implements PaymentCardDetailsComponent {
      private Provider<PaymentCard> bindPaymentCardProvider;

      private Provider<CardsListViewModel> cardsListViewModelProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<PaymentCardDetailsPresenter> paymentCardDetailsPresenterProvider;

      private Provider<PaymentCardDetailsViewModel> paymentCardDetailsViewModelProvider;

      private Provider<PaymentCardsManager> paymentCardsManagerProvider;

      private Provider<PaymentCardsListRecyclerItemsRepository> provideCardsItemsRepositoryProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<LoadingViewModel> provideLoadingViewModelProvider;

      private Provider<PaymentCardsManagerInitObj> providePaymentCardsManagerInitObjectProvider;

      private PaymentCardDetailsComponentImpl(PaymentCardDetailsComponentBuilder builder) {

        initialize(builder);
      }

      /**
       * The unchecked warning comes from the raw Provider cast used when the renderer map is
       * built.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final PaymentCardDetailsComponentBuilder builder) {
        this.paymentCardDetailsViewModelProvider = DoubleCheck.provider(PaymentCardDetailsViewModel_Factory.create());
        // Wraps the card supplied to the builder. get() always returns that same card, which is
        // never null.
        this.bindPaymentCardProvider = InstanceFactory.create(builder.bindPaymentCard);
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
        // Maps view-type keys to renderer providers. The size of 2 matches the two put calls. A
        // duplicate key makes build() fail, so a new renderer needs its own distinct key. The raw
        // cast lets a provider of a concrete renderer type stand in for the wildcard type that the
        // map expects.
        this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(2).put("ListItemTitle", listItemTitleRendererProvider).put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider).build();
        // Cached, so the renderer map is read once for this screen and every consumer shares one
        // data source.
        this.provideDataSourceProvider = DoubleCheck.provider(PaymentCardDetailsModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        this.cardsListViewModelProvider = DoubleCheck.provider(CardsListViewModel_Factory.create());
        // The loading view model is derived from the cached CardsListViewModel, so both refer to
        // the same list state for this screen.
        this.provideLoadingViewModelProvider = DoubleCheck.provider(PaymentCardDetailsModule_ProvideLoadingViewModelFactory.create(cardsListViewModelProvider));
        this.provideCardsItemsRepositoryProvider = DoubleCheck.provider(PaymentCardDetailsModule_ProvideCardsItemsRepositoryFactory.create(paymentRepositoryProvider));
        this.providePaymentCardsManagerInitObjectProvider = DoubleCheck.provider(PaymentCardDetailsModule_ProvidePaymentCardsManagerInitObjectFactory.create());
        // Takes the same cached data source, loading view model and disposable manager as the rest
        // of this component. A second manager on this screen would split that state.
        this.paymentCardsManagerProvider = DoubleCheck.provider(PaymentCardsManager_Factory.create(provideDisposableManagerProvider, provideDataSourceProvider, provideLoadingViewModelProvider, paymentRepositoryProvider, duskyPrivateRepositoryProvider, provideCardsItemsRepositoryProvider, activityViewModelProvider, providePaymentCardsManagerInitObjectProvider, globalUndoHandlerProvider, provideLocalisationServiceProvider));
        // Created last because it depends on the cards manager and on the view model built at the
        // start of initialize().
        this.paymentCardDetailsPresenterProvider = DoubleCheck.provider(PaymentCardDetailsPresenter_Factory.create(paymentCardDetailsViewModelProvider, bindPaymentCardProvider, provideDisposableManagerProvider, activityViewModelProvider, paymentRepositoryProvider, duskyPrivateRepositoryProvider, paymentCardsManagerProvider));
      }

      @Override
      public void inject(PaymentCardDetailsController controller) {
        injectPaymentCardDetailsController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * The controller and the presenter receive the same cached view model and cards manager
       * instances, so updates made by one are visible to the other.
       */
      private PaymentCardDetailsController injectPaymentCardDetailsController(
          PaymentCardDetailsController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.of());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        PaymentCardDetailsController_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
        PaymentCardDetailsController_MembersInjector.injectPresenter(instance, paymentCardDetailsPresenterProvider.get());
        PaymentCardDetailsController_MembersInjector.injectViewModel(instance, paymentCardDetailsViewModelProvider.get());
        PaymentCardDetailsController_MembersInjector.injectPaymentCardsManager(instance, paymentCardsManagerProvider.get());
        return instance;
      }
    }

    /**
     * Per-screen graph for the PayU Russia flow. The data object supplied to the builder is
     * mandatory.
     */
    private final class PayuRussiaComponentImpl implements PayuRussiaComponent {
      private Provider<PayuRussiaDataObject> bindDataObjectProvider;

      private Provider<PayuRussiaPresenter> payuRussiaPresenterProvider;
      private Provider<PayuRussiaViewModel> payuRussiaViewModelProvider;
      private Provider<DisposableManager> provideDisposableManagerProvider;


      private PayuRussiaComponentImpl(PayuRussiaComponentBuilder builder) {

        initialize(builder);
      }

      /**
       * The view model and the disposable manager are created before the presenter factory that
       * takes them.
       */
      private void initialize(final PayuRussiaComponentBuilder builder) {
        this.payuRussiaViewModelProvider = DoubleCheck.provider(PayuRussiaViewModel_Factory.create());
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.bindDataObjectProvider = InstanceFactory.create(builder.bindDataObject);
        // The price formatter and the localisation service come from the application component.
        // The view model and the data object are scoped to this screen.
        this.payuRussiaPresenterProvider = DoubleCheck.provider(PayuRussiaPresenter_Factory.create(provideDisposableManagerProvider, payuRussiaViewModelProvider, bindDataObjectProvider, providePriceFormatterProvider, provideLocalisationServiceProvider));
      }

      @Override
      public void inject(PayuRussiaController controller) {
        injectPayuRussiaController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * The view model injected here is the same cached instance the presenter received.
       */
      private PayuRussiaController injectPayuRussiaController(PayuRussiaController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.of());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        PayuRussiaController_MembersInjector.injectViewModel(instance, payuRussiaViewModelProvider.get());
        PayuRussiaController_MembersInjector.injectPresenter(instance, payuRussiaPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Screen component for past sessions. The page factory and the disposable manager are cached
     * per instance.
     */
    private final class PastSessionsRootComponentImpl implements PastSessionsRootComponent {
      private Provider<PageFactory> providePageFactoryProvider;
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private PastSessionsRootComponentImpl(PastSessionsRootComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final PastSessionsRootComponentBuilder builder) {
        this.providePageFactoryProvider = DoubleCheck.provider(PastSessionsRootModule_ProvidePageFactoryFactory.create(provideApplicationContextProvider));
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(PastSessionsRootController controller) {
        injectPastSessionsRootController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }
    }

    /**
     * Construction fails fast: a null seed is rejected on assignment, and a missing seed is
     * rejected in build().
     */
    private final class PlugAndChargeComponentBuilder extends PlugAndChargeComponent.Builder {
      private PlugAndChargeController seedInstance;

      @Override
      public PlugAndChargeComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PlugAndChargeController.class.getCanonicalName() + " must be set");
        }
        return new PlugAndChargeComponentImpl(this);
      }

      @Override
      public void seedInstance(PlugAndChargeController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * bindDataObject must be called with a non-null value before build(). Otherwise build() throws
     * IllegalStateException naming PayuRussiaDataObject.
     */
    private final class PayuRussiaComponentBuilder extends PayuRussiaComponent.Builder {
      private PayuRussiaDataObject bindDataObject;

      @Override
      public PayuRussiaComponent build() {
        if (bindDataObject == null) {
          throw new IllegalStateException(PayuRussiaDataObject.class.getCanonicalName() + " must be set");
        }
        return new PayuRussiaComponentImpl(this);
      }

      @Override
      public void bindDataObject(PayuRussiaDataObject bindInstance) {
        this.bindDataObject = Preconditions.checkNotNull(bindInstance);
      }
    }

    /**
     * bindPoi must be called before build(). A null value throws immediately, and a missing value
     * makes build() throw IllegalStateException.
     */
    private final class PoiDetailsComponentBuilder extends PoiDetailsComponent.Builder {
      private Poi bindPoi;

      @Override
      public PoiDetailsComponent build() {
        if (bindPoi == null) {
          throw new IllegalStateException(Poi.class.getCanonicalName() + " must be set");
        }
        return new PoiDetailsComponentImpl(this);
      }

      @Override
      public void bindPoi(Poi bindInstance) {
        this.bindPoi = Preconditions.checkNotNull(bindInstance);
      }
    }

    /**
     * bindPaymentCard must be called before build(). Null is rejected when set, and a missing card
     * makes build() throw IllegalStateException.
     */
    private final class PaymentCardDetailsComponentBuilder extends PaymentCardDetailsComponent.Builder {
      private PaymentCard bindPaymentCard;

      @Override
      public PaymentCardDetailsComponent build() {
        if (bindPaymentCard == null) {
          throw new IllegalStateException(PaymentCard.class.getCanonicalName() + " must be set");
        }
        return new PaymentCardDetailsComponentImpl(this);
      }

      @Override
      public void bindPaymentCard(PaymentCard bindInstance) {
        this.bindPaymentCard = Preconditions.checkNotNull(bindInstance);
      }
    }
  }

}
