package com.nordanex.thor.base;

import android.app.Activity;
import com.nordanex.thor.base.initializer.Initializer;
import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester_Factory;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.screens.filters.ConnectorTypeRenderer_Factory;
import com.nordanex.thor.screens.filters.FiltersComponent;
import com.nordanex.thor.screens.filters.FiltersPresenter;
import com.nordanex.thor.screens.filters.FiltersUiManager;
import com.nordanex.thor.screens.image.ImageViewerComponent;
import com.nordanex.thor.screens.image.ImageViewerController;
import com.nordanex.thor.screens.init.InitComponent;
import com.nordanex.thor.screens.init.InitController;
import com.nordanex.thor.screens.init.InitController_MembersInjector;
import com.nordanex.thor.screens.login.JWTLoginComponent;
import com.nordanex.thor.screens.login.JWTLoginController;
import com.nordanex.thor.screens.login.JWTLoginController_MembersInjector;
import com.nordanex.thor.screens.login.JWTLoginPresenter;
import com.nordanex.thor.screens.login.JWTLoginPresenter_Factory;
import com.nordanex.thor.screens.login.JWTLoginViewModel;
import com.nordanex.thor.screens.login.JWTLoginViewModel_Factory;
import com.nordanex.thor.screens.login.NavigationResolver;
import com.nordanex.thor.screens.payment.BraintreeHandler;
import com.nordanex.thor.screens.payment.invoices.InvoiceDataSourceFactory;
import com.nordanex.thor.screens.payment.invoices.InvoiceDataSourceFactory_Factory;
import com.nordanex.thor.screens.payment.invoices.InvoiceRenderer_Factory;
import com.nordanex.thor.screens.payment.invoices.InvoicesComponent;
import com.nordanex.thor.screens.payment.invoices.InvoicesController;
import com.nordanex.thor.screens.payment.invoices.InvoicesController_MembersInjector;
import com.nordanex.thor.screens.payment.invoices.InvoicesPresenter;
import com.nordanex.thor.screens.payment.invoices.InvoicesPresenter_Factory;
import com.nordanex.thor.screens.payment.invoices.InvoicesScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.payment.invoices.InvoicesScreenModule_ProvideInvoicesRepoFactory;
import com.nordanex.thor.screens.payment.invoices.InvoicesViewModel;
import com.nordanex.thor.screens.payment.invoices.InvoicesViewModel_Factory;
import com.nordanex.thor.ui.OnPowerScreenNavigator;
import com.nordanex.thor.ui.language.LanguageComponent;
import com.nordanex.thor.ui.language.LanguageController;
import com.nordanex.thor.ui.language.LanguageController_MembersInjector;
import com.nordanex.thor.util.CrudRepository;
import com.nordanex.thor.util.NotificationHandler;
import com.nordanex.thor.util.downloaders.InvoiceDownloader;
import com.nordanex.thor.util.downloaders.InvoiceDownloader_Factory;
import com.nordanex.thor.util.payment.GlobalPayments;
import com.nordanex.thor.util.settings.Settings;
import com.nordanex.thor.views.generic_list_items.ListItemTitleRenderer_Factory;
import com.google.common.collect.ImmutableSet;
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;
import com.squareup.moshi.Moshi;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Its fields hold the app-wide providers. The screen components nested below read
 * them through DaggerApplicationComponent.this, so any screen built later sees these same
 * providers.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<BootstrapPreferences> provideSharedPreferencesRequesterProvider;

  private ApplicationModule_ProvideApplicationContextFactory provideApplicationContextProvider;

  private Provider<Initializer> initializerProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private Provider<BraintreeHandler> braintreeHandlerProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<CurrencyFormatter> providePriceFormatterProvider;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private Provider<PaymentRepository> paymentRepositoryProvider;

  private DuskyPrivateRequester_Factory duskyPrivateRequesterProvider;

  private ApplicationModule applicationModule;

  private Provider<Settings> settingsProvider;

  private Provider<GlobalPayments> globalPaymentsProvider;

  private Provider<Moshi> provideMoshiProvider;

  /**
   * Non-static inner class, so the screen components nested here can use both its activity-level
   * providers (notification handler, activity, activity view model, navigator) and the outer
   * app-wide ones.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<NotificationHandler> notificationHandlerProvider;

    private Provider<Activity> bindActivityProvider;

    private Provider<ActivityViewModel> activityViewModelProvider;

    private Provider<OnPowerScreenNavigator> onPowerScreenNavigatorProvider;

    private final class InvoicesComponentBuilder extends InvoicesComponent.Builder {
      private InvoicesController seedInstance;

      /**
       * build() throws IllegalStateException unless seedInstance was called first. Each call makes
       * a new InvoicesComponentImpl, so scoped objects are never shared between two builds.
       */
      @Override
      public InvoicesComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(InvoicesController.class.getCanonicalName() +
              " must be set");
        }
        return new InvoicesComponentImpl(this);
      }

      /**
       * A null controller fails here with a NullPointerException rather than later in build().
       */
      @Override
      public void seedInstance(InvoicesController seedInstanceParam) {
        this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
      }
    }

    private final class JWTLoginComponentBuilder extends JWTLoginComponent.Builder {
      private NavigationResolver bindResolver;

      /**
       * The resolver is the only required input. Without it build() throws IllegalStateException.
       */
      @Override
      public JWTLoginComponent build() {
        if (bindResolver == null) {
          throw new IllegalStateException(NavigationResolver.class.getCanonicalName() +
              " must be set");
        }
        return new JWTLoginComponentImpl(this);
      }

      /**
       * Null is rejected here, so build() can hand the stored value to InstanceFactory without a
       * further check.
       */
      @Override
      public void bindResolver(NavigationResolver bindResolverParam) {
        this.bindResolver = Preconditions.checkNotNull(bindResolverParam);
      }
    }

    private final class LanguageComponentBuilder extends LanguageComponent.Builder {
      private LanguageController seedInstance;

      @Override
      public LanguageComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(LanguageController.class.getCanonicalName() +
              " must be set");
        }
        return new LanguageComponentImpl(this);
      }

      @Override
      public void seedInstance(LanguageController seedInstanceParam) {
        this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
      }
    }

    private final class InitComponentBuilder extends InitComponent.Builder {
      private InitController seedInstance;

      @Override
      public InitComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(InitController.class.getCanonicalName() + " must be set");
        }
        return new InitComponentImpl(this);
      }

      @Override
      public void seedInstance(InitController seedInstanceParam) {
        this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
      }
    }

    private final class ImageViewerComponentBuilder extends ImageViewerComponent.Builder {
      private ImageViewerController seedInstance;

      @Override
      public ImageViewerComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ImageViewerController.class.getCanonicalName() +
              " must be set");
        }
        return new ImageViewerComponentImpl(this);
      }

      @Override
      public void seedInstance(ImageViewerController seedInstanceParam) {
        this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
      }
    }

    private final class FiltersComponentImpl implements FiltersComponent {

      private Provider<FiltersPresenter> filtersPresenterProvider;

      private ConnectorTypeRenderer_Factory connectorTypeRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<FiltersUiManager> filtersUiManagerProvider;

    }

    /**
     * Per-screen component. Every DoubleCheck provider below yields one instance for the life of
     * this component object, so the controller, presenter, renderers and downloader share the same
     * view model, disposable manager, repository and data source.
     */
    private final class InvoicesComponentImpl implements InvoicesComponent {
      private Provider<InvoicesPresenter> invoicesPresenterProvider;

      private Provider<InvoicesViewModel> invoicesViewModelProvider;

      private Provider<InvoiceDataSourceFactory> invoiceDataSourceFactoryProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<CrudRepository<RecyclerItem>> provideInvoicesRepoProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<InvoiceDownloader> invoiceDownloaderProvider;

      private InvoiceRenderer_Factory invoiceRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerPagedDataSource> provideDataSourceProvider;

      private InvoicesComponentImpl(InvoicesComponentBuilder builder) {

        initialize(builder);
      }

      /**
       * Order matters. A provider has to exist before it is passed to a later factory. The one
       * exception is the presenter, which is reached through a delegate.
       */
      private void initialize(final InvoicesComponentBuilder builder) {
        this.invoicesViewModelProvider =
            DoubleCheck.provider(InvoicesViewModel_Factory.create());
        // This component gets its own DisposableManager. disposableManager() returns the same
        // instance that the data source factory, downloader and presenter receive.
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.provideInvoicesRepoProvider =
            DoubleCheck.provider(
                InvoicesScreenModule_ProvideInvoicesRepoFactory.create(
                    DaggerApplicationComponent.this.duskyPrivateRequesterProvider));
        // Built from the same scoped disposable manager and repository the presenter gets, so both
        // work on one repository instance.
        this.invoiceDataSourceFactoryProvider =
            DoubleCheck.provider(
                InvoiceDataSourceFactory_Factory.create(
                    provideDisposableManagerProvider, provideInvoicesRepoProvider));
        // Unscoped, so each read of the renderer map creates a new title renderer. The same holds
        // for the empty-list and invoice renderers.
        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // The invoice renderer needs the presenter before it exists, so it gets a delegate
        // that is bound to the scoped presenter at the end.
        DelegateFactory<InvoicesPresenter> invoicesPresenterProvider = new DelegateFactory<>();
        // For now this field holds the unbound delegate. It is overwritten at the end with the
        // scoped presenter.
        this.invoicesPresenterProvider = invoicesPresenterProvider;
        this.invoiceRendererProvider =
            InvoiceRenderer_Factory.create(
                invoicesPresenterProvider,
                DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                DaggerApplicationComponent.this.providePriceFormatterProvider,
                DaggerApplicationComponent.this.provideApplicationContextProvider);
        // The string keys are what the data source uses to find a renderer for an item. The raw
        // casts let providers of concrete renderer types go into a map typed to ItemRenderer<?
        // extends RecyclerItem>.
        this.mapOfStringAndItemRendererOfProvider =
            MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
                .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                .put("Invoice", (Provider) invoiceRendererProvider)
                .build();
        // The renderer map is only resolved when this scoped provider is first read. By then
        // initialize() has finished and the presenter delegate is bound.
        this.provideDataSourceProvider =
            DoubleCheck.provider(
                InvoicesScreenModule_ProvideDataSourceFactory.create(
                    mapOfStringAndItemRendererOfProvider));
        // Shares the component's disposable manager, so the downloader's subscriptions live in the
        // same manager as the presenter's.
        this.invoiceDownloaderProvider =
            DoubleCheck.provider(
                InvoiceDownloader_Factory.create(
                    provideDisposableManagerProvider,
                    DaggerApplicationComponent.this.authRepositoryProvider,
                    DaggerApplicationComponent.this.provideApplicationContextProvider));

        // Unscoped on its own. Wrapping it in DoubleCheck below makes every request in this
        // component return one presenter.
        Factory<InvoicesPresenter> invoicesPresenterProviderFactory =
            InvoicesPresenter_Factory.create(
                DaggerApplicationComponent.this.settingsProvider,
                invoicesViewModelProvider,
                (Provider) onPowerScreenNavigatorProvider,
                invoiceDataSourceFactoryProvider,
                provideDataSourceProvider,
                DaggerApplicationComponent.this.provideApplicationContextProvider,
                bindActivityProvider,
                DaggerApplicationComponent.this.authRepositoryProvider,
                provideDisposableManagerProvider,
                invoiceDownloaderProvider,
                provideInvoicesRepoProvider,
                DaggerApplicationComponent.this.paymentRepositoryProvider,
                activityViewModelProvider,
                DaggerApplicationComponent.this.braintreeHandlerProvider,
                DaggerApplicationComponent.this.duskyPrivateRequesterProvider,
                DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
                DaggerApplicationComponent.this.globalPaymentsProvider);
        // These two steps must stay last and in this order. The delegate can only point at the
        // scoped presenter once that exists. A renderer that reads the delegate before it is bound
        // gets an IllegalStateException from DelegateFactory. Binding it a second time also
        // throws.
        this.invoicesPresenterProvider = DoubleCheck.provider(invoicesPresenterProviderFactory);
        // From here on, the invoice renderers and the controller both see the same presenter
        // instance.
        invoicesPresenterProvider.setDelegatedProvider(this.invoicesPresenterProvider);
      }

      @Override
      public void inject(InvoicesController invoicesController) {
        injectInvoicesController(invoicesController);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Injection order follows the class hierarchy: translation base first, then binding base,
       * then the invoices controller's own members.
       */
      private InvoicesController injectInvoicesController(InvoicesController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, provideLocalisationServiceProvider.get());
        // Screens built by this component always get an empty set of lifecycle tasks.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance, ImmutableSet.of());
        // The context comes straight from the application module on every injection rather than
        // through the cached context provider.
        BaseBindingController_MembersInjector.injectContext(
            instance,
            ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, activityViewModelProvider.get());
        InvoicesController_MembersInjector.injectScreenNavigator(
            instance, onPowerScreenNavigatorProvider.get());
        // Same scoped instance that the invoice renderers reach through the delegate.
        InvoicesController_MembersInjector.injectPresenter(instance, invoicesPresenterProvider.get());
        InvoicesController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
        // Same view model instance the presenter was built with, because the provider is scoped.
        InvoicesController_MembersInjector.injectViewModel(instance, invoicesViewModelProvider.get());
        InvoicesController_MembersInjector.injectDuskyPrivateRequester(
            instance, DaggerApplicationComponent.this.getDuskyPrivateRequester());
        return instance;
      }
    }

    /**
     * Login screen component. Presenter, view model and disposable manager are scoped to one
     * instance of this class.
     */
    private final class JWTLoginComponentImpl implements JWTLoginComponent {
      private Provider<JWTLoginPresenter> jWTLoginPresenterProvider;

      private Provider<JWTLoginViewModel> jWTLoginViewModelProvider;

      private Provider<NavigationResolver> bindResolverProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private JWTLoginComponentImpl(JWTLoginComponentBuilder builder) {

        initialize(builder);
      }

      /**
       * The view model and resolver are set up before the presenter because the presenter factory
       * takes both.
       */
      private void initialize(final JWTLoginComponentBuilder builder) {
        this.jWTLoginViewModelProvider = DoubleCheck.provider(JWTLoginViewModel_Factory.create());
        // InstanceFactory always returns the resolver passed to the builder, so every request in
        // this component gets that one object.
        Factory<NavigationResolver> bindResolverProviderFactory =
            InstanceFactory.create(builder.bindResolver);
        this.bindResolverProvider = bindResolverProviderFactory;
        // This login screen gets its own disposable manager, separate from other screens.
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.jWTLoginPresenterProvider =
            DoubleCheck.provider(
                JWTLoginPresenter_Factory.create(
                    DaggerApplicationComponent.this.provideApplicationContextProvider,
                    DaggerApplicationComponent.this.authRepositoryProvider,
                    (Provider) onPowerScreenNavigatorProvider,
                    jWTLoginViewModelProvider,
                    activityViewModelProvider,
                    bindResolverProvider,
                    DaggerApplicationComponent.this.instanceDataRepositoryProvider,
                    DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                    provideDisposableManagerProvider));
      }

      @Override
      public void inject(JWTLoginController jWTLoginController) {
        injectJWTLoginController(jWTLoginController);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private JWTLoginController injectJWTLoginController(JWTLoginController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance, ImmutableSet.of());
        BaseBindingController_MembersInjector.injectContext(
            instance,
            ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, activityViewModelProvider.get());
        // Same view model instance as the one passed to the presenter.
        JWTLoginController_MembersInjector.injectViewModel(instance, jWTLoginViewModelProvider.get());
        JWTLoginController_MembersInjector.injectPresenter(instance, jWTLoginPresenterProvider.get());
        JWTLoginController_MembersInjector.injectScreenNavigator(
            instance, onPowerScreenNavigatorProvider.get());
        JWTLoginController_MembersInjector.injectAuthRepository(
            instance, DaggerApplicationComponent.this.authRepositoryProvider.get());
        JWTLoginController_MembersInjector.injectInstanceDataRepository(
            instance, DaggerApplicationComponent.this.instanceDataRepositoryProvider.get());
        JWTLoginController_MembersInjector.injectMoshi(
            instance, DaggerApplicationComponent.this.provideMoshiProvider.get());
        return instance;
      }
    }

    /**
     * Language screen injection uses the compose base members. Unlike the binding controllers,
     * this includes the notification handler and skips the lifecycle task set.
     */
    private final class LanguageComponentImpl implements LanguageComponent {

      private LanguageController injectLanguageController(LanguageController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, provideLocalisationServiceProvider.get());
        BaseComposeController_MembersInjector.injectContext(
            instance,
            ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                DaggerApplicationComponent.this.applicationModule));
        BaseComposeController_MembersInjector.injectNotificationHandler(
            instance, notificationHandlerProvider.get());
        BaseComposeController_MembersInjector.injectActivityViewModel(
            instance, activityViewModelProvider.get());
        // The view model comes from getLanguageViewModel() on each injection, not from a scoped
        // provider here.
        LanguageController_MembersInjector.injectViewModel(instance, getLanguageViewModel());
        return instance;
      }
    }

    /**
     * Init screen component. Its only scoped object is its own disposable manager.
     */
    private final class InitComponentImpl implements InitComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private InitComponentImpl(InitComponentBuilder builder) {

        initialize(builder);
      }

      private void initialize(final InitComponentBuilder builder) {
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(InitController initController) {
        injectInitController(initController);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Besides the base members, the init controller gets the app-wide initializer, bootstrap
       * preferences and instance data repository, so it shares them with every other screen.
       */
      private InitController injectInitController(InitController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance, ImmutableSet.of());
        BaseBindingController_MembersInjector.injectContext(
            instance,
            ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, activityViewModelProvider.get());
        InitController_MembersInjector.injectInitializer(
            instance, DaggerApplicationComponent.this.initializerProvider.get());
        InitController_MembersInjector.injectScreenNavigator(
            instance, onPowerScreenNavigatorProvider.get());
        InitController_MembersInjector.injectBootstrapPreferences(
            instance, DaggerApplicationComponent.this.provideSharedPreferencesRequesterProvider.get());
        InitController_MembersInjector.injectDuskyPublicRequester(
            instance, DaggerApplicationComponent.this.getDuskyPublicRequester());
        InitController_MembersInjector.injectInstanceDataRepository(
            instance, DaggerApplicationComponent.this.instanceDataRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * Image viewer component. Only the base controller members are injected, and the disposable
     * manager is scoped to this component alone.
     */
    private final class ImageViewerComponentImpl implements ImageViewerComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private ImageViewerComponentImpl(ImageViewerComponentBuilder builder) {

        initialize(builder);
      }

      private void initialize(final ImageViewerComponentBuilder builder) {
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(ImageViewerController imageViewerController) {
        injectImageViewerController(imageViewerController);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private ImageViewerController injectImageViewerController(ImageViewerController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance, ImmutableSet.of());
        BaseBindingController_MembersInjector.injectContext(
            instance,
            ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, activityViewModelProvider.get());
        return instance;
      }
    }
  }
}
