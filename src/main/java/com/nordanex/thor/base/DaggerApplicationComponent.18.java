package com.nordanex.thor.base;

import android.app.Activity;
import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester_Factory;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.gps.GpsModule_ProvideGpsProviderFactory;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsComponent;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsHeaderRendererV2_Factory;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsPresenter;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsViewModel;
import com.nordanex.thor.screens.charging.current_v3.location.PoiRendererV2_Factory;
import com.nordanex.thor.screens.home.LocationsUserInputBus;
import com.nordanex.thor.screens.home.LocationsViewModel;
import com.nordanex.thor.screens.home.locations_list.LocationRecyclerItemRenderer_Factory;
import com.nordanex.thor.screens.home.locations_list.LocationsListComponent;
import com.nordanex.thor.screens.home.locations_list.LocationsListController;
import com.nordanex.thor.screens.home.locations_list.LocationsListController_MembersInjector;
import com.nordanex.thor.screens.home.locations_list.LocationsListPresenter;
import com.nordanex.thor.screens.home.locations_list.LocationsListPresenter_Factory;
import com.nordanex.thor.screens.home.locations_list.LocationsScreenListModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.home.map.MapComponent;
import com.nordanex.thor.screens.home.map.MapController;
import com.nordanex.thor.screens.home.map.MapController_MembersInjector;
import com.nordanex.thor.screens.home.map.MapPresenter;
import com.nordanex.thor.screens.home.map.MapViewModel;
import com.nordanex.thor.screens.login.LoginComponent;
import com.nordanex.thor.screens.login.LoginController;
import com.nordanex.thor.screens.login.LoginController_MembersInjector;
import com.nordanex.thor.screens.login.LoginPresenter;
import com.nordanex.thor.screens.login.LoginPresenter_Factory;
import com.nordanex.thor.screens.login.LoginUiManager;
import com.nordanex.thor.screens.login.LoginUiManager_Factory;
import com.nordanex.thor.screens.login.LoginViewModel;
import com.nordanex.thor.screens.login.LoginViewModel_Factory;
import com.nordanex.thor.screens.login.NavigationResolver;
import com.nordanex.thor.ui.OnPowerScreenNavigator;
import com.nordanex.thor.ui.mappers.LocationConnectorStatusMapper;
import com.nordanex.thor.ui.rfid.RfidRepository;
import com.nordanex.thor.ui.rfid.manageCard.ManageRfidComponent;
import com.nordanex.thor.ui.rfid.manageCard.ManageRfidController;
import com.nordanex.thor.ui.rfid.manageCard.ManageRfidController_MembersInjector;
import com.nordanex.thor.ui.rfid.manageCard.ManageRfidViewModel;
import com.nordanex.thor.util.ConsentHandler;
import com.nordanex.thor.util.NotificationHandler;
import com.nordanex.thor.util.list.ListItemCutoffCardMessageRenderer_Factory;
import com.nordanex.thor.util.list.ListItemTitleHintRenderer_Factory;
import com.nordanex.thor.util.settings.Settings;
import com.nordanex.thor.views.generic_list_items.ListItemTitleRenderer_Factory;
import com.google.common.collect.ImmutableSet;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;
import com.squareup.moshi.Moshi;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Generated application component. Holds the main activity component and its
 * screen sub-components (map, RFID management, login, locations list and
 * location details), with their injection helpers and builders.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Read directly by the screen injectors to get the application context, without going through
   * provideApplicationContextProvider.
   */
  private ApplicationModule applicationModule;

  private Provider<Moshi> provideMoshiProvider;

  private Provider<SettingsPreferences> provideSettingsPreferencesProvider;

  /**
   * Held as the bare factory type, not wrapped in DoubleCheck, so each get() creates a new
   * requester instead of sharing one.
   */
  private DuskyPrivateRequester_Factory duskyPrivateRequesterProvider;

  private Provider<OnlineDataService> onlineDataServiceProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<ConsentHandler> consentHandlerProvider;

  private Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  /**
   * Held as the bare factory, not wrapped in DoubleCheck, so each get() asks the module again.
   */
  private ApplicationModule_ProvideApplicationContextFactory provideApplicationContextProvider;

  /**
   * Inner, non-static class, so every screen component below reads the application-level providers
   * straight from the enclosing instance.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<ActivityViewModel> activityViewModelProvider;

    private Provider<OnPowerScreenNavigator> onPowerScreenNavigatorProvider;

    private Provider<NotificationHandler> notificationHandlerProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() through this factory yields a fresh GPS provider.
     */
    private GpsModule_ProvideGpsProviderFactory provideGpsProvider;

    private Provider<Activity> bindActivityProvider;

    private Provider<LocationsViewModel> locationsViewModelProvider;

    private final class LoginComponentImpl implements LoginComponent {
      private Provider<LoginViewModel> loginViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<NavigationResolver> bindResolverProvider;

      private Provider<LoginPresenter> loginPresenterProvider;

      private Provider<LoginUiManager> loginUiManagerProvider;

      /**
       * Providers are set up once here; DoubleCheck-wrapped ones create their object lazily on the
       * first get().
       */
      private LoginComponentImpl(LoginComponentBuilder builder) {

        initialize(builder);
      }

      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        // The login UI manager provider is DoubleCheck-scoped, so every call puts the same manager
        // in the set.
        return ImmutableSet.<ScreenLifecycleTask>of(loginUiManagerProvider.get());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final LoginComponentBuilder builder) {
        // The raw Provider cast only adapts the navigator provider's generic type and does not
        // change the object handed out.
        this.loginUiManagerProvider = DoubleCheck.provider(LoginUiManager_Factory.create((Provider) onPowerScreenNavigatorProvider, provideLocalisationServiceProvider));
        this.loginViewModelProvider = DoubleCheck.provider(LoginViewModel_Factory.create(DaggerApplicationComponent.this.settingsProvider));
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // Wraps the resolver passed to the builder; build() has already rejected a missing one, so
        // this is never null.
        this.bindResolverProvider = InstanceFactory.create(builder.bindResolver);
        // Arguments are positional and must follow LoginPresenter_Factory.create's parameter
        // order, or a same-typed dependency lands in the wrong slot.
        this.loginPresenterProvider = DoubleCheck.provider(LoginPresenter_Factory.create(provideApplicationContextProvider, loginViewModelProvider, activityViewModelProvider, (Provider) onPowerScreenNavigatorProvider, DaggerApplicationComponent.this.authRepositoryProvider, DaggerApplicationComponent.this.duskyPublicRepositoryProvider, DaggerApplicationComponent.this.instanceDataRepositoryProvider, DaggerApplicationComponent.this.provideMoshiProvider, provideDisposableManagerProvider, bindResolverProvider, provideLocalisationServiceProvider, bindActivityProvider, DaggerApplicationComponent.this.duskyPrivateRequesterProvider, DaggerApplicationComponent.this.consentHandlerProvider));
      }

      @Override
      public void inject(LoginController fragment) {
        injectLoginController(fragment);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Base-class members are injected before LoginController's own, so the subclass fields are
       * filled last.
       */
      private LoginController injectLoginController(LoginController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, getSetOfScreenLifecycleTask());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        LoginController_MembersInjector.injectViewModel(instance, loginViewModelProvider.get());
        LoginController_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
        LoginController_MembersInjector.injectPresenter(instance, loginPresenterProvider.get());
        return instance;
      }
    }

    private final class LoginComponentBuilder extends LoginComponent.Builder {
      private NavigationResolver bindResolver;

      @Override
      public LoginComponent build() {
        // Building without a resolver fails here with IllegalStateException rather than later
        // during injection.
        if (bindResolver == null) {
          throw new IllegalStateException(NavigationResolver.class.getCanonicalName() + " must be set");
        }
        return new LoginComponentImpl(this);
      }

      @Override
      public void bindResolver(NavigationResolver resolver) {
        // A null resolver is rejected at once; calling this twice keeps the last value.
        this.bindResolver = Preconditions.checkNotNull(resolver);
      }
    }

    private final class LocationsListComponentImpl implements LocationsListComponent {
      private Provider<LocationsListPresenter> locationsListPresenterProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private LocationRecyclerItemRenderer_Factory locationRecyclerItemRendererProvider;

      /**
       * Maps a renderer key to its renderer, and the data source uses this map to render items.
       */
      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private LocationsListComponentImpl(LocationsListComponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final LocationsListComponentBuilder builder) {
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // This placeholder breaks the cycle. The presenter gets it now, and any get() on it before
        // the delegate is set fails in DelegateFactory.
        this.provideDataSourceProvider = new DelegateFactory<>();
        // DoubleCheck makes this one presenter per component. Its data source argument is still
        // the unset delegate at this point.
        this.locationsListPresenterProvider = DoubleCheck.provider(LocationsListPresenter_Factory.create(locationsViewModelProvider, provideDataSourceProvider, provideDisposableManagerProvider, provideGpsProvider, settingsProvider, provideLocalisationServiceProvider, (Provider) onPowerScreenNavigatorProvider, locationsUserInputBusProvider));
        // The presenter is passed as a provider, so the renderer reaches it only when it calls
        // get(), after wiring is done.
        this.locationRecyclerItemRendererProvider = LocationRecyclerItemRenderer_Factory.create(provideConnectorStatusMapperProvider, provideLocalisationServiceProvider, locationRepositoryProvider, provideDisposableManagerProvider, (Provider) locationsListPresenterProvider, provideUnitFormatterProvider);
        // The capacity 4 matches the four entries. The renderer factories are not
        // DoubleCheck-wrapped, so each get() on them builds new renderers.
        this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(4).put("ListItemTitle", (Provider) listItemTitleRendererProvider).put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider).put("LocationRecyclerItem", (Provider) locationRecyclerItemRendererProvider).put("ListItemCutoffCardMessage", (Provider) ListItemCutoffCardMessageRenderer_Factory.create()).build();
        // The presenter was built with the delegate; point it at the real data source provider.
        ((DelegateFactory<RecyclerDataSource>) provideDataSourceProvider).setDelegatedProvider(provideDataSourceProvider = DoubleCheck.provider(LocationsScreenListModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider)));
      }

      @Override
      public void inject(LocationsListController controller) {
        injectLocationsListController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private LocationsListController injectLocationsListController(LocationsListController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        // This screen runs no screen lifecycle tasks.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.<ScreenLifecycleTask>of());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        // Returns the DoubleCheck-scoped data source, the same instance the presenter reaches
        // through the delegate.
        LocationsListController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
        LocationsListController_MembersInjector.injectViewModel(instance, locationsViewModelProvider.get());
        LocationsListController_MembersInjector.injectPresenter(instance, locationsListPresenterProvider.get());
        LocationsListController_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
        return instance;
      }
    }

    private final class LocationsListComponentBuilder extends LocationsListComponent.Builder {
      private LocationsListController seedInstance;

      @Override
      public LocationsListComponent build() {
        // The controller must be supplied before build(), or this throws IllegalStateException.
        if (seedInstance == null) {
          throw new IllegalStateException(LocationsListController.class.getCanonicalName() + " must be set");
        }
        return new LocationsListComponentImpl(this);
      }

      @Override
      public void seedInstance(LocationsListController controller) {
        // A null controller is rejected immediately.
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }

    private final class MapComponentImpl implements MapComponent {
      private Provider<MapViewModel> mapViewModelProvider;

      private Provider<RecyclerDataSource> provideMapTypeDataSourceProvider;

      private Provider<RecyclerDataSource> provideMapLocationDataSourceProvider;

      private Provider<MapPresenter> mapPresenterProvider;

      /**
       * Base-class members are injected first, then MapController's own fields.
       */
      private MapController injectMapController(MapController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, getSetOfScreenLifecycleTask());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        MapController_MembersInjector.injectPresenter(instance, mapPresenterProvider.get());
        MapController_MembersInjector.injectMapViewModel(instance, mapViewModelProvider.get());
        MapController_MembersInjector.injectLocationsViewModel(instance, locationsViewModelProvider.get());
        MapController_MembersInjector.injectUnitFormatter(instance, provideUnitFormatterProvider.get());
        MapController_MembersInjector.injectSettings(instance, settingsProvider.get());
        MapController_MembersInjector.injectOnlineDataService(instance, onlineDataServiceProvider.get());
        MapController_MembersInjector.injectInstanceDataRepo(instance, instanceDataRepositoryProvider.get());
        MapController_MembersInjector.injectSettingsPreferences(instance, provideSettingsPreferencesProvider.get());
        // Two distinct data sources are injected, one for map types and one for map locations,
        // from separate providers.
        MapController_MembersInjector.injectDataSourceMapType(instance, provideMapTypeDataSourceProvider.get());
        MapController_MembersInjector.injectDataSourceMapLocation(instance, provideMapLocationDataSourceProvider.get());
        return instance;
      }
    }

    private final class MapComponentBuilder extends MapComponent.Builder {
      private MapController seedInstance;

      @Override
      public MapComponent build() {
        // The controller must be supplied before build(), or this throws IllegalStateException.
        if (seedInstance == null) {
          throw new IllegalStateException(MapController.class.getCanonicalName() + " must be set");
        }
        return new MapComponentImpl(this);
      }

      @Override
      public void seedInstance(MapController controller) {
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }

    private final class ManageRfidComponentImpl implements ManageRfidComponent {
      /**
       * Nothing is held per component; each injection builds its own view model.
       */
      private ManageRfidComponentImpl(ManageRfidComponentBuilder builder) {

      }

      /**
       * Not scoped, so every call creates a new view model over the shared application-level RFID
       * repository.
       */
      private ManageRfidViewModel getManageRfidViewModel() {
        return new ManageRfidViewModel(DaggerApplicationComponent.this.provideRfidRepositoryProvider.get());
      }

      @Override
      public void inject(ManageRfidController controller) {
        injectManageRfidController(controller);
      }

      /**
       * This uses the compose controller base injectors, so it injects a notification handler and
       * no screen lifecycle tasks.
       */
      private ManageRfidController injectManageRfidController(ManageRfidController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseComposeController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseComposeController_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider.get());
        BaseComposeController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        ManageRfidController_MembersInjector.injectViewModel(instance, getManageRfidViewModel());
        ManageRfidController_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
        return instance;
      }
    }

    private final class ManageRfidComponentBuilder extends ManageRfidComponent.Builder {
      private ManageRfidController seedInstance;

      @Override
      public ManageRfidComponent build() {
        // The controller must be supplied before build(), or this throws IllegalStateException.
        if (seedInstance == null) {
          throw new IllegalStateException(ManageRfidController.class.getCanonicalName() + " must be set");
        }
        return new ManageRfidComponentImpl(this);
      }

      @Override
      public void seedInstance(ManageRfidController controller) {
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }

    private final class LocationDetailsComponentImpl implements LocationDetailsComponent {
      private Provider<LocationDetailsViewModel> locationDetailsViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<LocationDetailsPresenter> locationDetailsPresenterProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private LocationDetailsHeaderRendererV2_Factory locationDetailsHeaderRendererV2Provider;

      private ListItemTitleHintRenderer_Factory listItemTitleHintRendererProvider;

      private PoiRendererV2_Factory poiRendererV2Provider;

      /**
       * Maps renderer keys to the renderers used by the location details list.
       */
      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private LocationDetailsComponentImpl(LocationDetailsComponentBuilder builder) {

        initialize(builder);
      }
    }
  }

  /**
   * These application-level providers sit at the outer level so that screen components can share
   * them through the enclosing instance.
   */
  private Provider<LocationConnectorStatusMapper> provideConnectorStatusMapperProvider;

  private Provider<UnitFormatter> provideUnitFormatterProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<Settings> settingsProvider;

  private Provider<LocationsUserInputBus> locationsUserInputBusProvider;

  /**
   * Used by each ManageRfid view model, so every RFID screen reads the same provider.
   */
  private Provider<RfidRepository> provideRfidRepositoryProvider;
}
