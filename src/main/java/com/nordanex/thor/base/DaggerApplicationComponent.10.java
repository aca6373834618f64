package com.nordanex.thor.base;
import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.model.charging.StartChargingDataObj;
import com.nordanex.thor.screens.charging.start.StartChargingComponent;
import com.nordanex.thor.screens.payment.PaymentCardRenderer_Factory;
import com.nordanex.thor.screens.payment.cards.PaymentCardsListRecyclerItemsRepository;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManagerInitObj;
import com.nordanex.thor.screens.payment.helpers.PaymentHelperViewModel;
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper;
import com.nordanex.thor.screens.payment.wallet.topup.ButtonListItemRenderer_Factory;
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsComponent;
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsController;
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsController_MembersInjector;
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsPresenter;
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsPresenter_Factory;
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsViewModel;
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsViewModel_Factory;
import com.nordanex.thor.screens.support.root.SupportRootComponent;
import com.nordanex.thor.screens.support.root.SupportRootController;
import com.nordanex.thor.screens.support.root.SupportRootController_MembersInjector;
import com.nordanex.thor.screens.support.root.SupportRootInitObj;
import com.nordanex.thor.screens.support.root.SupportRootModule_ProvidePageFactoryFactory;
import com.nordanex.thor.screens.support.root.SupportRootPresenter;
import com.nordanex.thor.screens.support.root.SupportRootPresenter_Factory;
import com.nordanex.thor.screens.support.root.SupportRootViewModel;
import com.nordanex.thor.screens.support.root.SupportRootViewModel_Factory;
import com.nordanex.thor.screens.support.ticket.TicketDetailsComponent;
import com.nordanex.thor.screens.support.ticket.TicketDetailsController;
import com.nordanex.thor.screens.support.ticket.TicketDetailsController_MembersInjector;
import com.nordanex.thor.screens.support.ticket.TicketDetailsPresenter;
import com.nordanex.thor.screens.support.ticket.TicketDetailsPresenter_Factory;
import com.nordanex.thor.screens.support.ticket.TicketDetailsScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.support.ticket.TicketDetailsViewModel;
import com.nordanex.thor.screens.support.ticket.TicketDetailsViewModel_Factory;
import com.nordanex.thor.screens.support.ticket.TicketMessageRenderer_Factory;
import com.nordanex.thor.screens.support.welcome.SupportWelcomeComponent;
import com.nordanex.thor.screens.support.welcome.SupportWelcomeController;
import com.nordanex.thor.screens.support.welcome.SupportWelcomeController_MembersInjector;
import com.nordanex.thor.screens.support.welcome.SupportWelcomePresenter;
import com.nordanex.thor.screens.support.welcome.SupportWelcomePresenter_Factory;
import com.nordanex.thor.screens.support.welcome.SupportWelcomeViewModel;
import com.nordanex.thor.screens.support.welcome.SupportWelcomeViewModel_Factory;
import com.nordanex.thor.ui.OnPowerScreenNavigator;
import com.nordanex.thor.util.payment.Bepaid;
import com.nordanex.thor.util.payment.Nets;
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

import javax.inject.Provider;

/**
 * Application-wide component. Its providers are shared by every screen subcomponent nested below,
 * so anything memoized here lives as long as this object.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<SimpleDateTimeFormatter> provideDateTimeFormatterProvider;

  private ApplicationModule applicationModule;

  private Provider<Settings> settingsProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private ApplicationModule_ProvideApplicationContextFactory provideApplicationContextProvider;

  /**
   * Inner, not static, so nested screen components can read both this class's providers and the
   * outer component's providers directly.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<OnPowerScreenNavigator> onPowerScreenNavigatorProvider;

    private Provider<ActivityViewModel> activityViewModelProvider;

    /**
     * A controller must be seeded before build(); calling build() first fails with
     * IllegalStateException.
     */
    private final class TermsAndConditionsComponentBuilder extends TermsAndConditionsComponent.Builder {
      private TermsAndConditionsController seedInstance;

      @Override
      public TermsAndConditionsComponent build() {
        if (seedInstance == null) {
          // The message names the missing type by canonical class name, not the field.
          throw new IllegalStateException(TermsAndConditionsController.class.getCanonicalName() + " must be set");
        }
        return new TermsAndConditionsComponentImpl(this);
      }

      @Override
      public void seedInstance(TermsAndConditionsController controller) {
        // A null controller is rejected here with a NullPointerException, before build() is ever
        // reached.
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }

    /**
     * One instance per controller. Each DoubleCheck below memoizes per component instance, so the
     * view model, presenter and DisposableManager are shared within this screen but never across
     * screens.
     */
    private final class TermsAndConditionsComponentImpl implements TermsAndConditionsComponent {
      private Provider<TermsAndConditionsViewModel> termsAndConditionsViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<TermsAndConditionsPresenter> termsAndConditionsPresenterProvider;

      /**
       * All providers are wired before the object is returned, so inject() and disposableManager()
       * never see an unset field.
       */
      private TermsAndConditionsComponentImpl(TermsAndConditionsComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The unchecked suppression covers the raw Provider cast below.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final TermsAndConditionsComponentBuilder builder) {
        this.termsAndConditionsViewModelProvider = DoubleCheck.provider(TermsAndConditionsViewModel_Factory.create());
        // This is a fresh provider per screen component, so each screen gets its own
        // DisposableManager rather than the one of a previous screen.
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The raw cast lets a Provider<OnPowerScreenNavigator> pass where the factory declares a
        // different Provider type. It holds only while the factory's expected type is a supertype
        // of OnPowerScreenNavigator.
        this.termsAndConditionsPresenterProvider = DoubleCheck.provider(TermsAndConditionsPresenter_Factory.create(termsAndConditionsViewModelProvider, activityViewModelProvider, duskyPrivateRepositoryProvider, authRepositoryProvider, (Provider) onPowerScreenNavigatorProvider, provideDisposableManagerProvider));
      }

      @Override
      public void inject(TermsAndConditionsController controller) {
        injectTermsAndConditionsController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        // This returns the same memoized instance the presenter received, so disposing through it
        // affects the presenter's subscriptions.
        return provideDisposableManagerProvider.get();
      }

      private TermsAndConditionsController injectTermsAndConditionsController(
          TermsAndConditionsController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        // An empty set means no lifecycle tasks are attached to this screen.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.of());
        // The context is read from applicationModule on every injection instead of through a
        // cached provider.
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        TermsAndConditionsController_MembersInjector.injectPresenter(instance, termsAndConditionsPresenterProvider.get());
        TermsAndConditionsController_MembersInjector.injectViewModel(instance, termsAndConditionsViewModelProvider.get());
        TermsAndConditionsController_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
        return instance;
      }
    }

    private final class SupportWelcomeComponentBuilder extends SupportWelcomeComponent.Builder {
      private SupportWelcomeController seedInstance;

      @Override
      public SupportWelcomeComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SupportWelcomeController.class.getCanonicalName() + " must be set");
        }
        return new SupportWelcomeComponentImpl(this);
      }

      @Override
      public void seedInstance(SupportWelcomeController controller) {
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }

    private final class SupportWelcomeComponentImpl implements SupportWelcomeComponent {
      private Provider<SupportWelcomeViewModel> supportWelcomeViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<SupportWelcomePresenter> supportWelcomePresenterProvider;

      private SupportWelcomeComponentImpl(SupportWelcomeComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SupportWelcomeComponentBuilder builder) {
        this.supportWelcomeViewModelProvider = DoubleCheck.provider(SupportWelcomeViewModel_Factory.create());
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The application context is passed as a provider, so the presenter resolves it only when
        // it calls get().
        this.supportWelcomePresenterProvider = DoubleCheck.provider(SupportWelcomePresenter_Factory.create(provideDisposableManagerProvider, instanceDataRepositoryProvider, supportWelcomeViewModelProvider, provideApplicationContextProvider));
      }

      @Override
      public void inject(SupportWelcomeController controller) {
        injectSupportWelcomeController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private SupportWelcomeController injectSupportWelcomeController(
          SupportWelcomeController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.of());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        SupportWelcomeController_MembersInjector.injectViewmodel(instance, supportWelcomeViewModelProvider.get());
        SupportWelcomeController_MembersInjector.injectPresenter(instance, supportWelcomePresenterProvider.get());
        return instance;
      }
    }

    /**
     * The SupportRootInitObj is required; build() throws until bindHasExternalSupport has been
     * called with a non-null value.
     */
    private final class SupportRootComponentBuilder extends SupportRootComponent.Builder {
      private SupportRootInitObj bindHasExternalSupport;

      @Override
      public SupportRootComponent build() {
        if (bindHasExternalSupport == null) {
          throw new IllegalStateException(SupportRootInitObj.class.getCanonicalName() + " must be set");
        }
        return new SupportRootComponentImpl(this);
      }

      @Override
      public void bindHasExternalSupport(SupportRootInitObj hasExternalSupport) {
        this.bindHasExternalSupport = Preconditions.checkNotNull(hasExternalSupport);
      }
    }

    private final class SupportRootComponentImpl implements SupportRootComponent {
      private Provider<PageFactory> providePageFactoryProvider;

      private Provider<SupportRootViewModel> supportRootViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<SupportRootPresenter> supportRootPresenterProvider;

      private SupportRootInitObj bindHasExternalSupport;

      private Provider<SupportRootInitObj> bindHasExternalSupportProvider;

      private SupportRootComponentImpl(SupportRootComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SupportRootComponentBuilder builder) {
        // The builder value is wrapped once so that the page factory can depend on it as a
        // provider. build() has already guaranteed it is non-null.
        this.bindHasExternalSupportProvider = InstanceFactory.create(builder.bindHasExternalSupport);
        this.providePageFactoryProvider = DoubleCheck.provider(SupportRootModule_ProvidePageFactoryFactory.create(bindHasExternalSupportProvider));
        this.supportRootViewModelProvider = DoubleCheck.provider(SupportRootViewModel_Factory.create());
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.supportRootPresenterProvider = DoubleCheck.provider(SupportRootPresenter_Factory.create(duskyPrivateRepositoryProvider, provideDisposableManagerProvider, supportRootViewModelProvider, (Provider) onPowerScreenNavigatorProvider, settingsProvider, provideApplicationContextProvider));
        // The raw value is also kept for direct field injection in injectSupportRootController.
        this.bindHasExternalSupport = builder.bindHasExternalSupport;
      }

      @Override
      public void inject(SupportRootController controller) {
        injectSupportRootController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private SupportRootController injectSupportRootController(SupportRootController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.of());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        // The provider itself is injected, not an instance, so the controller can resolve the
        // PageFactory lazily. Every get() returns the same memoized object.
        SupportRootController_MembersInjector.injectPageFactory(instance, providePageFactoryProvider);
        SupportRootController_MembersInjector.injectViewModel(instance, supportRootViewModelProvider.get());
        SupportRootController_MembersInjector.injectPresenter(instance, supportRootPresenterProvider.get());
        SupportRootController_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
        SupportRootController_MembersInjector.injectInitObj(instance, bindHasExternalSupport);
        SupportRootController_MembersInjector.injectSettings(instance, settingsProvider.get());
        return instance;
      }
    }

    /**
     * The id arrives as a primitive long and is boxed into this Long. It stays null only until
     * bindTicketId is called, which is what build() checks.
     */
    private final class TicketDetailsComponentBuilder extends TicketDetailsComponent.Builder {
      private Long bindTicketId;

      @Override
      public TicketDetailsComponent build() {
        if (bindTicketId == null) {
          // The message names java.lang.Long, not the ticket id.
          throw new IllegalStateException(Long.class.getCanonicalName() + " must be set");
        }
        return new TicketDetailsComponentImpl(this);
      }

      @Override
      public void bindTicketId(long ticketId) {
        // A boxed primitive is never null, so this check always passes.
        this.bindTicketId = Preconditions.checkNotNull(ticketId);
      }
    }

    /**
     * Wires the ticket details screen, where the presenter, the data source and one of its
     * renderers form a dependency cycle.
     */
    private final class TicketDetailsComponentImpl implements TicketDetailsComponent {
      private Provider<TicketDetailsViewModel> ticketDetailsViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<Long> bindTicketIdProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<TicketDetailsPresenter> ticketDetailsPresenterProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private TicketMessageRenderer_Factory ticketMessageRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      @SuppressWarnings("unchecked")
      private void initialize(final TicketDetailsComponentBuilder builder) {
        // Renderer factories are not memoized, so every read of the renderer map below builds new
        // renderers.
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
        // The ticket id is fixed for the lifetime of this component. A different ticket needs a
        // new component.
        this.bindTicketIdProvider = InstanceFactory.create(builder.bindTicketId);
        this.ticketDetailsViewModelProvider = DoubleCheck.provider(TicketDetailsViewModel_Factory.create());
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The presenter and the data source depend on each other, so the data source is bound late.
        this.provideDataSourceProvider = new DelegateFactory<RecyclerDataSource>();
        this.ticketDetailsPresenterProvider = DoubleCheck.provider(TicketDetailsPresenter_Factory.create(bindTicketIdProvider, ticketDetailsViewModelProvider, duskyPrivateRepositoryProvider, provideDisposableManagerProvider, provideDataSourceProvider, provideApplicationContextProvider, (Provider) onPowerScreenNavigatorProvider));
        // This renderer needs the presenter, and the presenter needs the data source built from
        // this renderer's map. That closes the cycle: presenter → data source → map → renderer →
        // presenter.
        this.ticketMessageRendererProvider = TicketMessageRenderer_Factory.create(provideDateTimeFormatterProvider, ticketDetailsPresenterProvider, provideLocalisationServiceProvider);
        // Keys are the string identifiers the data source uses to pick a renderer. The initial
        // capacity of 3 matches the three entries put here.
        this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3).put("ListItemTitle", (Provider) listItemTitleRendererProvider).put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider).put("TicketResolvanceStep", (Provider) ticketMessageRendererProvider).build();
        // The presenter captured the placeholder at 324, so the placeholder must be kept and
        // pointed at the real provider before anything calls get() on it.
        DelegateFactory provideDataSourceDelegate = (DelegateFactory) provideDataSourceProvider;
        // The field is replaced so that later reads here use the memoized provider directly. The
        // map is read only once per component because this provider is memoized.
        this.provideDataSourceProvider = DoubleCheck.provider(TicketDetailsScreenModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        // This must run exactly once, and before the presenter first resolves its data source;
        // until then the placeholder has nothing to delegate to.
        provideDataSourceDelegate.setDelegatedProvider(provideDataSourceProvider);
      }

      @Override
      public void inject(TicketDetailsController controller) {
        injectTicketDetailsController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private TicketDetailsController injectTicketDetailsController(TicketDetailsController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.of());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        TicketDetailsController_MembersInjector.injectNavigator(instance, onPowerScreenNavigatorProvider.get());
        // The data source is resolved before the presenter, and the placeholder is already bound
        // by then, so both sides share the same memoized instance.
        TicketDetailsController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
        TicketDetailsController_MembersInjector.injectPresenter(instance, ticketDetailsPresenterProvider.get());
        TicketDetailsController_MembersInjector.injectViewModel(instance, ticketDetailsViewModelProvider.get());
        TicketDetailsController_MembersInjector.injectSettings(instance, settingsProvider.get());
        return instance;
      }
    }

    /**
     * Holds the start charging screen's providers: payment card handling, payment provider
     * helpers, and a renderer map like the one for ticket details.
     */
    private final class StartChargingComponentImpl implements StartChargingComponent {
      private Provider<PaymentCardsManagerInitObj> providePaymentCardsManagerInitObjectProvider;

      private Provider<LoadingViewModel> provideLoadingViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<PaymentCardsListRecyclerItemsRepository> provideCardsItemsRepositoryProvider;

      private Provider<PaymentCardsManager> paymentCardsManagerProvider;

      private Provider<PaymentHelperViewModel> paymentHelperViewModelProvider;

      private Provider<Bepaid> bepaidProvider;

      private Provider<Nets> netsProvider;

      private Provider<PaymentProviderHelper> paymentProviderHelperProvider;

      /**
       * The raw value is kept next to its provider, as is done for bindHasExternalSupport above.
       */
      private StartChargingDataObj bindDataObj;

      private Provider<StartChargingDataObj> bindDataObjProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private ButtonListItemRenderer_Factory buttonListItemRendererProvider;

      private PaymentCardRenderer_Factory paymentCardRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;
    }
  }
}
