package com.nordanex.thor.base;
import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.external_api.ExternalAPIsRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.data.support.RecaptchaHelper;
import com.nordanex.thor.data.support.RecaptchaHelper_Factory;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.database.filters.FiltersService;
import com.nordanex.thor.database.prefs.BannerPreferences;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.gps.GpsModule_ProvideGpsProviderFactory;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.model.enums.BannerType;
import com.nordanex.thor.networking.HttpResultParser;
import com.nordanex.thor.screens.home.HomeComponent;
import com.nordanex.thor.screens.home.HomeController;
import com.nordanex.thor.screens.home.HomeController_MembersInjector;
import com.nordanex.thor.screens.home.HomePresenter;
import com.nordanex.thor.screens.home.HomePresenter_Factory;
import com.nordanex.thor.screens.home.HomeScreenModule_ProvidePageFactoryFactory;
import com.nordanex.thor.screens.home.HomeScreenModule_ProvideRFIDFactory;
import com.nordanex.thor.screens.home.HomeScreenModule_ProvideVehicleFactory;
import com.nordanex.thor.screens.home.HomeUiManager;
import com.nordanex.thor.screens.home.HomeUiManager_Factory;
import com.nordanex.thor.screens.home.LocationsUserInputBus;
import com.nordanex.thor.screens.home.LocationsViewModel;
import com.nordanex.thor.screens.home.map.HomeViewModel;
import com.nordanex.thor.screens.home.map.HomeViewModel_Factory;
import com.nordanex.thor.screens.payment.wallet.NavigationListItemRenderer_Factory;
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsComponent;
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsController;
import com.nordanex.thor.screens.profile.ProfileComponent;
import com.nordanex.thor.screens.profile.ProfileController;
import com.nordanex.thor.screens.profile.ProfileController_MembersInjector;
import com.nordanex.thor.screens.profile.ProfilePresenter;
import com.nordanex.thor.screens.profile.ProfilePresenter_Factory;
import com.nordanex.thor.screens.profile.ProfileUiManager;
import com.nordanex.thor.screens.profile.ProfileUiManager_Factory;
import com.nordanex.thor.screens.profile.ProfileViewModel;
import com.nordanex.thor.screens.profile.ProfileViewModel_Factory;
import com.nordanex.thor.screens.web.WebViewComponent;
import com.nordanex.thor.screens.web.WebViewController;
import com.nordanex.thor.screens.web.WebViewController_MembersInjector;
import com.nordanex.thor.ui.OnPowerScreenNavigator;
import com.nordanex.thor.ui.banners.BannerPresenter;
import com.nordanex.thor.ui.banners.BannerPresenter_Factory;
import com.nordanex.thor.ui.banners.BannerUiManager;
import com.nordanex.thor.ui.banners.BannerUiManager_Factory;
import com.nordanex.thor.ui.banners.BannerViewModel;
import com.nordanex.thor.ui.banners.BannerViewModel_Factory;
import com.nordanex.thor.util.APIPlaceholderReplacer;
import com.nordanex.thor.util.custom_form.FieldMapper;
import com.nordanex.thor.util.custom_form.FieldMapper_Factory;
import com.nordanex.thor.util.custom_form.FormProcessor;
import com.nordanex.thor.util.custom_form.FormProcessor_Factory;
import com.nordanex.thor.util.settings.Settings;
import com.nordanex.thor.views.generic_list_items.ListItemTitleRenderer_Factory;
import com.google.common.collect.ImmutableSet;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;
import com.squareup.moshi.Moshi;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root component that holds the application-wide providers. The nested classes are subcomponents,
 * and they read these fields through DaggerApplicationComponent.this, so one app-level provider is
 * shared by every activity and screen component made from this instance.
 */
@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {
  private ApplicationModule applicationModule;

  private Provider<Settings> settingsProvider;

  private Provider<SettingsPreferences>
      provideSettingsPreferencesProvider;

  private Provider<Moshi> provideMoshiProvider;

  private Provider<BannerPreferences> provideBannerPreferencesProvider;

  private Provider<DuskyPrivateRepository>
      duskyPrivateRepositoryProvider;

  private Provider<InstanceDataRepository>
      instanceDataRepositoryProvider;

  private Provider<HttpResultParser> httpResultParserProvider;

  /**
   * Kept as the concrete factory type rather than Provider, but it is passed wherever a Provider
   * of the context is expected.
   */
  private ApplicationModule_ProvideApplicationContextFactory provideApplicationContextProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<ExternalAPIsRepository>
      externalAPIsRepositoryProvider;

  private Provider<OnlineDataService> onlineDataServiceProvider;

  private Provider<FiltersService> filtersServiceProvider;

  private Provider<LocalisationService>
      provideLocalisationServiceProvider;

  private Provider<LocationsUserInputBus>
      locationsUserInputBusProvider;

  private Provider<APIPlaceholderReplacer>
      aPIPlaceholderReplacerProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<DuskyPublicRepository>
      duskyPublicRepositoryProvider;

  /**
   * Activity-level subcomponent. Its providers are shared by every screen component built from
   * this instance, so screens under the same activity get the same ActivityViewModel and
   * navigator.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<OnPowerScreenNavigator> onPowerScreenNavigatorProvider;

    private GpsModule_ProvideGpsProviderFactory provideGpsProvider;

    private Provider<ActivityViewModel> activityViewModelProvider;

    private Provider<LocationsViewModel> locationsViewModelProvider;

    /**
     * Profile screen subcomponent. Each instance gets its own memoized providers, so opening the
     * screen again with a new component yields fresh presenter, view model and form objects.
     */
    @SuppressWarnings("unchecked")
    private final class cetsp_ProfileComponentImpl implements ProfileComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<ProfileUiManager> profileUiManagerProvider;

      private Provider<ProfileViewModel> profileViewModelProvider;

      private Provider<RecaptchaHelper> recaptchaHelperProvider;

      private Provider<ProfilePresenter> profilePresenterProvider;

      private Provider<FieldMapper> fieldMapperProvider;

      private Provider<FormProcessor> formProcessorProvider;

      /**
       * Order matters: a provider field must be assigned before it is passed to a factory. A
       * factory created earlier would capture null and fail on first get(). For example,
       * fieldMapperProvider is set before formProcessorProvider and recaptchaHelperProvider before
       * profilePresenterProvider.
       */
      private void initialize(final cetsp_ProfileComponentBuilder builder) {
        // DoubleCheck memoizes, so this DisposableManager is the single one for this component.
        // The UI manager, presenter and form processor share it, and disposableManager() returns
        // it.
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.profileUiManagerProvider =
            DoubleCheck.provider(
                ProfileUiManager_Factory.create(
                    DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                    provideDisposableManagerProvider,
                    (Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider));
        // Because this is memoized, the presenter and the controller get the same ProfileViewModel
        // instance.
        this.profileViewModelProvider = DoubleCheck.provider(ProfileViewModel_Factory.create());
        this.recaptchaHelperProvider =
            DoubleCheck.provider(
                RecaptchaHelper_Factory.create(
                    DaggerApplicationComponent.this.provideApplicationContextProvider,
                    DaggerApplicationComponent.this.instanceDataRepositoryProvider));
        this.profilePresenterProvider =
            DoubleCheck.provider(
                ProfilePresenter_Factory.create(
                    profileViewModelProvider,
                    provideDisposableManagerProvider,
                    DaggerApplicationComponent.this.duskyPublicRepositoryProvider,
                    DaggerApplicationComponent.this.userRepositoryProvider,
                    DaggerApplicationComponent.this.authRepositoryProvider,
                    (Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider,
                    MainActivityComponentImpl.this.activityViewModelProvider,
                    DaggerApplicationComponent.this.httpResultParserProvider,
                    DaggerApplicationComponent.this.externalAPIsRepositoryProvider,
                    recaptchaHelperProvider,
                    DaggerApplicationComponent.this.provideApplicationContextProvider));
        this.fieldMapperProvider =
            DoubleCheck.provider(
                FieldMapper_Factory.create(
                    DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                    DaggerApplicationComponent.this.duskyPublicRepositoryProvider,
                    (Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider,
                    DaggerApplicationComponent.this.aPIPlaceholderReplacerProvider,
                    DaggerApplicationComponent.this.provideMoshiProvider));
        this.formProcessorProvider =
            DoubleCheck.provider(
                FormProcessor_Factory.create(
                    fieldMapperProvider,
                    DaggerApplicationComponent.this.authRepositoryProvider,
                    DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                    provideDisposableManagerProvider));
      }

      @Override
      public void inject(ProfileController fragment) {
        injectProfileController(fragment);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Fields are set in the base-class order first, then the profile-specific ones. Each get()
       * on a memoized provider returns the instance already handed to the presenter and form
       * processor.
       */
      private ProfileController injectProfileController(ProfileController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance, getSetOfScreenLifecycleTask());
        // The module method is called directly on each injection rather than through the stored
        // context provider.
        BaseBindingController_MembersInjector.injectContext(
            instance,
            ApplicationModule_ProvideApplicationContextFactory
                .proxyProvideApplicationContext(
                    DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        ProfileController_MembersInjector.injectPresenter(
            instance, profilePresenterProvider.get());
        ProfileController_MembersInjector.injectViewModel(
            instance, profileViewModelProvider.get());
        ProfileController_MembersInjector.injectFieldMapper(
            instance, fieldMapperProvider.get());
        ProfileController_MembersInjector.injectFormProcessor(
            instance, formProcessorProvider.get());
        ProfileController_MembersInjector.injectAuthRepository(
            instance, DaggerApplicationComponent.this.authRepositoryProvider.get());
        ProfileController_MembersInjector.injectExternalAPIsRepository(
            instance, DaggerApplicationComponent.this.externalAPIsRepositoryProvider.get());
        ProfileController_MembersInjector.injectInstanceDataRepository(
            instance, DaggerApplicationComponent.this.instanceDataRepositoryProvider.get());
        return instance;
      }
    }

    private final class cetsp_ProfileComponentBuilder extends ProfileComponent.Builder {
      private ProfileController seedInstance;

      @Override
      public ProfileComponent build() {
        // A builder used without seedInstance fails here with IllegalStateException rather than
        // building a component with a null controller.
        if (seedInstance == null) {
          throw new IllegalStateException(ProfileController.class.getCanonicalName() + " must be set");
        }
        return new cetsp_ProfileComponentImpl(this);
      }

      @Override
      public void seedInstance(ProfileController instance) {
        // A null controller is rejected at once, so build() only sees an unset value when
        // seedInstance was never called.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Home screen subcomponent. It builds the banner set, the page factory tied to this
     * controller, and the home presenter.
     */
    private final class cetsh_HomeComponentImpl implements HomeComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<HomeViewModel> homeViewModelProvider;

      private Provider<HomeUiManager> homeUiManagerProvider;

      private Provider<BannerType> provideRFIDProvider;

      private Provider<BannerType> provideVehicleProvider;

      private Provider<Set<BannerType>> setOfBannerTypeProvider;

      private Provider<BannerViewModel> bannerViewModelProvider;

      private Provider<BannerPresenter> bannerPresenterProvider;

      private Provider<BannerUiManager> bannerUiManagerProvider;

      private Provider<HomeController> seedInstanceProvider;

      private Provider<PageFactory> providePageFactoryProvider;

      private Provider<HomePresenter> homePresenterProvider;

      private cetsh_HomeComponentImpl(cetsh_HomeComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Both managers come from memoized providers, so repeated calls return a set with the same
       * two instances. ImmutableSet.of rejects null elements.
       */
      @SuppressWarnings("unchecked")
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        return ImmutableSet.<ScreenLifecycleTask>of(
            homeUiManagerProvider.get(), bannerUiManagerProvider.get());
      }

      /**
       * The order follows the dependencies. The RFID and vehicle banner providers feed the set,
       * the set feeds the banner presenter, and the presenter feeds the banner UI manager. The
       * seed provider must exist before the page factory is created.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final cetsh_HomeComponentBuilder builder) {
        this.homeUiManagerProvider =
            DoubleCheck.provider(
                HomeUiManager_Factory.create((Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider));
        this.bannerViewModelProvider = DoubleCheck.provider(BannerViewModel_Factory.create());
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.provideRFIDProvider = DoubleCheck.provider(HomeScreenModule_ProvideRFIDFactory.create());
        this.provideVehicleProvider =
            DoubleCheck.provider(HomeScreenModule_ProvideVehicleFactory.create());
        // The builder is sized for 2 individual providers and 0 collection providers. It must
        // match the two addProvider calls below.
        this.setOfBannerTypeProvider =
            SetFactory.<BannerType>builder(2, 0)
                .addProvider(provideRFIDProvider)
                .addProvider(provideVehicleProvider)
                .build();
        // The banner presenter and the home presenter share this component's single
        // DisposableManager. The banner view model is the same instance the banner UI manager
        // receives.
        this.bannerPresenterProvider =
            DoubleCheck.provider(
                BannerPresenter_Factory.create(
                    DaggerApplicationComponent.this.provideBannerPreferencesProvider,
                    DaggerApplicationComponent.this.userRepositoryProvider,
                    DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
                    DaggerApplicationComponent.this.settingsProvider,
                    bannerViewModelProvider,
                    (Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider,
                    DaggerApplicationComponent.this.provideApplicationContextProvider,
                    provideDisposableManagerProvider,
                    setOfBannerTypeProvider));
        this.bannerUiManagerProvider =
            DoubleCheck.provider(
                BannerUiManager_Factory.create(
                    bannerViewModelProvider,
                    DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                    DaggerApplicationComponent.this.provideBannerPreferencesProvider,
                    bannerPresenterProvider));
        // Wraps the controller passed to the builder. build() has already checked that it is
        // non-null.
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        // The page factory depends on this very controller, and it is memoized, so there is one
        // page factory per home component.
        this.providePageFactoryProvider =
            DoubleCheck.provider(HomeScreenModule_ProvidePageFactoryFactory.create(seedInstanceProvider));
        this.homeViewModelProvider = DoubleCheck.provider(HomeViewModel_Factory.create());
        this.homePresenterProvider =
            DoubleCheck.provider(
                HomePresenter_Factory.create(
                    MainActivityComponentImpl.this.provideGpsProvider,
                    (Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider,
                    provideDisposableManagerProvider,
                    DaggerApplicationComponent.this.locationRepositoryProvider,
                    MainActivityComponentImpl.this.locationsViewModelProvider,
                    homeViewModelProvider,
                    DaggerApplicationComponent.this.settingsProvider,
                    DaggerApplicationComponent.this.provideSettingsPreferencesProvider,
                    DaggerApplicationComponent.this.filtersServiceProvider,
                    DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
                    MainActivityComponentImpl.this.activityViewModelProvider,
                    DaggerApplicationComponent.this.instanceDataRepositoryProvider,
                    DaggerApplicationComponent.this.authRepositoryProvider,
                    DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                    DaggerApplicationComponent.this.onlineDataServiceProvider,
                    DaggerApplicationComponent.this.locationsUserInputBusProvider,
                    DaggerApplicationComponent.this.provideApplicationContextProvider));
      }

      @Override
      public void inject(HomeController fragment) {
        injectHomeController(fragment);
      }

      /**
       * Returns the same DisposableManager given to the home and banner presenters, so disposing
       * it covers both.
       */
      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private HomeController injectHomeController(HomeController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance, getSetOfScreenLifecycleTask());
        BaseBindingController_MembersInjector.injectContext(
            instance,
            ApplicationModule_ProvideApplicationContextFactory
                .proxyProvideApplicationContext(
                    DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        // The provider is passed instead of an instance, so the controller fetches the page
        // factory when it needs one. Repeated get() calls return the same memoized instance.
        HomeController_MembersInjector.injectPageFactory(instance, providePageFactoryProvider);
        HomeController_MembersInjector.injectHomePresenter(
            instance, homePresenterProvider.get());
        HomeController_MembersInjector.injectSettings(
            instance, DaggerApplicationComponent.this.settingsProvider.get());
        HomeController_MembersInjector.injectLocationsViewModel(
            instance, MainActivityComponentImpl.this.locationsViewModelProvider.get());
        HomeController_MembersInjector.injectHomeViewModel(instance, homeViewModelProvider.get());
        HomeController_MembersInjector.injectAuthRepository(
            instance, DaggerApplicationComponent.this.authRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the home subcomponent. seedInstance must be called before build().
     */
    private final class cetsh_HomeComponentBuilder extends HomeComponent.Builder {
      private HomeController seedInstance;

      @Override
      public HomeComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HomeController.class.getCanonicalName() + " must be set");
        }
        return new cetsh_HomeComponentImpl(this);
      }

      @Override
      public void seedInstance(HomeController instance) {
        // A null controller is rejected immediately with an exception, not at build time.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Web view subcomponent. Its only local binding is the DisposableManager, and everything else
     * comes from the activity and application components.
     */
    private final class WebViewComponentImpl implements WebViewComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private WebViewComponentImpl(WebViewComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final WebViewComponentBuilder builder) {
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(WebViewController fragment) {
        injectWebViewController(fragment);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private WebViewController injectWebViewController(WebViewController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // The web view screen registers no lifecycle tasks, so it receives an empty immutable set.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance, ImmutableSet.<ScreenLifecycleTask>of());
        BaseBindingController_MembersInjector.injectContext(
            instance,
            ApplicationModule_ProvideApplicationContextFactory
                .proxyProvideApplicationContext(
                    DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        WebViewController_MembersInjector.injectScreenNavigator(
            instance, MainActivityComponentImpl.this.onPowerScreenNavigatorProvider.get());
        WebViewController_MembersInjector.injectPrivateRepository(
            instance, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * Unlike the profile and home builders, this one takes no seed instance and has no
     * precondition in build().
     */
    private final class WebViewComponentBuilder extends
        WebViewComponent.Builder {
      @Override
      public WebViewComponent build() {
        return new WebViewComponentImpl(this);
      }
    }

    /**
     * Wallet subscriptions subcomponent. The renderer map binds string keys to item renderers for
     * the recycler data source.
     */
    @SuppressWarnings("unchecked")
    private final class WalletSubscriptionsComponentImpl implements WalletSubscriptionsComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private Provider<WalletSubscriptionsController.SubscriptionStatus> bindSubscriptionStatusProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private NavigationListItemRenderer_Factory navigationListItemRendererProvider;

      /**
       * The wildcard value type lets renderers for different RecyclerItem subtypes share one map.
       */
      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>>
          mapOfStringAndItemRendererOfProvider;
    }
  }
}
