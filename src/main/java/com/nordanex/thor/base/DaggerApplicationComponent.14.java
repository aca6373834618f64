package com.nordanex.thor.base;
import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.model.Poi;
import com.nordanex.thor.model.rfid.RFID;
import com.nordanex.thor.screens.poi_details.PoiDetailsComponent;
import com.nordanex.thor.screens.poi_details.PoiDetailsPresenter;
import com.nordanex.thor.screens.pricing.ConnectorTariffRenderer_Factory;
import com.nordanex.thor.screens.pricing.PricingComponent;
import com.nordanex.thor.screens.pricing.PricingController;
import com.nordanex.thor.screens.pricing.PricingController_MembersInjector;
import com.nordanex.thor.screens.pricing.PricingPresenter;
import com.nordanex.thor.screens.pricing.PricingPresenter_Factory;
import com.nordanex.thor.screens.pricing.PricingScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.pricing.PricingViewModel;
import com.nordanex.thor.screens.pricing.PricingViewModel_Factory;
import com.nordanex.thor.screens.pricing.TariffBreakdownRequirements;
import com.nordanex.thor.screens.registration.KeycloakData;
import com.nordanex.thor.screens.registration.RegistrationComponent;
import com.nordanex.thor.screens.rfid.RFIDComponent;
import com.nordanex.thor.screens.rfid.RFIDController;
import com.nordanex.thor.screens.rfid.RFIDController_MembersInjector;
import com.nordanex.thor.screens.rfid.RFIDPresenter;
import com.nordanex.thor.screens.rfid.RFIDPresenter_Factory;
import com.nordanex.thor.screens.rfid.RFIDRenderer_Factory;
import com.nordanex.thor.screens.rfid.RFIDScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.rfid.RFIDUiManager;
import com.nordanex.thor.screens.rfid.RFIDUiManager_Factory;
import com.nordanex.thor.screens.rfid.RFIDViewModel;
import com.nordanex.thor.screens.rfid.RFIDViewModel_Factory;
import com.nordanex.thor.screens.rfid.activate.RFIDActivateComponent;
import com.nordanex.thor.screens.rfid.activate.RFIDActivateController;
import com.nordanex.thor.screens.rfid.activate.RFIDActivateController_MembersInjector;
import com.nordanex.thor.screens.rfid.activate.RFIDActivatePresenter;
import com.nordanex.thor.screens.rfid.activate.RFIDActivatePresenter_Factory;
import com.nordanex.thor.screens.rfid.activate.RFIDActivateViewModel;
import com.nordanex.thor.screens.rfid.activate.RFIDActivateViewModel_Factory;
import com.nordanex.thor.screens.rfid.edit.RFIDEditComponent;
import com.nordanex.thor.screens.rfid.edit.RFIDEditController;
import com.nordanex.thor.screens.rfid.edit.RFIDEditController_MembersInjector;
import com.nordanex.thor.screens.rfid.edit.RFIDEditPresenter;
import com.nordanex.thor.screens.rfid.edit.RFIDEditPresenter_Factory;
import com.nordanex.thor.screens.rfid.edit.RFIDEditViewModel;
import com.nordanex.thor.screens.rfid.edit.RFIDEditViewModel_Factory;
import com.nordanex.thor.ui.OnPowerScreenNavigator;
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

/**
 * Root component holding the application-wide providers; every nested screen component reaches
 * them through DaggerApplicationComponent.this, so all screens share whatever these providers
 * return.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private ApplicationModule applicationModule;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<CurrencyFormatter> providePriceFormatterProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  /**
   * Activity-level component. Its view model and navigator providers are passed into every screen
   * component built from it, so all screens under one activity see the same two providers.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<ActivityViewModel> activityViewModelProvider;

    private Provider<OnPowerScreenNavigator> onPowerScreenNavigatorProvider;

    private final class RegistrationComponentBuilder extends RegistrationComponent.Builder {
      private Integer bindFormTypeId;

      private KeycloakData bindKeycloakData;

      @Override
      public RegistrationComponent build() {
        // build() rejects a builder whose required bindings were never set, throwing
        // IllegalStateException that names the missing type instead of failing later during
        // injection.
        if (bindFormTypeId == null) {
          throw new IllegalStateException(Integer.class.getCanonicalName() + " must be set");
        }
        if (bindKeycloakData == null) {
          throw new IllegalStateException(KeycloakData.class.getCanonicalName() + " must be set");
        }
        return new RegistrationComponentImpl(this);
      }

      @Override
      public void bindFormTypeId(int formTypeId) {
        // The int is autoboxed before the check, so this check always passes; only the null test
        // in build() catches a builder where this method was never called.
        this.bindFormTypeId = Preconditions.checkNotNull(formTypeId);
      }

      @Override
      public void bindKeycloakData(KeycloakData keycloakData) {
        this.bindKeycloakData = Preconditions.checkNotNull(keycloakData);
      }
    }

    /**
     * Scope for one RFID list screen. Every DoubleCheck provider below yields one instance per
     * component, so the UI manager, presenter and controller share the same view model and
     * disposable manager.
     */
    private final class RFIDComponentImpl implements RFIDComponent {
      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>>
          mapOfStringAndItemRendererOfProvider;

      private Provider<RFIDUiManager> rFIDUiManagerProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<RFIDViewModel> rFIDViewModelProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private RFIDRenderer_Factory rFIDRendererProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<RFIDPresenter> rFIDPresenterProvider;

      private RFIDComponentImpl(RFIDComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * This screen is the only one here with a lifecycle task. A new set is built on each call,
       * but it always wraps the same UI manager instance because that provider is
       * DoubleCheck-wrapped.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        return ImmutableSet.<ScreenLifecycleTask>of(rFIDUiManagerProvider.get());
      }

      private void initialize(final RFIDComponentBuilder builder) {
        // Each screen component makes its own disposable manager, so disposing one screen's
        // manager leaves the other screens' subscriptions alone.
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.rFIDViewModelProvider = DoubleCheck.provider(RFIDViewModel_Factory.create());
        this.rFIDUiManagerProvider =
            DoubleCheck.provider(
                RFIDUiManager_Factory.create(
                    DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                    provideDisposableManagerProvider,
                    (Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider,
                    rFIDViewModelProvider));
        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // The presenter is created later, so the renderer gets a delegate filled in below
        this.rFIDRendererProvider =
            RFIDRenderer_Factory.create(
                rFIDPresenterProvider = new DelegateFactory<>(),
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // Renderers are looked up by these string keys, so a key must match the key the list items
        // use or no renderer will be found. The capacity of 3 matches the three entries. The
        // renderer factories are not DoubleCheck-wrapped.
        this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
            .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
            .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
            .put("RFIDRenderKey", (Provider) rFIDRendererProvider)
            .build();
        // Order matters. The data source needs the renderer map, the RFID renderer needs the
        // presenter, and the presenter needs the data source. The delegate created above closes
        // this loop, so it must be set before any of these providers is read. Calling get() on the
        // presenter before setDelegatedProvider runs would fail.
        this.provideDataSourceProvider =
            DoubleCheck.provider(
                RFIDScreenModule_ProvideDataSourceFactory.create(
                    mapOfStringAndItemRendererOfProvider));
        ((DelegateFactory) rFIDPresenterProvider)
            .setDelegatedProvider(
                rFIDPresenterProvider =
                    DoubleCheck.provider(
                        RFIDPresenter_Factory.create(
                            rFIDViewModelProvider,
                            provideDisposableManagerProvider,
                            DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
                            DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                            provideDataSourceProvider,
                            DaggerApplicationComponent.this.instanceDataRepositoryProvider,
                            (Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider,
                            MainActivityComponentImpl.this.activityViewModelProvider)));
      }

      @Override
      public void inject(RFIDController arg0) {
        injectRFIDController(arg0);
      }

      /**
       * This returns the same instance that was passed to the presenter and the UI manager, so
       * disposing it also ends their subscriptions.
       */
      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Members declared on the base controllers are set first, then the RFID controller's own
       * members. Reading the presenter builds the data source as a side effect, so the later data
       * source read returns that same instance.
       */
      private RFIDController injectRFIDController(RFIDController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance, getSetOfScreenLifecycleTask());
        // The context comes straight from the application module on every injection, with no
        // provider in between.
        BaseBindingController_MembersInjector.injectContext(
            instance, ApplicationModule_ProvideApplicationContextFactory
                .proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        RFIDController_MembersInjector.injectPresenter(instance, rFIDPresenterProvider.get());
        RFIDController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
        RFIDController_MembersInjector.injectViewModel(instance, rFIDViewModelProvider.get());
        return instance;
      }
    }

    /**
     * A controller instance must be supplied before build(), or build() throws.
     */
    private final class RFIDComponentBuilder extends RFIDComponent.Builder {
      private RFIDController seedInstance;

      @Override
      public RFIDComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RFIDController.class.getCanonicalName() + " must be set");
        }
        return new RFIDComponentImpl(this);
      }

      @Override
      public void seedInstance(RFIDController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class RFIDActivateComponentImpl implements RFIDActivateComponent {
      private Provider<RFIDActivateViewModel> rFIDActivateViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<RFIDActivatePresenter> rFIDActivatePresenterProvider;

      private RFIDActivateComponentImpl(RFIDActivateComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final RFIDActivateComponentBuilder builder) {
        // Scope for the activate screen. The view model and disposable manager are single
        // instances here, and the presenter receives exactly those instances.
        this.rFIDActivateViewModelProvider =
            DoubleCheck.provider(RFIDActivateViewModel_Factory.create());
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.rFIDActivatePresenterProvider =
            DoubleCheck.provider(
                RFIDActivatePresenter_Factory.create(
                    (Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider,
                    DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
                    DaggerApplicationComponent.this.instanceDataRepositoryProvider,
                    provideDisposableManagerProvider,
                    rFIDActivateViewModelProvider,
                    MainActivityComponentImpl.this.activityViewModelProvider));
      }

      @Override
      public void inject(RFIDActivateController arg0) {
        injectRFIDActivateController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private RFIDActivateController injectRFIDActivateController(RFIDActivateController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // This screen registers no lifecycle tasks, so it gets an empty set.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance, ImmutableSet.<ScreenLifecycleTask>of());
        BaseBindingController_MembersInjector.injectContext(
            instance, ApplicationModule_ProvideApplicationContextFactory
                .proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        RFIDActivateController_MembersInjector.injectViewModel(
            instance, rFIDActivateViewModelProvider.get());
        // The navigator comes from the activity component, so it is the same provider the
        // presenter was built with.
        RFIDActivateController_MembersInjector.injectScreenNavigator(
            instance, MainActivityComponentImpl.this.onPowerScreenNavigatorProvider.get());
        RFIDActivateController_MembersInjector.injectPresenter(
            instance, rFIDActivatePresenterProvider.get());
        RFIDActivateController_MembersInjector.injectInstanceDataRepository(
            instance, DaggerApplicationComponent.this.instanceDataRepositoryProvider.get());
        return instance;
      }
    }

    private final class RFIDActivateComponentBuilder extends RFIDActivateComponent.Builder {
      private RFIDActivateController seedInstance;

      @Override
      public RFIDActivateComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              RFIDActivateController.class.getCanonicalName() + " must be set");
        }
        return new RFIDActivateComponentImpl(this);
      }

      @Override
      public void seedInstance(RFIDActivateController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Scope for editing one RFID card. The card handed to the builder becomes the instance
     * injected into the presenter.
     */
    private final class RFIDEditComponentImpl implements RFIDEditComponent {
      private Provider<RFIDEditViewModel> rFIDEditViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<RFID> bindRFIDCardInstanceProvider;

      private Provider<RFIDEditPresenter> rFIDEditPresenterProvider;

      private RFIDEditComponentImpl(RFIDEditComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final RFIDEditComponentBuilder builder) {
        this.rFIDEditViewModelProvider = DoubleCheck.provider(RFIDEditViewModel_Factory.create());
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The builder's card is wrapped as-is, so every get() returns that same object. build()
        // has already rejected a null card.
        this.bindRFIDCardInstanceProvider =
            InstanceFactory.create(builder.bindRFIDCardInstance);
        this.rFIDEditPresenterProvider =
            DoubleCheck.provider(
                RFIDEditPresenter_Factory.create(
                    rFIDEditViewModelProvider,
                    (Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider,
                    DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
                    MainActivityComponentImpl.this.activityViewModelProvider,
                    DaggerApplicationComponent.this.instanceDataRepositoryProvider,
                    provideDisposableManagerProvider,
                    bindRFIDCardInstanceProvider));
      }

      @Override
      public void inject(RFIDEditController arg0) {
        injectRFIDEditController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private RFIDEditController injectRFIDEditController(RFIDEditController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // This screen registers no lifecycle tasks, so it gets an empty set.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance, ImmutableSet.<ScreenLifecycleTask>of());
        BaseBindingController_MembersInjector.injectContext(
            instance, ApplicationModule_ProvideApplicationContextFactory
                .proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        RFIDEditController_MembersInjector.injectPresenter(
            instance, rFIDEditPresenterProvider.get());
        RFIDEditController_MembersInjector.injectViewModel(
            instance, rFIDEditViewModelProvider.get());
        RFIDEditController_MembersInjector.injectScreenNavigator(
            instance, MainActivityComponentImpl.this.onPowerScreenNavigatorProvider.get());
        return instance;
      }
    }

    /**
     * The card to edit is required. build() throws if bindRFIDCardInstance was not called.
     */
    private final class RFIDEditComponentBuilder extends RFIDEditComponent.Builder {
      private RFID bindRFIDCardInstance;

      @Override
      public RFIDEditComponent build() {
        if (bindRFIDCardInstance == null) {
          throw new IllegalStateException(RFID.class.getCanonicalName() + " must be set");
        }
        return new RFIDEditComponentImpl(this);
      }

      @Override
      public void bindRFIDCardInstance(RFID rfid) {
        this.bindRFIDCardInstance = Preconditions.checkNotNull(rfid);
      }
    }

    /**
     * Scope for the pricing screen. The data source, view model, disposable manager and presenter
     * are each created once per component.
     */
    private final class PricingComponentImpl implements PricingComponent {
      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>>
          mapOfStringAndItemRendererOfProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private ConnectorTariffRenderer_Factory connectorTariffRendererProvider;

      private Provider<PricingViewModel> pricingViewModelProvider;

      private Provider<PricingPresenter> pricingPresenterProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<TariffBreakdownRequirements> bindConnectorIdProvider;

      private PricingComponentImpl(PricingComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final PricingComponentBuilder builder) {
        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.connectorTariffRendererProvider =
            ConnectorTariffRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                DaggerApplicationComponent.this.providePriceFormatterProvider);
        // The connector tariff renderer is keyed "ConnectorTariffRenderer" and needs both
        // localisation and the price formatter. The other two keys match those used by the RFID
        // screen.
        this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
            .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
            .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
            .put("ConnectorTariffRenderer", (Provider) connectorTariffRendererProvider)
            .build();
        this.provideDataSourceProvider =
            DoubleCheck.provider(
                PricingScreenModule_ProvideDataSourceFactory
                    .create(mapOfStringAndItemRendererOfProvider));
        // The TariffBreakdownRequirements object from the builder is used unchanged and is never
        // null here because build() checked it.
        this.bindConnectorIdProvider = InstanceFactory.create(builder.bindConnectorId);
        this.pricingViewModelProvider = DoubleCheck.provider(PricingViewModel_Factory.create());
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // Unlike the RFID presenters, this presenter has no cycle back to its renderers, so it is
        // built directly, after everything it depends on.
        this.pricingPresenterProvider =
            DoubleCheck.provider(
                PricingPresenter_Factory.create(
                    DaggerApplicationComponent.this.locationRepositoryProvider,
                    provideDataSourceProvider,
                    bindConnectorIdProvider,
                    pricingViewModelProvider,
                    provideDisposableManagerProvider));
      }

      @Override
      public void inject(PricingController arg0) {
        injectPricingController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private PricingController injectPricingController(PricingController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance, ImmutableSet.<ScreenLifecycleTask>of());
        BaseBindingController_MembersInjector.injectContext(
            instance, ApplicationModule_ProvideApplicationContextFactory
                .proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        // The data source set here is the same instance the presenter received, so updates made by
        // the presenter show up in this controller's list.
        PricingController_MembersInjector.injectDataSource(
            instance, provideDataSourceProvider.get());
        PricingController_MembersInjector.injectScreenNavigator(
            instance, MainActivityComponentImpl.this.onPowerScreenNavigatorProvider.get());
        PricingController_MembersInjector.injectPresenter(
            instance, pricingPresenterProvider.get());
        PricingController_MembersInjector.injectViewModel(
            instance, pricingViewModelProvider.get());
        return instance;
      }
    }

    /**
     * The tariff requirements must be supplied before build(), or build() throws.
     */
    private final class PricingComponentBuilder extends PricingComponent.Builder {
      private TariffBreakdownRequirements bindConnectorId;

      @Override
      public PricingComponent build() {
        if (bindConnectorId == null) {
          throw new IllegalStateException(
              TariffBreakdownRequirements.class.getCanonicalName() + " must be set");
        }
        return new PricingComponentImpl(this);
      }

      @Override
      public void bindConnectorId(TariffBreakdownRequirements connectorId) {
        this.bindConnectorId = Preconditions.checkNotNull(connectorId);
      }
    }

    private final class PoiDetailsComponentImpl implements PoiDetailsComponent {
      private Poi bindPoi;

      private Provider<PoiDetailsPresenter> poiDetailsPresenterProvider;
    }
  }
}
