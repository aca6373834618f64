package com.nordanex.thor.base;

import android.app.Activity;
import android.app.Service;
import com.nordanex.thor.base.initializer.Initializer;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.auth.AuthRequester_Factory;
import com.nordanex.thor.data.auth.AuthService;
import com.nordanex.thor.data.auth_store.AuthStoreRepository;
import com.nordanex.thor.data.autocharge.AutochargeApi;
import com.nordanex.thor.data.autocharge.AutochargeRepository;
import com.nordanex.thor.data.dsr.DataSourceCompatibleRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester_Factory;
import com.nordanex.thor.data.dusky_private.DuskyPrivateService;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRequester;
import com.nordanex.thor.data.dusky_public.DuskyPublicRequester_Factory;
import com.nordanex.thor.data.dusky_public.DuskyPublicService;
import com.nordanex.thor.data.external_api.ExternalAPIsRepository;
import com.nordanex.thor.data.external_api.ExternalAPIsRequester_Factory;
import com.nordanex.thor.data.external_api.ExternalAPIsService;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRequester_Factory;
import com.nordanex.thor.data.instance_data.InstanceDataService;
import com.nordanex.thor.data.language.LanguageRepository;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.data.location.LocationRequester_Factory;
import com.nordanex.thor.data.location.LocationService;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.data.payment.PaymentRequester_Factory;
import com.nordanex.thor.data.payment.PaymentService;
import com.nordanex.thor.data.rfid.RfidApi;
import com.nordanex.thor.data.rfid.RfidMapper;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.data.user.UserRequester_Factory;
import com.nordanex.thor.data.user.UserService;
import com.nordanex.thor.data.vehicle.VehicleApi;
import com.nordanex.thor.data.vehicle.VehicleMapper;
import com.nordanex.thor.data.vehicle.VehicleRepository;
import com.nordanex.thor.database.AppDatabase;
import com.nordanex.thor.database.cache.RoomCacheService;
import com.nordanex.thor.database.filters.FiltersService;
import com.nordanex.thor.database.prefs.AuthPreferences;
import com.nordanex.thor.database.prefs.BannerPreferences;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.database.prefs.PaymentPreferences;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.di.ActivityInjector;
import com.nordanex.thor.localisation.LocaleService;
import com.nordanex.thor.localisation.LocalisationFromAssetsLoader_Factory;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.localisation.TranslationsSyncService;
import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.model.enums.ConnectorCompatibilityMapper;
import com.nordanex.thor.networking.AuthInterceptor_Factory;
import com.nordanex.thor.networking.NordanexDebugHeaderInterceptor_Factory;
import com.nordanex.thor.networking.NordanexErrorMessageInterceptor_Factory;
import com.nordanex.thor.networking.HttpResultParser;
import com.nordanex.thor.networking.NetworkModule_ProvideBaseUrlFactory;
import com.nordanex.thor.networking.RateLimitInterceptor;
import com.nordanex.thor.notifications.MyFirebaseMessagingService;
import com.nordanex.thor.payment.PaymentProviderSelector;
import com.nordanex.thor.screens.home.LocationsUserInputBus;
import com.nordanex.thor.screens.payment.BraintreeHandler;
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper;
import com.nordanex.thor.ui.mappers.LocationConnectorStatusMapper;
import com.nordanex.thor.ui.mappers.PoiTypeMapper;
import com.nordanex.thor.ui.rfid.RfidRepository;
import com.nordanex.thor.util.APIPlaceholderReplacer;
import com.nordanex.thor.util.AssetReader_Factory;
import com.nordanex.thor.util.ConsentHandler;
import com.nordanex.thor.util.GlobalUndoHandler;
import com.nordanex.thor.util.custom_form.compose.ComposeFormProcessor;
import com.nordanex.thor.util.extensions.SecurePreferencesLongStringValues;
import com.nordanex.thor.util.payment.GlobalPayments;
import com.nordanex.thor.util.settings.Settings;
import com.google.common.collect.ImmutableMap;
import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.Call;

import retrofit2.Retrofit;

/**
 * Dagger component behind ApplicationComponent. It holds one Provider or factory per binding and
 * only creates instances when something asks for them.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Kept as a field so bindings can call into this module after construction.
   */
  private ApplicationModule applicationModule;

  /**
   * The only Service-side injector binding. It is the single entry placed in the Service injector
   * map below.
   */
  private Provider<ServiceBuilderModule_ContributeFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent.Builder> myFirebaseMessagingServiceSubcomponentBuilderProvider;

  /**
   * The only Activity-side injector binding. It is the single entry placed in the Activity
   * injector map below.
   */
  private Provider<MainActivityComponent.Builder> mainActivityComponentBuilderProvider;

  private ApplicationModule_ProvideApplicationContextFactory provideApplicationContextProvider;

  private Provider<SettingsPreferences> provideSettingsPreferencesProvider;

  private Provider<LocaleService> provideLocaleServiceProvider;

  private Provider<SecurePreferencesLongStringValues> securePreferencesLongStringValuesProvider;

  private Provider<LocationsUserInputBus> locationsUserInputBusProvider;

  private ApplicationModule_ProvideReactiveNetworkFactory provideReactiveNetworkProvider;

  private Provider<AppDatabase> provideDatabaseProvider;

  private Provider<BannerPreferences> provideBannerPreferencesProvider;

  private Provider<RoomCacheService> provideCachingPreferencesProvider;

  private Provider<TranslationsSyncService> translationsSyncServiceProvider;

  private Provider<AuthPreferences> provideAuthPreferencesProvider;

  private AuthInterceptor_Factory authInterceptorProvider;

  /**
   * This field supplies AuthService, whatever its name says. The LocationService provider is
   * provideLocationServiceProvider2, and swapping the two would hand the wrong service type to
   * their users.
   */
  private Provider<AuthService> provideLocationServiceProvider;

  private Provider<Moshi> provideMoshiProvider;

  private AuthRequester_Factory authRequesterProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<FiltersService> filtersServiceProvider;

  private Provider<LanguageRepository> languageRepositoryProvider;

  private NetworkModule_ProvideBaseUrlFactory provideBaseUrlProvider;

  private NordanexErrorMessageInterceptor_Factory nordanexErrorMessageInterceptorProvider;

  private NordanexDebugHeaderInterceptor_Factory nordanexDebugHeaderInterceptorProvider;

  private Provider<RateLimitInterceptor> rateLimitInterceptorProvider;

  private Provider<Call.Factory> provideOkHttpProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<DuskyPublicService> provideDuskyPublicServiceProvider;

  private DuskyPublicRequester_Factory duskyPublicRequesterProvider;

  private Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private Provider<LocationService> provideLocationServiceProvider2;

  private LocationRequester_Factory locationRequesterProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<DuskyPrivateService> provideDuskyPrivateServiceProvider;

  private DuskyPrivateRequester_Factory duskyPrivateRequesterProvider;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  /**
   * Supplies PaymentService, which the payment requester and repository below are built on.
   */
  private Provider<PaymentService> provideDuskyPaymentServiceProvider;

  private PaymentRequester_Factory paymentRequesterProvider;

  private Provider<PaymentRepository> paymentRepositoryProvider;

  private Provider<DataSourceCompatibleRepository> dataSourceCompatibleRepositoryProvider;

  private Provider<InstanceDataService> provideInstanceDataServiceProvider;

  private InstanceDataRequester_Factory instanceDataRequesterProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private Provider<AutochargeApi> provideAutochargeApiProvider;

  private Provider<AutochargeRepository> provideAutochargeRepositoryProvider;

  private Provider<ConnectorToImageMapper> provideConnectorToImageMapperProvider;

  private Provider<AuthStoreRepository> authStoreRepositoryProvider;

  private Provider<ExternalAPIsService> provideExternalAPIsServiceProvider;

  private ExternalAPIsRequester_Factory externalAPIsRequesterProvider;

  private Provider<ExternalAPIsRepository> externalAPIsRepositoryProvider;

  private Provider<OnlineDataService> onlineDataServiceProvider;

  private Provider<PaymentProviderSelector> paymentProviderSelectorProvider;

  private Provider<GlobalPayments> globalPaymentsProvider;

  private Provider<HttpResultParser> httpResultParserProvider;

  private Provider<BraintreeHandler> braintreeHandlerProvider;

  /**
   * Supplies CurrencyFormatter despite the "Price" in its name.
   */
  private Provider<CurrencyFormatter> providePriceFormatterProvider;

  private Provider<PaymentPreferences> providePaymentPrefsProvider;

  private Provider<ConsentHandler> consentHandlerProvider;

  /**
   * Supplies BootstrapPreferences, not a general SharedPreferences wrapper.
   */
  private Provider<BootstrapPreferences> provideSharedPreferencesRequesterProvider;

  private Provider<UserService> provideUserServiceProvider;

  private UserRequester_Factory userRequesterProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private AssetReader_Factory assetReaderProvider;

  private Provider<ComposeFormProcessor> composeFormProcessorProvider;

  private Provider<RfidApi> provideRfidApiProvider;

  private Provider<RfidMapper> rfidMapperProvider;

  private Provider<GlobalUndoHandler> globalUndoHandlerProvider;

  private Provider<RfidRepository> provideRfidRepositoryProvider;

  private Provider<APIPlaceholderReplacer> aPIPlaceholderReplacerProvider;

  private Provider<ConnectorCompatibilityMapper> connectorCompatibilityMapperProvider;

  private Provider<VehicleMapper> vehicleMapperProvider;

  private Provider<LocationConnectorStatusMapper> provideConnectorStatusMapperProvider;

  private Provider<VehicleApi> provideVehicleApiProvider;

  private Provider<VehicleRepository> provideVehicleRepositoryProvider;

  private Provider<PoiTypeMapper> providePoiTypeMapperProvider;

  private LocalisationFromAssetsLoader_Factory localisationFromAssetsLoaderProvider;

  private Provider<Initializer> initializerProvider;

  private Provider<SimpleDateTimeFormatter> provideDateTimeFormatterProvider;

  private Provider<String> provideLanguageAssetFolderNameProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<Settings> settingsProvider;

  private Provider<UnitFormatter> provideUnitFormatterProvider;

  /**
   * The only constructor, reachable only through builder(). The getters below read these provider
   * fields, so initialize must assign each one before any getter runs.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Maps each injectable Activity class to the provider of its injector factory. Only MainActivity
   * has an entry, so any other Activity class finds nothing in this map.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // The raw (Provider) cast is needed because Java generics are invariant. A Provider of
    // MainActivityComponent.Builder is not a Provider of AndroidInjector.Factory, so the entry
    // would not compile as typed. Lookups return whatever that provider yields.
    return ImmutableMap
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>of(
            MainActivity.class,
            (Provider) mainActivityComponentBuilderProvider);
  }

  /**
   * Builds a new ActivityInjector, with a freshly built map, on every call. Nothing here caches
   * it.
   */
  private ActivityInjector getActivityInjector() {
    return new ActivityInjector(getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Same pattern as the Activity map, for Services. MyFirebaseMessagingService is the only key, so
   * no other Service class has an injector here.
   */
  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
      getMapOfClassOfAndProviderOfFactoryOf2() {
    // Raw cast for the same invariance reason as the Activity map.
    return ImmutableMap
        .<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>of(
            MyFirebaseMessagingService.class,
            (Provider) myFirebaseMessagingServiceSubcomponentBuilderProvider);
  }

  /**
   * Wraps the Service map in a DispatchingAndroidInjector. A new injector is created on each call.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory
        .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf2());
  }

  /**
   * Returns a new requester on every call. Only the service it wraps comes from a provider, so
   * whether that service is shared depends on how that provider was set up.
   */
  private DuskyPrivateRequester getDuskyPrivateRequester() {
    return new DuskyPrivateRequester(provideDuskyPrivateServiceProvider.get());
  }

  /**
   * Also a new requester per call. Its Moshi instance comes from the same provideMoshiProvider
   * used elsewhere in this component, so JSON handling stays consistent with that binding.
   */
  private DuskyPublicRequester getDuskyPublicRequester() {
    return new DuskyPublicRequester(provideDuskyPublicServiceProvider.get(), provideMoshiProvider.get());
  }

}
