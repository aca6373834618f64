package com.nordanex.thor.base;
import com.nordanex.thor.base.initializer.Initializer;
import com.nordanex.thor.base.initializer.Initializer_Factory;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.auth.AuthRepository_Factory;
import com.nordanex.thor.data.auth.AuthRequester_Factory;
import com.nordanex.thor.data.auth.AuthService;
import com.nordanex.thor.data.auth.AuthServiceModule_ProvideAuthPreferencesFactory;
import com.nordanex.thor.data.auth.AuthServiceModule_ProvideLocationServiceFactory;
import com.nordanex.thor.data.auth_store.AuthStoreRepository;
import com.nordanex.thor.data.auth_store.AuthStoreRepository_Factory;
import com.nordanex.thor.data.autocharge.AutochargeApi;
import com.nordanex.thor.data.autocharge.AutochargeRepository;
import com.nordanex.thor.data.autocharge.AutochargeServiceModule_ProvideAutochargeApiFactory;
import com.nordanex.thor.data.autocharge.AutochargeServiceModule_ProvideAutochargeRepositoryFactory;
import com.nordanex.thor.data.dsr.DataSourceCompatibleRepository;
import com.nordanex.thor.data.dsr.DataSourceCompatibleRepository_Factory;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository_Factory;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester_Factory;
import com.nordanex.thor.data.dusky_private.DuskyPrivateService;
import com.nordanex.thor.data.dusky_private.DuskyPrivateServiceModule_ProvideDuskyPrivateServiceFactory;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository_Factory;
import com.nordanex.thor.data.dusky_public.DuskyPublicRequester_Factory;
import com.nordanex.thor.data.dusky_public.DuskyPublicService;
import com.nordanex.thor.data.dusky_public.DuskyPublicServiceModule_ProvideDuskyPublicServiceFactory;
import com.nordanex.thor.data.external_api.ExternalAPIsRepository;
import com.nordanex.thor.data.external_api.ExternalAPIsRepository_Factory;
import com.nordanex.thor.data.external_api.ExternalAPIsRequester_Factory;
import com.nordanex.thor.data.external_api.ExternalAPIsService;
import com.nordanex.thor.data.external_api.ExternalAPIsServiceModule_ProvideExternalAPIsServiceFactory;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository_Factory;
import com.nordanex.thor.data.instance_data.InstanceDataRequester_Factory;
import com.nordanex.thor.data.instance_data.InstanceDataService;
import com.nordanex.thor.data.instance_data.InstanceDataServiceModule_ProvideInstanceDataServiceFactory;
import com.nordanex.thor.data.language.LanguageRepository;
import com.nordanex.thor.data.language.LanguageRepository_Factory;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.data.location.LocationRepository_Factory;
import com.nordanex.thor.data.location.LocationRequester_Factory;
import com.nordanex.thor.data.location.LocationService;
import com.nordanex.thor.data.location.LocationServiceModule_ProvideLocationServiceFactory;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.data.online_data.OnlineDataService_Factory;
import com.nordanex.thor.data.payment.PaymentModule_ProvideDuskyPaymentServiceFactory;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.data.payment.PaymentRepository_Factory;
import com.nordanex.thor.data.payment.PaymentRequester_Factory;
import com.nordanex.thor.data.payment.PaymentService;
import com.nordanex.thor.data.rfid.RfidMapper_Factory;
import com.nordanex.thor.data.rfid.RfidServiceModule_ProvideRfidApiFactory;
import com.nordanex.thor.data.rfid.RfidServiceModule_ProvideRfidRepositoryFactory;
import com.nordanex.thor.data.user.UserRepository_Factory;
import com.nordanex.thor.data.user.UserRequester_Factory;
import com.nordanex.thor.data.user.UserServiceModule_ProvideUserServiceFactory;
import com.nordanex.thor.data.vehicle.VehicleMapper_Factory;
import com.nordanex.thor.data.vehicle.VehicleServiceModule_ProvideVehicleApiFactory;
import com.nordanex.thor.data.vehicle.VehicleServiceModule_ProvideVehicleRepositoryFactory;
import com.nordanex.thor.database.AppDatabase;
import com.nordanex.thor.database.DatabaseModule_ProvideCachingPreferencesFactory;
import com.nordanex.thor.database.DatabaseModule_ProvideDatabaseFactory;
import com.nordanex.thor.database.DatabaseModule_ProvideSharedPreferencesRequesterFactory;
import com.nordanex.thor.database.cache.RoomCacheService;
import com.nordanex.thor.database.filters.FiltersService;
import com.nordanex.thor.database.filters.FiltersService_Factory;
import com.nordanex.thor.database.prefs.AuthPreferences;
import com.nordanex.thor.database.prefs.BannerPreferences;
import com.nordanex.thor.database.prefs.PaymentPreferences;
import com.nordanex.thor.lifecycle.DisposableManager_Factory;
import com.nordanex.thor.localisation.LocaleService;
import com.nordanex.thor.localisation.LocalisationFromAssetsLoader_Factory;
import com.nordanex.thor.localisation.LocalisationModule_ProvideDateTimeFormatterFactory;
import com.nordanex.thor.localisation.LocalisationModule_ProvideLanguageAssetFolderNameFactory;
import com.nordanex.thor.localisation.LocalisationModule_ProvideLocaleServiceFactory;
import com.nordanex.thor.localisation.LocalisationModule_ProvideLocalisationServiceFactory;
import com.nordanex.thor.localisation.LocalisationModule_ProvidePriceFormatterFactory;
import com.nordanex.thor.localisation.LocalisationModule_ProvideUnitFormatterFactory;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.localisation.TranslationsSyncService_Factory;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.model.enums.ConnectorCompatibilityMapper;
import com.nordanex.thor.model.enums.ConnectorCompatibilityMapper_Factory;
import com.nordanex.thor.networking.AuthInterceptor_Factory;
import com.nordanex.thor.networking.NordanexDebugHeaderInterceptor_Factory;
import com.nordanex.thor.networking.NordanexErrorMessageInterceptor_Factory;
import com.nordanex.thor.networking.HttpResultParser;
import com.nordanex.thor.networking.HttpResultParser_Factory;
import com.nordanex.thor.networking.NetworkModule_ProvideBaseUrlFactory;
import com.nordanex.thor.networking.NetworkModule_ProvideNetworkSchedulerFactory;
import com.nordanex.thor.networking.NetworkModule_ProvideOkHttpFactory;
import com.nordanex.thor.networking.RateLimitInterceptor_Factory;
import com.nordanex.thor.networking.ServiceModule_ProvideMoshiFactory;
import com.nordanex.thor.networking.ServiceModule_ProvideRetrofitFactory;
import com.nordanex.thor.payment.PaymentProviderSelector;
import com.nordanex.thor.payment.PaymentProviderSelector_Factory;
import com.nordanex.thor.screens.home.LocationsUserInputBus;
import com.nordanex.thor.screens.home.LocationsUserInputBus_Factory;
import com.nordanex.thor.screens.payment.BraintreeHandler;
import com.nordanex.thor.screens.payment.BraintreeHandler_Factory;
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper;
import com.nordanex.thor.ui.mappers.LocationConnectorStatusMapper;
import com.nordanex.thor.ui.mappers.PoiTypeMapper;
import com.nordanex.thor.util.APIPlaceholderReplacer;
import com.nordanex.thor.util.APIPlaceholderReplacer_Factory;
import com.nordanex.thor.util.AssetReader_Factory;
import com.nordanex.thor.util.ConsentHandler;
import com.nordanex.thor.util.ConsentHandler_Factory;
import com.nordanex.thor.util.GlobalUndoHandler;
import com.nordanex.thor.util.GlobalUndoHandler_Factory;
import com.nordanex.thor.util.custom_form.compose.ComposeFormProcessor;
import com.nordanex.thor.util.custom_form.compose.ComposeFormProcessor_Factory;
import com.nordanex.thor.util.extensions.SecurePreferencesLongStringValues_Factory;
import com.nordanex.thor.util.payment.GlobalPayments;
import com.nordanex.thor.util.payment.GlobalPayments_Factory;
import com.nordanex.thor.util.settings.Settings_Factory;
import com.squareup.moshi.Moshi;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.Call;

/**
 * Holds the application-wide object graph. initialize only wires providers together; no binding is
 * built until something calls get() on a provider, so the order below matters only for which
 * fields are already assigned.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each get() returns a fresh subcomponent builder, never a shared one.
   */
  private Provider<MainActivityComponent.Builder> mainActivityComponentBuilderProvider;

  /**
   * Like the main activity builder provider, this hands out a new builder per get().
   */
  private Provider<ServiceBuilderModule_ContributeFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent.Builder>
      myFirebaseMessagingServiceSubcomponentBuilderProvider;

  private ApplicationModule applicationModule;

  private AssetReader_Factory assetReaderProvider;

  private Provider<String> provideLanguageAssetFolderNameProvider;

  private Provider<AppDatabase> provideDatabaseProvider;

  private Provider<LocaleService> provideLocaleServiceProvider;

  private Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<Moshi> provideMoshiProvider;

  /**
   * This field holds the AuthService binding. The LocationService binding uses the same base name
   * with a 2 suffix so the two fields do not clash.
   */
  private Provider<AuthService> provideLocationServiceProvider;

  private AuthRequester_Factory authRequesterProvider;

  private Provider<AuthPreferences> provideAuthPreferencesProvider;

  private DuskyPrivateRequester_Factory duskyPrivateRequesterProvider;

  private Provider<DuskyPrivateService> provideDuskyPrivateServiceProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<HttpResultParser> httpResultParserProvider;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private Provider<RoomCacheService> provideCachingPreferencesProvider;

  private InstanceDataRequester_Factory instanceDataRequesterProvider;

  private Provider<InstanceDataService> provideInstanceDataServiceProvider;

  private ApplicationModule_ProvideReactiveNetworkFactory provideReactiveNetworkProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private Provider<AuthStoreRepository> authStoreRepositoryProvider;

  private AuthInterceptor_Factory authInterceptorProvider;

  private NordanexDebugHeaderInterceptor_Factory nordanexDebugHeaderInterceptorProvider;

  private NordanexErrorMessageInterceptor_Factory nordanexErrorMessageInterceptorProvider;

  private NetworkModule_ProvideBaseUrlFactory provideBaseUrlProvider;

  private Provider<Call.Factory> provideOkHttpProvider;

  private DuskyPublicRequester_Factory duskyPublicRequesterProvider;

  private Provider<DuskyPublicService> provideDuskyPublicServiceProvider;

  private LocalisationFromAssetsLoader_Factory localisationFromAssetsLoaderProvider;

  private Provider<FiltersService> filtersServiceProvider;

  private Provider<Initializer> initializerProvider;

  private Provider<CurrencyFormatter> providePriceFormatterProvider;

  private Provider<APIPlaceholderReplacer> aPIPlaceholderReplacerProvider;

  private PaymentRequester_Factory paymentRequesterProvider;

  private Provider<PaymentService> provideDuskyPaymentServiceProvider;

  private Provider<PaymentProviderSelector> paymentProviderSelectorProvider;

  private Provider<PaymentRepository> paymentRepositoryProvider;

  private Provider<OnlineDataService> onlineDataServiceProvider;

  private ApplicationModule_ProvideApplicationContextFactory provideApplicationContextProvider;

  private Provider<BraintreeHandler> braintreeHandlerProvider;

  private Provider<GlobalPayments> globalPaymentsProvider;

  private Provider<ConsentHandler> consentHandlerProvider;

  private Provider<BannerPreferences> provideBannerPreferencesProvider;

  private LocationRequester_Factory locationRequesterProvider;

  /**
   * The 2 suffix only separates this LocationService binding from the AuthService field with the
   * same base name.
   */
  private Provider<LocationService> provideLocationServiceProvider2;

  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<LocationsUserInputBus> locationsUserInputBusProvider;

  private ExternalAPIsRequester_Factory externalAPIsRequesterProvider;

  private Provider<ExternalAPIsService> provideExternalAPIsServiceProvider;

  private Provider<ExternalAPIsRepository> externalAPIsRepositoryProvider;

  private Provider<ConnectorToImageMapper> provideConnectorToImageMapperProvider;

  private Provider<ConnectorCompatibilityMapper> connectorCompatibilityMapperProvider;

  private Provider<PoiTypeMapper> providePoiTypeMapperProvider;

  private Provider<LocationConnectorStatusMapper> provideConnectorStatusMapperProvider;

  private Provider<SimpleDateTimeFormatter> provideDateTimeFormatterProvider;

  private Provider<DataSourceCompatibleRepository> dataSourceCompatibleRepositoryProvider;

  private Provider<LanguageRepository> languageRepositoryProvider;

  private Provider<GlobalUndoHandler> globalUndoHandlerProvider;

  private Provider<PaymentPreferences> providePaymentPrefsProvider;

  private Provider<ComposeFormProcessor> composeFormProcessorProvider;

  private Provider<AutochargeApi> provideAutochargeApiProvider;

  private Provider<AutochargeRepository> provideAutochargeRepositoryProvider;

  /**
   * Statement order is load-bearing: a factory captures the provider field as it is at that
   * moment, so reading a field before it is assigned passes null. Three bindings
   * (DuskyPublicRepository, AuthRepository, Retrofit) sit in dependency cycles. Each starts as a
   * DelegateFactory placeholder and is completed later in this method. Calling get() on a
   * placeholder before its delegate is set throws IllegalStateException, so nothing here may
   * resolve an instance.
   */
  private void initialize(final Builder builder) {
    // Anonymous provider so every request creates a new MainActivityComponentBuilder bound to this
    // component.
    this.mainActivityComponentBuilderProvider =
        new Provider<MainActivityComponent.Builder>() {
          @Override
          public MainActivityComponent.Builder get() {
            return new MainActivityComponentBuilder();
          }
        };
    this.myFirebaseMessagingServiceSubcomponentBuilderProvider =
        new Provider<
            ServiceBuilderModule_ContributeFirebaseMessagingService
                .MyFirebaseMessagingServiceSubcomponent.Builder>() {
          @Override
          public ServiceBuilderModule_ContributeFirebaseMessagingService
                  .MyFirebaseMessagingServiceSubcomponent.Builder
              get() {
            return new MyFirebaseMessagingServiceSubcomponentBuilder();
          }
        };
    // The application context provider is assigned inside this expression. It must stay first,
    // because nearly every later factory reads that field and would capture null if this moved
    // down.
    this.provideSharedPreferencesRequesterProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideSharedPreferencesRequesterFactory.create(
                this.provideApplicationContextProvider =
                    ApplicationModule_ProvideApplicationContextFactory.create(
                        builder.applicationModule)));
    // Not wrapped in DoubleCheck, so each get() builds a new AssetReader.
    this.assetReaderProvider = AssetReader_Factory.create(this.provideApplicationContextProvider);
    // DoubleCheck caches the first result, so every consumer sees the same folder name string.
    this.provideLanguageAssetFolderNameProvider =
        DoubleCheck.provider(
            LocalisationModule_ProvideLanguageAssetFolderNameFactory.create());
    this.settingsProvider =
        DoubleCheck.provider(Settings_Factory.create(this.provideApplicationContextProvider));
    // The database factory takes settingsProvider, so settings must be assigned before this line.
    this.provideDatabaseProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideDatabaseFactory.create(
                this.provideApplicationContextProvider, this.settingsProvider));
    this.provideLocaleServiceProvider =
        DoubleCheck.provider(
            LocalisationModule_ProvideLocaleServiceFactory.create(
                this.provideApplicationContextProvider));
    this.provideSettingsPreferencesProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSettingsPreferencesFactory.create(
                builder.applicationModule, this.provideApplicationContextProvider));
    // Placeholder for the dependency cycle; its delegate is set once the repository can be built
    this.duskyPublicRepositoryProvider = new DelegateFactory<>();
    // Closes one side of the DuskyPublicRepository cycle. This service receives the placeholder,
    // the LocalisationService built next receives this service, and the repository (completed
    // further down) needs LocalisationService again.
    this.translationsSyncServiceProvider =
        DoubleCheck.provider(
            TranslationsSyncService_Factory.create(
                this.settingsProvider,
                this.provideDatabaseProvider,
                this.duskyPublicRepositoryProvider,
                this.provideSharedPreferencesRequesterProvider));
    // Receives translationsSyncServiceProvider while that still reaches DuskyPublicRepository only
    // through the unset placeholder. Resolving it before the delegate is set would fail.
    this.provideLocalisationServiceProvider =
        DoubleCheck.provider(
            LocalisationModule_ProvideLocalisationServiceFactory.create(
                this.provideLocaleServiceProvider,
                this.provideDatabaseProvider,
                this.provideApplicationContextProvider,
                this.provideSettingsPreferencesProvider,
                this.translationsSyncServiceProvider));
    // One Moshi instance is shared by all parsers, requesters and preference stores below.
    this.provideMoshiProvider = DoubleCheck.provider(ServiceModule_ProvideMoshiFactory.create());
    // Opens the Retrofit cycle. Retrofit needs OkHttp, OkHttp needs the auth interceptor, the
    // interceptor needs AuthRepository, and AuthRepository needs the AuthService built from
    // Retrofit. The placeholder is stored in provideRetrofitProvider here and completed after
    // OkHttp exists.
    this.provideLocationServiceProvider =
        DoubleCheck.provider(
            AuthServiceModule_ProvideLocationServiceFactory.create(this.provideRetrofitProvider =
                new DelegateFactory<>()));
    // Kept in a local as well as the field so the same factory object is passed on without
    // rereading the field.
    AuthRequester_Factory authRequesterFactory =
        AuthRequester_Factory.create(this.provideLocationServiceProvider);
    this.authRequesterProvider = authRequesterFactory;
    // Shared by the auth and payment preference bindings; DoubleCheck keeps it to one instance.
    this.securePreferencesLongStringValuesProvider =
        DoubleCheck.provider(SecurePreferencesLongStringValues_Factory.create());
    this.provideAuthPreferencesProvider =
        DoubleCheck.provider(
            AuthServiceModule_ProvideAuthPreferencesFactory.create(
                this.provideMoshiProvider, this.securePreferencesLongStringValuesProvider));
    // Captures the Retrofit placeholder, so the service cannot be resolved until Retrofit's
    // delegate is set.
    this.provideDuskyPrivateServiceProvider =
        DoubleCheck.provider(
            DuskyPrivateServiceModule_ProvideDuskyPrivateServiceFactory.create(
                this.provideRetrofitProvider));
    // Unscoped requester factory: each consumer that calls get() gets its own requester over the
    // shared service.
    DuskyPrivateRequester_Factory duskyPrivateRequesterFactory =
        DuskyPrivateRequester_Factory.create(this.provideDuskyPrivateServiceProvider);
    this.duskyPrivateRequesterProvider = duskyPrivateRequesterFactory;
    // Opens the AuthRepository cycle. DuskyPrivateRepository, UserRepository,
    // InstanceDataRepository and AuthStoreRepository all need AuthRepository, and AuthRepository
    // needs several of them. Those four capture this placeholder until the real binding replaces
    // the field.
    this.authRepositoryProvider = new DelegateFactory<>();
    // Depends on the localisation service, so error parsing uses the localisation set up above.
    this.httpResultParserProvider =
        DoubleCheck.provider(
            HttpResultParser_Factory.create(this.provideLocalisationServiceProvider));
    // Receives the AuthRepository placeholder rather than the cached binding; both end up yielding
    // the same instance once the delegate is set.
    this.duskyPrivateRepositoryProvider =
        DoubleCheck.provider(
            DuskyPrivateRepository_Factory.create(
                NetworkModule_ProvideNetworkSchedulerFactory.create(),
                duskyPrivateRequesterFactory,
                this.settingsProvider,
                this.authRepositoryProvider,
                this.provideLocalisationServiceProvider,
                this.provideMoshiProvider,
                this.httpResultParserProvider));
    // Needs the database, Moshi and settings, so all three must be assigned above this line.
    this.provideCachingPreferencesProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideCachingPreferencesFactory.create(
                this.provideDatabaseProvider, this.provideMoshiProvider, this.settingsProvider));
    this.provideInstanceDataServiceProvider =
        DoubleCheck.provider(
            InstanceDataServiceModule_ProvideInstanceDataServiceFactory.create(
                this.provideRetrofitProvider));
    // Unscoped: a new requester is built on each get().
    this.instanceDataRequesterProvider =
        InstanceDataRequester_Factory.create(
            this.provideInstanceDataServiceProvider, this.provideMoshiProvider);
    this.provideUserServiceProvider =
        DoubleCheck.provider(
            UserServiceModule_ProvideUserServiceFactory.create(this.provideRetrofitProvider));
    this.userRequesterProvider = UserRequester_Factory.create(this.provideUserServiceProvider);
    // Not wrapped in DoubleCheck, so the module method runs on every get().
    this.provideReactiveNetworkProvider =
        ApplicationModule_ProvideReactiveNetworkFactory.create(
            builder.applicationModule, this.provideApplicationContextProvider);
    // Takes both the DuskyPublicRepository and the AuthRepository placeholders; neither may be
    // resolved during wiring.
    this.userRepositoryProvider =
        DoubleCheck.provider(
            UserRepository_Factory.create(
                this.userRequesterProvider,
                this.duskyPrivateRepositoryProvider,
                this.duskyPublicRepositoryProvider,
                this.authRepositoryProvider,
                NetworkModule_ProvideNetworkSchedulerFactory.create(),
                this.provideLocalisationServiceProvider,
                this.provideMoshiProvider,
                this.httpResultParserProvider,
                this.provideReactiveNetworkProvider));
    // Built after UserRepository because it captures userRepositoryProvider, which would still be
    // null before that line.
    this.instanceDataRepositoryProvider =
        DoubleCheck.provider(
            InstanceDataRepository_Factory.create(
                this.provideCachingPreferencesProvider,
                this.instanceDataRequesterProvider,
                this.authRepositoryProvider,
                this.userRepositoryProvider,
                this.provideSettingsPreferencesProvider,
                this.provideLocalisationServiceProvider,
                NetworkModule_ProvideNetworkSchedulerFactory.create()));
    // Must be assigned before the AuthRepository binding below, which captures this field.
    this.authStoreRepositoryProvider =
        DoubleCheck.provider(
            AuthStoreRepository_Factory.create(
                NetworkModule_ProvideNetworkSchedulerFactory.create(),
                this.authRepositoryProvider,
                this.userRepositoryProvider,
                this.instanceDataRepositoryProvider,
                this.provideAuthPreferencesProvider,
                this.userRequesterProvider,
                this.provideApplicationContextProvider));
    ((DelegateFactory) this.authRepositoryProvider).setDelegatedProvider(
        this.authRepositoryProvider = DoubleCheck.provider(
            AuthRepository_Factory.create(
                NetworkModule_ProvideNetworkSchedulerFactory.create(),
                this.provideSharedPreferencesRequesterProvider,
                this.authRequesterProvider,
                this.provideAuthPreferencesProvider,
                this.duskyPrivateRepositoryProvider,
                this.instanceDataRepositoryProvider,
                this.authStoreRepositoryProvider,
                this.provideMoshiProvider,
                this.provideApplicationContextProvider,
                this.httpResultParserProvider,
                this.provideReactiveNetworkProvider)));
    // From this line on, authRepositoryProvider holds the cached binding itself rather than the
    // placeholder; both return the same instance.
    this.authInterceptorProvider =
        AuthInterceptor_Factory.create(
            this.authRepositoryProvider, this.provideApplicationContextProvider);
    this.nordanexDebugHeaderInterceptorProvider =
        NordanexDebugHeaderInterceptor_Factory.create(this.provideApplicationContextProvider);
    this.nordanexErrorMessageInterceptorProvider =
        NordanexErrorMessageInterceptor_Factory.create(
            this.provideMoshiProvider, this.provideLocalisationServiceProvider);
    // A single rate limiter instance is shared across all HTTP calls, so its state applies
    // app-wide.
    this.rateLimitInterceptorProvider = DoubleCheck.provider(RateLimitInterceptor_Factory.create());
    // Unscoped: the base URL is recomputed from the context on each get(). Both OkHttp and
    // Retrofit read it.
    this.provideBaseUrlProvider =
        NetworkModule_ProvideBaseUrlFactory.create(this.provideApplicationContextProvider);
    // The interceptors are listed in a fixed order. Swapping these arguments would pass them to
    // different parameters of the module method.
    this.provideOkHttpProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpFactory.create(
                this.authInterceptorProvider,
                this.nordanexDebugHeaderInterceptorProvider,
                this.nordanexErrorMessageInterceptorProvider,
                this.rateLimitInterceptorProvider,
                this.provideApplicationContextProvider,
                this.provideBaseUrlProvider));
    ((DelegateFactory) this.provideRetrofitProvider).setDelegatedProvider(
        this.provideRetrofitProvider = DoubleCheck.provider(
            ServiceModule_ProvideRetrofitFactory.create(
                this.provideMoshiProvider,
                this.provideOkHttpProvider,
                this.provideBaseUrlProvider)));
    // Every service from here on captures the cached Retrofit binding directly. Earlier services
    // hold the placeholder, which now forwards to the same instance.
    this.provideDuskyPublicServiceProvider =
        DoubleCheck.provider(
            DuskyPublicServiceModule_ProvideDuskyPublicServiceFactory.create(
                this.provideRetrofitProvider));
    // Reused below by DuskyPublicRepository and stored for LanguageRepository, so both share this
    // factory object.
    DuskyPublicRequester_Factory duskyPublicRequesterFactory =
        DuskyPublicRequester_Factory.create(
            this.provideDuskyPublicServiceProvider, this.provideMoshiProvider);
    this.duskyPublicRequesterProvider = duskyPublicRequesterFactory;
    ((DelegateFactory) this.duskyPublicRepositoryProvider).setDelegatedProvider(
        this.duskyPublicRepositoryProvider = DoubleCheck.provider(
            DuskyPublicRepository_Factory.create(
                this.provideLocalisationServiceProvider,
                duskyPublicRequesterFactory,
                NetworkModule_ProvideNetworkSchedulerFactory.create(),
                this.provideCachingPreferencesProvider,
                this.provideMoshiProvider,
                this.httpResultParserProvider)));
    // Receives the completed DuskyPublicRepository binding. This loader is unscoped, so each get()
    // builds a new one.
    this.localisationFromAssetsLoaderProvider =
        LocalisationFromAssetsLoader_Factory.create(
            this.provideApplicationContextProvider,
            this.assetReaderProvider,
            this.provideLanguageAssetFolderNameProvider,
            this.provideDatabaseProvider,
            this.duskyPublicRepositoryProvider);
    // Placed after the DuskyPublicRepository delegate is set, so it captures the cached binding
    // rather than the placeholder.
    this.filtersServiceProvider =
        DoubleCheck.provider(
            FiltersService_Factory.create(
                this.provideDatabaseProvider,
                this.duskyPublicRepositoryProvider,
                this.instanceDataRepositoryProvider,
                this.provideApplicationContextProvider));
    // Gathers the start-up dependencies: preferences, asset localisation, auth, filters,
    // translation sync, database and instance data. All of them must be assigned above this line.
    this.initializerProvider =
        DoubleCheck.provider(
            Initializer_Factory.create(
                this.provideSharedPreferencesRequesterProvider,
                this.localisationFromAssetsLoaderProvider,
                this.provideLocalisationServiceProvider,
                this.authRepositoryProvider,
                this.filtersServiceProvider,
                this.translationsSyncServiceProvider,
                this.provideDatabaseProvider,
                this.instanceDataRepositoryProvider));
    // Takes instance data as well as localisation, so currency formatting depends on both
    // bindings.
    this.providePriceFormatterProvider =
        DoubleCheck.provider(
            LocalisationModule_ProvidePriceFormatterFactory.create(
                this.instanceDataRepositoryProvider,
                this.provideLocalisationServiceProvider,
                this.provideApplicationContextProvider));
    this.provideUnitFormatterProvider =
        DoubleCheck.provider(
            LocalisationModule_ProvideUnitFormatterFactory.create(
                this.provideLocalisationServiceProvider));
    this.aPIPlaceholderReplacerProvider =
        DoubleCheck.provider(
            APIPlaceholderReplacer_Factory.create(
                this.authRepositoryProvider, this.duskyPrivateRepositoryProvider));
    // Captures the completed Retrofit binding.
    this.provideDuskyPaymentServiceProvider =
        DoubleCheck.provider(
            PaymentModule_ProvideDuskyPaymentServiceFactory.create(this.provideRetrofitProvider));
    // Kept in a local so PaymentRepository receives exactly this factory object.
    PaymentRequester_Factory paymentRequesterFactory =
        PaymentRequester_Factory.create(this.provideDuskyPaymentServiceProvider);
    this.paymentRequesterProvider = paymentRequesterFactory;
    this.paymentProviderSelectorProvider =
        DoubleCheck.provider(PaymentProviderSelector_Factory.create());
    // Takes both the payment service and the DuskyPrivateService, so payment calls can go through
    // either API.
    this.paymentRepositoryProvider =
        DoubleCheck.provider(
            PaymentRepository_Factory.create(
                NetworkModule_ProvideNetworkSchedulerFactory.create(),
                paymentRequesterFactory,
                this.provideMoshiProvider,
                this.httpResultParserProvider,
                this.authRepositoryProvider,
                this.duskyPrivateRepositoryProvider,
                this.paymentProviderSelectorProvider,
                this.provideDuskyPrivateServiceProvider));
    this.onlineDataServiceProvider =
        DoubleCheck.provider(
            OnlineDataService_Factory.create(
                this.provideApplicationContextProvider,
                this.settingsProvider,
                this.duskyPrivateRepositoryProvider,
                this.authRepositoryProvider));
    // The same module instance the factories above received from the builder.
    this.applicationModule = builder.applicationModule;
    this.braintreeHandlerProvider = DoubleCheck.provider(BraintreeHandler_Factory.create());
    // DisposableManager_Factory.create() is unscoped, so this holder gets its own manager,
    // separate from ConsentHandler's.
    this.globalPaymentsProvider =
        DoubleCheck.provider(
            GlobalPayments_Factory.create(
                this.paymentRepositoryProvider,
                DisposableManager_Factory.create(),
                this.provideApplicationContextProvider));
    // Uses the unscoped private requester factory, so this handler gets its own requester
    // instance. It also gets its own DisposableManager.
    this.consentHandlerProvider =
        DoubleCheck.provider(
            ConsentHandler_Factory.create(
                this.duskyPrivateRequesterProvider, DisposableManager_Factory.create()));
    this.provideBannerPreferencesProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideBannerPreferencesFactory.create(
                builder.applicationModule, this.provideApplicationContextProvider));
    this.provideLocationServiceProvider2 =
        DoubleCheck.provider(
            LocationServiceModule_ProvideLocationServiceFactory.create(
                this.provideRetrofitProvider));
    // Kept in a local and a field; the repository below receives the local.
    LocationRequester_Factory locationRequesterFactory =
        LocationRequester_Factory.create(this.provideLocationServiceProvider2);
    this.locationRequesterProvider = locationRequesterFactory;
    this.locationRepositoryProvider =
        DoubleCheck.provider(
            LocationRepository_Factory.create(
                this.provideMoshiProvider,
                this.provideLocalisationServiceProvider,
                locationRequesterFactory,
                NetworkModule_ProvideNetworkSchedulerFactory.create(),
                this.httpResultParserProvider));
    this.locationsUserInputBusProvider =
        DoubleCheck.provider(LocationsUserInputBus_Factory.create());
    this.provideExternalAPIsServiceProvider =
        DoubleCheck.provider(
            ExternalAPIsServiceModule_ProvideExternalAPIsServiceFactory.create(
                this.provideRetrofitProvider));
    // Same pattern: the local is passed on and the field keeps the same factory object.
    ExternalAPIsRequester_Factory externalAPIsRequesterFactory =
        ExternalAPIsRequester_Factory.create(this.provideExternalAPIsServiceProvider);
    this.externalAPIsRequesterProvider = externalAPIsRequesterFactory;
    this.externalAPIsRepositoryProvider =
        DoubleCheck.provider(
            ExternalAPIsRepository_Factory.create(
                NetworkModule_ProvideNetworkSchedulerFactory.create(), externalAPIsRequesterFactory));
    // Mapper bindings from the application module are each cached, so the app shares one instance
    // of each mapper.
    this.provideConnectorToImageMapperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideConnectorToImageMapperFactory.create(
                builder.applicationModule));
    this.connectorCompatibilityMapperProvider =
        DoubleCheck.provider(ConnectorCompatibilityMapper_Factory.create());
    this.providePoiTypeMapperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePoiTypeMapperFactory.create(builder.applicationModule));
    this.provideConnectorStatusMapperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideConnectorStatusMapperFactory.create(
                builder.applicationModule, this.provideApplicationContextProvider));
    this.provideDateTimeFormatterProvider =
        DoubleCheck.provider(
            LocalisationModule_ProvideDateTimeFormatterFactory.create());
    // Receives the unscoped private requester factory, so it does not share a requester with other
    // consumers.
    this.dataSourceCompatibleRepositoryProvider =
        DoubleCheck.provider(
            DataSourceCompatibleRepository_Factory.create(
                NetworkModule_ProvideNetworkSchedulerFactory.create(),
                this.duskyPrivateRequesterProvider,
                this.settingsProvider,
                this.authRepositoryProvider,
                this.provideDatabaseProvider,
                this.provideLocalisationServiceProvider,
                this.provideMoshiProvider,
                this.httpResultParserProvider));
    // Uses the public requester factory captured above, not the repository, so it issues its own
    // requests through that requester.
    this.languageRepositoryProvider =
        DoubleCheck.provider(
            LanguageRepository_Factory.create(
                this.duskyPublicRequesterProvider,
                this.authRepositoryProvider,
                this.userRepositoryProvider,
                this.provideLocalisationServiceProvider,
                this.instanceDataRepositoryProvider,
                this.httpResultParserProvider));
    this.globalUndoHandlerProvider =
        DoubleCheck.provider(
            GlobalUndoHandler_Factory.create(NetworkModule_ProvideNetworkSchedulerFactory.create()));
    // Shares the secure long-string store with the auth preferences binding.
    this.providePaymentPrefsProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePaymentPrefsFactory.create(
                builder.applicationModule,
                this.provideMoshiProvider,
                this.securePreferencesLongStringValuesProvider));
    this.composeFormProcessorProvider =
        DoubleCheck.provider(
            ComposeFormProcessor_Factory.create(
                this.provideLocalisationServiceProvider,
                this.duskyPublicRepositoryProvider,
                this.authRepositoryProvider,
                this.instanceDataRepositoryProvider));
    // Uses modules taken from the builder. These bindings pass the module instance itself to the
    // factory, so the builder's modules must be set before initialize runs.
    this.provideVehicleApiProvider =
        DoubleCheck.provider(
            VehicleServiceModule_ProvideVehicleApiFactory.create(
                builder.vehicleServiceModule, this.provideRetrofitProvider));
    this.vehicleMapperProvider = DoubleCheck.provider(VehicleMapper_Factory.create());
    this.provideVehicleRepositoryProvider =
        DoubleCheck.provider(
            VehicleServiceModule_ProvideVehicleRepositoryFactory.create(
                builder.vehicleServiceModule,
                this.provideVehicleApiProvider,
                this.vehicleMapperProvider,
                this.provideMoshiProvider));
    // The autocharge API is cached once; the repository below reads it through this provider.
    this.provideAutochargeApiProvider =
        DoubleCheck.provider(
            AutochargeServiceModule_ProvideAutochargeApiFactory.create(
                builder.autochargeServiceModule, this.provideRetrofitProvider));
    this.provideAutochargeRepositoryProvider =
        DoubleCheck.provider(
            AutochargeServiceModule_ProvideAutochargeRepositoryFactory.create(
                builder.autochargeServiceModule, this.provideAutochargeApiProvider));
    // Same shape as the vehicle and autocharge bindings: a cached API, a cached mapper, then a
    // cached repository built over both.
    this.provideRfidApiProvider =
        DoubleCheck.provider(
            RfidServiceModule_ProvideRfidApiFactory.create(
                builder.rfidServiceModule, this.provideRetrofitProvider));
    this.rfidMapperProvider = DoubleCheck.provider(RfidMapper_Factory.create());
    this.provideRfidRepositoryProvider =
        DoubleCheck.provider(
            RfidServiceModule_ProvideRfidRepositoryFactory.create(
                builder.rfidServiceModule, this.provideRfidApiProvider, this.rfidMapperProvider, this.provideMoshiProvider));
  }
}
