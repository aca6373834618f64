package com.nordanex.thor.base;
import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.auth_store.AuthStoreRepository;
import com.nordanex.thor.data.autocharge.AutochargeRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.database.filters.FiltersService;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.model.booking.Booking;
import com.nordanex.thor.screens.booking.details.BookingDetailsComponent;
import com.nordanex.thor.screens.booking.details.BookingDetailsController;
import com.nordanex.thor.screens.booking.details.BookingDetailsController_MembersInjector;
import com.nordanex.thor.screens.booking.details.BookingDetailsModule_ProvideImagesDataSourceFactory;
import com.nordanex.thor.screens.booking.details.BookingDetailsModule_ProvidePoiDataSourceFactory;
import com.nordanex.thor.screens.booking.details.BookingDetailsPresenter;
import com.nordanex.thor.screens.booking.details.BookingDetailsPresenter_Factory;
import com.nordanex.thor.screens.booking.details.BookingDetailsViewModel;
import com.nordanex.thor.screens.booking.details.BookingDetailsViewModel_Factory;
import com.nordanex.thor.screens.booking.list.BookingRenderer_Factory;
import com.nordanex.thor.screens.booking.list.BookingsListComponent;
import com.nordanex.thor.screens.booking.list.BookingsListController;
import com.nordanex.thor.screens.booking.list.BookingsListController_MembersInjector;
import com.nordanex.thor.screens.booking.list.BookingsListPresenter;
import com.nordanex.thor.screens.booking.list.BookingsListPresenter_Factory;
import com.nordanex.thor.screens.booking.list.BookingsListScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.booking.list.BookingsListViewModel;
import com.nordanex.thor.screens.booking.list.BookingsListViewModel_Factory;
import com.nordanex.thor.screens.location.LocationDetailsAuthorizationTypeRenderer_Factory;
import com.nordanex.thor.screens.location.LocationDetailsBottomUiManager;
import com.nordanex.thor.screens.location.LocationDetailsBottomUiManager_Factory;
import com.nordanex.thor.screens.location.LocationDetailsHeaderRenderer_Factory;
import com.nordanex.thor.screens.location.PoiRenderer_Factory;
import com.nordanex.thor.screens.location.RecyclerImageRenderer_Factory;
import com.nordanex.thor.screens.v2.bottomNav.BottomNavComponent;
import com.nordanex.thor.ui.OnPowerScreenNavigator;
import com.nordanex.thor.ui.autocharge.base.AutochargeComponent;
import com.nordanex.thor.ui.autocharge.base.AutochargeController;
import com.nordanex.thor.ui.autocharge.base.AutochargeViewModel;
import com.nordanex.thor.ui.home.BottomNavController;
import com.nordanex.thor.ui.home.BottomNavController_MembersInjector;
import com.nordanex.thor.ui.home.BottomNavPresenter;
import com.nordanex.thor.ui.home.BottomNavPresenter_Factory;
import com.nordanex.thor.ui.home.BottomNavViewModel;
import com.nordanex.thor.ui.home.BottomNavViewModel_Factory;
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper;
import com.nordanex.thor.util.NotificationHandler;
import com.nordanex.thor.util.list.ListItemTitleHintRenderer_Factory;
import com.nordanex.thor.util.settings.Settings;
import com.nordanex.thor.views.generic_list_items.ListItemTitleRenderer_Factory;
import com.google.common.collect.ImmutableSet;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

// Generated component wiring the main activity's nested screens (bottom navigation,
// bookings list, booking details and autocharge), including their builders, factories
// and member injection.
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Used on each injection to obtain the application context, and reached from nested components
   * through the enclosing instance.
   */
  private ApplicationModule applicationModule;

  private Provider<Settings> settingsProvider;

  private Provider<ConnectorToImageMapper> provideConnectorToImageMapperProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private Provider<AutochargeRepository> provideAutochargeRepositoryProvider;

  private Provider<PaymentRepository> paymentRepositoryProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<AuthStoreRepository> authStoreRepositoryProvider;

  private Provider<FiltersService> filtersServiceProvider;

  /**
   * Providers held here are shared by every screen component this activity component creates.
   * Screens therefore see one activity view model, navigator and notification handler.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<ActivityViewModel> activityViewModelProvider;

    private Provider<OnPowerScreenNavigator> onPowerScreenNavigatorProvider;

    private Provider<NotificationHandler> notificationHandlerProvider;

    private final class BottomNavComponentBuilder extends BottomNavComponent.Builder {
      private BottomNavController seedInstance;

      @Override
      public BottomNavComponent build() {
        // build fails fast if seedInstance was never called. A null seed cannot reach this point
        // because seedInstance rejects null.
        if (seedInstance == null) {
          throw new IllegalStateException(BottomNavController.class.getCanonicalName() + " must be set");
        }
        return new BottomNavComponentImpl(this);
      }

      @Override
      public void seedInstance(BottomNavController seedInstance) {
        // Throws on null at the call site, so build only has to check for the field never being
        // set.
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class BookingsListComponentBuilder extends BookingsListComponent.Builder {
      private BookingsListController seedInstance;

      @Override
      public BookingsListComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BookingsListController.class.getCanonicalName() + " must be set");
        }
        return new BookingsListComponentImpl(this);
      }

      @Override
      public void seedInstance(BookingsListController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class BookingDetailsComponentBuilder extends BookingDetailsComponent.Builder {
      private Booking bindBookingInstance;

      @Override
      public BookingDetailsComponent build() {
        // A booking must be bound before build. Without it the details presenter and controller
        // would have no booking to show.
        if (bindBookingInstance == null) {
          throw new IllegalStateException(Booking.class.getCanonicalName() + " must be set");
        }
        return new BookingDetailsComponentImpl(this);
      }

      @Override
      public void bindBookingInstance(Booking bindBookingInstance) {
        this.bindBookingInstance = Preconditions.checkNotNull(bindBookingInstance);
      }
    }

    /**
     * One instance per bottom nav screen. Its scoped view model, presenter and disposable manager
     * live exactly as long as this component.
     */
    private final class BottomNavComponentImpl implements BottomNavComponent {
      private Provider<BottomNavViewModel> bottomNavViewModelProvider;

      private Provider<BottomNavPresenter> bottomNavPresenterProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      @SuppressWarnings("unchecked")
      private BottomNavComponentImpl(BottomNavComponentBuilder bottomNavComponentBuilderParam) {
        // Scoped per bottom nav component. The view model injected into the controller is the same
        // instance the presenter receives.
        this.bottomNavViewModelProvider =
            DoubleCheck.provider(BottomNavViewModel_Factory.create());
        // The navigator and the repository come from the enclosing components, so every bottom nav
        // presenter shares the activity-level navigator. The raw cast only bridges the generic
        // type of the navigator provider.
        this.bottomNavPresenterProvider =
            DoubleCheck.provider(BottomNavPresenter_Factory.create(provideLocalisationServiceProvider, bottomNavViewModelProvider, (Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider));
        // Each screen component gets its own scoped disposable manager. Within one screen,
        // disposableManager() and the presenter that receives it return the same instance, while
        // different screens never share one.
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      /**
       * Injection runs base-class members first, then controller members. Each get on a scoped
       * provider returns the same instance for the life of this component.
       */
      private BottomNavController injectBottomNavController(BottomNavController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // The context is fetched from the module on every injection, not through a cached
        // provider.
        BaseComposeController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseComposeController_MembersInjector.injectNotificationHandler(instance, MainActivityComponentImpl.this.notificationHandlerProvider.get());
        BaseComposeController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        BottomNavController_MembersInjector.injectUserRepository(instance, DaggerApplicationComponent.this.userRepositoryProvider.get());
        BottomNavController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.onPowerScreenNavigatorProvider.get());
        BottomNavController_MembersInjector.injectPaymentRepository(instance, DaggerApplicationComponent.this.paymentRepositoryProvider.get());
        BottomNavController_MembersInjector.injectInstanceDataRepository(instance, DaggerApplicationComponent.this.instanceDataRepositoryProvider.get());
        BottomNavController_MembersInjector.injectAuthStoreRepository(instance, DaggerApplicationComponent.this.authStoreRepositoryProvider.get());
        BottomNavController_MembersInjector.injectBottomNavViewModel(instance, bottomNavViewModelProvider.get());
        BottomNavController_MembersInjector.injectBottomNavPresenter(instance, bottomNavPresenterProvider.get());
        BottomNavController_MembersInjector.injectPrivateRepository(instance, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider.get());
        BottomNavController_MembersInjector.injectAuthRepository(instance, DaggerApplicationComponent.this.authRepositoryProvider.get());
        BottomNavController_MembersInjector.injectFilterService(instance, DaggerApplicationComponent.this.filtersServiceProvider.get());
        return instance;
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      @Override
      public void inject(BottomNavController bottomNavController) {
        injectBottomNavController(bottomNavController);
      }
    }

    /**
     * Everything wired in initialize is scoped to one bookings list screen, except the renderer
     * factories and the map, which create new objects on each get.
     */
    private final class BookingsListComponentImpl implements BookingsListComponent {
      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private BookingRenderer_Factory bookingRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<BookingsListViewModel> bookingsListViewModelProvider;

      private Provider<BookingsListPresenter> bookingsListPresenterProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private BookingsListComponentImpl(BookingsListComponentBuilder bookingsListComponentBuilderParam) {
        initialize(bookingsListComponentBuilderParam);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final BookingsListComponentBuilder bookingsListComponentBuilderParam) {
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
        // The data source depends on the presenter, which depends on the data source; a delegate breaks the cycle.
        this.provideDataSourceProvider = new DelegateFactory<>();
        this.bookingsListViewModelProvider =
            DoubleCheck.provider(BookingsListViewModel_Factory.create());
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The presenter is given the not-yet-filled delegate, not the real data source. This is
        // fine only because the scoped presenter is built lazily, after initialize has set the
        // delegate. Anything that calls get during initialize would fail.
        this.bookingsListPresenterProvider = DoubleCheck.provider(BookingsListPresenter_Factory.create(provideDataSourceProvider, bookingsListViewModelProvider, (Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, provideDisposableManagerProvider));
        // The booking renderer depends on the presenter provider, so the presenter must be wired
        // before the renderer map. The map is in turn needed before the delegate's real provider
        // can be created.
        this.bookingRendererProvider = BookingRenderer_Factory.create(bookingsListPresenterProvider, provideLocalisationServiceProvider, provideConnectorToImageMapperProvider);
        // The map provider is not scoped, so each get builds a fresh map. Its renderer factories
        // are unscoped too, so each get also creates new renderer instances. The scoped data
        // source calls it only once. The size argument matches the three entries, and each key
        // appears once.
        this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3).put("ListItemTitle", (Provider) listItemTitleRendererProvider).put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider).put("Booking", (Provider) bookingRendererProvider).build();
        ((DelegateFactory) provideDataSourceProvider).setDelegatedProvider(this.provideDataSourceProvider = DoubleCheck.provider(BookingsListScreenModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider)));
      }

      /**
       * Base-class members are injected before screen members. The presenter and data source
       * handed in are the scoped instances wired in initialize.
       */
      private BookingsListController injectBookingsListController(BookingsListController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // The list screen registers no lifecycle tasks. Controllers receive an empty set rather
        // than null.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.<ScreenLifecycleTask>of());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        // This first get creates the scoped data source. The presenter, injected next, resolves
        // the same instance through the delegate.
        BookingsListController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
        BookingsListController_MembersInjector.injectViewModel(instance, bookingsListViewModelProvider.get());
        BookingsListController_MembersInjector.injectPresenter(instance, bookingsListPresenterProvider.get());
        BookingsListController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.onPowerScreenNavigatorProvider.get());
        return instance;
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      @Override
      public void inject(BookingsListController bookingsListController) {
        injectBookingsListController(bookingsListController);
      }
    }

    /**
     * Scoped to one booking details screen and bound to the booking supplied to its builder.
     */
    private final class BookingDetailsComponentImpl implements BookingDetailsComponent {
      private PoiRenderer_Factory poiRendererProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<Booking> bindBookingInstanceProvider;

      private Provider<BookingDetailsViewModel> bookingDetailsViewModelProvider;

      private Provider<RecyclerDataSource> providePoiDataSourceProvider;

      private Provider<BookingDetailsPresenter> bookingDetailsPresenterProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideImagesDataSourceProvider;

      private LocationDetailsHeaderRenderer_Factory locationDetailsHeaderRendererProvider;

      private Provider<LocationDetailsBottomUiManager> locationDetailsBottomUiManagerProvider;

      private ListItemTitleHintRenderer_Factory listItemTitleHintRendererProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Booking bindBookingInstance;

      private BookingDetailsComponentImpl(BookingDetailsComponentBuilder bookingDetailsComponentBuilderParam) {
        initialize(bookingDetailsComponentBuilderParam);
      }

      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        // Built on each call, but it always wraps the scoped bottom UI manager. The lifecycle task
        // set and the bottom sheet manager injected below are therefore the same object.
        return ImmutableSet.<ScreenLifecycleTask>of(locationDetailsBottomUiManagerProvider.get());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final BookingDetailsComponentBuilder bookingDetailsComponentBuilderParam) {
        // Wired first and scoped, so the lifecycle task set and the bottom sheet injection share
        // one instance for the lifetime of this component.
        this.locationDetailsBottomUiManagerProvider = DoubleCheck.provider(LocationDetailsBottomUiManager_Factory.create());
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
        // The builder has already rejected a missing or null booking, so the wrapped instance is
        // always non-null here.
        this.bindBookingInstanceProvider = InstanceFactory.create(bookingDetailsComponentBuilderParam.bindBookingInstance);
        this.bookingDetailsViewModelProvider = DoubleCheck.provider(BookingDetailsViewModel_Factory.create());
        // The POI data source and the renderer map are cyclic dependencies, resolved through delegates.
        this.providePoiDataSourceProvider = new DelegateFactory<>();
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // As in the list screen, the presenter holds the POI delegate. It resolves to the same
        // scoped data source that is injected into the controller.
        this.bookingDetailsPresenterProvider = DoubleCheck.provider(BookingDetailsPresenter_Factory.create(bindBookingInstanceProvider, (Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider, MainActivityComponentImpl.this.activityViewModelProvider, bookingDetailsViewModelProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, DaggerApplicationComponent.this.locationRepositoryProvider, providePoiDataSourceProvider, DaggerApplicationComponent.this.settingsProvider, provideDisposableManagerProvider));
        this.poiRendererProvider = PoiRenderer_Factory.create(bookingDetailsPresenterProvider);
        // A second delegate is needed because the renderer map is reached from two cycles. The POI
        // data source needs the map, the map's POI renderer needs the presenter, and the presenter
        // needs the POI data source. Separately, the header renderer needs the images data source,
        // which needs the map that holds the header renderer. Calling get on either delegate
        // before its delegated provider is set throws, so nothing may be resolved until initialize
        // returns.
        this.mapOfStringAndItemRendererOfProvider = new DelegateFactory<>();
        this.provideImagesDataSourceProvider = DoubleCheck.provider(BookingDetailsModule_ProvideImagesDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        // The same scoped presenter provider fills two parameters, so both receive one presenter
        // instance per booking details component.
        this.locationDetailsHeaderRendererProvider = LocationDetailsHeaderRenderer_Factory.create(provideLocalisationServiceProvider, (Provider) bookingDetailsPresenterProvider, (Provider) bookingDetailsPresenterProvider, (Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider, provideImagesDataSourceProvider);
        this.listItemTitleHintRendererProvider = ListItemTitleHintRenderer_Factory.create(provideLocalisationServiceProvider);
        ((DelegateFactory) mapOfStringAndItemRendererOfProvider).setDelegatedProvider(this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(7).put("ListItemTitle", (Provider) listItemTitleRendererProvider).put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider).put("Poi", (Provider) poiRendererProvider).put("RecyclerImage", (Provider) RecyclerImageRenderer_Factory.create()).put("LocationDetailsHeader", (Provider) locationDetailsHeaderRendererProvider).put("ListItemTitleHintRenderKey", (Provider) listItemTitleHintRendererProvider).put("LocationDetailsAuthTypeRenderKey", (Provider) LocationDetailsAuthorizationTypeRenderer_Factory.create()).build());
        ((DelegateFactory) providePoiDataSourceProvider).setDelegatedProvider(this.providePoiDataSourceProvider = DoubleCheck.provider(BookingDetailsModule_ProvidePoiDataSourceFactory.create(mapOfStringAndItemRendererOfProvider)));
        // The same booking object that bindBookingInstanceProvider returns. It is kept as a field
        // so injection can pass it straight through.
        this.bindBookingInstance = bookingDetailsComponentBuilderParam.bindBookingInstance;
      }

      /**
       * The bottom UI manager is injected twice, once inside the lifecycle task set and once as
       * the bottom sheet manager. Both are the same scoped instance.
       */
      private BookingDetailsController injectBookingDetailsController(BookingDetailsController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, getSetOfScreenLifecycleTask());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        // Resolves the scoped POI data source, which is also the one the presenter and the POI
        // renderer path reach through the delegates.
        BookingDetailsController_MembersInjector.injectPoisDataSource(instance, providePoiDataSourceProvider.get());
        BookingDetailsController_MembersInjector.injectBooking(instance, bindBookingInstance);
        BookingDetailsController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.onPowerScreenNavigatorProvider.get());
        BookingDetailsController_MembersInjector.injectPresenter(instance, bookingDetailsPresenterProvider.get());
        BookingDetailsController_MembersInjector.injectPrivateRepository(instance, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider.get());
        BookingDetailsController_MembersInjector.injectConnectorToImageMapper(instance, DaggerApplicationComponent.this.provideConnectorToImageMapperProvider.get());
        BookingDetailsController_MembersInjector.injectBottomSheetManager(instance, locationDetailsBottomUiManagerProvider.get());
        return instance;
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      @Override
      public void inject(BookingDetailsController bookingDetailsController) {
        injectBookingDetailsController(bookingDetailsController);
      }
    }

    private final class AutochargeComponentImpl implements AutochargeComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private AutochargeComponentImpl(AutochargeComponentBuilder autochargeComponentBuilderParam) {
        initialize(autochargeComponentBuilderParam);
      }

      /**
       * Not scoped: each call constructs a new view model around the application-level autocharge
       * repository.
       */
      private AutochargeViewModel getAutochargeViewModel() {
        return new AutochargeViewModel(DaggerApplicationComponent.this.provideAutochargeRepositoryProvider.get());
      }

      private void initialize(final AutochargeComponentBuilder autochargeComponentBuilderParam) {
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      @Override
      public void inject(AutochargeController autochargeController) {
        injectAutochargeController(autochargeController);
      }
    }
  }
}
