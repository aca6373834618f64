package com.nordanex.thor.base;
import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester_Factory;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.model.coupons.Coupon;
import com.nordanex.thor.screens.booking.create.CreateBookingComponent;
import com.nordanex.thor.screens.booking.create.CreateBookingController;
import com.nordanex.thor.screens.booking.create.CreateBookingController_MembersInjector;
import com.nordanex.thor.screens.booking.create.CreateBookingData;
import com.nordanex.thor.screens.booking.create.CreateBookingPresenter;
import com.nordanex.thor.screens.booking.create.CreateBookingPresenter_Factory;
import com.nordanex.thor.screens.booking.create.CreateBookingViewModel;
import com.nordanex.thor.screens.booking.create.CreateBookingViewModel_Factory;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Component;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Controller;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Controller_MembersInjector;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Presenter;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Presenter_Factory;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3ScreenModule_ProvidePageFactoryFactory;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3ViewModel;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3ViewModel_Factory;
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsComponent;
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsController;
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsController_MembersInjector;
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsPresenter;
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsPresenter_Factory;
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsViewModel;
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsViewModel_Factory;
import com.nordanex.thor.screens.coupon.list.CouponListComponent;
import com.nordanex.thor.screens.coupon.list.CouponListController;
import com.nordanex.thor.screens.coupon.list.CouponListInitObject;
import com.nordanex.thor.screens.coupon.list.CouponListPresenter;
import com.nordanex.thor.screens.coupon.list.CouponListPresenter_Factory;
import com.nordanex.thor.screens.coupon.list.CouponListScreenModule_ProvideCouponRepoFactory;
import com.nordanex.thor.screens.coupon.list.CouponListScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.coupon.list.CouponListScreenModule_ProvideScannerPagerDataFactory;
import com.nordanex.thor.screens.coupon.list.CouponListViewModel;
import com.nordanex.thor.screens.coupon.list.CouponListViewModel_Factory;
import com.nordanex.thor.screens.coupon.list.CouponRenderer_Factory;
import com.nordanex.thor.screens.coupon.list.CouponsDataSourceFactory;
import com.nordanex.thor.screens.coupon.list.CouponsDataSourceFactory_Factory;
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData;
import com.nordanex.thor.ui.OnPowerScreenNavigator;
import com.nordanex.thor.util.CrudRepository;
import com.nordanex.thor.util.GlobalUndoHandler;
import com.nordanex.thor.util.settings.Settings;
import com.nordanex.thor.views.generic_list_items.ListItemTitleRenderer_Factory;
import com.google.common.collect.ImmutableSet;
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Screen components below are inner classes, so they read the application-level providers declared
 * here directly and share them across every screen they build.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private ApplicationModule applicationModule;

  private Provider<SettingsPreferences> provideSettingsPreferencesProvider;

  private Provider<OnlineDataService> onlineDataServiceProvider;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private Provider<Settings> settingsProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<UnitFormatter> provideUnitFormatterProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<PaymentRepository> paymentRepositoryProvider;

  private Provider<GlobalUndoHandler> globalUndoHandlerProvider;

  /**
   * This factory is not wrapped in DoubleCheck, so each get builds a new requester. The coupon
   * repo provider that uses it is memoized, so one coupon component asks for a requester only
   * once.
   */
  private DuskyPrivateRequester_Factory duskyPrivateRequesterProvider;

  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<OnPowerScreenNavigator> onPowerScreenNavigatorProvider;

    private Provider<ActivityViewModel> activityViewModelProvider;

    /**
     * The init data is required. Binding null fails at once in bindInitObject, and build fails
     * with IllegalStateException if it was never bound, so the component never sees a missing
     * value.
     */
    private final class CurrentChargingV3ComponentBuilder extends CurrentChargingV3Component.Builder {
      private CurrentChargingV3Controller.CurrentChargingV3InitData bindInitObject;

      @Override
      public CurrentChargingV3Component build() {
        if (bindInitObject == null) {
          throw new IllegalStateException(CurrentChargingV3Controller.CurrentChargingV3InitData.class.getCanonicalName() + " must be set");
        }
        return new CurrentChargingV3ComponentImpl(this);
      }

      @Override
      public void bindInitObject(CurrentChargingV3Controller.CurrentChargingV3InitData data) {
        this.bindInitObject = Preconditions.checkNotNull(data);
      }
    }

    /**
     * Each DoubleCheck provider here is memoized per component instance. Every get within one
     * screen returns the same page factory, disposable manager, view model and presenter, and a
     * new screen gets fresh ones.
     */
    private final class CurrentChargingV3ComponentImpl implements CurrentChargingV3Component {
      private Provider<CurrentChargingV3Controller.CurrentChargingV3InitData> bindInitObjectProvider;

      private Provider<PageFactory> providePageFactoryProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<CurrentChargingV3ViewModel> currentChargingV3ViewModelProvider;

      private Provider<CurrentChargingV3Presenter> currentChargingV3PresenterProvider;

      private CurrentChargingV3ComponentImpl(CurrentChargingV3ComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings({"rawtypes", "unchecked"})
      private void initialize(final CurrentChargingV3ComponentBuilder builder) {
        // Every provider must be assigned before any later factory that takes it. Moving a line
        // below its first use would pass a null field into that factory.
        this.bindInitObjectProvider = InstanceFactory.create(builder.bindInitObject);
        this.providePageFactoryProvider = DoubleCheck.provider(CurrentChargingV3ScreenModule_ProvidePageFactoryFactory.create(bindInitObjectProvider));
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.currentChargingV3ViewModelProvider = DoubleCheck.provider(CurrentChargingV3ViewModel_Factory.create(provideUnitFormatterProvider, provideLocalisationServiceProvider, provideDisposableManagerProvider));
        // The raw cast only adapts the navigator provider to the factory's declared parameter
        // type. The presenter receives the same memoized view model and disposable manager that
        // this component hands out elsewhere.
        this.currentChargingV3PresenterProvider = DoubleCheck.provider(CurrentChargingV3Presenter_Factory.create((Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider, currentChargingV3ViewModelProvider, duskyPrivateRepositoryProvider, onlineDataServiceProvider, provideDisposableManagerProvider, MainActivityComponentImpl.this.activityViewModelProvider));
      }

      @Override
      public void inject(CurrentChargingV3Controller arg0) {
        injectCurrentChargingV3Controller(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        // This is the same instance the view model and presenter were built with, because the
        // provider is memoized.
        return provideDisposableManagerProvider.get();
      }

      private CurrentChargingV3Controller injectCurrentChargingV3Controller(
          CurrentChargingV3Controller instance) {
        // Members are injected base class first, then the controller's own fields.
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        // No lifecycle tasks are contributed for this screen, so the base controller gets an empty
        // set.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.of());
        // The context comes straight from the application module on each injection, not through a
        // memoized provider.
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        // The controller gets the provider, not a page factory. It can defer creation, and still
        // gets one shared instance per component.
        CurrentChargingV3Controller_MembersInjector.injectPageFactory(instance, providePageFactoryProvider);
        CurrentChargingV3Controller_MembersInjector.injectUnitFormatter(instance, provideUnitFormatterProvider.get());
        CurrentChargingV3Controller_MembersInjector.injectViewModel(instance, currentChargingV3ViewModelProvider.get());
        CurrentChargingV3Controller_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.onPowerScreenNavigatorProvider.get());
        CurrentChargingV3Controller_MembersInjector.injectPresenter(instance, currentChargingV3PresenterProvider.get());
        CurrentChargingV3Controller_MembersInjector.injectSettingsPreferences(instance, provideSettingsPreferencesProvider.get());
        return instance;
      }
    }

    /**
     * The seed controller is required. A null seed fails in seedInstance, and a missing one fails
     * in build.
     */
    private final class CurrentChargingTimingsComponentBuilder extends CurrentChargingTimingsComponent.Builder {
      private CurrentChargingTimingsController seedInstance;

      @Override
      public CurrentChargingTimingsComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CurrentChargingTimingsController.class.getCanonicalName() + " must be set");
        }
        return new CurrentChargingTimingsComponentImpl(this);
      }

      @Override
      public void seedInstance(CurrentChargingTimingsController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CurrentChargingTimingsComponentImpl implements CurrentChargingTimingsComponent {
      private Provider<CurrentChargingTimingsViewModel> currentChargingTimingsViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<CurrentChargingTimingsPresenter> currentChargingTimingsPresenterProvider;

      private CurrentChargingTimingsComponentImpl(CurrentChargingTimingsComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final CurrentChargingTimingsComponentBuilder builder) {
        this.currentChargingTimingsViewModelProvider = DoubleCheck.provider(CurrentChargingTimingsViewModel_Factory.create());
        // The presenter is built with this disposable manager, so disposableManager() returns the
        // very instance the presenter holds.
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.currentChargingTimingsPresenterProvider = DoubleCheck.provider(CurrentChargingTimingsPresenter_Factory.create(provideUnitFormatterProvider, onlineDataServiceProvider, duskyPrivateRepositoryProvider, currentChargingTimingsViewModelProvider, provideLocalisationServiceProvider, locationRepositoryProvider, MainActivityComponentImpl.this.activityViewModelProvider, provideDisposableManagerProvider));
      }

      @Override
      public void inject(CurrentChargingTimingsController arg0) {
        injectCurrentChargingTimingsController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private CurrentChargingTimingsController injectCurrentChargingTimingsController(
          CurrentChargingTimingsController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.of());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        CurrentChargingTimingsController_MembersInjector.injectViewModel(instance, currentChargingTimingsViewModelProvider.get());
        CurrentChargingTimingsController_MembersInjector.injectPresenter(instance, currentChargingTimingsPresenterProvider.get());
        CurrentChargingTimingsController_MembersInjector.injectUnitFormatter(instance, provideUnitFormatterProvider.get());
        CurrentChargingTimingsController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.onPowerScreenNavigatorProvider.get());
        CurrentChargingTimingsController_MembersInjector.injectLocationRepository(instance, locationRepositoryProvider.get());
        CurrentChargingTimingsController_MembersInjector.injectDuskyPrivateRepository(instance, duskyPrivateRepositoryProvider.get());
        return instance;
      }
    }

    private final class CouponListComponentImpl implements CouponListComponent {
      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private CouponRenderer_Factory couponRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerPagedDataSource> provideDataSourceProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<CouponListViewModel> couponListViewModelProvider;

      private Provider<CrudRepository<Coupon>> provideCouponRepoProvider;

      private Provider<CouponsDataSourceFactory> couponsDataSourceFactoryProvider;

      private Provider<ScannerPagerData> provideScannerPagerDataProvider;

      private Provider<CouponListPresenter> couponListPresenterProvider;

      private Provider<CouponListInitObject> bindModeProvider;

      private CouponListInitObject bindMode;

      private CouponListComponentImpl(CouponListComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings({"rawtypes", "unchecked"})
      private void initialize(final CouponListComponentBuilder builder) {
        this.couponListViewModelProvider = DoubleCheck.provider(CouponListViewModel_Factory.create());
        // The title and empty-list renderer factories are not memoized. Each time the renderer map
        // is read, it builds new renderer instances.
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
        // The renderer needs the presenter before it exists, so it gets a delegate that is filled in below
        DelegateFactory<CouponListPresenter> couponListPresenterProviderDelegateFactory = new DelegateFactory<>();
        // This field briefly holds the delegate so the renderer factory below captures it. The
        // field is overwritten with the real presenter provider further down, but the renderer
        // keeps the delegate.
        this.couponListPresenterProvider = couponListPresenterProviderDelegateFactory;
        this.couponRendererProvider = CouponRenderer_Factory.create(couponListPresenterProvider, provideLocalisationServiceProvider);
        // The size passed to the builder matches the three entries. The string keys are the names
        // the renderers are registered under. Adding a renderer means adding a put with a new key
        // and raising the size.
        this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
            .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
            .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
            .put("Coupon", (Provider) couponRendererProvider)
            .build();
        this.provideDataSourceProvider = DoubleCheck.provider(CouponListScreenModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // InstanceFactory rejects a null instance, so the bound mode must be set on the builder
        // before this component is created.
        this.bindModeProvider = InstanceFactory.create(builder.bindMode);
        // The coupon repo depends on the bound mode. Both it and the data source factory are
        // memoized, so the presenter and the data source factory share one repo.
        this.provideCouponRepoProvider = DoubleCheck.provider(CouponListScreenModule_ProvideCouponRepoFactory.create(duskyPrivateRequesterProvider, bindModeProvider));
        this.couponsDataSourceFactoryProvider = DoubleCheck.provider(CouponsDataSourceFactory_Factory.create(provideDisposableManagerProvider, provideCouponRepoProvider));
        this.provideScannerPagerDataProvider = DoubleCheck.provider(CouponListScreenModule_ProvideScannerPagerDataFactory.create());
        this.couponListPresenterProvider = DoubleCheck.provider(CouponListPresenter_Factory.create(settingsProvider, couponListViewModelProvider, (Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider, provideDataSourceProvider, couponsDataSourceFactoryProvider, provideDisposableManagerProvider, provideCouponRepoProvider, duskyPrivateRepositoryProvider, bindModeProvider, provideScannerPagerDataProvider, globalUndoHandlerProvider, MainActivityComponentImpl.this.activityViewModelProvider));
        // This must follow the presenter assignment above and happen exactly once. Until it runs,
        // asking the coupon renderer's presenter provider for a value fails. Setting it a second
        // time fails too.
        couponListPresenterProviderDelegateFactory.setDelegatedProvider(couponListPresenterProvider);
        // Keeps a direct reference to the same bound object that bindModeProvider returns.
        this.bindMode = builder.bindMode;
      }

      @Override
      public void inject(CouponListController arg0) {
        injectCouponListController(arg0);
      }
    }

    /**
     * The booking data is required. A null value fails in bindEvse, and a missing one fails in
     * build.
     */
    private final class CreateBookingComponentBuilder extends CreateBookingComponent.Builder {
      private CreateBookingData bindEvse;

      @Override
      public CreateBookingComponent build() {
        if (bindEvse == null) {
          throw new IllegalStateException(CreateBookingData.class.getCanonicalName() + " must be set");
        }
        return new CreateBookingComponentImpl(this);
      }

      @Override
      public void bindEvse(CreateBookingData data) {
        this.bindEvse = Preconditions.checkNotNull(data);
      }
    }

    private final class CreateBookingComponentImpl implements CreateBookingComponent {
      private Provider<CreateBookingViewModel> createBookingViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<CreateBookingPresenter> createBookingPresenterProvider;

      private Provider<CreateBookingData> bindEvseProvider;

      private CreateBookingData bindEvse;

      private CreateBookingComponentImpl(CreateBookingComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings({"rawtypes", "unchecked"})
      private void initialize(final CreateBookingComponentBuilder builder) {
        this.createBookingViewModelProvider = DoubleCheck.provider(CreateBookingViewModel_Factory.create());
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The presenter reads the booking data through this provider, and the controller gets the
        // plain field below. Both refer to the same object.
        this.bindEvseProvider = InstanceFactory.create(builder.bindEvse);
        this.createBookingPresenterProvider = DoubleCheck.provider(CreateBookingPresenter_Factory.create(provideDisposableManagerProvider, MainActivityComponentImpl.this.activityViewModelProvider, (Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider, createBookingViewModelProvider, duskyPrivateRepositoryProvider, instanceDataRepositoryProvider, paymentRepositoryProvider, userRepositoryProvider, bindEvseProvider));
        this.bindEvse = builder.bindEvse;
      }

      @Override
      public void inject(CreateBookingController arg0) {
        injectCreateBookingController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private CreateBookingController injectCreateBookingController(
          CreateBookingController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.of());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        // The activity view model and the navigator come from the enclosing activity component. A
        // booking screen therefore always belongs to one main activity component.
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        CreateBookingController_MembersInjector.injectViewModel(instance, createBookingViewModelProvider.get());
        CreateBookingController_MembersInjector.injectPresenter(instance, createBookingPresenterProvider.get());
        CreateBookingController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.onPowerScreenNavigatorProvider.get());
        // The field is injected as is, so the controller and the presenter see the identical
        // booking data object.
        CreateBookingController_MembersInjector.injectData(instance, bindEvse);
        return instance;
      }
    }
  }
}
