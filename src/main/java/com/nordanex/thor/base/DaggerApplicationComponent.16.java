package com.nordanex.thor.base;

import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.data.dsr.DataSourceCompatibleRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.database.AppDatabase;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.screens.onboarding.OnboardingComponent;
import com.nordanex.thor.screens.onboarding.OnboardingController;
import com.nordanex.thor.screens.onboarding.OnboardingPresenter;
import com.nordanex.thor.screens.onboarding.OnboardingPresenter_Factory;
import com.nordanex.thor.screens.onboarding.OnboardingScreenModule_ProvideRecyclerDataSourceFactory;
import com.nordanex.thor.screens.onboarding.OnboardingTipRenderer_Factory;
import com.nordanex.thor.screens.onboarding.OnboardingUiManager;
import com.nordanex.thor.screens.onboarding.OnboardingUiManager_Factory;
import com.nordanex.thor.screens.onboarding.OnboardingViewModel;
import com.nordanex.thor.screens.onboarding.OnboardingViewModel_Factory;
import com.nordanex.thor.screens.password_reset.PasswordResetComponent;
import com.nordanex.thor.screens.password_reset.PasswordResetController;
import com.nordanex.thor.screens.password_reset.PasswordResetController_MembersInjector;
import com.nordanex.thor.screens.password_reset.PasswordResetPresenter;
import com.nordanex.thor.screens.password_reset.PasswordResetPresenter_Factory;
import com.nordanex.thor.screens.password_reset.PasswordResetViewModel;
import com.nordanex.thor.screens.password_reset.PasswordResetViewModel_Factory;
import com.nordanex.thor.screens.session.list.ListTextSeparatorRenderer_Factory;
import com.nordanex.thor.screens.session.list.PastSessionRenderer_Factory;
import com.nordanex.thor.screens.session.list.PastSessionsComponent;
import com.nordanex.thor.screens.session.list.PastSessionsController;
import com.nordanex.thor.screens.session.list.PastSessionsController_MembersInjector;
import com.nordanex.thor.screens.session.list.PastSessionsDataSourceFactory;
import com.nordanex.thor.screens.session.list.PastSessionsDataSourceFactory_Factory;
import com.nordanex.thor.screens.session.list.PastSessionsPresenter;
import com.nordanex.thor.screens.session.list.PastSessionsPresenter_Factory;
import com.nordanex.thor.screens.session.list.PastSessionsScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.session.list.PastSessionsScreenModule_ProvideTicketRepoFactory;
import com.nordanex.thor.screens.session.list.PastSessionsViewModel;
import com.nordanex.thor.screens.session.list.PastSessionsViewModel_Factory;
import com.nordanex.thor.screens.session.root.PastSessionsRootComponent;
import com.nordanex.thor.screens.session.root.PastSessionsRootController;
import com.nordanex.thor.screens.session.root.PastSessionsRootController_MembersInjector;
import com.nordanex.thor.ui.OnPowerScreenNavigator;
import com.nordanex.thor.ui.rfid.orderCard.OrderRfidComponent;
import com.nordanex.thor.ui.rfid.orderCard.OrderRfidController;
import com.nordanex.thor.ui.rfid.orderCard.OrderRfidController_MembersInjector;
import com.nordanex.thor.ui.rfid.orderCard.OrderRfidViewModel;
import com.nordanex.thor.util.CrudRepository;
import com.nordanex.thor.util.NotificationHandler;
import com.nordanex.thor.util.settings.Settings;
import com.nordanex.thor.views.generic_list_items.ListItemTitleRenderer_Factory;
import com.google.common.collect.ImmutableSet;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource;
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
 * Application-wide dependency graph. The top-level providers below are shared by every screen
 * subcomponent, which reaches them through the enclosing instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private ApplicationModule applicationModule;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<BootstrapPreferences> provideSharedPreferencesRequesterProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private Provider<CurrencyFormatter> providePriceFormatterProvider;

  private Provider<UnitFormatter> provideUnitFormatterProvider;

  private Provider<AppDatabase> provideDatabaseProvider;

  private Provider<PaymentRepository> paymentRepositoryProvider;

  private Provider<Settings> settingsProvider;

  private Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private Provider<DataSourceCompatibleRepository> dataSourceCompatibleRepositoryProvider;

  /**
   * Activity-level scope. Each screen component built here shares this activity's navigator,
   * notification handler and activity view model.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<NotificationHandler> notificationHandlerProvider;

    private Provider<OnPowerScreenNavigator> onPowerScreenNavigatorProvider;

    private Provider<ActivityViewModel> activityViewModelProvider;

    private final class PastSessionsRootComponentBuilder extends PastSessionsRootComponent.Builder {
      private PastSessionsRootController seedInstance;

      /**
       * A screen component can only be built once its controller has been seeded. Otherwise this
       * throws IllegalStateException naming the controller class.
       */
      @Override
      public PastSessionsRootComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PastSessionsRootController.class.getCanonicalName() + " must be set");
        }
        return new PastSessionsRootComponentImpl(this);
      }

      /**
       * Preconditions.checkNotNull throws NullPointerException on null, so a null controller fails
       * here rather than at build().
       */
      @Override
      public void seedInstance(PastSessionsRootController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class PastSessionsRootComponentImpl implements PastSessionsRootComponent {
      private Provider<PageFactory> providePageFactoryProvider;

      private PastSessionsRootComponentImpl(PastSessionsRootComponentBuilder builder) {
      }

      /**
       * Base-class members are injected before the controller's own members, matching the class
       * hierarchy from BaseTranslationController down.
       */
      private PastSessionsRootController injectPastSessionsRootController(
          PastSessionsRootController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        // This screen registers no lifecycle tasks, so it gets an empty immutable set rather than
        // null.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.<ScreenLifecycleTask>of());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        PastSessionsRootController_MembersInjector.injectPageFactory(instance, providePageFactoryProvider);
        PastSessionsRootController_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
        PastSessionsRootController_MembersInjector.injectPaymentRepository(instance, paymentRepositoryProvider.get());
        return instance;
      }

      @Override
      public void inject(PastSessionsRootController arg0) {
        injectPastSessionsRootController(arg0);
      }
    }

    private final class PastSessionsComponentBuilder extends PastSessionsComponent.Builder {
      private PastSessionsController seedInstance;

      @Override
      public PastSessionsComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PastSessionsController.class.getCanonicalName() + " must be set");
        }
        return new PastSessionsComponentImpl(this);
      }

      @Override
      public void seedInstance(PastSessionsController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * One instance per past-sessions screen. Every DoubleCheck provider below gives a single
     * instance for the life of this component, so the controller, presenter and renderers share
     * state.
     */
    private final class PastSessionsComponentImpl implements PastSessionsComponent {
      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<CrudRepository<RecyclerItem>> provideTicketRepoProvider;

      private Provider<PastSessionsDataSourceFactory> pastSessionsDataSourceFactoryProvider;

      private Provider<PastSessionsViewModel> pastSessionsViewModelProvider;

      private PastSessionRenderer_Factory pastSessionRendererProvider;

      private Provider<PastSessionsPresenter> pastSessionsPresenterProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerPagedDataSource> provideDataSourceProvider;

      private PastSessionsComponentImpl(PastSessionsComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The statements here form a dependency cycle. The presenter needs the data source, the data
       * source needs the renderer map, and the PastSession renderer in that map needs the
       * presenter. The data source is first a DelegateFactory placeholder and is wired to its real
       * provider only at the end. Moving that last statement earlier, or calling get() on the
       * placeholder before it runs, breaks the graph.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final PastSessionsComponentBuilder builder) {
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // Each screen component gets its own DisposableManager. disposableManager() returns this
        // same instance, and it is the one handed to the presenter.
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.provideTicketRepoProvider = DoubleCheck.provider(PastSessionsScreenModule_ProvideTicketRepoFactory.create(dataSourceCompatibleRepositoryProvider));
        this.pastSessionsDataSourceFactoryProvider = DoubleCheck.provider(PastSessionsDataSourceFactory_Factory.create(provideDisposableManagerProvider, provideTicketRepoProvider, provideLocalisationServiceProvider));
        this.pastSessionsViewModelProvider = DoubleCheck.provider(PastSessionsViewModel_Factory.create());
        // This is a placeholder so the presenter can be created before the data source exists. It
        // must not be resolved until setDelegatedProvider has run below.
        this.provideDataSourceProvider = new DelegateFactory<>();
        // The presenter is scoped with DoubleCheck, so the renderer and the controller both
        // receive the same presenter instance. The renderer factory itself is unscoped and builds
        // a new renderer on each get().
        this.pastSessionRendererProvider = PastSessionRenderer_Factory.create(this.pastSessionsPresenterProvider = DoubleCheck.provider(PastSessionsPresenter_Factory.create(DaggerApplicationComponent.this.settingsProvider, (Provider) onPowerScreenNavigatorProvider, this.provideDisposableManagerProvider, this.pastSessionsDataSourceFactoryProvider, this.pastSessionsViewModelProvider, provideDataSourceProvider, provideDatabaseProvider, provideTicketRepoProvider, DaggerApplicationComponent.this.instanceDataRepositoryProvider)), DaggerApplicationComponent.this.provideUnitFormatterProvider, DaggerApplicationComponent.this.providePriceFormatterProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // Keys are the item-type strings used to pick a renderer, and the capacity of 4 matches
        // the four entries. The raw Provider casts let each concrete renderer factory stand in for
        // Provider<ItemRenderer<? extends RecyclerItem>>. The next statement completes the cycle
        // by pointing the placeholder at the scoped data source and replacing the field with it.
        // Both the placeholder and the field then resolve to one instance.
        this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(4).put("ListItemTitle", (Provider) listItemTitleRendererProvider).put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider).put("PastSession", (Provider) pastSessionRendererProvider).put("ListTextSeparator", (Provider) ListTextSeparatorRenderer_Factory.create()).build();
        ((DelegateFactory) this.provideDataSourceProvider).setDelegatedProvider(this.provideDataSourceProvider = DoubleCheck.provider(PastSessionsScreenModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider)));
      }

      /**
       * Returns the same scoped instance the presenter and data source factory use, so disposing
       * it ends this screen's subscriptions.
       */
      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private PastSessionsController injectPastSessionsController(
          PastSessionsController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.<ScreenLifecycleTask>of());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        PastSessionsController_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
        // Resolved through the scoped provider, so this is the same data source instance the
        // presenter received through its placeholder.
        PastSessionsController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
        PastSessionsController_MembersInjector.injectViewModel(instance, pastSessionsViewModelProvider.get());
        PastSessionsController_MembersInjector.injectPresenter(instance, pastSessionsPresenterProvider.get());
        return instance;
      }

      @Override
      public void inject(PastSessionsController arg0) {
        injectPastSessionsController(arg0);
      }
    }

    private final class PasswordResetComponentBuilder extends PasswordResetComponent.Builder {
      private PasswordResetController seedInstance;

      @Override
      public PasswordResetComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PasswordResetController.class.getCanonicalName() + " must be set");
        }
        return new PasswordResetComponentImpl(this);
      }

      @Override
      public void seedInstance(PasswordResetController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * One instance per password-reset screen. The view model and disposable manager are scoped, so
     * the presenter and the controller see the same view model.
     */
    private final class PasswordResetComponentImpl implements PasswordResetComponent {
      private Provider<PasswordResetViewModel> passwordResetViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<PasswordResetPresenter> passwordResetPresenterProvider;

      private PasswordResetComponentImpl(PasswordResetComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final PasswordResetComponentBuilder builder) {
        this.passwordResetViewModelProvider = DoubleCheck.provider(PasswordResetViewModel_Factory.create());
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // activityViewModelProvider is passed as a provider rather than an instance, so the
        // presenter resolves the activity view model when it calls get().
        this.passwordResetPresenterProvider = DoubleCheck.provider(PasswordResetPresenter_Factory.create(activityViewModelProvider, (Provider) onPowerScreenNavigatorProvider, passwordResetViewModelProvider, DaggerApplicationComponent.this.duskyPublicRepositoryProvider, provideDisposableManagerProvider));
      }

      /**
       * Same scoped instance that was passed to the presenter.
       */
      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private PasswordResetController injectPasswordResetController(
          PasswordResetController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.<ScreenLifecycleTask>of());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        PasswordResetController_MembersInjector.injectPresenter(instance, passwordResetPresenterProvider.get());
        PasswordResetController_MembersInjector.injectViewModel(instance, passwordResetViewModelProvider.get());
        PasswordResetController_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
        return instance;
      }

      @Override
      public void inject(PasswordResetController arg0) {
        injectPasswordResetController(arg0);
      }
    }

    private final class OrderRfidComponentBuilder extends OrderRfidComponent.Builder {
      private OrderRfidController seedInstance;

      @Override
      public OrderRfidComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(OrderRfidController.class.getCanonicalName() + " must be set");
        }
        return new OrderRfidComponentImpl(this);
      }

      @Override
      public void seedInstance(OrderRfidController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Holds no state of its own. Every injection builds a new view model.
     */
    private final class OrderRfidComponentImpl implements OrderRfidComponent {
      private OrderRfidComponentImpl(OrderRfidComponentBuilder builder) {
      }

      private OrderRfidViewModel getOrderRfidViewModel() {
        // Unscoped: each call creates a fresh OrderRfidViewModel from the current repositories.
        return new OrderRfidViewModel(userRepositoryProvider.get(), DaggerApplicationComponent.this.instanceDataRepositoryProvider.get());
      }

      /**
       * Compose-based controllers take a notification handler and no lifecycle-task set, unlike
       * the binding-based screens.
       */
      private OrderRfidController injectOrderRfidController(OrderRfidController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseComposeController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseComposeController_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider.get());
        BaseComposeController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        OrderRfidController_MembersInjector.injectViewModel(instance, getOrderRfidViewModel());
        OrderRfidController_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
        return instance;
      }

      @Override
      public void inject(OrderRfidController arg0) {
        injectOrderRfidController(arg0);
      }
    }

    /**
     * One instance per onboarding screen. The presenter, view model, data source and UI manager
     * are scoped to it.
     */
    private final class OnboardingComponentImpl implements OnboardingComponent {
      private Provider<OnboardingUiManager> onboardingUiManagerProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<OnboardingPresenter> onboardingPresenterProvider;

      private OnboardingTipRenderer_Factory onboardingTipRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideRecyclerDataSourceProvider;

      private Provider<OnboardingViewModel> onboardingViewModelProvider;

      private Boolean bindOnboardingType;

      private Provider<Boolean> bindOnboardingTypeProvider;

      private OnboardingComponentImpl(OnboardingComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The statements here form a cycle. The OnboardingTip renderer needs the presenter, the
       * presenter needs the recycler data source, and the data source needs the renderer map. The
       * presenter starts as a DelegateFactory placeholder and is given its real provider only
       * after the data source and bound type exist. Nothing may call get() on it before that.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final OnboardingComponentBuilder builder) {
        // The navigator is passed through a raw Provider cast so it fits the type the UI manager
        // factory expects.
        this.onboardingUiManagerProvider = DoubleCheck.provider(OnboardingUiManager_Factory.create((Provider) onPowerScreenNavigatorProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider));
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // The tip renderer captures the placeholder, not a finished presenter. It sees the scoped
        // presenter once the delegate is set.
        this.onboardingTipRendererProvider = OnboardingTipRenderer_Factory.create(onboardingPresenterProvider = new DelegateFactory<>());
        // Capacity 3 matches the three renderers registered for this screen.
        this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3).put("ListItemTitle", (Provider) listItemTitleRendererProvider).put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider).put("OnboardingTip", (Provider) onboardingTipRendererProvider).build();
        this.provideRecyclerDataSourceProvider = DoubleCheck.provider(OnboardingScreenModule_ProvideRecyclerDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        this.onboardingViewModelProvider = DoubleCheck.provider(OnboardingViewModel_Factory.create());
        // Wraps the builder's bound value as a fixed provider, so every request in this component
        // returns the same Boolean.
        this.bindOnboardingTypeProvider = InstanceFactory.create(builder.bindOnboardingType);
        ((DelegateFactory) onboardingPresenterProvider).setDelegatedProvider(onboardingPresenterProvider = DoubleCheck.provider(OnboardingPresenter_Factory.create(provideDisposableManagerProvider, DaggerApplicationComponent.this.duskyPublicRepositoryProvider, provideRecyclerDataSourceProvider, onboardingViewModelProvider, (Provider) onPowerScreenNavigatorProvider, bindOnboardingTypeProvider, DaggerApplicationComponent.this.provideSharedPreferencesRequesterProvider)));
        this.bindOnboardingType = builder.bindOnboardingType;
      }

      /**
       * The onboarding UI manager is this screen's only lifecycle task. Its provider is scoped, so
       * the set always holds the same manager instance for this component.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        return ImmutableSet.<ScreenLifecycleTask>of(onboardingUiManagerProvider.get());
      }

      @Override
      public void inject(OnboardingController arg0) {
        injectOnboardingController(arg0);
      }
    }
  }
}
