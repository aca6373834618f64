package com.nordanex.thor.base;

import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.language.LanguageRepository;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.model.vehicles.LocationChargerProperties;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsComponent;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsController;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsController_MembersInjector;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsHeaderRendererV2_Factory;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsPresenter;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsPresenter_Factory;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsViewModel;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsViewModel_Factory;
import com.nordanex.thor.screens.charging.current_v3.location.PoiRendererV2_Factory;
import com.nordanex.thor.screens.location.ConnectorRenderer_Factory;
import com.nordanex.thor.screens.location.LocationComponent;
import com.nordanex.thor.screens.location.LocationController;
import com.nordanex.thor.screens.location.LocationController_MembersInjector;
import com.nordanex.thor.screens.location.LocationDetailsAuthorizationTypeRenderer_Factory;
import com.nordanex.thor.screens.location.LocationDetailsBottomUiManager;
import com.nordanex.thor.screens.location.LocationDetailsBottomUiManager_Factory;
import com.nordanex.thor.screens.location.LocationDetailsHeaderRenderer_Factory;
import com.nordanex.thor.screens.location.LocationPresenter;
import com.nordanex.thor.screens.location.LocationPresenter_Factory;
import com.nordanex.thor.screens.location.LocationScreenModule_ProvideConnectorsDataSourceFactory;
import com.nordanex.thor.screens.location.LocationScreenModule_ProvideImagesDataSourceFactory;
import com.nordanex.thor.screens.location.LocationScreenModule_ProvidePoiDataSourceFactory;
import com.nordanex.thor.screens.location.LocationUiManager;
import com.nordanex.thor.screens.location.LocationUiManager_Factory;
import com.nordanex.thor.screens.location.LocationViewModel;
import com.nordanex.thor.screens.location.PoiRenderer_Factory;
import com.nordanex.thor.screens.location.RecyclerImageRenderer_Factory;
import com.nordanex.thor.ui.OnPowerScreenNavigator;
import com.nordanex.thor.ui.language.LanguageComponent;
import com.nordanex.thor.ui.language.LanguageController;
import com.nordanex.thor.ui.language.LanguageViewModel;
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper;
import com.nordanex.thor.ui.mappers.LocationConnectorStatusMapper;
import com.nordanex.thor.ui.mappers.PoiTypeMapper;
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

/**
 * Application-wide object graph. Screen components are inner classes, so they reach these shared
 * providers through DaggerApplicationComponent.this instead of keeping copies of them.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private ApplicationModule applicationModule;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<OnlineDataService> onlineDataServiceProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private Provider<UnitFormatter> provideUnitFormatterProvider;

  private Provider<CurrencyFormatter> providePriceFormatterProvider;

  private Provider<LocationConnectorStatusMapper> provideConnectorStatusMapperProvider;

  private Provider<ConnectorToImageMapper> provideConnectorToImageMapperProvider;

  private Provider<SimpleDateTimeFormatter> provideDateTimeFormatterProvider;

  private Provider<PoiTypeMapper> providePoiTypeMapperProvider;

  private ApplicationModule_ProvideApplicationContextFactory provideApplicationContextProvider;

  private Provider<LanguageRepository> languageRepositoryProvider;

  private Provider<Settings> settingsProvider;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  /**
   * Activity-level component. Its view-model and navigator providers are read when a screen
   * component's initialize runs, so they must already be assigned before any screen component is
   * built.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<ActivityViewModel> activityViewModelProvider;

    private Provider<LocationViewModel> locationViewModelProvider;

    private Provider<OnPowerScreenNavigator> onPowerScreenNavigatorProvider;

    private final class LocationComponentBuilder extends LocationComponent.Builder {
      private LocationChargerProperties bindLocationChargingProps;

      /**
       * Rejects null at once with a NullPointerException, so a missing value fails here rather
       * than when the screen is injected.
       */
      @Override
      public void bindLocationChargingProps(LocationChargerProperties props) {
        this.bindLocationChargingProps = Preconditions.checkNotNull(props);
      }

      @Override
      public LocationComponent build() {
        // Fails fast if the props were never bound; InstanceFactory below relies on this value
        // being non-null.
        if (bindLocationChargingProps == null) {
          throw new IllegalStateException(LocationChargerProperties.class.getCanonicalName() + " must be set");
        }
        return new LocationComponentImpl(this);
      }
    }

    private final class LocationDetailsComponentBuilder extends LocationDetailsComponent.Builder {
      private LocationDetailsController seedInstance;

      /**
       * Null is rejected immediately, matching bindLocationChargingProps above.
       */
      @Override
      public void seedInstance(LocationDetailsController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public LocationDetailsComponent build() {
        // Without the controller instance, the component cannot be created.
        if (seedInstance == null) {
          throw new IllegalStateException(LocationDetailsController.class.getCanonicalName() + " must be set");
        }
        return new LocationDetailsComponentImpl(this);
      }
    }

    /**
     * Graph for one location screen. Providers wrapped in DoubleCheck give one instance per
     * component instance. The bare renderer factories create a new renderer on every get().
     */
    private final class LocationComponentImpl implements LocationComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<LocationPresenter> locationPresenterProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private ConnectorRenderer_Factory connectorRendererProvider;

      private PoiRenderer_Factory poiRendererProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private LocationDetailsHeaderRenderer_Factory locationDetailsHeaderRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private ListItemTitleHintRenderer_Factory listItemTitleHintRendererProvider;

      private Provider<RecyclerDataSource> provideImagesDataSourceProvider;

      private Provider<RecyclerDataSource> provideConnectorsDataSourceProvider;

      private Provider<RecyclerDataSource> providePoiDataSourceProvider;

      private Provider<LocationChargerProperties> bindLocationChargingPropsProvider;

      private Provider<LocationDetailsBottomUiManager> locationDetailsBottomUiManagerProvider;

      private Provider<LocationUiManager> locationUiManagerProvider;

      /**
       * All wiring happens once, in the constructor; no provider is resolved here, only linked.
       */
      private LocationComponentImpl(LocationComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Builds a new set on each call, but both managers are memoized, so every set holds the same
       * two instances. If both managers were the same object, ImmutableSet would keep only one
       * entry.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        return ImmutableSet.<ScreenLifecycleTask>of(locationDetailsBottomUiManagerProvider.get(), locationUiManagerProvider.get());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final LocationComponentBuilder builder) {
        // Memoized so that the bottom sheet manager injected into the controller is the same
        // object as the lifecycle task in the set.
        this.locationDetailsBottomUiManagerProvider = DoubleCheck.provider(LocationDetailsBottomUiManager_Factory.create());
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // The presenter and the renderers depend on each other; delegates break the cycles.
        this.locationPresenterProvider = new DelegateFactory<>();
        // Captures the presenter delegate, not the presenter itself. This renderer may call get()
        // only after initialize has finished.
        this.connectorRendererProvider = ConnectorRenderer_Factory.create(DaggerApplicationComponent.this.provideUnitFormatterProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider, this.locationPresenterProvider, DaggerApplicationComponent.this.provideConnectorStatusMapperProvider, DaggerApplicationComponent.this.providePriceFormatterProvider, DaggerApplicationComponent.this.provideConnectorToImageMapperProvider, DaggerApplicationComponent.this.authRepositoryProvider, DaggerApplicationComponent.this.onlineDataServiceProvider, DaggerApplicationComponent.this.instanceDataRepositoryProvider, DaggerApplicationComponent.this.provideDateTimeFormatterProvider);
        // The raw cast lets the presenter provider stand in for whatever type the renderer asks
        // for.
        this.poiRendererProvider = PoiRenderer_Factory.create((Provider) locationPresenterProvider);
        // Second cycle: the images data source needs the renderer map, and the map holds the
        // header renderer, which needs the images data source. This delegate is filled a few lines
        // below.
        this.mapOfStringAndItemRendererOfProvider = new DelegateFactory<>();
        // Memoized, so the header renderer and any other user share one images data source for
        // this screen.
        this.provideImagesDataSourceProvider = DoubleCheck.provider(LocationScreenModule_ProvideImagesDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        // The presenter is passed twice as a raw provider for two different constructor
        // parameters. Both resolve to the same memoized presenter.
        this.locationDetailsHeaderRendererProvider = LocationDetailsHeaderRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider, (Provider) locationPresenterProvider, (Provider) locationPresenterProvider, (Provider) onPowerScreenNavigatorProvider, provideImagesDataSourceProvider);
        // The key strings in the map below select the renderer for each item type. A renderer can
        // only be found under the exact string it is registered with here.
        this.listItemTitleHintRendererProvider = ListItemTitleHintRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        ((DelegateFactory) mapOfStringAndItemRendererOfProvider).setDelegatedProvider(this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(8).put("ListItemTitle", (Provider) listItemTitleRendererProvider).put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider).put("ConnectorRecyclerItem", (Provider) connectorRendererProvider).put("Poi", (Provider) poiRendererProvider).put("RecyclerImage", (Provider) RecyclerImageRenderer_Factory.create()).put("LocationDetailsHeader", (Provider) locationDetailsHeaderRendererProvider).put("ListItemTitleHintRenderKey", (Provider) listItemTitleHintRendererProvider).put("LocationDetailsAuthTypeRenderKey", (Provider) LocationDetailsAuthorizationTypeRenderer_Factory.create()).build());
        // Built after the map delegate is set, so this data source uses the real map provider
        // directly.
        this.provideConnectorsDataSourceProvider = DoubleCheck.provider(LocationScreenModule_ProvideConnectorsDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        this.providePoiDataSourceProvider = DoubleCheck.provider(LocationScreenModule_ProvidePoiDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        // One DisposableManager per screen component; disposableManager() returns this same
        // instance.
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // Wraps the value from the builder. build() has already ensured it is non-null.
        this.bindLocationChargingPropsProvider = InstanceFactory.create(builder.bindLocationChargingProps);
        ((DelegateFactory) locationPresenterProvider).setDelegatedProvider(this.locationPresenterProvider = DoubleCheck.provider(LocationPresenter_Factory.create(provideConnectorsDataSourceProvider, providePoiDataSourceProvider, provideDisposableManagerProvider, bindLocationChargingPropsProvider, DaggerApplicationComponent.this.locationRepositoryProvider, MainActivityComponentImpl.this.locationViewModelProvider, (Provider) onPowerScreenNavigatorProvider, DaggerApplicationComponent.this.settingsProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, MainActivityComponentImpl.this.activityViewModelProvider, DaggerApplicationComponent.this.authRepositoryProvider)));
        // Runs after the presenter field was reassigned in the line above, so this manager gets
        // the memoized provider. The renderers created earlier keep the delegate, and it forwards
        // to the same presenter.
        this.locationUiManagerProvider = DoubleCheck.provider(LocationUiManager_Factory.create((Provider) onPowerScreenNavigatorProvider, locationPresenterProvider, bindLocationChargingPropsProvider));
      }

      @Override
      public void inject(LocationController arg0) {
        injectLocationController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private LocationController injectLocationController(LocationController instance) {
        // Base-class members are set first and subclass members after. This follows the class
        // hierarchy of the controller.
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, getSetOfScreenLifecycleTask());
        // The context comes straight from the module on every injection; it is not cached here.
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        LocationController_MembersInjector.injectConnectorsDataSource(instance, provideConnectorsDataSourceProvider.get());
        LocationController_MembersInjector.injectPoisDataSource(instance, providePoiDataSourceProvider.get());
        // The same presenter instance that the renderers reach through the delegate.
        LocationController_MembersInjector.injectPresenter(instance, locationPresenterProvider.get());
        LocationController_MembersInjector.injectViewModel(instance, locationViewModelProvider.get());
        LocationController_MembersInjector.injectSettings(instance, DaggerApplicationComponent.this.settingsProvider.get());
        LocationController_MembersInjector.injectBottomSheetManager(instance, locationDetailsBottomUiManagerProvider.get());
        return instance;
      }
    }

    /**
     * Graph for the newer location details screen. It has one data source, and its renderer map
     * has no cycle back to itself.
     */
    private final class LocationDetailsComponentImpl implements LocationDetailsComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<LocationDetailsViewModel> locationDetailsViewModelProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private Provider<LocationDetailsPresenter> locationDetailsPresenterProvider;

      private PoiRendererV2_Factory poiRendererV2Provider;

      private LocationDetailsHeaderRendererV2_Factory locationDetailsHeaderRendererV2Provider;

      private ListItemTitleHintRenderer_Factory listItemTitleHintRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private LocationDetailsComponentImpl(LocationDetailsComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The presenter is the only cycle here: the POI and header renderers need it, and it needs
       * the data source built from their map.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final LocationDetailsComponentBuilder builder) {
        // Memoized, so the controller and the presenter share one view model.
        this.locationDetailsViewModelProvider = DoubleCheck.provider(LocationDetailsViewModel_Factory.create());
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // The presenter and the renderers depend on each other; the delegate breaks the cycle.
        this.locationDetailsPresenterProvider = new DelegateFactory<>();
        this.poiRendererV2Provider = PoiRendererV2_Factory.create(DaggerApplicationComponent.this.providePoiTypeMapperProvider, (Provider) locationDetailsPresenterProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // Gets the application context through the shared provider, unlike the controller
        // injection, which calls the module directly.
        this.locationDetailsHeaderRendererV2Provider = LocationDetailsHeaderRendererV2_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider, (Provider) locationDetailsPresenterProvider, DaggerApplicationComponent.this.provideApplicationContextProvider);
        this.listItemTitleHintRendererProvider = ListItemTitleHintRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // Six renderers and no location connector or image entries. Items with other keys have no
        // renderer on this screen.
        this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(6).put("ListItemTitle", (Provider) listItemTitleRendererProvider).put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider).put("Poi", (Provider) poiRendererV2Provider).put("LocationDetailsHeader", (Provider) locationDetailsHeaderRendererV2Provider).put("ListItemTitleHintRenderKey", (Provider) listItemTitleHintRendererProvider).put("LocationDetailsAuthTypeRenderKey", (Provider) LocationDetailsAuthorizationTypeRenderer_Factory.create()).build();
        // Memoized, so the presenter and any other user share one data source.
        this.provideDataSourceProvider = DoubleCheck.provider(LocationDetailsScreenModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        // Built before the presenter, which is the next step and consumes it.
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        ((DelegateFactory) locationDetailsPresenterProvider).setDelegatedProvider(this.locationDetailsPresenterProvider = DoubleCheck.provider(LocationDetailsPresenter_Factory.create(provideDataSourceProvider, provideDisposableManagerProvider, DaggerApplicationComponent.this.onlineDataServiceProvider, (Provider) onPowerScreenNavigatorProvider, DaggerApplicationComponent.this.locationRepositoryProvider, DaggerApplicationComponent.this.settingsProvider, locationDetailsViewModelProvider)));
      }

      @Override
      public void inject(LocationDetailsController arg0) {
        injectLocationDetailsController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private LocationDetailsController injectLocationDetailsController(LocationDetailsController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // This screen registers no lifecycle tasks, so it gets an empty set.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.<ScreenLifecycleTask>of());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        LocationDetailsController_MembersInjector.injectViewModel(instance, locationDetailsViewModelProvider.get());
        LocationDetailsController_MembersInjector.injectPresenter(instance, locationDetailsPresenterProvider.get());
        LocationDetailsController_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
        return instance;
      }
    }

    /**
     * Graph for the language screen. Only the DisposableManager is memoized.
     */
    private final class LanguageComponentImpl implements LanguageComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private LanguageComponentImpl(LanguageComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Creates a new LanguageViewModel on every call. Only its dependencies come from shared
       * providers.
       */
      private LanguageViewModel getLanguageViewModel() {
        return new LanguageViewModel(DaggerApplicationComponent.this.languageRepositoryProvider.get(), DaggerApplicationComponent.this.provideLocalisationServiceProvider.get(), onPowerScreenNavigatorProvider.get());
      }

      private void initialize(final LanguageComponentBuilder builder) {
        // One DisposableManager per language component; disposableManager() returns it.
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(LanguageController arg0) {
        injectLanguageController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }
    }
  }
}
