package com.nordanex.thor.base;
import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.support.RecaptchaHelper;
import com.nordanex.thor.data.support.RecaptchaHelper_Factory;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.screens.registration.KeycloakData;
import com.nordanex.thor.screens.registration.RegistrationComponent;
import com.nordanex.thor.screens.registration.RegistrationController;
import com.nordanex.thor.screens.registration.RegistrationController_MembersInjector;
import com.nordanex.thor.screens.registration.RegistrationPresenter;
import com.nordanex.thor.screens.registration.RegistrationPresenter_Factory;
import com.nordanex.thor.screens.registration.RegistrationViewModel;
import com.nordanex.thor.screens.registration.RegistrationViewModel_Factory;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionComponent;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionController;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionController_MembersInjector;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionPresenter;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionPresenter_Factory;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionViewModel;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionViewModel_Factory;
import com.nordanex.thor.screens.scan.ScanController;
import com.nordanex.thor.screens.scan.ScanCouponResultAction;
import com.nordanex.thor.screens.scan.ScanCouponResultAction_Factory;
import com.nordanex.thor.screens.scan.ScanEvseResultAction;
import com.nordanex.thor.screens.scan.ScanEvseResultAction_Factory;
import com.nordanex.thor.screens.scan.ScanNullAction;
import com.nordanex.thor.screens.scan.ScanNullAction_Factory;
import com.nordanex.thor.screens.scan.ScanType;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerComponent;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerController;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerController_MembersInjector;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerPresenter;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerPresenter_Factory;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerScreenModule_ProvideAnActionFactory;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerScreenModule_ProvidePageFactoryFactory;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerViewModel;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerViewModel_Factory;
import com.nordanex.thor.screens.scan.view_pager.ScanResultListener;
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData;
import com.nordanex.thor.ui.OnPowerScreenNavigator;
import com.nordanex.thor.ui.rfid.RfidRepository;
import com.nordanex.thor.ui.rfid.chargingCards.RfidCardsComponent;
import com.nordanex.thor.ui.rfid.chargingCards.RfidController;
import com.nordanex.thor.ui.rfid.chargingCards.RfidController_MembersInjector;
import com.nordanex.thor.ui.rfid.chargingCards.RfidViewModel;
import com.nordanex.thor.util.APIPlaceholderReplacer;
import com.nordanex.thor.util.NotificationHandler;
import com.nordanex.thor.util.custom_form.FieldMapper;
import com.nordanex.thor.util.custom_form.FieldMapper_Factory;
import com.nordanex.thor.util.custom_form.FormProcessor;
import com.nordanex.thor.util.custom_form.FormProcessor_Factory;
import com.google.common.collect.ImmutableSet;
import com.squareup.moshi.Moshi;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Singleton-level providers live in the fields below and are read by the nested
 * screen components when those are initialised, so each field must already hold its provider by
 * then; a null here is captured as null.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<RfidRepository> provideRfidRepositoryProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private ApplicationModule applicationModule;

  private ApplicationModule_ProvideApplicationContextFactory provideApplicationContextProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<Moshi> provideMoshiProvider;

  private Provider<APIPlaceholderReplacer> aPIPlaceholderReplacerProvider;

  /**
   * Activity-level component. Every nested screen component reads this component's navigator,
   * activity view model and notification handler providers, so these must be assigned before any
   * screen component is built.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<OnPowerScreenNavigator> onPowerScreenNavigatorProvider;

    private Provider<ActivityViewModel> activityViewModelProvider;

    private Provider<NotificationHandler> notificationHandlerProvider;

    /**
     * Collects the Keycloak data for one registration-selection screen. build() refuses to run
     * until bindKeycloak has been called.
     */
    private final class RegistrationSelectionComponentBuilder extends RegistrationSelectionComponent.Builder {
      private KeycloakData bindKeycloak;

      @Override
      public RegistrationSelectionComponent build() {
        // A missing binding fails here with IllegalStateException rather than later, as a null
        // handed to the presenter.
        if (bindKeycloak == null) {
          throw new IllegalStateException(KeycloakData.class.getCanonicalName() + " must be set");
        }
        return new RegistrationSelectionComponentImpl(this);
      }

      @Override
      public void bindKeycloak(KeycloakData keycloakObj) {
        // Null is rejected at once with NullPointerException, so a stored value is never null once
        // set.
        this.bindKeycloak = Preconditions.checkNotNull(keycloakObj);
      }
    }

    /**
     * One instance per registration-selection screen. Its DoubleCheck providers return one cached
     * object for the life of this component, not one per app.
     */
    private final class RegistrationSelectionComponentImpl implements RegistrationSelectionComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<RegistrationSelectionViewModel> registrationSelectionViewModelProvider;

      private Provider<KeycloakData> bindKeycloakProvider;

      private Provider<RegistrationSelectionPresenter> registrationSelectionPresenterProvider;

      private RegistrationSelectionComponentImpl(RegistrationSelectionComponentBuilder builder) {

        initialize(builder);

      }

      /**
       * Order matters: each factory captures the provider fields as they are at the call, so
       * everything passed on the presenter line must be assigned on the lines above it.
       */
      private void initialize(final RegistrationSelectionComponentBuilder builder) {
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.registrationSelectionViewModelProvider = DoubleCheck.provider(RegistrationSelectionViewModel_Factory.create());
        this.bindKeycloakProvider = InstanceFactory.create(builder.bindKeycloak);
        // The raw Provider cast drops the generic type check on the navigator provider, so nothing
        // checks that what it yields matches what the presenter factory expects.
        this.registrationSelectionPresenterProvider = DoubleCheck.provider(RegistrationSelectionPresenter_Factory.create(provideDisposableManagerProvider, instanceDataRepositoryProvider, registrationSelectionViewModelProvider, (Provider) onPowerScreenNavigatorProvider, bindKeycloakProvider));
      }

      @Override
      public void inject(RegistrationSelectionController controller) {
        injectRegistrationSelectionController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Base-class members are injected first, then this controller's own. Because the view model
       * provider is cached, the controller and the presenter receive the same view model instance.
       */
      private RegistrationSelectionController injectRegistrationSelectionController(RegistrationSelectionController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        // Always an empty set, so these screens get no lifecycle tasks from this component.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.of());
        // The context comes straight from the module on each injection rather than through a
        // cached provider.
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        RegistrationSelectionController_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
        RegistrationSelectionController_MembersInjector.injectPresenter(instance, registrationSelectionPresenterProvider.get());
        RegistrationSelectionController_MembersInjector.injectViewModel(instance, registrationSelectionViewModelProvider.get());
        return instance;
      }
    }

    /**
     * One instance per registration screen. Presenter, form processor and controller share this
     * component's single view model, disposable manager and field mapper.
     */
    private final class RegistrationComponentImpl implements RegistrationComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<RecaptchaHelper> recaptchaHelperProvider;

      private Provider<RegistrationViewModel> registrationViewModelProvider;

      private Provider<Integer> bindFormTypeIdProvider;

      private Provider<RegistrationPresenter> registrationPresenterProvider;

      private Provider<KeycloakData> bindKeycloakDataProvider;

      private Provider<FieldMapper> fieldMapperProvider;

      private Provider<FormProcessor> formProcessorProvider;

      private RegistrationComponentImpl(RegistrationComponentBuilder builder) {

        initialize(builder);

      }

      /**
       * Recaptcha helper, form type id, Keycloak data and disposable manager must be assigned
       * before the presenter line, and the field mapper before the form processor, because their
       * current values are captured there.
       */
      private void initialize(final RegistrationComponentBuilder builder) {
        this.registrationViewModelProvider = DoubleCheck.provider(RegistrationViewModel_Factory.create());
        this.recaptchaHelperProvider = DoubleCheck.provider(RecaptchaHelper_Factory.create(provideApplicationContextProvider, instanceDataRepositoryProvider));
        // The form type id and Keycloak data are wrapped as they came from the builder;
        // InstanceFactory rejects a null value.
        this.bindFormTypeIdProvider = InstanceFactory.create(builder.bindFormTypeId);
        this.bindKeycloakDataProvider = InstanceFactory.create(builder.bindKeycloakData);
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.registrationPresenterProvider = DoubleCheck.provider(RegistrationPresenter_Factory.create(userRepositoryProvider, registrationViewModelProvider, activityViewModelProvider, duskyPublicRepositoryProvider, instanceDataRepositoryProvider, recaptchaHelperProvider, bindFormTypeIdProvider, provideApplicationContextProvider, (Provider) onPowerScreenNavigatorProvider, bindKeycloakDataProvider, provideLocalisationServiceProvider, authRepositoryProvider, provideDisposableManagerProvider));
        this.fieldMapperProvider = DoubleCheck.provider(FieldMapper_Factory.create(provideLocalisationServiceProvider, duskyPublicRepositoryProvider, (Provider) onPowerScreenNavigatorProvider, aPIPlaceholderReplacerProvider, provideMoshiProvider));
        this.formProcessorProvider = DoubleCheck.provider(FormProcessor_Factory.create(fieldMapperProvider, authRepositoryProvider, provideLocalisationServiceProvider, provideDisposableManagerProvider));
      }

      @Override
      public void inject(RegistrationController controller) {
        injectRegistrationController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private RegistrationController injectRegistrationController(RegistrationController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.of());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        RegistrationController_MembersInjector.injectMoshi(instance, provideMoshiProvider.get());
        RegistrationController_MembersInjector.injectPresenter(instance, registrationPresenterProvider.get());
        RegistrationController_MembersInjector.injectViewModel(instance, registrationViewModelProvider.get());
        RegistrationController_MembersInjector.injectFormProcessor(instance, formProcessorProvider.get());
        RegistrationController_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
        RegistrationController_MembersInjector.injectInstanceDataRepository(instance, instanceDataRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * Holds the RFID controller this component is built for. build() fails with
     * IllegalStateException if seedInstance was never called.
     */
    private final class RfidCardsComponentBuilder extends RfidCardsComponent.Builder {
      private RfidController seedInstance;

      @Override
      public RfidCardsComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RfidController.class.getCanonicalName() + " must be set");
        }
        return new RfidCardsComponentImpl(this);
      }

      @Override
      public void seedInstance(RfidController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * One instance per RFID cards screen. Only the disposable manager is cached here.
     */
    private final class RfidCardsComponentImpl implements RfidCardsComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private RfidCardsComponentImpl(RfidCardsComponentBuilder builder) {

        initialize(builder);

      }

      /**
       * Not cached: every call builds a new RfidViewModel from the current repository and
       * localisation instances.
       */
      private RfidViewModel getRfidViewModel() {
        return new RfidViewModel(provideRfidRepositoryProvider.get(), instanceDataRepositoryProvider.get(), provideLocalisationServiceProvider.get());
      }

      private void initialize(final RfidCardsComponentBuilder builder) {
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(RfidController controller) {
        injectRfidController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * The Compose base class takes a notification handler and no lifecycle task set, unlike the
       * binding-based screens.
       */
      private RfidController injectRfidController(RfidController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseComposeController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseComposeController_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider.get());
        BaseComposeController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        RfidController_MembersInjector.injectViewModel(instance, getRfidViewModel());
        RfidController_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
        return instance;
      }
    }

    /**
     * Needs scanner type, pager data and result listener. build() checks them in that order and
     * throws IllegalStateException for the first one missing.
     */
    private final class ScanPagerComponentBuilder extends ScanPagerComponent.Builder {
      private ScanType bindScannerType;

      private ScannerPagerData bindPagerData;

      private ScanResultListener bindListenerInstance;

      @Override
      public ScanPagerComponent build() {
        if (bindScannerType == null) {
          throw new IllegalStateException(ScanType.class.getCanonicalName() + " must be set");
        }
        if (bindPagerData == null) {
          throw new IllegalStateException(ScannerPagerData.class.getCanonicalName() + " must be set");
        }
        if (bindListenerInstance == null) {
          throw new IllegalStateException(ScanResultListener.class.getCanonicalName() + " must be set");
        }
        return new ScanPagerComponentImpl(this);
      }

      @Override
      public void bindScannerType(ScanType scanType) {
        this.bindScannerType = Preconditions.checkNotNull(scanType);
      }

      @Override
      public void bindPagerData(ScannerPagerData data) {
        this.bindPagerData = Preconditions.checkNotNull(data);
      }

      @Override
      public void bindListenerInstance(ScanResultListener listener) {
        this.bindListenerInstance = Preconditions.checkNotNull(listener);
      }
    }

    /**
     * One instance per scan pager. The page factory, actions, view model and presenter are each
     * created at most once for this component.
     */
    private final class ScanPagerComponentImpl implements ScanPagerComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<ScanType> bindScannerTypeProvider;

      private Provider<ScannerPagerData> bindPagerDataProvider;

      private Provider<ScanResultListener> bindListenerInstanceProvider;

      private Provider<PageFactory> providePageFactoryProvider;

      private Provider<ScanCouponResultAction> scanCouponResultActionProvider;

      private Provider<ScanEvseResultAction> scanEvseResultActionProvider;

      private Provider<ScanNullAction> scanNullActionProvider;

      private Provider<ScanController.ScanResultAction> provideAnActionProvider;

      private Provider<ScanPagerViewModel> scanPagerViewModelProvider;

      private Provider<ScanPagerPresenter> scanPagerPresenterProvider;

      private ScannerPagerData bindPagerData;

      private ScanPagerComponentImpl(ScanPagerComponentBuilder builder) {

        initialize(builder);

      }

      /**
       * The three bound providers must be set before the page factory and action lines that
       * capture them. Likewise the three action providers must be set before the action selector
       * is built from them.
       */
      private void initialize(final ScanPagerComponentBuilder builder) {
        this.bindScannerTypeProvider = InstanceFactory.create(builder.bindScannerType);
        this.bindPagerDataProvider = InstanceFactory.create(builder.bindPagerData);
        this.bindListenerInstanceProvider = InstanceFactory.create(builder.bindListenerInstance);
        this.providePageFactoryProvider = DoubleCheck.provider(ScanPagerScreenModule_ProvidePageFactoryFactory.create(bindScannerTypeProvider, bindPagerDataProvider, bindListenerInstanceProvider));
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The three result actions take the same dependencies. DoubleCheck creates each one only
        // when get is first called on it, so an action that is never requested is never built.
        this.scanCouponResultActionProvider = DoubleCheck.provider(ScanCouponResultAction_Factory.create((Provider) onPowerScreenNavigatorProvider, duskyPrivateRepositoryProvider, activityViewModelProvider));
        this.scanEvseResultActionProvider = DoubleCheck.provider(ScanEvseResultAction_Factory.create((Provider) onPowerScreenNavigatorProvider, duskyPrivateRepositoryProvider, activityViewModelProvider));
        this.scanNullActionProvider = DoubleCheck.provider(ScanNullAction_Factory.create((Provider) onPowerScreenNavigatorProvider, duskyPrivateRepositoryProvider, activityViewModelProvider));
        // The scanner type is passed along with the three actions, so the action handed to the
        // presenter depends on the bound ScanType.
        this.provideAnActionProvider = DoubleCheck.provider(ScanPagerScreenModule_ProvideAnActionFactory.create(scanCouponResultActionProvider, scanEvseResultActionProvider, scanNullActionProvider, bindScannerTypeProvider));
        this.scanPagerViewModelProvider = DoubleCheck.provider(ScanPagerViewModel_Factory.create());
        this.scanPagerPresenterProvider = DoubleCheck.provider(ScanPagerPresenter_Factory.create(provideDisposableManagerProvider, provideAnActionProvider, scanPagerViewModelProvider));
        // The same pager data object held by bindPagerDataProvider, kept as a plain field for
        // direct injection into the controller.
        this.bindPagerData = builder.bindPagerData;
      }

      @Override
      public void inject(ScanPagerController controller) {
        injectScanPagerController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private ScanPagerController injectScanPagerController(ScanPagerController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.of());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        // The page factory is handed over as a provider, not an instance. Repeated get calls on it
        // still return the one cached PageFactory.
        ScanPagerController_MembersInjector.injectPageFactory(instance, providePageFactoryProvider);
        ScanPagerController_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
        ScanPagerController_MembersInjector.injectPresenter(instance, scanPagerPresenterProvider.get());
        ScanPagerController_MembersInjector.injectScannerPagerdata(instance, bindPagerData);
        // The same cached view model instance that the presenter received.
        ScanPagerController_MembersInjector.injectViewModel(instance, scanPagerViewModelProvider.get());
        return instance;
      }
    }
  }
}
