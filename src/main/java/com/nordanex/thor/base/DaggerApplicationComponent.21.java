package com.nordanex.thor.base;
import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.base.renderers.LoginListItemRenderer_Factory;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.database.filters.FiltersService;
import com.nordanex.thor.gps.GpsModule_ProvideGpsProviderFactory;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.model.enums.ConnectorCompatibilityMapper;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Component;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Controller;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Presenter;
import com.nordanex.thor.screens.charging.current_v3.limits.CurrentChargingV3LimitsComponent;
import com.nordanex.thor.screens.charging.current_v3.limits.CurrentChargingV3LimitsController;
import com.nordanex.thor.screens.charging.current_v3.limits.CurrentChargingV3LimitsController_MembersInjector;
import com.nordanex.thor.screens.charging.current_v3.limits.CurrentChargingV3LimitsPresenter;
import com.nordanex.thor.screens.charging.current_v3.limits.CurrentChargingV3LimitsPresenter_Factory;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel_Factory;
import com.nordanex.thor.screens.filters.ConnectorTypeRenderer_Factory;
import com.nordanex.thor.screens.filters.FiltersComponent;
import com.nordanex.thor.screens.filters.FiltersController;
import com.nordanex.thor.screens.filters.FiltersController_MembersInjector;
import com.nordanex.thor.screens.filters.FiltersPresenter;
import com.nordanex.thor.screens.filters.FiltersPresenter_Factory;
import com.nordanex.thor.screens.filters.FiltersScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.filters.FiltersUiManager;
import com.nordanex.thor.screens.filters.FiltersUiManager_Factory;
import com.nordanex.thor.screens.filters.FiltersViewModel;
import com.nordanex.thor.screens.filters.FiltersViewModel_Factory;
import com.nordanex.thor.screens.filters.VehicleCompatibleConnectorsSwitchRenderer_Factory;
import com.nordanex.thor.screens.home.favourite.FavouriteComponent;
import com.nordanex.thor.screens.home.favourite.FavouriteController;
import com.nordanex.thor.screens.home.favourite.FavouriteController_MembersInjector;
import com.nordanex.thor.screens.home.favourite.FavouritePresenter;
import com.nordanex.thor.screens.home.favourite.FavouritePresenter_Factory;
import com.nordanex.thor.screens.home.favourite.FavouriteScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.home.favourite.FavouriteViewModel;
import com.nordanex.thor.screens.home.favourite.FavouriteViewModel_Factory;
import com.nordanex.thor.screens.home.locations_list.LocationRecyclerItemRenderer_Factory;
import com.nordanex.thor.ui.OnPowerScreenNavigator;
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper;
import com.nordanex.thor.ui.mappers.LocationConnectorStatusMapper;
import com.nordanex.thor.ui.mappers.PoiTypeMapper;
import com.nordanex.thor.util.list.ListItemCutoffMessageRenderer_Factory;
import com.nordanex.thor.views.generic_list_items.ListItemTitleRenderer_Factory;
import com.google.common.collect.ImmutableSet;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Covers the raw Provider casts used to pass providers and factories into generic parameters.
 */
@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {
    private ApplicationModule applicationModule;

    private ApplicationModule_ProvideApplicationContextFactory provideApplicationContextProvider;

    private Provider<LocationConnectorStatusMapper> provideConnectorStatusMapperProvider;

    private Provider<ConnectorToImageMapper> provideConnectorToImageMapperProvider;

    private Provider<SimpleDateTimeFormatter> provideDateTimeFormatterProvider;

    private Provider<LocalisationService> provideLocalisationServiceProvider;

    private Provider<UnitFormatter> provideUnitFormatterProvider;

    private Provider<PoiTypeMapper> providePoiTypeMapperProvider;

    private Provider<ConnectorCompatibilityMapper> connectorCompatibilityMapperProvider;

    private Provider<AuthRepository> authRepositoryProvider;

    private Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

    private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

    private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

    private Provider<FiltersService> filtersServiceProvider;

    private Provider<LocationRepository> locationRepositoryProvider;

    /**
     * Activity-level component. Nested screen components read its navigator, activity view model
     * and GPS providers directly as enclosing-instance fields.
     */
    private final class MainActivityComponentImpl implements MainActivityComponent {
        private Provider<OnPowerScreenNavigator> onPowerScreenNavigatorProvider;

        private Provider<ActivityViewModel> activityViewModelProvider;

        private GpsModule_ProvideGpsProviderFactory provideGpsProvider;

        /**
         * One instance per favourite screen. Scoped objects such as the presenter live as long as
         * this component.
         */
        private final class FavouriteComponentImpl implements FavouriteComponent {
            private Provider<FavouritePresenter> favouritePresenterProvider;

            private Provider<FavouriteViewModel> favouriteViewModelProvider;

            private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

            private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

            private Provider<DisposableManager> provideDisposableManagerProvider;

            private LocationRecyclerItemRenderer_Factory locationRecyclerItemRendererProvider;

            private LoginListItemRenderer_Factory loginListItemRendererProvider;

            private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

            private Provider<RecyclerDataSource> provideDataSourceProvider;

            private FavouriteComponentImpl(FavouriteComponentBuilder builder) {
                initialize(builder);
            }

            private void initialize(final FavouriteComponentBuilder builder) {
                // Renderer factories stay unscoped. The scoped data source asks each for a
                // renderer once, when it first builds its map.
                this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
                this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
                // One DisposableManager per screen component. The presenter, the location renderer
                // and disposableManager() all see the same instance.
                this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
                // Scoped so the controller and the presenter share one view model.
                this.favouriteViewModelProvider = DoubleCheck.provider(FavouriteViewModel_Factory.create());
                // The data source depends on renderers that depend on the presenter, so a delegate breaks the cycle
                this.provideDataSourceProvider = new DelegateFactory<>();
                // Scoping defers building the presenter to its first get(). That happens at
                // injection, after initialize has filled the data-source delegate it receives
                // here.
                this.favouritePresenterProvider = DoubleCheck.provider(FavouritePresenter_Factory.create(favouriteViewModelProvider,
                    provideApplicationContextProvider, provideDataSourceProvider, provideDisposableManagerProvider, authRepositoryProvider, (Provider) onPowerScreenNavigatorProvider, provideGpsProvider,
                    locationRepositoryProvider));
                // Takes the scoped presenter provider, so the renderer gets the same presenter the
                // controller is injected with.
                this.locationRecyclerItemRendererProvider = LocationRecyclerItemRenderer_Factory.create(provideConnectorStatusMapperProvider, provideLocalisationServiceProvider, locationRepositoryProvider,
                    provideDisposableManagerProvider, (Provider) favouritePresenterProvider, provideUnitFormatterProvider);
                this.loginListItemRendererProvider = LoginListItemRenderer_Factory.create(provideLocalisationServiceProvider, (Provider) favouritePresenterProvider);
                // Size hint 4 matches the four renderers put here. The statement after this one
                // fills the data-source delegate. The cast reads the old DelegateFactory before
                // the field is reassigned, so the presenter, which captured that delegate, is
                // wired to the same scoped data source that this field then points at directly.
                // Until that statement runs, get() on the delegate throws IllegalStateException,
                // so nothing in this method may resolve the data source.
                this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(4).put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                    .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider).put("LocationRecyclerItem", (Provider) locationRecyclerItemRendererProvider)
                    .put("LoginListItem", (Provider) loginListItemRendererProvider).build();
                ((DelegateFactory) this.provideDataSourceProvider).setDelegatedProvider(this.provideDataSourceProvider = DoubleCheck
                    .<RecyclerDataSource>provider(FavouriteScreenModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider)));
            }

            @Override
            public void inject(FavouriteController favouriteController) {
                injectFavouriteController(favouriteController);
            }

            /**
             * Returns the same scoped manager the presenter and renderers were given.
             */
            @Override
            public DisposableManager disposableManager() {
                return provideDisposableManagerProvider.get();
            }

            private FavouriteController injectFavouriteController(FavouriteController instance) {
                // Base-class members first, then the controller's own. Every get() here runs after
                // initialize, so all delegates are filled by then.
                BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
                // This screen registers no lifecycle tasks.
                BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.<ScreenLifecycleTask>of());
                // The context comes straight from the module method on each injection, not through
                // the cached context provider.
                BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
                BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
                FavouriteController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
                FavouriteController_MembersInjector.injectViewModel(instance, favouriteViewModelProvider.get());
                FavouriteController_MembersInjector.injectPresenter(instance, favouritePresenterProvider.get());
                FavouriteController_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
                return instance;
            }
        }

        /**
         * Collects the controller a favourite screen component is created for. Each build() yields
         * a new component with its own scoped objects.
         */
        private final class FavouriteComponentBuilder extends FavouriteComponent.Builder {
            private FavouriteController seedInstance;

            @Override
            public FavouriteComponent build() {
                // build() without a seeded controller fails here rather than producing a component
                // with nothing to inject.
                if (seedInstance == null) {
                    throw new IllegalStateException(FavouriteController.class.getCanonicalName() + " must be set");
                }
                return new FavouriteComponentImpl(this);
            }

            @Override
            public void seedInstance(FavouriteController instance) {
                // A null controller is rejected at once with a NullPointerException.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class FiltersComponentImpl implements FiltersComponent {
            private Provider<FiltersUiManager> filtersUiManagerProvider;

            private ConnectorTypeRenderer_Factory connectorTypeRendererProvider;

            private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

            private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

            private ListItemCutoffMessageRenderer_Factory listItemCutoffMessageRendererProvider;

            private Provider<FiltersPresenter> filtersPresenterProvider;

            private Provider<FiltersViewModel> filtersViewModelProvider;

            private Provider<DisposableManager> provideDisposableManagerProvider;

            private VehicleCompatibleConnectorsSwitchRenderer_Factory vehicleCompatibleConnectorsSwitchRendererProvider;

            private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

            private Provider<RecyclerDataSource> provideDataSourceProvider;

            private FiltersComponentImpl(FiltersComponentBuilder builder) {
                initialize(builder);
            }

            /**
             * A new set on each call, but it always contains the one scoped FiltersUiManager.
             */
            private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
                return ImmutableSet.<ScreenLifecycleTask>of(filtersUiManagerProvider.get());
            }

            private void initialize(final FiltersComponentBuilder builder) {
                // Scoped so the lifecycle task set and any later injection always hold the same
                // manager.
                this.filtersUiManagerProvider = DoubleCheck.provider(FiltersUiManager_Factory.create((Provider) onPowerScreenNavigatorProvider, provideLocalisationServiceProvider));
                this.filtersViewModelProvider = DoubleCheck.provider(FiltersViewModel_Factory.create());
                this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
                this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
                this.connectorTypeRendererProvider = ConnectorTypeRenderer_Factory.create(filtersServiceProvider, provideConnectorToImageMapperProvider, provideLocalisationServiceProvider);
                // Renderers need the presenter before it is built, so a delegate breaks the cycle
                this.filtersPresenterProvider = new DelegateFactory<>();
                // This renderer and the cutoff renderer hold the still-empty presenter delegate.
                // They only need the presenter when they are created, and that happens when the
                // data source first builds its map, after initialize has finished.
                this.vehicleCompatibleConnectorsSwitchRendererProvider = VehicleCompatibleConnectorsSwitchRenderer_Factory.create(provideLocalisationServiceProvider,
                    (Provider)filtersPresenterProvider, filtersServiceProvider);
                this.listItemCutoffMessageRendererProvider = ListItemCutoffMessageRenderer_Factory.create((Provider)filtersPresenterProvider);
                // Size hint 5 matches the five renderers put here. The map is only read when the
                // scoped data source is first resolved.
                this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(5).put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                    .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider).put("ConnectorTypeRecyclerItem", (Provider) connectorTypeRendererProvider)
                    .put("VehicleCompatibleConnectorsSwitch", (Provider) vehicleCompatibleConnectorsSwitchRendererProvider).put("ListItemCutoffMessage", (Provider) listItemCutoffMessageRendererProvider)
                    .build();
                // Built before the presenter because the presenter factory takes this provider.
                // Scoping gives the controller and the presenter one shared data source.
                this.provideDataSourceProvider = DoubleCheck
                    .<RecyclerDataSource>provider(FiltersScreenModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
                // Factories capture each provider field as it stands when create() is called. So
                // this and every other field passed to the presenter factory below must be
                // assigned before that statement. A field still null there would be handed in as
                // null.
                this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
                ((DelegateFactory) this.filtersPresenterProvider).setDelegatedProvider(this.filtersPresenterProvider = DoubleCheck.provider(FiltersPresenter_Factory.create(
                        provideApplicationContextProvider, filtersViewModelProvider, provideDataSourceProvider, provideDisposableManagerProvider, duskyPrivateRepositoryProvider,
                        duskyPublicRepositoryProvider, instanceDataRepositoryProvider, filtersServiceProvider, activityViewModelProvider, provideLocalisationServiceProvider, connectorCompatibilityMapperProvider,
                        (Provider) onPowerScreenNavigatorProvider)));
            }

            @Override
            public void inject(FiltersController filtersController) {
                injectFiltersController(filtersController);
            }

            @Override
            public DisposableManager disposableManager() {
                return provideDisposableManagerProvider.get();
            }

            private FiltersController injectFiltersController(FiltersController instance) {
                BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
                // The only lifecycle task is the scoped FiltersUiManager.
                BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, getSetOfScreenLifecycleTask());
                BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
                BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
                FiltersController_MembersInjector.injectPresenter(instance, filtersPresenterProvider.get());
                FiltersController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
                FiltersController_MembersInjector.injectUnitFormatter(instance, provideUnitFormatterProvider.get());
                FiltersController_MembersInjector.injectFiltersService(instance, filtersServiceProvider.get());
                FiltersController_MembersInjector.injectPoiMapper(instance, providePoiTypeMapperProvider.get());
                FiltersController_MembersInjector.injectViewModel(instance, filtersViewModelProvider.get());
                FiltersController_MembersInjector.injectInstanceDataRepository(instance, instanceDataRepositoryProvider.get());
                return instance;
            }
        }

        /**
         * Same contract as the favourite builder: a non-null controller must be seeded before
         * build().
         */
        private final class FiltersComponentBuilder extends FiltersComponent.Builder {
            private FiltersController seedInstance;

            @Override
            public FiltersComponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(FiltersController.class.getCanonicalName() + " must be set");
                }
                return new FiltersComponentImpl(this);
            }

            @Override
            public void seedInstance(FiltersController instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class CurrentChargingV3ComponentImpl implements CurrentChargingV3Component {
            private Provider<CurrentChargingV3Controller.CurrentChargingV3InitData> bindInitObjectProvider;

            private Provider<CurrentChargingV3Presenter> currentChargingV3PresenterProvider;
        }

        private final class CurrentChargingV3LimitsComponentImpl implements CurrentChargingV3LimitsComponent {
            private Provider<ChargingLimitsViewModel> chargingLimitsViewModelProvider;

            private Provider<DisposableManager> provideDisposableManagerProvider;

            private Provider<CurrentChargingV3LimitsPresenter> currentChargingV3LimitsPresenterProvider;

            private CurrentChargingV3LimitsComponentImpl(CurrentChargingV3LimitsComponentBuilder builder) {
                initialize(builder);
            }

            /**
             * No cycle here. The view model and the disposable manager are assigned first because
             * the presenter factory captures both fields.
             */
            private void initialize(final CurrentChargingV3LimitsComponentBuilder builder) {
                this.chargingLimitsViewModelProvider = DoubleCheck.provider(ChargingLimitsViewModel_Factory.create(provideDateTimeFormatterProvider, provideLocalisationServiceProvider));
                this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
                // Scoped, and fed the same view model provider the controller later reads, so both
                // hold one view model.
                this.currentChargingV3LimitsPresenterProvider = DoubleCheck.provider(CurrentChargingV3LimitsPresenter_Factory.create(instanceDataRepositoryProvider, duskyPrivateRepositoryProvider,
                    chargingLimitsViewModelProvider, provideDisposableManagerProvider));
            }

            @Override
            public void inject(CurrentChargingV3LimitsController currentChargingV3LimitsController) {
                injectCurrentChargingV3LimitsController(currentChargingV3LimitsController);
            }

            @Override
            public DisposableManager disposableManager() {
                // Same per-screen manager the presenter received.
                return provideDisposableManagerProvider.get();
            }

            private CurrentChargingV3LimitsController injectCurrentChargingV3LimitsController(CurrentChargingV3LimitsController instance) {
                BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
                BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.<ScreenLifecycleTask>of());
                BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
                BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
                CurrentChargingV3LimitsController_MembersInjector.injectViewModel(instance, chargingLimitsViewModelProvider.get());
                CurrentChargingV3LimitsController_MembersInjector.injectPresenter(instance, currentChargingV3LimitsPresenterProvider.get());
                return instance;
            }
        }

        /**
         * Same contract: build() requires a non-null seeded limits controller.
         */
        private final class CurrentChargingV3LimitsComponentBuilder extends CurrentChargingV3LimitsComponent.Builder {
            private CurrentChargingV3LimitsController seedInstance;

            @Override
            public CurrentChargingV3LimitsComponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(CurrentChargingV3LimitsController.class.getCanonicalName() + " must be set");
                }
                return new CurrentChargingV3LimitsComponentImpl(this);
            }

            @Override
            public void seedInstance(CurrentChargingV3LimitsController instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }
    }
}
