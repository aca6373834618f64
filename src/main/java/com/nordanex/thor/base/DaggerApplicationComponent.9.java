package com.nordanex.thor.base;
import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dsr.DataSourceCompatibleRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.support.RecaptchaHelper;
import com.nordanex.thor.data.support.RecaptchaHelper_Factory;
import com.nordanex.thor.data.support.TicketDataSourceFactory;
import com.nordanex.thor.data.support.TicketDataSourceFactory_Factory;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.networking.HttpResultParser;
import com.nordanex.thor.screens.session.list.ListTextSeparatorRenderer_Factory;
import com.nordanex.thor.screens.support.ticket.TicketDetailsComponent;
import com.nordanex.thor.screens.support.ticket.TicketDetailsPresenter;
import com.nordanex.thor.screens.support.ticket.TicketDetailsViewModel;
import com.nordanex.thor.screens.support.ticket.TicketMessageRenderer_Factory;
import com.nordanex.thor.screens.support.tickets.TicketRenderer_Factory;
import com.nordanex.thor.screens.support.tickets.TicketsComponent;
import com.nordanex.thor.screens.support.tickets.TicketsController;
import com.nordanex.thor.screens.support.tickets.TicketsController_MembersInjector;
import com.nordanex.thor.screens.support.tickets.TicketsPresenter;
import com.nordanex.thor.screens.support.tickets.TicketsPresenter_Factory;
import com.nordanex.thor.screens.support.tickets.TicketsScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.support.tickets.TicketsScreenModule_ProvideTicketRepoFactory;
import com.nordanex.thor.screens.support.tickets.TicketsViewModel;
import com.nordanex.thor.screens.support.tickets.TicketsViewModel_Factory;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandRenderer_Factory;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsComponent;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsController;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsController_MembersInjector;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsPresenter;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsPresenter_Factory;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsScreenModule_ProvideRecyclerDataSourceFactory;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsViewModel;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsViewModel_Factory;
import com.nordanex.thor.ui.OnPowerScreenNavigator;
import com.nordanex.thor.ui.user.UserComponent;
import com.nordanex.thor.ui.user.UserController;
import com.nordanex.thor.ui.user.UserController_MembersInjector;
import com.nordanex.thor.ui.user.UserViewModel;
import com.nordanex.thor.ui.vehicle.details.VehicleDetailsComponent;
import com.nordanex.thor.ui.vehicle.details.VehicleDetailsController;
import com.nordanex.thor.util.CrudRepository;
import com.nordanex.thor.util.NotificationHandler;
import com.nordanex.thor.util.custom_form.compose.ComposeFormProcessor;
import com.nordanex.thor.util.settings.Settings;
import com.nordanex.thor.views.generic_list_items.ListItemTitleRenderer_Factory;
import com.google.common.collect.ImmutableSet;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Application-wide providers live here, and the nested screen components reach
 * them through DaggerApplicationComponent.this, so every screen shares the same instances of
 * whatever those providers cache.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Kept so the application context can be fetched straight from the module on each injection
   * rather than through a cached provider.
   */
  private ApplicationModule applicationModule;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private ApplicationModule_ProvideApplicationContextFactory
      provideApplicationContextProvider;

  private Provider<DataSourceCompatibleRepository> dataSourceCompatibleRepositoryProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<SimpleDateTimeFormatter> provideDateTimeFormatterProvider;

  private Provider<Settings> settingsProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<HttpResultParser> httpResultParserProvider;

  private Provider<ComposeFormProcessor> composeFormProcessorProvider;

  /**
   * Activity-level component. Its activity view model, notification handler and navigator
   * providers are shared by every screen component nested inside it.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<ActivityViewModel> activityViewModelProvider;

    private Provider<NotificationHandler> notificationHandlerProvider;

    private Provider<OnPowerScreenNavigator> onPowerScreenNavigatorProvider;

    /**
     * Screen component for ticket details. All of its providers are set by initialize before the
     * component is used.
     */
    private final class TicketDetailsComponentImpl implements TicketDetailsComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<Long> bindTicketIdProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<TicketDetailsPresenter> ticketDetailsPresenterProvider;

      private Provider<TicketDetailsViewModel> ticketDetailsViewModelProvider;

      private TicketMessageRenderer_Factory ticketMessageRendererProvider;

      private TicketDetailsComponentImpl(TicketDetailsComponentBuilder builder) {
        initialize(builder);
      }
    }

    /**
     * Screen component for the user screen. It holds only two cached providers; the view model is
     * built fresh on every request.
     */
    private final class UserComponentImpl implements UserComponent {
      /**
       * Returns a new UserViewModel on every call, each with its own new DisposableManager. That
       * manager is a different object from the one disposableManager() returns.
       */
      private UserViewModel getUserViewModel() {
        return new UserViewModel(
            new DisposableManager(),
            DaggerApplicationComponent.this.duskyPublicRepositoryProvider.get(),
            DaggerApplicationComponent.this.userRepositoryProvider.get(),
            DaggerApplicationComponent.this.authRepositoryProvider.get(),
            DaggerApplicationComponent.this.httpResultParserProvider.get(),
            DaggerApplicationComponent.this.instanceDataRepositoryProvider.get(),
            recaptchaHelperProvider.get(),
            MainActivityComponentImpl.this.onPowerScreenNavigatorProvider.get(),
            ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                DaggerApplicationComponent.this.applicationModule));
      }

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<RecaptchaHelper> recaptchaHelperProvider;

      private UserComponentImpl(UserComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Unlike the view model, RecaptchaHelper and the DisposableManager are wrapped in
       * DoubleCheck, so each is created once per UserComponentImpl and then reused.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final UserComponentBuilder builder) {
        this.recaptchaHelperProvider =
            DoubleCheck.provider(
                RecaptchaHelper_Factory.create(
                    DaggerApplicationComponent.this.provideApplicationContextProvider,
                    DaggerApplicationComponent.this.instanceDataRepositoryProvider));
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(UserController userController) {
        injectUserController(userController);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Base-class members are injected first (localisation, context, notification handler,
       * activity view model), then the UserController's own members. Every field is set before the
       * instance is returned.
       */
      private UserController injectUserController(UserController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseComposeController_MembersInjector.injectContext(
            instance,
            ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                DaggerApplicationComponent.this.applicationModule));
        BaseComposeController_MembersInjector.injectNotificationHandler(
            instance, MainActivityComponentImpl.this.notificationHandlerProvider.get());
        BaseComposeController_MembersInjector.injectActivityViewModel(
            instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        // Calls getUserViewModel(), so each injection gets its own view model instance.
        UserController_MembersInjector.injectViewModel(instance, getUserViewModel());
        UserController_MembersInjector.injectScreenNavigator(
            instance, MainActivityComponentImpl.this.onPowerScreenNavigatorProvider.get());
        UserController_MembersInjector.injectComposeFormProcessor(
            instance, DaggerApplicationComponent.this.composeFormProcessorProvider.get());
        return instance;
      }
    }

    /**
     * Screen component for vehicle brands. Its presenter, data source, view model and
     * DisposableManager are cached once per component instance.
     */
    private final class VehicleBrandsComponentImpl implements VehicleBrandsComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<VehicleBrandsViewModel> vehicleBrandsViewModelProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private VehicleBrandRenderer_Factory vehicleBrandRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideRecyclerDataSourceProvider;

      private Provider<VehicleBrandsPresenter> vehicleBrandsPresenterProvider;

      private VehicleBrandsComponentImpl(VehicleBrandsComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The order of steps here matters because of a dependency cycle. The presenter needs the
       * data source, the data source needs the renderer map, and the map holds
       * VehicleBrandRenderer, which needs the presenter.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final VehicleBrandsComponentBuilder builder) {
        this.vehicleBrandsViewModelProvider =
            DoubleCheck.provider(VehicleBrandsViewModel_Factory.create());
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // These renderer factories are not wrapped in DoubleCheck, so each map lookup through them
        // yields a new renderer.
        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // Placeholder that lets the cycle be built: VehicleBrandRenderer is handed this provider
        // before the real presenter provider exists. Calling get() on it before
        // setDelegatedProvider below has run fails.
        this.vehicleBrandsPresenterProvider = new DelegateFactory<VehicleBrandsPresenter>();
        this.vehicleBrandRendererProvider =
            VehicleBrandRenderer_Factory.create(vehicleBrandsPresenterProvider);
        // Renderer map with three entries, keyed by string. Its size hint is 3, which should be
        // kept equal to the number of put calls.
        this.mapOfStringAndItemRendererOfProvider =
            MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
                .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                .put("VehicleBrand", (Provider) vehicleBrandRendererProvider)
                .build();
        // The data source is built from the map and then passed to the presenter. The statement
        // after this one closes the cycle: it plugs the real presenter provider into the
        // placeholder and also reassigns the field to it. Later get() calls then skip the
        // delegate. setDelegatedProvider must run once, and only after every provider the
        // presenter depends on has been assigned.
        this.provideRecyclerDataSourceProvider =
            DoubleCheck.provider(
                (Provider)
                    VehicleBrandsScreenModule_ProvideRecyclerDataSourceFactory.create(
                        mapOfStringAndItemRendererOfProvider));
        ((DelegateFactory) vehicleBrandsPresenterProvider)
            .setDelegatedProvider(
                vehicleBrandsPresenterProvider =
                    DoubleCheck.provider(
                        (Provider)
                            VehicleBrandsPresenter_Factory.create(
                                vehicleBrandsViewModelProvider,
                                DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
                                DaggerApplicationComponent.this.duskyPublicRepositoryProvider,
                                provideDisposableManagerProvider,
                                (Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider,
                                provideRecyclerDataSourceProvider,
                                DaggerApplicationComponent.this.userRepositoryProvider)));
      }

      @Override
      public void inject(VehicleBrandsController vehicleBrandsController) {
        injectVehicleBrandsController(vehicleBrandsController);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private VehicleBrandsController injectVehicleBrandsController(
          VehicleBrandsController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // No screen lifecycle tasks are bound for this screen, so an empty set is injected.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.of());
        BaseBindingController_MembersInjector.injectContext(
            instance,
            ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        VehicleBrandsController_MembersInjector.injectNavigator(
            instance, MainActivityComponentImpl.this.onPowerScreenNavigatorProvider.get());
        // The presenter and data source come from the cached providers, so the controller receives
        // the same instances the renderers and presenter use.
        VehicleBrandsController_MembersInjector.injectPresenter(
            instance, vehicleBrandsPresenterProvider.get());
        VehicleBrandsController_MembersInjector.injectVehicleBrandsDataSource(
            instance, provideRecyclerDataSourceProvider.get());
        return instance;
      }
    }

    private final class TicketsComponentImpl implements TicketsComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<CrudRepository<RecyclerItem>> provideTicketRepoProvider;

      private Provider<TicketDataSourceFactory> ticketDataSourceFactoryProvider;

      private Provider<RecyclerPagedDataSource> provideDataSourceProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<TicketsPresenter> ticketsPresenterProvider;

      private TicketRenderer_Factory ticketRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<TicketsViewModel> ticketsViewModelProvider;

      private TicketsComponentImpl(TicketsComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Ticket screen wiring has a dependency cycle, resolved through the data source rather than
       * the presenter. The presenter needs the data source, the data source needs the renderer
       * map, and the map holds TicketRenderer, which needs the presenter.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final TicketsComponentBuilder builder) {
        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The ticket repository is cached once per component. It is shared by the data source
        // factory and the presenter, so both see the same repository instance.
        this.provideTicketRepoProvider =
            DoubleCheck.provider(
                (Provider)
                    TicketsScreenModule_ProvideTicketRepoFactory.create(
                        DaggerApplicationComponent.this.dataSourceCompatibleRepositoryProvider));
        this.ticketDataSourceFactoryProvider =
            DoubleCheck.provider(
                (Provider)
                    TicketDataSourceFactory_Factory.create(
                        provideDisposableManagerProvider,
                        provideTicketRepoProvider,
                        DaggerApplicationComponent.this.provideLocalisationServiceProvider));
        // Placeholder for the paged data source. It is given to the presenter's factory before the
        // real provider exists, and calling get() on it before the delegate is set fails.
        this.provideDataSourceProvider = new DelegateFactory<RecyclerPagedDataSource>();
        this.ticketsViewModelProvider =
            DoubleCheck.provider(TicketsViewModel_Factory.create());
        // The presenter is cached, so TicketRenderer and the controller share one presenter.
        this.ticketsPresenterProvider =
            DoubleCheck.provider(
                (Provider)
                    TicketsPresenter_Factory.create(
                        ticketDataSourceFactoryProvider,
                        provideDisposableManagerProvider,
                        provideDataSourceProvider,
                        (Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider,
                        ticketsViewModelProvider,
                        provideTicketRepoProvider,
                        DaggerApplicationComponent.this.settingsProvider));
        this.ticketRendererProvider =
            TicketRenderer_Factory.create(
                DaggerApplicationComponent.this.provideDateTimeFormatterProvider,
                ticketsPresenterProvider,
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // Renderer map with four entries; the size hint of 4 should match the number of put calls.
        // The statement after this one sets the placeholder's delegate to the cached data source
        // built from this map and reassigns the field. Any data source request must come after
        // initialize finishes.
        this.mapOfStringAndItemRendererOfProvider =
            MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(4)
                .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                .put("Ticket", (Provider) ticketRendererProvider)
                .put("ListTextSeparator", (Provider) ListTextSeparatorRenderer_Factory.create())
                .build();
        ((DelegateFactory) provideDataSourceProvider)
            .setDelegatedProvider(
                provideDataSourceProvider =
                    DoubleCheck.provider((Provider) TicketsScreenModule_ProvideDataSourceFactory.create(
                        mapOfStringAndItemRendererOfProvider)));
      }

      @Override
      public void inject(TicketsController ticketsController) {
        injectTicketsController(ticketsController);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private TicketsController injectTicketsController(TicketsController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // As with vehicle brands, this screen injects an empty set of lifecycle tasks.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.of());
        BaseBindingController_MembersInjector.injectContext(
            instance,
            ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        TicketsController_MembersInjector.injectScreenNavigator(
            instance, MainActivityComponentImpl.this.onPowerScreenNavigatorProvider.get());
        // Uses the reassigned field, so this returns the same cached data source the presenter
        // receives through the delegate.
        TicketsController_MembersInjector.injectDataSource(
            instance, provideDataSourceProvider.get());
        TicketsController_MembersInjector.injectViewModel(
            instance, ticketsViewModelProvider.get());
        TicketsController_MembersInjector.injectPresenter(
            instance, ticketsPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the vehicle details component. The controller must be supplied through
     * seedInstance before build().
     */
    private final class VehicleDetailsComponentBuilder extends VehicleDetailsComponent.Builder {
      private VehicleDetailsController seedInstance;

      @Override
      public VehicleDetailsComponent build() {
        // Building without a seed instance throws IllegalStateException naming the missing
        // controller class.
        if (seedInstance == null) {
          throw new IllegalStateException(VehicleDetailsController.class.getCanonicalName() + " must be set");
        }
        return new VehicleDetailsComponentImpl(this);
      }

      @Override
      public void seedInstance(VehicleDetailsController pController) {
        // A null controller throws a NullPointerException at this call, not later inside build().
        this.seedInstance = Preconditions.checkNotNull(pController);
      }
    }

    /**
     * Same rules as the other builders: seedInstance must be called with a non-null controller
     * before build(), or build() throws IllegalStateException.
     */
    private final class VehicleBrandsComponentBuilder extends VehicleBrandsComponent.Builder {
      private VehicleBrandsController seedInstance;

      @Override
      public VehicleBrandsComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(VehicleBrandsController.class.getCanonicalName() + " must be set");
        }
        return new VehicleBrandsComponentImpl(this);
      }

      @Override
      public void seedInstance(VehicleBrandsController controller) {
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }

    /**
     * Same rules as the other builders: seedInstance must be called with a non-null controller
     * before build(), or build() throws IllegalStateException.
     */
    private final class TicketsComponentBuilder extends TicketsComponent.Builder {
      private TicketsController seedInstance;

      @Override
      public TicketsComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TicketsController.class.getCanonicalName() + " must be set");
        }
        return new TicketsComponentImpl(this);
      }

      @Override
      public void seedInstance(TicketsController controller) {
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }

    /**
     * Same rules as the other builders: seedInstance must be called with a non-null controller
     * before build(), or build() throws IllegalStateException. The seeded controller is later
     * passed to inject().
     */
    private final class UserComponentBuilder extends UserComponent.Builder {
      private UserController seedInstance;

      @Override
      public UserComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(UserController.class.getCanonicalName() + " must be set");
        }
        return new UserComponentImpl(this);
      }

      @Override
      public void seedInstance(UserController controller) {
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }
  }
}
