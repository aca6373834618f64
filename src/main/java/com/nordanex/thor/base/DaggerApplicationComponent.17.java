package com.nordanex.thor.base;
import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.data.autocharge.AutochargeRepository;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.data.vehicle.VehicleRepository;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.gps.GpsModule_ProvideGpsProviderFactory;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.screens.home.LocationsViewModel;
import com.nordanex.thor.screens.home.map.MapComponent;
import com.nordanex.thor.screens.home.map.MapController;
import com.nordanex.thor.screens.home.map.MapLocationSelectItemRenderer;
import com.nordanex.thor.screens.home.map.MapLocationSelectItemRenderer_Factory;
import com.nordanex.thor.screens.home.map.MapPresenter;
import com.nordanex.thor.screens.home.map.MapPresenter_Factory;
import com.nordanex.thor.screens.home.map.MapScreenModule_ProvideMapLocationDataSourceFactory;
import com.nordanex.thor.screens.home.map.MapScreenModule_ProvideMapTypeDataSourceFactory;
import com.nordanex.thor.screens.home.map.MapTypeRenderer;
import com.nordanex.thor.screens.home.map.MapTypeRenderer_Factory;
import com.nordanex.thor.screens.home.map.MapUiManager;
import com.nordanex.thor.screens.home.map.MapUiManager_Factory;
import com.nordanex.thor.screens.home.map.MapViewModel;
import com.nordanex.thor.screens.home.map.MapViewModel_Factory;
import com.nordanex.thor.screens.message.MessageComponent;
import com.nordanex.thor.screens.message.MessageController;
import com.nordanex.thor.screens.message.MessageController_MembersInjector;
import com.nordanex.thor.screens.onboarding.OnboardingComponent;
import com.nordanex.thor.screens.onboarding.OnboardingController;
import com.nordanex.thor.screens.onboarding.OnboardingController_MembersInjector;
import com.nordanex.thor.screens.onboarding.OnboardingPresenter;
import com.nordanex.thor.screens.onboarding.OnboardingViewModel;
import com.nordanex.thor.ui.OnPowerScreenNavigator;
import com.nordanex.thor.ui.locations.list.LocationsListComposeViewModel;
import com.nordanex.thor.ui.locations.list.NewLocationsListComponent;
import com.nordanex.thor.ui.locations.list.NewLocationsListController;
import com.nordanex.thor.ui.locations.list.NewLocationsListController_MembersInjector;
import com.nordanex.thor.ui.vehicle.list.MyVehiclesComponent;
import com.nordanex.thor.ui.vehicle.list.MyVehiclesController;
import com.nordanex.thor.ui.vehicle.list.MyVehiclesController_MembersInjector;
import com.nordanex.thor.ui.vehicle.list.MyVehiclesViewModel;
import com.nordanex.thor.ui.vehicle.model.ModelSelectionComponent;
import com.nordanex.thor.ui.vehicle.model.ModelSelectionController;
import com.nordanex.thor.ui.vehicle.model.ModelSelectionController_MembersInjector;
import com.nordanex.thor.ui.vehicle.model.ModelSelectionViewModel;
import com.nordanex.thor.util.NotificationHandler;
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
 * Root of the object graph. The provider fields here are shared by every nested component, which
 * reads them directly instead of receiving copies, so all screens see the same repositories,
 * localisation service and settings.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private ApplicationModule applicationModule;

  private Provider<AutochargeRepository> provideAutochargeRepositoryProvider;

  private Provider<VehicleRepository> provideVehicleRepositoryProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<OnlineDataService> onlineDataServiceProvider;

  private Provider<SettingsPreferences> provideSettingsPreferencesProvider;

  /**
   * Activity-level component. Its providers (view models, navigator, GPS, notification handler)
   * are read directly by each screen component nested inside it.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<NotificationHandler> notificationHandlerProvider;

    private Provider<ActivityViewModel> activityViewModelProvider;

    private GpsModule_ProvideGpsProviderFactory provideGpsProvider;

    private Provider<LocationsViewModel> locationsViewModelProvider;

    private Provider<OnPowerScreenNavigator> onPowerScreenNavigatorProvider;

    /**
     * One instance per map screen. Every DoubleCheck-wrapped provider here yields a single object
     * for the life of this component, so a new map screen gets new presenters and renderers.
     */
    private final class MapComponentImpl implements MapComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<MapViewModel> mapViewModelProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<MapTypeRenderer> mapTypeRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideMapTypeDataSourceProvider;

      private Provider<MapPresenter> mapPresenterProvider;

      private Provider<MapUiManager> mapUiManagerProvider;

      private Provider<RecyclerDataSource> provideMapLocationDataSourceProvider;

      private Provider<MapLocationSelectItemRenderer> mapLocationSelectItemRendererProvider;

      private MapComponentImpl(MapComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Only the MapUiManager is registered as a lifecycle task. Its provider is
       * DoubleCheck-wrapped, so repeated calls put the same manager in the set.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        return ImmutableSet.<ScreenLifecycleTask>of(mapUiManagerProvider.get());
      }

      /**
       * Order matters: a factory keeps the provider reference it is given at creation. Building a
       * factory from a field that is still unassigned leaves it holding null, and it fails only on
       * first use.
       */
      private void initialize(final MapComponentBuilder builder) {
        this.mapUiManagerProvider = DoubleCheck.provider(MapUiManager_Factory.create());
        this.mapViewModelProvider = DoubleCheck.provider(MapViewModel_Factory.create());
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // These renderer factories are not wrapped in DoubleCheck, so each lookup through the map
        // below creates a new renderer.
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
        // The presenter and the map type renderer depend on each other, so the presenter is first bound through a delegate.
        this.mapPresenterProvider = new DelegateFactory<>();
        // The renderer is handed the delegate, not the real presenter provider. Calling get() on
        // the delegate before setDelegatedProvider runs throws IllegalStateException, so the
        // renderer must not be resolved during initialize.
        this.mapTypeRendererProvider = DoubleCheck.provider(MapTypeRenderer_Factory.create(mapPresenterProvider, provideLocalisationServiceProvider));
        // Capacity 3 matches the three entries. The raw Provider casts are needed because each
        // factory's concrete renderer type differs from the map's declared value type.
        this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)        .put("ListItemTitle", (Provider) listItemTitleRendererProvider)        .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)        .put("MapType", (Provider) mapTypeRendererProvider)        .build();
        this.provideMapTypeDataSourceProvider = DoubleCheck.provider(MapScreenModule_ProvideMapTypeDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        ((DelegateFactory) mapPresenterProvider).setDelegatedProvider(this.mapPresenterProvider = DoubleCheck.provider(MapPresenter_Factory.create(mapViewModelProvider, (Provider) onPowerScreenNavigatorProvider, provideDisposableManagerProvider, locationsViewModelProvider, provideGpsProvider, provideSettingsPreferencesProvider, provideMapTypeDataSourceProvider)));
        // Runs after the reassignment, so this renderer gets the real presenter provider directly
        // rather than the delegate.
        this.mapLocationSelectItemRendererProvider = DoubleCheck.provider(MapLocationSelectItemRenderer_Factory.create((Provider) mapPresenterProvider));
        this.provideMapLocationDataSourceProvider = DoubleCheck.provider(MapScreenModule_ProvideMapLocationDataSourceFactory.create(mapLocationSelectItemRendererProvider));
      }

      @Override
      public void inject(MapController arg0) {
        injectMapController(arg0);
      }

      /**
       * DoubleCheck-wrapped, so callers get the same DisposableManager every time within this
       * component.
       */
      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }
    }

    /**
     * A component can only be built after seedInstance has supplied a controller.
     */
    private final class MessageComponentBuilder extends MessageComponent.Builder {
      private MessageController seedInstance;

      @Override
      public MessageComponent build() {
        // build() without a seed fails here with IllegalStateException naming the controller
        // class. This happens before any component state is created.
        if (seedInstance == null) {
          throw new IllegalStateException(MessageController.class.getCanonicalName() + " must be set");
        }
        return new MessageComponentImpl(this);
      }

      @Override
      public void seedInstance(MessageController arg0) {
        // A null controller is rejected at once with NullPointerException rather than at build().
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class MessageComponentImpl implements MessageComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private MessageComponentImpl(MessageComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Members are injected base class first, then the controller's own fields. Each call
       * resolves the providers again, so the instance receives whatever they supply at that
       * moment.
       */
      private MessageController injectMessageController(MessageController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        // The message screen registers no lifecycle tasks, so it receives an empty set rather than
        // null.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.<ScreenLifecycleTask>of());
        // The context is taken from the application module on each injection, not cached in this
        // component.
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        MessageController_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
        return instance;
      }

      /**
       * The builder argument is not read; the only state is the component-scoped
       * DisposableManager.
       */
      private void initialize(final MessageComponentBuilder builder) {
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(MessageController arg0) {
        injectMessageController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }
    }

    private final class ModelSelectionComponentBuilder extends ModelSelectionComponent.Builder {
      private ModelSelectionController seedInstance;

      @Override
      public ModelSelectionComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ModelSelectionController.class.getCanonicalName() + " must be set");
        }
        return new ModelSelectionComponentImpl(this);
      }

      @Override
      public void seedInstance(ModelSelectionController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class ModelSelectionComponentImpl implements ModelSelectionComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private ModelSelectionComponentImpl(ModelSelectionComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Not cached: every injection builds a new view model around the shared vehicle repository.
       */
      private ModelSelectionViewModel getModelSelectionViewModel() {
        return new ModelSelectionViewModel(provideVehicleRepositoryProvider.get());
      }

      /**
       * Controllers built on the compose base get a notification handler instead of lifecycle
       * tasks. Base-class fields are set before the view model.
       */
      private ModelSelectionController injectModelSelectionController(ModelSelectionController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseComposeController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseComposeController_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider.get());
        BaseComposeController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        ModelSelectionController_MembersInjector.injectViewModel(instance, getModelSelectionViewModel());
        return instance;
      }

      private void initialize(final ModelSelectionComponentBuilder builder) {
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(ModelSelectionController arg0) {
        injectModelSelectionController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }
    }

    private final class MyVehiclesComponentBuilder extends MyVehiclesComponent.Builder {
      private MyVehiclesController seedInstance;

      @Override
      public MyVehiclesComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MyVehiclesController.class.getCanonicalName() + " must be set");
        }
        return new MyVehiclesComponentImpl(this);
      }

      @Override
      public void seedInstance(MyVehiclesController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class MyVehiclesComponentImpl implements MyVehiclesComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private MyVehiclesComponentImpl(MyVehiclesComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Not cached: each injection creates a new view model over the same vehicle and autocharge
       * repositories.
       */
      private MyVehiclesViewModel getMyVehiclesViewModel() {
        return new MyVehiclesViewModel(provideVehicleRepositoryProvider.get(), provideAutochargeRepositoryProvider.get());
      }

      private MyVehiclesController injectMyVehiclesController(MyVehiclesController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseComposeController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseComposeController_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider.get());
        BaseComposeController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        MyVehiclesController_MembersInjector.injectViewModel(instance, getMyVehiclesViewModel());
        return instance;
      }

      private void initialize(final MyVehiclesComponentBuilder builder) {
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(MyVehiclesController arg0) {
        injectMyVehiclesController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }
    }

    private final class NewLocationsListComponentBuilder extends NewLocationsListComponent.Builder {
      private NewLocationsListController seedInstance;

      @Override
      public NewLocationsListComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NewLocationsListController.class.getCanonicalName() + " must be set");
        }
        return new NewLocationsListComponentImpl(this);
      }

      @Override
      public void seedInstance(NewLocationsListController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class NewLocationsListComponentImpl implements NewLocationsListComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private NewLocationsListComponentImpl(NewLocationsListComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * A new wrapper on each injection, built around whatever locationsViewModelProvider
       * supplies, so list screens share that underlying model.
       */
      private LocationsListComposeViewModel getLocationsListComposeViewModel() {
        return new LocationsListComposeViewModel(locationsViewModelProvider.get());
      }

      /**
       * Beyond the base fields, this controller also gets a navigator and the online data service
       * from the outer components.
       */
      private NewLocationsListController injectNewLocationsListController(NewLocationsListController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseComposeController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseComposeController_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider.get());
        BaseComposeController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        NewLocationsListController_MembersInjector.injectViewModel(instance, getLocationsListComposeViewModel());
        NewLocationsListController_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
        NewLocationsListController_MembersInjector.injectOnlineDataService(instance, onlineDataServiceProvider.get());
        return instance;
      }

      private void initialize(final NewLocationsListComponentBuilder builder) {
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(NewLocationsListController arg0) {
        injectNewLocationsListController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }
    }

    /**
     * Unlike the other builders, this one is keyed by a Boolean rather than a seed controller, so
     * the error message names Boolean.
     */
    private final class OnboardingComponentBuilder extends OnboardingComponent.Builder {
      private Boolean bindOnboardingType;

      @Override
      public OnboardingComponent build() {
        // build() with no onboarding type fails with IllegalStateException. The component cannot
        // be created with that value unset.
        if (bindOnboardingType == null) {
          throw new IllegalStateException(Boolean.class.getCanonicalName() + " must be set");
        }
        return new OnboardingComponentImpl(this);
      }

      @Override
      public void bindOnboardingType(Boolean isShownAdOnboarding) {
        // A null flag is rejected immediately; only TRUE or FALSE reach the component.
        this.bindOnboardingType = Preconditions.checkNotNull(isShownAdOnboarding);
      }
    }

    private final class OnboardingComponentImpl implements OnboardingComponent {
      private Boolean bindOnboardingType;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<OnboardingViewModel> onboardingViewModelProvider;

      private Provider<OnboardingPresenter> onboardingPresenterProvider;

      private Provider<RecyclerDataSource> provideRecyclerDataSourceProvider;

      private OnboardingController injectOnboardingController(OnboardingController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, getSetOfScreenLifecycleTask());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        OnboardingController_MembersInjector.injectPresenter(instance, onboardingPresenterProvider.get());
        OnboardingController_MembersInjector.injectViewModel(instance, onboardingViewModelProvider.get());
        OnboardingController_MembersInjector.injectDataSource(instance, provideRecyclerDataSourceProvider.get());
        // This is the flag given to the builder, so the controller knows which onboarding mode it
        // was created for.
        OnboardingController_MembersInjector.injectIsShownAsOnboarding(instance, bindOnboardingType);
        return instance;
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }
    }
  }
}
