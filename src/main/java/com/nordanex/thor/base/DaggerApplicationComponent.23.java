package com.nordanex.thor.base;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.support.RecaptchaHelper;
import com.nordanex.thor.data.support.RecaptchaHelper_Factory;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.model.coupons.Coupon;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsComponent;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsController;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsController_MembersInjector;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter_Factory;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel_Factory;
import com.nordanex.thor.screens.coupon.details.CouponDetailsComponent;
import com.nordanex.thor.screens.coupon.details.CouponDetailsController;
import com.nordanex.thor.screens.coupon.details.CouponDetailsController_MembersInjector;
import com.nordanex.thor.screens.coupon.details.CouponDetailsPresenter;
import com.nordanex.thor.screens.coupon.details.CouponDetailsPresenter_Factory;
import com.nordanex.thor.screens.coupon.details.CouponDetailsViewModel;
import com.nordanex.thor.screens.coupon.details.CouponDetailsViewModel_Factory;
import com.nordanex.thor.screens.coupon.list.CouponListComponent;
import com.nordanex.thor.screens.coupon.list.CouponListController;
import com.nordanex.thor.screens.coupon.list.CouponListController_MembersInjector;
import com.nordanex.thor.screens.coupon.list.CouponListInitObject;
import com.nordanex.thor.screens.coupon.list.CouponListPresenter;
import com.nordanex.thor.screens.coupon.list.CouponListPresenter_Factory;
import com.nordanex.thor.screens.coupon.list.CouponListViewModel;
import com.nordanex.thor.screens.coupon.list.CouponListViewModel_Factory;
import com.nordanex.thor.screens.registration.ComposeRegistrationComponent;
import com.nordanex.thor.screens.registration.ComposeRegistrationController;
import com.nordanex.thor.screens.registration.ComposeRegistrationController_MembersInjector;
import com.nordanex.thor.screens.registration.KeycloakData;
import com.nordanex.thor.screens.registration.RegistrationPresenter;
import com.nordanex.thor.screens.registration.RegistrationPresenter_Factory;
import com.nordanex.thor.screens.registration.RegistrationViewModel;
import com.nordanex.thor.screens.registration.RegistrationViewModel_Factory;
import com.nordanex.thor.ui.OnPowerScreenNavigator;
import com.nordanex.thor.ui.charging.stop.ChargingStopComponent;
import com.nordanex.thor.ui.charging.stop.ChargingStopController;
import com.nordanex.thor.ui.charging.stop.ChargingStopController_MembersInjector;
import com.nordanex.thor.ui.charging.stop.ChargingStopViewModel;
import com.nordanex.thor.util.NotificationHandler;
import com.nordanex.thor.util.custom_form.compose.ComposeFormProcessor;
import com.google.common.collect.ImmutableSet;
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide component. Every nested screen component reads these provider fields through
 * the outer instance, so all screens reach the same provider objects.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private ApplicationModule applicationModule;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<ComposeFormProcessor> composeFormProcessorProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private Provider<SettingsPreferences> provideSettingsPreferencesProvider;

  private Provider<UnitFormatter> provideUnitFormatterProvider;

  private Provider<CurrencyFormatter> providePriceFormatterProvider;

  private ApplicationModule_ProvideApplicationContextFactory provideApplicationContextProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<SimpleDateTimeFormatter> provideDateTimeFormatterProvider;

  /**
   * Per-activity component. Every screen component created from it shares its notification
   * handler, activity view model and navigator providers.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<NotificationHandler> notificationHandlerProvider;

    private Provider<ActivityViewModel> activityViewModelProvider;

    private Provider<OnPowerScreenNavigator> onPowerScreenNavigatorProvider;

    /**
     * Collects the two runtime values a registration screen needs. build() refuses to run until
     * both have been set.
     */
    private final class ComposeRegistrationComponentBuilder extends ComposeRegistrationComponent.Builder {
      private Integer bindFormTypeId;

      private KeycloakData bindKeycloakData;

      @Override
      public ComposeRegistrationComponent build() {
        // The boxed field stays null until bindFormTypeId is called, and that is how a missing
        // call is detected. The int argument itself can never be null.
        if (bindFormTypeId == null) {
          throw new IllegalStateException(Integer.class.getCanonicalName() + " must be set");
        }
        if (bindKeycloakData == null) {
          throw new IllegalStateException(KeycloakData.class.getCanonicalName() + " must be set");
        }
        return new ComposeRegistrationComponentImpl(this);
      }

      @Override
      public void bindFormTypeId(int formTypeId) {
        // The int is autoboxed here, so this check cannot fail; the call only stores the value.
        this.bindFormTypeId = Preconditions.checkNotNull(formTypeId);
      }

      @Override
      public void bindKeycloakData(KeycloakData keycloakData) {
        this.bindKeycloakData = Preconditions.checkNotNull(keycloakData);
      }
    }

    /**
     * Object graph for one registration screen. Anything wrapped in DoubleCheck is created at most
     * once per component instance, so repeated get() calls return the same object.
     */
    private final class ComposeRegistrationComponentImpl implements ComposeRegistrationComponent {
      private Provider<KeycloakData> bindKeycloakDataProvider;

      private Provider<Integer> bindFormTypeIdProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<RegistrationViewModel> registrationViewModelProvider;

      private Provider<RecaptchaHelper> recaptchaHelperProvider;

      private Provider<RegistrationPresenter> registrationPresenterProvider;

      private ComposeRegistrationComponentImpl(ComposeRegistrationComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Each factory keeps the provider objects passed to it at this moment. Every provider must
       * be assigned before the line that passes it on; moving the presenter line up would hand it
       * null fields.
       */
      private void initialize(final ComposeRegistrationComponentBuilder builder) {
        this.registrationViewModelProvider = DoubleCheck.provider(RegistrationViewModel_Factory.create());
        this.recaptchaHelperProvider = DoubleCheck.provider(RecaptchaHelper_Factory.create(DaggerApplicationComponent.this.provideApplicationContextProvider, DaggerApplicationComponent.this.instanceDataRepositoryProvider));
        // InstanceFactory wraps the value taken from the builder, and every get() returns that
        // same bound object.
        this.bindFormTypeIdProvider = InstanceFactory.create(builder.bindFormTypeId);
        this.bindKeycloakDataProvider = InstanceFactory.create(builder.bindKeycloakData);
        // Each screen component gets its own disposable manager. disposableManager() returns the
        // same instance the presenter receives.
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.registrationPresenterProvider = DoubleCheck.provider(RegistrationPresenter_Factory.create(DaggerApplicationComponent.this.userRepositoryProvider, registrationViewModelProvider, MainActivityComponentImpl.this.activityViewModelProvider, DaggerApplicationComponent.this.duskyPublicRepositoryProvider, DaggerApplicationComponent.this.instanceDataRepositoryProvider, recaptchaHelperProvider, bindFormTypeIdProvider, DaggerApplicationComponent.this.provideApplicationContextProvider, (Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider, bindKeycloakDataProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider, DaggerApplicationComponent.this.authRepositoryProvider, provideDisposableManagerProvider));
      }

      @Override
      public void inject(ComposeRegistrationController controller) {
        injectComposeRegistrationController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Base-class members are set first, then the screen's own members. The context comes
       * straight from the application module on each injection rather than through a cached
       * provider.
       */
      private ComposeRegistrationController injectComposeRegistrationController(ComposeRegistrationController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseComposeController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseComposeController_MembersInjector.injectNotificationHandler(instance, MainActivityComponentImpl.this.notificationHandlerProvider.get());
        BaseComposeController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        // Presenter and view model both come from DoubleCheck providers, so the view model
        // injected below is the one the presenter was built with.
        ComposeRegistrationController_MembersInjector.injectPresenter(instance, registrationPresenterProvider.get());
        ComposeRegistrationController_MembersInjector.injectViewModel(instance, registrationViewModelProvider.get());
        ComposeRegistrationController_MembersInjector.injectComposeFormProcessor(instance, DaggerApplicationComponent.this.composeFormProcessorProvider.get());
        return instance;
      }
    }

    /**
     * Holds the controller to be injected. build() throws IllegalStateException if seedInstance
     * was never called.
     */
    private final class ChargingStopComponentBuilder extends ChargingStopComponent.Builder {
      private ChargingStopController seedInstance;

      @Override
      public ChargingStopComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ChargingStopController.class.getCanonicalName() + " must be set");
        }
        return new ChargingStopComponentImpl(this);
      }

      @Override
      public void seedInstance(ChargingStopController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class ChargingStopComponentImpl implements ChargingStopComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private ChargingStopComponentImpl(ChargingStopComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Only the disposable manager is scoped here. The view model is built on demand in
       * getChargingStopViewModel.
       */
      private void initialize(final ChargingStopComponentBuilder builder) {
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(ChargingStopController controller) {
        injectChargingStopController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Not cached: each call builds a new ChargingStopViewModel from whatever the
       * application-level providers return.
       */
      private ChargingStopViewModel getChargingStopViewModel() {
        return new ChargingStopViewModel(DaggerApplicationComponent.this.duskyPrivateRepositoryProvider.get(), DaggerApplicationComponent.this.instanceDataRepositoryProvider.get(), DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
      }

      /**
       * The view model, navigator, formatters and preferences are fetched anew on every injection.
       * Only the disposable manager is tied to this component instance.
       */
      private ChargingStopController injectChargingStopController(ChargingStopController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseComposeController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseComposeController_MembersInjector.injectNotificationHandler(instance, MainActivityComponentImpl.this.notificationHandlerProvider.get());
        BaseComposeController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        ChargingStopController_MembersInjector.injectViewModel(instance, getChargingStopViewModel());
        ChargingStopController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.onPowerScreenNavigatorProvider.get());
        ChargingStopController_MembersInjector.injectUnitFormatter(instance, DaggerApplicationComponent.this.provideUnitFormatterProvider.get());
        ChargingStopController_MembersInjector.injectPriceFormatter(instance, DaggerApplicationComponent.this.providePriceFormatterProvider.get());
        ChargingStopController_MembersInjector.injectSettingsPreferences(instance, DaggerApplicationComponent.this.provideSettingsPreferencesProvider.get());
        return instance;
      }
    }

    /**
     * A coupon is required. build() throws IllegalStateException if bindCoupon was never called.
     */
    private final class CouponDetailsComponentBuilder extends CouponDetailsComponent.Builder {
      private Coupon bindCoupon;

      @Override
      public CouponDetailsComponent build() {
        if (bindCoupon == null) {
          throw new IllegalStateException(Coupon.class.getCanonicalName() + " must be set");
        }
        return new CouponDetailsComponentImpl(this);
      }

      @Override
      public void bindCoupon(Coupon coupon) {
        this.bindCoupon = Preconditions.checkNotNull(coupon);
      }
    }

    private final class CouponDetailsComponentImpl implements CouponDetailsComponent {
      private Coupon bindCoupon;

      private Provider<Coupon> bindCouponProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<CouponDetailsViewModel> couponDetailsViewModelProvider;

      private Provider<CouponDetailsPresenter> couponDetailsPresenterProvider;

      private CouponDetailsComponentImpl(CouponDetailsComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The coupon is kept twice: as a plain field for direct injection into the controller, and
       * wrapped in a provider for the presenter factory. Both refer to the same object.
       */
      private void initialize(final CouponDetailsComponentBuilder builder) {
        this.bindCoupon = builder.bindCoupon;
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // Scoped, so the presenter always receives the same view model instance for this screen.
        this.couponDetailsViewModelProvider = DoubleCheck.provider(CouponDetailsViewModel_Factory.create());
        this.bindCouponProvider = InstanceFactory.create(builder.bindCoupon);
        // The presenter captures every provider passed in, so the view model, coupon and
        // disposable manager providers must be assigned above this line.
        this.couponDetailsPresenterProvider = DoubleCheck.provider(CouponDetailsPresenter_Factory.create((Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider, provideDisposableManagerProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, couponDetailsViewModelProvider, bindCouponProvider, MainActivityComponentImpl.this.activityViewModelProvider));
      }

      @Override
      public void inject(CouponDetailsController controller) {
        injectCouponDetailsController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private CouponDetailsController injectCouponDetailsController(CouponDetailsController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // No lifecycle tasks are contributed for this screen, so an empty set is injected.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.of());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        // The controller gets the coupon directly, while the presenter reaches the same object
        // through bindCouponProvider.
        CouponDetailsController_MembersInjector.injectCoupon(instance, bindCoupon);
        CouponDetailsController_MembersInjector.injectPresenter(instance, couponDetailsPresenterProvider.get());
        CouponDetailsController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.onPowerScreenNavigatorProvider.get());
        return instance;
      }
    }

    /**
     * The list mode is required. build() throws IllegalStateException if bindMode was never
     * called.
     */
    private final class CouponListComponentBuilder extends CouponListComponent.Builder {
      private CouponListInitObject bindMode;

      @Override
      public CouponListComponent build() {
        if (bindMode == null) {
          throw new IllegalStateException(CouponListInitObject.class.getCanonicalName() + " must be set");
        }
        return new CouponListComponentImpl(this);
      }

      @Override
      public void bindMode(CouponListInitObject bindMode) {
        this.bindMode = Preconditions.checkNotNull(bindMode);
      }
    }

    /**
     * Object graph for one coupon list screen. bindMode is handed to the controller unchanged.
     */
    private final class CouponListComponentImpl implements CouponListComponent {
      private CouponListInitObject bindMode;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<RecyclerPagedDataSource> provideDataSourceProvider;

      private Provider<CouponListViewModel> couponListViewModelProvider;

      private Provider<CouponListPresenter> couponListPresenterProvider;

      private CouponListComponentImpl(CouponListComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final CouponListComponentBuilder builder) {
        this.bindMode = builder.bindMode;
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // Scoped, so the presenter and the controller share one paged data source.
        this.provideDataSourceProvider = DoubleCheck.provider(ScreenModule_ProvideDataSourceFactory.create());
        // Not wrapped in DoubleCheck, so each get() on this provider builds a new
        // CouponListViewModel.
        this.couponListViewModelProvider = CouponListViewModel_Factory.create(MainActivityComponentImpl.this.activityViewModelProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider, DaggerApplicationComponent.this.provideDateTimeFormatterProvider, DaggerApplicationComponent.this.provideUnitFormatterProvider);
        // The presenter is scoped, so it is built once and keeps the providers passed here,
        // including the unscoped view model provider.
        this.couponListPresenterProvider = DoubleCheck.provider(CouponListPresenter_Factory.create((Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider, provideDisposableManagerProvider, provideDataSourceProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, MainActivityComponentImpl.this.activityViewModelProvider, couponListViewModelProvider));
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private CouponListController injectCouponListController(CouponListController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // No lifecycle tasks are contributed for this screen, so an empty set is injected.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.of());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        CouponListController_MembersInjector.injectPresenter(instance, couponListPresenterProvider.get());
        CouponListController_MembersInjector.injectViewModel(instance, couponListViewModelProvider.get());
        CouponListController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.onPowerScreenNavigatorProvider.get());
        // The same scoped data source the presenter was built with.
        CouponListController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
        CouponListController_MembersInjector.injectInitObj(instance, bindMode);
        return instance;
      }
    }

    /**
     * The limits init object is required. build() throws IllegalStateException if it was never
     * set.
     */
    private final class ChargingLimitsComponentBuilder extends ChargingLimitsComponent.Builder {
      private ChargingLimitsPresenter.LimitsInitObject bindLimitsInitObject;

      @Override
      public ChargingLimitsComponent build() {
        if (bindLimitsInitObject == null) {
          throw new IllegalStateException(ChargingLimitsPresenter.LimitsInitObject.class.getCanonicalName() + " must be set");
        }
        return new ChargingLimitsComponentImpl(this);
      }
    }

    private final class ChargingLimitsComponentImpl implements ChargingLimitsComponent {
      private Provider<ChargingLimitsPresenter.LimitsInitObject> bindLimitsInitObjectProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<ChargingLimitsViewModel> chargingLimitsViewModelProvider;

      private Provider<ChargingLimitsPresenter> chargingLimitsPresenterProvider;

      private ChargingLimitsComponentImpl(ChargingLimitsComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Factories keep the provider objects passed to them, so the view model, init object and
       * disposable manager providers are assigned before the presenter line.
       */
      private void initialize(final ChargingLimitsComponentBuilder builder) {
        // Scoped, so the view model the presenter is built with is the one injected into the
        // controller below.
        this.chargingLimitsViewModelProvider = DoubleCheck.provider(ChargingLimitsViewModel_Factory.create(DaggerApplicationComponent.this.provideDateTimeFormatterProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider));
        // Every get() returns the single init object taken from the builder.
        this.bindLimitsInitObjectProvider = InstanceFactory.create(builder.bindLimitsInitObject);
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.chargingLimitsPresenterProvider = DoubleCheck.provider(ChargingLimitsPresenter_Factory.create(chargingLimitsViewModelProvider, bindLimitsInitObjectProvider, (Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider, DaggerApplicationComponent.this.instanceDataRepositoryProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, provideDisposableManagerProvider));
      }

      @Override
      public void inject(ChargingLimitsController controller) {
        injectChargingLimitsController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private ChargingLimitsController injectChargingLimitsController(ChargingLimitsController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // No lifecycle tasks are contributed for this screen, so an empty set is injected.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.of());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        // The unit formatter and date formatter come from the application-level providers and are
        // fetched on each injection.
        ChargingLimitsController_MembersInjector.injectFormatter(instance, DaggerApplicationComponent.this.provideUnitFormatterProvider.get());
        ChargingLimitsController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.onPowerScreenNavigatorProvider.get());
        ChargingLimitsController_MembersInjector.injectPresenter(instance, chargingLimitsPresenterProvider.get());
        ChargingLimitsController_MembersInjector.injectViewModel(instance, chargingLimitsViewModelProvider.get());
        ChargingLimitsController_MembersInjector.injectSimpleDateFormatter(instance, DaggerApplicationComponent.this.provideDateTimeFormatterProvider.get());
        return instance;
      }
    }
  }
}
