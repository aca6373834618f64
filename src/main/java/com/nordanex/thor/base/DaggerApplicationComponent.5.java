package com.nordanex.thor.base;
import com.nordanex.thor.base.initializer.Initializer;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.auth_store.AuthStoreRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.data.support.RecaptchaHelper;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.data.user.UserRequester_Factory;
import com.nordanex.thor.database.filters.FiltersService;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.di.ScreenInjector;
import com.nordanex.thor.gps.DefaultGpsProvider;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.localisation.TranslationsSyncService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.main.MainActivity_MembersInjector;
import com.nordanex.thor.screens.home.LocationsViewModel;
import com.nordanex.thor.screens.payment.BraintreeHandler;
import com.nordanex.thor.screens.profile.ProfileComponent;
import com.nordanex.thor.screens.profile.ProfilePresenter;
import com.nordanex.thor.screens.profile.ProfileUiManager;
import com.nordanex.thor.screens.profile.ProfileViewModel;
import com.nordanex.thor.screens.profile.ProfileViewModel_Factory;
import com.nordanex.thor.screens.scan.ScanController;
import com.nordanex.thor.screens.scan.ScanType;
import com.nordanex.thor.screens.scan.ScanViewModel;
import com.nordanex.thor.screens.scan.ScanViewModel_Factory;
import com.nordanex.thor.screens.v2.scan.ScanComponent;
import com.nordanex.thor.ui.ActivityViewInterceptorModule_ProvideActivityViewInterceptorFactory;
import com.nordanex.thor.ui.OnPowerScreenNavigator;
import com.nordanex.thor.ui.home.HomeController;
import com.nordanex.thor.ui.home.HomeController_MembersInjector;
import com.nordanex.thor.ui.profile.ProfileController;
import com.nordanex.thor.ui.profile.ProfileController_MembersInjector;
import com.nordanex.thor.ui.scan.ScanController_MembersInjector;
import com.nordanex.thor.util.NotificationHandler;
import com.nordanex.thor.util.custom_form.FieldMapper;
import com.nordanex.thor.util.custom_form.FormProcessor;
import com.nordanex.thor.util.payment.GlobalPayments;
import com.nordanex.thor.util.settings.Settings;
import com.google.common.collect.ImmutableSet;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root component holding the providers shared across the whole app. The nested component classes
 * are inner (non-static), so every screen component reads these same provider fields. A screen
 * therefore shares app-level objects and owns only what its own initialize creates.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private ApplicationModule applicationModule;

  private Provider<AuthStoreRepository> authStoreRepositoryProvider;

  private Provider<Initializer> initializerProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<TranslationsSyncService> translationsSyncServiceProvider;

  private Provider<OnlineDataService> onlineDataServiceProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<Settings> settingsProvider;

  private Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private Provider<FiltersService> filtersServiceProvider;

  private Provider<PaymentRepository> paymentRepositoryProvider;

  private Provider<BraintreeHandler> braintreeHandlerProvider;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private Provider<GlobalPayments> globalPaymentsProvider;

  private UserRequester_Factory userRequesterProvider;

  private Provider<SettingsPreferences> provideSettingsPreferencesProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  /**
   * Activity-level component. Its providers are shared by every screen component built inside it,
   * so all screens of one activity get the same view-model and navigator providers.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<ScreenInjector> screenInjectorProvider;

    private Provider<DefaultGpsProvider> defaultGpsProvider;

    private Provider<NotificationHandler> notificationHandlerProvider;

    private Provider<ActivityViewModel> activityViewModelProvider;

    private Provider<OnPowerScreenNavigator> onPowerScreenNavigatorProvider;

    private Provider<LocationsViewModel> locationsViewModelProvider;

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Base-class fields are set before MainActivity's own fields. injectViewModel and
     * injectInstanceDataRepository run once per level because each level has its own field.
     * Returns the same instance it was given.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectScreenInjector(instance, screenInjectorProvider.get());
      BaseActivity_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
      // Called on each injection instead of through a stored provider, so nothing in this
      // component keeps or reuses the interceptor.
      BaseActivity_MembersInjector.injectActivityViewInterceptor(instance, ActivityViewInterceptorModule_ProvideActivityViewInterceptorFactory.proxyProvideActivityViewInterceptor());
      BaseActivity_MembersInjector.injectActivityLifecycleTasks(instance, getSetOfActivityLifecycleTask());
      BaseActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectViewModel(instance, activityViewModelProvider.get());
      BaseActivity_MembersInjector.injectInitializer(instance, initializerProvider.get());
      BaseActivity_MembersInjector.injectBraintreeTokenProvider(instance, getBraintreeTokenProvider());
      BaseActivity_MembersInjector.injectInstanceDataRepository(instance, instanceDataRepositoryProvider.get());
      BaseActivity_MembersInjector.injectPopupHandler(instance, getPopupHandler());
      com.nordanex.thor.main.MainActivity_MembersInjector.injectTranslationsSyncService(instance, translationsSyncServiceProvider.get());
      com.nordanex.thor.main.MainActivity_MembersInjector.injectOnlineDataService(instance, onlineDataServiceProvider.get());
      com.nordanex.thor.main.MainActivity_MembersInjector.injectViewModel(instance, activityViewModelProvider.get());
      // Reads applicationModule when injection runs, so that field must be assigned before any
      // inject call on this or a nested component.
      com.nordanex.thor.main.MainActivity_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
      com.nordanex.thor.main.MainActivity_MembersInjector.injectUserRepo(instance, userRepositoryProvider.get());
      com.nordanex.thor.main.MainActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
      com.nordanex.thor.main.MainActivity_MembersInjector.injectDuskyPublicRepository(instance, duskyPublicRepositoryProvider.get());
      com.nordanex.thor.main.MainActivity_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
      com.nordanex.thor.main.MainActivity_MembersInjector.injectInstanceDataRepository(instance, instanceDataRepositoryProvider.get());
      com.nordanex.thor.main.MainActivity_MembersInjector.injectPaymentRepository(instance, paymentRepositoryProvider.get());
      com.nordanex.thor.main.MainActivity_MembersInjector.injectBraintreeHandler(instance, braintreeHandlerProvider.get());
      // Qualified with the outer instance because the requester getter belongs to the root
      // component, not to this activity component.
      com.nordanex.thor.main.MainActivity_MembersInjector.injectDuskyPrivateRequester(instance, DaggerApplicationComponent.this.getDuskyPrivateRequester());
      com.nordanex.thor.main.MainActivity_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
      com.nordanex.thor.main.MainActivity_MembersInjector.injectDeeplinkHandler(instance, getDeeplinkHandler());
      com.nordanex.thor.main.MainActivity_MembersInjector.injectGlobalPayments(instance, globalPaymentsProvider.get());
      com.nordanex.thor.main.MainActivity_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider.get());
      return instance;
    }

    private final class cetsvh_HomeComponentBuilder extends com.nordanex.thor.screens.v2.home.HomeComponent.Builder {
      private HomeController seedInstance;

      @Override
      public com.nordanex.thor.screens.v2.home.HomeComponent build() {
        // build() refuses to run until seedInstance has been called. A missing seed fails here
        // with IllegalStateException instead of later during injection.
        if (seedInstance == null) {
          throw new IllegalStateException(HomeController.class.getCanonicalName() + " must be set");
        }
        return new cetsvh_HomeComponentImpl(this);
      }

      @Override
      public void seedInstance(HomeController instance) {
        // A null controller is rejected at once, so build() only sees null when seedInstance was
        // never called.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class cetsvh_HomeComponentImpl implements com.nordanex.thor.screens.v2.home.HomeComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private cetsvh_HomeComponentImpl(cetsvh_HomeComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The builder's seed is not read. It only has to be present for build() to succeed.
       */
      private void initialize(final cetsvh_HomeComponentBuilder builder) {
        // DoubleCheck memoizes the result, so disposableManager() returns one DisposableManager
        // for the life of this component. Each new home component gets its own.
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(HomeController controller) {
        injectHomeController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Shared objects come from the enclosing activity and root components. Only the
       * DisposableManager is owned by this component.
       */
      private HomeController injectHomeController(HomeController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseComposeController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseComposeController_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider.get());
        BaseComposeController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        HomeController_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
        HomeController_MembersInjector.injectGpsProvider(instance, MainActivityComponentImpl.this.getGpsProvider());
        HomeController_MembersInjector.injectLocationsViewModel(instance, locationsViewModelProvider.get());
        HomeController_MembersInjector.injectFiltersService(instance, filtersServiceProvider.get());
        HomeController_MembersInjector.injectLocationRepository(instance, locationRepositoryProvider.get());
        HomeController_MembersInjector.injectDefaultGpsProvider(instance, defaultGpsProvider.get());
        HomeController_MembersInjector.injectOnlineDataService(instance, onlineDataServiceProvider.get());
        HomeController_MembersInjector.injectSettingsPreferences(instance, provideSettingsPreferencesProvider.get());
        HomeController_MembersInjector.injectInstanceDataRepository(instance, instanceDataRepositoryProvider.get());
        return instance;
      }
    }

    private final class cetss_ScanComponentBuilder extends com.nordanex.thor.screens.scan.ScanComponent.Builder {
      private ScanType bindScanType;

      @Override
      public com.nordanex.thor.screens.scan.ScanComponent build() {
        // ScanType is required. Without it build() throws IllegalStateException rather than
        // creating a scan screen with no type.
        if (bindScanType == null) {
          throw new IllegalStateException(ScanType.class.getCanonicalName() + " must be set");
        }
        return new cetss_ScanComponentImpl(this);
      }

      @Override
      public void bindScanType(ScanType bindscanType) {
        // Rejects a null ScanType immediately, so a null value can never reach build().
        this.bindScanType = Preconditions.checkNotNull(bindscanType);
      }
    }

    private final class cetss_ScanComponentImpl implements com.nordanex.thor.screens.scan.ScanComponent {
      private Provider<ScanViewModel> scanViewModelProvider;

      private ScanType bindScanType;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private cetss_ScanComponentImpl(cetss_ScanComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The scan type is copied once here and stays fixed for this component's lifetime. The
       * ScanViewModel and DisposableManager are memoized per component, so a new component gets
       * fresh ones.
       */
      private void initialize(final cetss_ScanComponentBuilder builder) {
        this.scanViewModelProvider = DoubleCheck.provider(ScanViewModel_Factory.create());
        this.bindScanType = builder.bindScanType;
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(ScanController scanController) {
        injectScanController(scanController);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private ScanController injectScanController(ScanController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        // The scan controller always receives an empty, unmodifiable set of lifecycle tasks.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.of());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        com.nordanex.thor.screens.scan.ScanController_MembersInjector.injectViewModel(instance, scanViewModelProvider.get());
        com.nordanex.thor.screens.scan.ScanController_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
        // Hands over the value captured at construction, so every controller injected by this
        // component sees the same ScanType.
        com.nordanex.thor.screens.scan.ScanController_MembersInjector.injectScanType(instance, bindScanType);
        return instance;
      }
    }

    private final class cetsp_ProfileComponentImpl implements ProfileComponent {
      private Provider<FieldMapper> fieldMapperProvider;

      private Provider<FormProcessor> formProcessorProvider;

      private Provider<ProfilePresenter> profilePresenterProvider;

      private Provider<RecaptchaHelper> recaptchaHelperProvider;

      private Provider<ProfileUiManager> profileUiManagerProvider;

      private Provider<ProfileViewModel> profileViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private cetsp_ProfileComponentImpl(cetsp_ProfileComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Exactly one task, the ProfileUiManager, is in this set. The set is immutable, so nothing
       * can be added to it later.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        return ImmutableSet.<ScreenLifecycleTask>of(profileUiManagerProvider.get());
      }
    }

    private final class cetsvp_ProfileComponentBuilder extends com.nordanex.thor.screens.v2.profile.ProfileComponent.Builder {
      private ProfileController seedInstance;

      @Override
      public com.nordanex.thor.screens.v2.profile.ProfileComponent build() {
        // Like the other builders, build() cannot proceed until a non-null ProfileController has
        // been seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(ProfileController.class.getCanonicalName() + " must be set");
        }
        return new cetsvp_ProfileComponentImpl(this);
      }

      @Override
      public void seedInstance(ProfileController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class cetsvp_ProfileComponentImpl implements com.nordanex.thor.screens.v2.profile.ProfileComponent {
      private Provider<ProfileViewModel> profileViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private cetsvp_ProfileComponentImpl(cetsvp_ProfileComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Both providers are memoized per component, so one profile component hands out a single
       * ProfileViewModel and a single DisposableManager.
       */
      private void initialize(final cetsvp_ProfileComponentBuilder builder) {
        this.profileViewModelProvider = DoubleCheck.provider(ProfileViewModel_Factory.create());
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(ProfileController profileController) {
        injectProfileController(profileController);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private ProfileController injectProfileController(ProfileController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseComposeController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseComposeController_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider.get());
        BaseComposeController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        ProfileController_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        ProfileController_MembersInjector.injectAuthStoreRepository(instance, authStoreRepositoryProvider.get());
        ProfileController_MembersInjector.injectProfileViewModel(instance, profileViewModelProvider.get());
        ProfileController_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
        ProfileController_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
        ProfileController_MembersInjector.injectInstanceDataRepository(instance, instanceDataRepositoryProvider.get());
        ProfileController_MembersInjector.injectFiltersService(instance, filtersServiceProvider.get());
        // Passes the factory object itself rather than a value taken from it, so the controller
        // decides when to obtain a requester.
        ProfileController_MembersInjector.injectUserRequesterProvider(instance, userRequesterProvider);
        ProfileController_MembersInjector.injectPaymentRepository(instance, paymentRepositoryProvider.get());
        // A new DisposableManager is created on each injection. It is a different object from the
        // one disposableManager() returns for this component.
        ProfileController_MembersInjector.injectDisposableManager(instance, new DisposableManager());
        // Uses the root component's getter through the qualified outer instance, the same way the
        // activity obtains its private requester.
        ProfileController_MembersInjector.injectDuskyPublicRequester(instance, DaggerApplicationComponent.this.getDuskyPublicRequester());
        return instance;
      }
    }

    private final class cetsvs_ScanComponentBuilder extends ScanComponent.Builder {
      private com.nordanex.thor.ui.scan.ScanController seedInstance;

      @Override
      public ScanComponent build() {
        // The seed must be a com.nordanex.thor.ui.scan.ScanController, not the screens.scan one. Both
        // classes share the simple name, which is why the fully qualified names are used.
        if (seedInstance == null) {
          throw new IllegalStateException(com.nordanex.thor.ui.scan.ScanController.class.getCanonicalName() + " must be set");
        }
        return new cetsvs_ScanComponentImpl(this);
      }

      @Override
      public void seedInstance(com.nordanex.thor.ui.scan.ScanController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class cetsvs_ScanComponentImpl implements ScanComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private cetsvs_ScanComponentImpl(cetsvs_ScanComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Only the DisposableManager is created per component. Everything else the controller
       * receives comes from the enclosing components.
       */
      private void initialize(final cetsvs_ScanComponentBuilder builder) {
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(com.nordanex.thor.ui.scan.ScanController scanController) {
        injectScanController(scanController);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private com.nordanex.thor.ui.scan.ScanController injectScanController(com.nordanex.thor.ui.scan.ScanController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseComposeController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseComposeController_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider.get());
        BaseComposeController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        // These calls go to the imported com.nordanex.thor.ui.scan injector. The screens.scan variant
        // above is always spelled out in full, so the two cannot be confused.
        ScanController_MembersInjector.injectPrivateRepository(instance, duskyPrivateRepositoryProvider.get());
        ScanController_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
        ScanController_MembersInjector.injectRootViewModel(instance, activityViewModelProvider.get());
        return instance;
      }
    }
  }
}
