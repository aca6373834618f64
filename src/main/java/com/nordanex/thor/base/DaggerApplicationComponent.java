package com.nordanex.thor.base;

import android.app.Activity;
import android.app.Service;
import com.bluelinelabs.conductor.Controller;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;
import com.nordanex.thor.base.initializer.Initializer;
import com.nordanex.thor.base.initializer.Initializer_Factory;
import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.base.renderers.ListItemSettingsGroupRenderer_Factory;
import com.nordanex.thor.base.renderers.LoginListItemRenderer_Factory;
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
import com.nordanex.thor.data.autocharge.AutochargeServiceModule;
import com.nordanex.thor.data.autocharge.AutochargeServiceModule_ProvideAutochargeApiFactory;
import com.nordanex.thor.data.autocharge.AutochargeServiceModule_ProvideAutochargeRepositoryFactory;
import com.nordanex.thor.data.dsr.DataSourceCompatibleRepository;
import com.nordanex.thor.data.dsr.DataSourceCompatibleRepository_Factory;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository_Factory;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester_Factory;
import com.nordanex.thor.data.dusky_private.DuskyPrivateService;
import com.nordanex.thor.data.dusky_private.DuskyPrivateServiceModule;
import com.nordanex.thor.data.dusky_private.DuskyPrivateServiceModule_ProvideDuskyPrivateServiceFactory;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository_Factory;
import com.nordanex.thor.data.dusky_public.DuskyPublicRequester;
import com.nordanex.thor.data.dusky_public.DuskyPublicRequester_Factory;
import com.nordanex.thor.data.dusky_public.DuskyPublicService;
import com.nordanex.thor.data.dusky_public.DuskyPublicServiceModule;
import com.nordanex.thor.data.dusky_public.DuskyPublicServiceModule_ProvideDuskyPublicServiceFactory;
import com.nordanex.thor.data.external_api.ExternalAPIsRepository;
import com.nordanex.thor.data.external_api.ExternalAPIsRepository_Factory;
import com.nordanex.thor.data.external_api.ExternalAPIsRequester_Factory;
import com.nordanex.thor.data.external_api.ExternalAPIsService;
import com.nordanex.thor.data.external_api.ExternalAPIsServiceModule;
import com.nordanex.thor.data.external_api.ExternalAPIsServiceModule_ProvideExternalAPIsServiceFactory;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository_Factory;
import com.nordanex.thor.data.instance_data.InstanceDataRequester_Factory;
import com.nordanex.thor.data.instance_data.InstanceDataService;
import com.nordanex.thor.data.instance_data.InstanceDataServiceModule;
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
import com.nordanex.thor.data.payment.PaymentModule;
import com.nordanex.thor.data.payment.PaymentModule_ProvideDuskyPaymentServiceFactory;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.data.payment.PaymentRepository_Factory;
import com.nordanex.thor.data.payment.PaymentRequester_Factory;
import com.nordanex.thor.data.payment.PaymentService;
import com.nordanex.thor.data.places.PlacesRepository_Factory;
import com.nordanex.thor.data.places.PlacesService;
import com.nordanex.thor.data.places.PlacesService_Factory;
import com.nordanex.thor.data.rfid.RfidApi;
import com.nordanex.thor.data.rfid.RfidMapper;
import com.nordanex.thor.data.rfid.RfidMapper_Factory;
import com.nordanex.thor.data.rfid.RfidServiceModule;
import com.nordanex.thor.data.rfid.RfidServiceModule_ProvideRfidApiFactory;
import com.nordanex.thor.data.rfid.RfidServiceModule_ProvideRfidRepositoryFactory;
import com.nordanex.thor.data.support.RecaptchaHelper;
import com.nordanex.thor.data.support.RecaptchaHelper_Factory;
import com.nordanex.thor.data.support.TicketDataSourceFactory;
import com.nordanex.thor.data.support.TicketDataSourceFactory_Factory;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.data.user.UserRepository_Factory;
import com.nordanex.thor.data.user.UserRequester_Factory;
import com.nordanex.thor.data.user.UserService;
import com.nordanex.thor.data.user.UserServiceModule_ProvideUserServiceFactory;
import com.nordanex.thor.data.vehicle.VehicleApi;
import com.nordanex.thor.data.vehicle.VehicleMapper;
import com.nordanex.thor.data.vehicle.VehicleMapper_Factory;
import com.nordanex.thor.data.vehicle.VehicleRepository;
import com.nordanex.thor.data.vehicle.VehicleServiceModule;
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
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.database.prefs.PaymentPreferences;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.di.ActivityInjector;
import com.nordanex.thor.di.ScreenInjector;
import com.nordanex.thor.di.ScreenInjector_Factory;
import com.nordanex.thor.gps.DefaultGpsProvider;
import com.nordanex.thor.gps.DefaultGpsProvider_Factory;
import com.nordanex.thor.gps.GpsModule_ProvideGpsProviderFactory;
import com.nordanex.thor.gps.GpsModule_ProvidePlacesRequesterFactory;
import com.nordanex.thor.gps.GpsModule_ProvideReactiveLocationFactory;
import com.nordanex.thor.gps.GpsProvider;
import com.nordanex.thor.lifecycle.ActivityLifecycleTask;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.lifecycle.DisposableManager_Factory;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocaleService;
import com.nordanex.thor.localisation.LocalisationFromAssetsLoader_Factory;
import com.nordanex.thor.localisation.LocalisationModule_ProvideDateTimeFormatterFactory;
import com.nordanex.thor.localisation.LocalisationModule_ProvideLanguageAssetFolderNameFactory;
import com.nordanex.thor.localisation.LocalisationModule_ProvideLocaleServiceFactory;
import com.nordanex.thor.localisation.LocalisationModule_ProvideLocalisationServiceFactory;
import com.nordanex.thor.localisation.LocalisationModule_ProvidePriceFormatterFactory;
import com.nordanex.thor.localisation.LocalisationModule_ProvideUnitFormatterFactory;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.localisation.TranslationsSyncService;
import com.nordanex.thor.localisation.TranslationsSyncService_Factory;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.ActivityViewModel_Factory;
import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.main.MainActivity_MembersInjector;
import com.nordanex.thor.model.Poi;
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody;
import com.nordanex.thor.model.booking.Booking;
import com.nordanex.thor.model.charging.StartChargingDataObj;
import com.nordanex.thor.model.coupons.Coupon;
import com.nordanex.thor.model.enums.BannerType;
import com.nordanex.thor.model.enums.ConnectorCompatibilityMapper;
import com.nordanex.thor.model.enums.ConnectorCompatibilityMapper_Factory;
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard;
import com.nordanex.thor.model.rfid.RFID;
import com.nordanex.thor.model.vehicles.LocationChargerProperties;
import com.nordanex.thor.networking.AuthInterceptor_Factory;
import com.nordanex.thor.networking.HttpResultParser;
import com.nordanex.thor.networking.HttpResultParser_Factory;
import com.nordanex.thor.networking.NetworkModule_ProvideBaseUrlFactory;
import com.nordanex.thor.networking.NetworkModule_ProvideNetworkSchedulerFactory;
import com.nordanex.thor.networking.NetworkModule_ProvideOkHttpFactory;
import com.nordanex.thor.networking.NordanexDebugHeaderInterceptor_Factory;
import com.nordanex.thor.networking.NordanexErrorMessageInterceptor_Factory;
import com.nordanex.thor.networking.RateLimitInterceptor;
import com.nordanex.thor.networking.RateLimitInterceptor_Factory;
import com.nordanex.thor.networking.ServiceModule_ProvideMoshiFactory;
import com.nordanex.thor.networking.ServiceModule_ProvideRetrofitFactory;
import com.nordanex.thor.notifications.MyFirebaseMessagingService;
import com.nordanex.thor.notifications.MyFirebaseMessagingService_MembersInjector;
import com.nordanex.thor.payment.PaymentProviderSelector;
import com.nordanex.thor.payment.PaymentProviderSelector_Factory;
import com.nordanex.thor.screens.about.AboutComponent;
import com.nordanex.thor.screens.about.AboutController;
import com.nordanex.thor.screens.about.AboutController_MembersInjector;
import com.nordanex.thor.screens.booking.create.CreateBookingComponent;
import com.nordanex.thor.screens.booking.create.CreateBookingController;
import com.nordanex.thor.screens.booking.create.CreateBookingController_MembersInjector;
import com.nordanex.thor.screens.booking.create.CreateBookingData;
import com.nordanex.thor.screens.booking.create.CreateBookingPresenter;
import com.nordanex.thor.screens.booking.create.CreateBookingPresenter_Factory;
import com.nordanex.thor.screens.booking.create.CreateBookingViewModel;
import com.nordanex.thor.screens.booking.create.CreateBookingViewModel_Factory;
import com.nordanex.thor.screens.booking.details.BookingDetailsComponent;
import com.nordanex.thor.screens.booking.details.BookingDetailsController;
import com.nordanex.thor.screens.booking.details.BookingDetailsController_MembersInjector;
import com.nordanex.thor.screens.booking.details.BookingDetailsModule_ProvideImagesDataSourceFactory;
import com.nordanex.thor.screens.booking.details.BookingDetailsModule_ProvidePoiDataSourceFactory;
import com.nordanex.thor.screens.booking.details.BookingDetailsPresenter;
import com.nordanex.thor.screens.booking.details.BookingDetailsPresenter_Factory;
import com.nordanex.thor.screens.booking.details.BookingDetailsViewModel;
import com.nordanex.thor.screens.booking.details.BookingDetailsViewModel_Factory;
import com.nordanex.thor.screens.booking.list.BookingRenderer_Factory;
import com.nordanex.thor.screens.booking.list.BookingsListComponent;
import com.nordanex.thor.screens.booking.list.BookingsListController;
import com.nordanex.thor.screens.booking.list.BookingsListController_MembersInjector;
import com.nordanex.thor.screens.booking.list.BookingsListPresenter;
import com.nordanex.thor.screens.booking.list.BookingsListPresenter_Factory;
import com.nordanex.thor.screens.booking.list.BookingsListScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.booking.list.BookingsListViewModel;
import com.nordanex.thor.screens.booking.list.BookingsListViewModel_Factory;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Component;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Controller;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Controller_MembersInjector;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Presenter;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Presenter_Factory;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3ScreenModule_ProvidePageFactoryFactory;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3ViewModel;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3ViewModel_Factory;
import com.nordanex.thor.screens.charging.current_v3.limits.CurrentChargingV3LimitsComponent;
import com.nordanex.thor.screens.charging.current_v3.limits.CurrentChargingV3LimitsController;
import com.nordanex.thor.screens.charging.current_v3.limits.CurrentChargingV3LimitsController_MembersInjector;
import com.nordanex.thor.screens.charging.current_v3.limits.CurrentChargingV3LimitsPresenter;
import com.nordanex.thor.screens.charging.current_v3.limits.CurrentChargingV3LimitsPresenter_Factory;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsComponent;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsController;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsController_MembersInjector;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsHeaderRendererV2_Factory;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsPresenter;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsPresenter_Factory;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsViewModel;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsViewModel_Factory;
import com.nordanex.thor.screens.charging.current_v3.location.PoiRendererV2_Factory;
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsComponent;
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsController;
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsController_MembersInjector;
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsPresenter;
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsPresenter_Factory;
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsViewModel;
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsViewModel_Factory;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsComponent;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsController;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsController_MembersInjector;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter_Factory;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel_Factory;
import com.nordanex.thor.screens.charging.start.StartChargingBottomSheetUiManager;
import com.nordanex.thor.screens.charging.start.StartChargingBottomSheetUiManager_Factory;
import com.nordanex.thor.screens.charging.start.StartChargingComponent;
import com.nordanex.thor.screens.charging.start.StartChargingController;
import com.nordanex.thor.screens.charging.start.StartChargingController_MembersInjector;
import com.nordanex.thor.screens.charging.start.StartChargingPresenter;
import com.nordanex.thor.screens.charging.start.StartChargingPresenter_Factory;
import com.nordanex.thor.screens.charging.start.StartChargingScreenModule_ProvideLoadingViewModelFactory;
import com.nordanex.thor.screens.charging.start.StartChargingScreenModule_ProvidePaymentCardsManagerInitObjectFactory;
import com.nordanex.thor.screens.charging.start.StartChargingViewModel;
import com.nordanex.thor.screens.charging.start.StartChargingViewModel_Factory;
import com.nordanex.thor.screens.coupon.details.CouponDetailsComponent;
import com.nordanex.thor.screens.coupon.details.CouponDetailsController;
import com.nordanex.thor.screens.coupon.details.CouponDetailsController_MembersInjector;
import com.nordanex.thor.screens.coupon.details.CouponDetailsPresenter;
import com.nordanex.thor.screens.coupon.details.CouponDetailsPresenter_Factory;
import com.nordanex.thor.screens.coupon.details.CouponDetailsViewModel;
import com.nordanex.thor.screens.coupon.details.CouponDetailsViewModel_Factory;
import com.nordanex.thor.screens.coupon.list.CouponListComponent;
import com.nordanex.thor.screens.coupon.list.CouponListController;
import com.nordanex.thor.screens.coupon.list.CouponListController_MembersInjector;
import com.nordanex.thor.screens.coupon.list.CouponListInitObject;
import com.nordanex.thor.screens.coupon.list.CouponListPresenter;
import com.nordanex.thor.screens.coupon.list.CouponListPresenter_Factory;
import com.nordanex.thor.screens.coupon.list.CouponListScreenModule_ProvideCouponRepoFactory;
import com.nordanex.thor.screens.coupon.list.CouponListScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.coupon.list.CouponListScreenModule_ProvideScannerPagerDataFactory;
import com.nordanex.thor.screens.coupon.list.CouponListViewModel;
import com.nordanex.thor.screens.coupon.list.CouponListViewModel_Factory;
import com.nordanex.thor.screens.coupon.list.CouponRenderer_Factory;
import com.nordanex.thor.screens.coupon.list.CouponsDataSourceFactory;
import com.nordanex.thor.screens.coupon.list.CouponsDataSourceFactory_Factory;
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
import com.nordanex.thor.screens.home.HomeComponent;
import com.nordanex.thor.screens.home.HomePresenter;
import com.nordanex.thor.screens.home.HomePresenter_Factory;
import com.nordanex.thor.screens.home.HomeScreenModule_ProvidePageFactoryFactory;
import com.nordanex.thor.screens.home.HomeScreenModule_ProvideRFIDFactory;
import com.nordanex.thor.screens.home.HomeScreenModule_ProvideVehicleFactory;
import com.nordanex.thor.screens.home.HomeUiManager;
import com.nordanex.thor.screens.home.HomeUiManager_Factory;
import com.nordanex.thor.screens.home.LocationsUserInputBus;
import com.nordanex.thor.screens.home.LocationsUserInputBus_Factory;
import com.nordanex.thor.screens.home.LocationsViewModel;
import com.nordanex.thor.screens.home.LocationsViewModel_Factory;
import com.nordanex.thor.screens.home.favourite.FavouriteComponent;
import com.nordanex.thor.screens.home.favourite.FavouriteController;
import com.nordanex.thor.screens.home.favourite.FavouriteController_MembersInjector;
import com.nordanex.thor.screens.home.favourite.FavouritePresenter;
import com.nordanex.thor.screens.home.favourite.FavouritePresenter_Factory;
import com.nordanex.thor.screens.home.favourite.FavouriteScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.home.favourite.FavouriteViewModel;
import com.nordanex.thor.screens.home.favourite.FavouriteViewModel_Factory;
import com.nordanex.thor.screens.home.locations_list.LocationRecyclerItemRenderer_Factory;
import com.nordanex.thor.screens.home.locations_list.LocationsListComponent;
import com.nordanex.thor.screens.home.locations_list.LocationsListController;
import com.nordanex.thor.screens.home.locations_list.LocationsListController_MembersInjector;
import com.nordanex.thor.screens.home.locations_list.LocationsListPresenter;
import com.nordanex.thor.screens.home.locations_list.LocationsListPresenter_Factory;
import com.nordanex.thor.screens.home.locations_list.LocationsScreenListModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.home.map.HomeViewModel;
import com.nordanex.thor.screens.home.map.HomeViewModel_Factory;
import com.nordanex.thor.screens.home.map.MapComponent;
import com.nordanex.thor.screens.home.map.MapController;
import com.nordanex.thor.screens.home.map.MapController_MembersInjector;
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
import com.nordanex.thor.screens.image.ImageViewerComponent;
import com.nordanex.thor.screens.image.ImageViewerController;
import com.nordanex.thor.screens.init.InitComponent;
import com.nordanex.thor.screens.init.InitController;
import com.nordanex.thor.screens.init.InitController_MembersInjector;
import com.nordanex.thor.screens.location.ConnectorRenderer_Factory;
import com.nordanex.thor.screens.location.LocationComponent;
import com.nordanex.thor.screens.location.LocationController;
import com.nordanex.thor.screens.location.LocationController_MembersInjector;
import com.nordanex.thor.screens.location.LocationDetailsAuthorizationTypeRenderer_Factory;
import com.nordanex.thor.screens.location.LocationDetailsBottomUiManager;
import com.nordanex.thor.screens.location.LocationDetailsBottomUiManager_Factory;
import com.nordanex.thor.screens.location.LocationDetailsHeaderRenderer_Factory;
import com.nordanex.thor.screens.location.LocationPresenter;
import com.nordanex.thor.screens.location.LocationPresenter_Factory;
import com.nordanex.thor.screens.location.LocationScreenModule_ProvideConnectorsDataSourceFactory;
import com.nordanex.thor.screens.location.LocationScreenModule_ProvideImagesDataSourceFactory;
import com.nordanex.thor.screens.location.LocationScreenModule_ProvidePoiDataSourceFactory;
import com.nordanex.thor.screens.location.LocationUiManager;
import com.nordanex.thor.screens.location.LocationUiManager_Factory;
import com.nordanex.thor.screens.location.LocationViewModel;
import com.nordanex.thor.screens.location.LocationViewModel_Factory;
import com.nordanex.thor.screens.location.PoiRenderer_Factory;
import com.nordanex.thor.screens.location.RecyclerImageRenderer_Factory;
import com.nordanex.thor.screens.login.JWTLoginComponent;
import com.nordanex.thor.screens.login.JWTLoginController;
import com.nordanex.thor.screens.login.JWTLoginController_MembersInjector;
import com.nordanex.thor.screens.login.JWTLoginPresenter;
import com.nordanex.thor.screens.login.JWTLoginPresenter_Factory;
import com.nordanex.thor.screens.login.JWTLoginViewModel;
import com.nordanex.thor.screens.login.JWTLoginViewModel_Factory;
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
import com.nordanex.thor.screens.message.MessageComponent;
import com.nordanex.thor.screens.message.MessageController;
import com.nordanex.thor.screens.message.MessageController_MembersInjector;
import com.nordanex.thor.screens.onboarding.OnboardingComponent;
import com.nordanex.thor.screens.onboarding.OnboardingController;
import com.nordanex.thor.screens.onboarding.OnboardingController_MembersInjector;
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
import com.nordanex.thor.screens.payment.BraintreeHandler;
import com.nordanex.thor.screens.payment.BraintreeHandler_Factory;
import com.nordanex.thor.screens.payment.BraintreeTokenProvider;
import com.nordanex.thor.screens.payment.PaymentCardRenderer_Factory;
import com.nordanex.thor.screens.payment.add_card.AddCardComponent;
import com.nordanex.thor.screens.payment.add_card.AddCardController;
import com.nordanex.thor.screens.payment.add_card.AddCardController_MembersInjector;
import com.nordanex.thor.screens.payment.add_card.AddCardPresenter;
import com.nordanex.thor.screens.payment.add_card.AddCardPresenter_Factory;
import com.nordanex.thor.screens.payment.add_card.AddCardViewModel;
import com.nordanex.thor.screens.payment.add_card.AddCardViewModel_Factory;
import com.nordanex.thor.screens.payment.cards.PaymentCardsListRecyclerItemsRepository;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManagerInitObj;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager_Factory;
import com.nordanex.thor.screens.payment.cards.PaymentCardsModule_ProvideCardsItemsRepositoryFactory;
import com.nordanex.thor.screens.payment.cards.PaymentCardsModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.payment.cards_list.CardsListComponent;
import com.nordanex.thor.screens.payment.cards_list.CardsListController;
import com.nordanex.thor.screens.payment.cards_list.CardsListController_MembersInjector;
import com.nordanex.thor.screens.payment.cards_list.CardsListPresenter;
import com.nordanex.thor.screens.payment.cards_list.CardsListPresenter_Factory;
import com.nordanex.thor.screens.payment.cards_list.CardsListScreenModule_ProvideCardsItemsRepositoryFactory;
import com.nordanex.thor.screens.payment.cards_list.CardsListScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.payment.cards_list.CardsListScreenModule_ProvideLoadingViewModelFactory;
import com.nordanex.thor.screens.payment.cards_list.CardsListScreenModule_ProvidePaymentCardsManagerInitObjectFactory;
import com.nordanex.thor.screens.payment.cards_list.CardsListViewModel;
import com.nordanex.thor.screens.payment.cards_list.CardsListViewModel_Factory;
import com.nordanex.thor.screens.payment.cards_list.ListItemPaymentCardRenderer_Factory;
import com.nordanex.thor.screens.payment.helpers.PaymentHelperViewModel;
import com.nordanex.thor.screens.payment.helpers.PaymentHelperViewModel_Factory;
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper;
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper_Factory;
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
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsComponent;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsController;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsController_MembersInjector;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsModule_ProvideCardsItemsRepositoryFactory;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsModule_ProvideLoadingViewModelFactory;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsModule_ProvidePaymentCardsManagerInitObjectFactory;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsPresenter;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsPresenter_Factory;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsViewModel;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsViewModel_Factory;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaComponent;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaController;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaController_MembersInjector;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaDataObject;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaPresenter;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaPresenter_Factory;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaViewModel;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaViewModel_Factory;
import com.nordanex.thor.screens.payment.wallet.NavigationListItemRenderer_Factory;
import com.nordanex.thor.screens.payment.wallet.WalletComponent;
import com.nordanex.thor.screens.payment.wallet.WalletController;
import com.nordanex.thor.screens.payment.wallet.WalletController_MembersInjector;
import com.nordanex.thor.screens.payment.wallet.WalletPresenter;
import com.nordanex.thor.screens.payment.wallet.WalletPresenter_Factory;
import com.nordanex.thor.screens.payment.wallet.WalletScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.payment.wallet.WalletToolbarUiManager;
import com.nordanex.thor.screens.payment.wallet.WalletToolbarUiManager_Factory;
import com.nordanex.thor.screens.payment.wallet.WalletViewModel;
import com.nordanex.thor.screens.payment.wallet.WalletViewModel_Factory;
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsComponent;
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsController;
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsController_MembersInjector;
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsPresenter;
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsPresenter_Factory;
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsViewModel;
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsViewModel_Factory;
import com.nordanex.thor.screens.payment.wallet.topup.ButtonListItemRenderer_Factory;
import com.nordanex.thor.screens.payment.wallet.topup.TopupBottomSheetUiManager;
import com.nordanex.thor.screens.payment.wallet.topup.TopupBottomSheetUiManager_Factory;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositAnimationsUiManager;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositAnimationsUiManager_Factory;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositComponent;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController_MembersInjector;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositPresenter;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositPresenter_Factory;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositPresetsUiManager;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositPresetsUiManager_Factory;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositScreenModule_ProvideLoadingViewModelFactory;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositScreenModule_ProvidePaymentCardsManagerInitObjectFactory;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositToolbarUiManager;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositToolbarUiManager_Factory;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositViewModel;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositViewModel_Factory;
import com.nordanex.thor.screens.poi_details.PoiDetailsComponent;
import com.nordanex.thor.screens.poi_details.PoiDetailsController;
import com.nordanex.thor.screens.poi_details.PoiDetailsController_MembersInjector;
import com.nordanex.thor.screens.poi_details.PoiDetailsPresenter;
import com.nordanex.thor.screens.poi_details.PoiDetailsPresenter_Factory;
import com.nordanex.thor.screens.pricing.ConnectorTariffRenderer_Factory;
import com.nordanex.thor.screens.pricing.PricingComponent;
import com.nordanex.thor.screens.pricing.PricingController;
import com.nordanex.thor.screens.pricing.PricingController_MembersInjector;
import com.nordanex.thor.screens.pricing.PricingPresenter;
import com.nordanex.thor.screens.pricing.PricingPresenter_Factory;
import com.nordanex.thor.screens.pricing.PricingScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.pricing.PricingViewModel;
import com.nordanex.thor.screens.pricing.PricingViewModel_Factory;
import com.nordanex.thor.screens.pricing.TariffBreakdownRequirements;
import com.nordanex.thor.screens.profile.ProfileComponent;
import com.nordanex.thor.screens.profile.ProfilePresenter;
import com.nordanex.thor.screens.profile.ProfilePresenter_Factory;
import com.nordanex.thor.screens.profile.ProfileUiManager;
import com.nordanex.thor.screens.profile.ProfileUiManager_Factory;
import com.nordanex.thor.screens.profile.ProfileViewModel;
import com.nordanex.thor.screens.profile.ProfileViewModel_Factory;
import com.nordanex.thor.screens.registration.ComposeRegistrationComponent;
import com.nordanex.thor.screens.registration.ComposeRegistrationController;
import com.nordanex.thor.screens.registration.ComposeRegistrationController_MembersInjector;
import com.nordanex.thor.screens.registration.KeycloakData;
import com.nordanex.thor.screens.registration.RegistrationComponent;
import com.nordanex.thor.screens.registration.RegistrationController;
import com.nordanex.thor.screens.registration.RegistrationController_MembersInjector;
import com.nordanex.thor.screens.registration.RegistrationPresenter;
import com.nordanex.thor.screens.registration.RegistrationPresenter_Factory;
import com.nordanex.thor.screens.registration.RegistrationViewModel;
import com.nordanex.thor.screens.registration.RegistrationViewModel_Factory;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionComponent;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionController;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionController_MembersInjector;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionPresenter;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionPresenter_Factory;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionViewModel;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionViewModel_Factory;
import com.nordanex.thor.screens.rfid.RFIDComponent;
import com.nordanex.thor.screens.rfid.RFIDController;
import com.nordanex.thor.screens.rfid.RFIDController_MembersInjector;
import com.nordanex.thor.screens.rfid.RFIDPresenter;
import com.nordanex.thor.screens.rfid.RFIDPresenter_Factory;
import com.nordanex.thor.screens.rfid.RFIDRenderer_Factory;
import com.nordanex.thor.screens.rfid.RFIDScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.rfid.RFIDUiManager;
import com.nordanex.thor.screens.rfid.RFIDUiManager_Factory;
import com.nordanex.thor.screens.rfid.RFIDViewModel;
import com.nordanex.thor.screens.rfid.RFIDViewModel_Factory;
import com.nordanex.thor.screens.rfid.activate.RFIDActivateComponent;
import com.nordanex.thor.screens.rfid.activate.RFIDActivateController;
import com.nordanex.thor.screens.rfid.activate.RFIDActivateController_MembersInjector;
import com.nordanex.thor.screens.rfid.activate.RFIDActivatePresenter;
import com.nordanex.thor.screens.rfid.activate.RFIDActivatePresenter_Factory;
import com.nordanex.thor.screens.rfid.activate.RFIDActivateViewModel;
import com.nordanex.thor.screens.rfid.activate.RFIDActivateViewModel_Factory;
import com.nordanex.thor.screens.rfid.edit.RFIDEditComponent;
import com.nordanex.thor.screens.rfid.edit.RFIDEditController;
import com.nordanex.thor.screens.rfid.edit.RFIDEditController_MembersInjector;
import com.nordanex.thor.screens.rfid.edit.RFIDEditPresenter;
import com.nordanex.thor.screens.rfid.edit.RFIDEditPresenter_Factory;
import com.nordanex.thor.screens.rfid.edit.RFIDEditViewModel;
import com.nordanex.thor.screens.rfid.edit.RFIDEditViewModel_Factory;
import com.nordanex.thor.screens.scan.ScanController;
import com.nordanex.thor.screens.scan.ScanCouponResultAction;
import com.nordanex.thor.screens.scan.ScanCouponResultAction_Factory;
import com.nordanex.thor.screens.scan.ScanEvseResultAction;
import com.nordanex.thor.screens.scan.ScanEvseResultAction_Factory;
import com.nordanex.thor.screens.scan.ScanNullAction;
import com.nordanex.thor.screens.scan.ScanNullAction_Factory;
import com.nordanex.thor.screens.scan.ScanType;
import com.nordanex.thor.screens.scan.ScanViewModel;
import com.nordanex.thor.screens.scan.ScanViewModel_Factory;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormComponent;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormController;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormController_MembersInjector;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormData;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormPresenter;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormPresenter_Factory;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormViewModel;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormViewModel_Factory;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerComponent;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerController;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerController_MembersInjector;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerPresenter;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerPresenter_Factory;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerScreenModule_ProvideAnActionFactory;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerScreenModule_ProvidePageFactoryFactory;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerViewModel;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerViewModel_Factory;
import com.nordanex.thor.screens.scan.view_pager.ScanResultListener;
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData;
import com.nordanex.thor.screens.search.PlaceRenderer_Factory;
import com.nordanex.thor.screens.search.PlaceSearchController;
import com.nordanex.thor.screens.search.PlaceSearchController_MembersInjector;
import com.nordanex.thor.screens.search.PlaceSearchPresenter;
import com.nordanex.thor.screens.search.PlaceSearchPresenter_Factory;
import com.nordanex.thor.screens.search.SearchComponent;
import com.nordanex.thor.screens.search.SearchScreenModule_ProvideRecyclerDataSourceFactory;
import com.nordanex.thor.screens.search.SearchUiManager;
import com.nordanex.thor.screens.search.SearchUiManager_Factory;
import com.nordanex.thor.screens.search.SearchViewModel;
import com.nordanex.thor.screens.search.SearchViewModel_Factory;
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
import com.nordanex.thor.screens.session.root.PastSessionsRootModule_ProvidePageFactoryFactory;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsComponent;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsController;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsController_MembersInjector;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsPresenter;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsPresenter_Factory;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsViewModel;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsViewModel_Factory;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyComponent;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyController;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyController_MembersInjector;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyPresenter;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyPresenter_Factory;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyViewModel;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyViewModel_Factory;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionComponent;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionController;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionController_MembersInjector;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionPresenter;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionPresenter_Factory;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionViewModel;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionViewModel_Factory;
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
import com.nordanex.thor.screens.support.tickets.add.AddTicketComponent;
import com.nordanex.thor.screens.support.tickets.add.AddTicketController;
import com.nordanex.thor.screens.support.tickets.add.AddTicketController_MembersInjector;
import com.nordanex.thor.screens.support.tickets.add.AddTicketPresenter;
import com.nordanex.thor.screens.support.tickets.add.AddTicketPresenter_Factory;
import com.nordanex.thor.screens.support.tickets.add.AddTicketViewModel;
import com.nordanex.thor.screens.support.tickets.add.AddTicketViewModel_Factory;
import com.nordanex.thor.screens.support.welcome.SupportWelcomeComponent;
import com.nordanex.thor.screens.support.welcome.SupportWelcomeController;
import com.nordanex.thor.screens.support.welcome.SupportWelcomeController_MembersInjector;
import com.nordanex.thor.screens.support.welcome.SupportWelcomePresenter;
import com.nordanex.thor.screens.support.welcome.SupportWelcomePresenter_Factory;
import com.nordanex.thor.screens.support.welcome.SupportWelcomeViewModel;
import com.nordanex.thor.screens.support.welcome.SupportWelcomeViewModel_Factory;
import com.nordanex.thor.screens.v2.bottomNav.BottomNavComponent;
import com.nordanex.thor.screens.v2.scan.ScanComponent;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandRenderer_Factory;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsComponent;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsController;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsController_MembersInjector;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsPresenter;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsPresenter_Factory;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsScreenModule_ProvideRecyclerDataSourceFactory;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsViewModel;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsViewModel_Factory;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditComponent;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditController;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditController_MembersInjector;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditPresenter;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditPresenter_Factory;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditViewModel;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditViewModel_Factory;
import com.nordanex.thor.screens.web.WebViewComponent;
import com.nordanex.thor.screens.web.WebViewController;
import com.nordanex.thor.screens.web.WebViewController_MembersInjector;
import com.nordanex.thor.ui.ActivityViewInterceptorModule_ProvideActivityViewInterceptorFactory;
import com.nordanex.thor.ui.OnPowerScreenNavigator;
import com.nordanex.thor.ui.OnPowerScreenNavigator_Factory;
import com.nordanex.thor.ui.autocharge.base.AutochargeComponent;
import com.nordanex.thor.ui.autocharge.base.AutochargeController;
import com.nordanex.thor.ui.autocharge.base.AutochargeController_MembersInjector;
import com.nordanex.thor.ui.autocharge.base.AutochargeViewModel;
import com.nordanex.thor.ui.banners.BannerPresenter;
import com.nordanex.thor.ui.banners.BannerPresenter_Factory;
import com.nordanex.thor.ui.banners.BannerUiManager;
import com.nordanex.thor.ui.banners.BannerUiManager_Factory;
import com.nordanex.thor.ui.banners.BannerViewModel;
import com.nordanex.thor.ui.banners.BannerViewModel_Factory;
import com.nordanex.thor.ui.changepassword.ChangePasswordComponent;
import com.nordanex.thor.ui.changepassword.ChangePasswordController;
import com.nordanex.thor.ui.changepassword.ChangePasswordController_MembersInjector;
import com.nordanex.thor.ui.changepassword.ChangePasswordViewModel;
import com.nordanex.thor.ui.charging.stop.ChargingStopComponent;
import com.nordanex.thor.ui.charging.stop.ChargingStopController;
import com.nordanex.thor.ui.charging.stop.ChargingStopController_MembersInjector;
import com.nordanex.thor.ui.charging.stop.ChargingStopViewModel;
import com.nordanex.thor.ui.home.BottomNavController;
import com.nordanex.thor.ui.home.BottomNavController_MembersInjector;
import com.nordanex.thor.ui.home.BottomNavPresenter;
import com.nordanex.thor.ui.home.BottomNavPresenter_Factory;
import com.nordanex.thor.ui.home.BottomNavViewModel;
import com.nordanex.thor.ui.home.BottomNavViewModel_Factory;
import com.nordanex.thor.ui.home.HomeController;
import com.nordanex.thor.ui.home.HomeController_MembersInjector;
import com.nordanex.thor.ui.language.LanguageComponent;
import com.nordanex.thor.ui.language.LanguageController;
import com.nordanex.thor.ui.language.LanguageController_MembersInjector;
import com.nordanex.thor.ui.language.LanguageViewModel;
import com.nordanex.thor.ui.locations.list.LocationsListComposeViewModel;
import com.nordanex.thor.ui.locations.list.NewLocationsListComponent;
import com.nordanex.thor.ui.locations.list.NewLocationsListController;
import com.nordanex.thor.ui.locations.list.NewLocationsListController_MembersInjector;
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper;
import com.nordanex.thor.ui.mappers.LocationConnectorStatusMapper;
import com.nordanex.thor.ui.mappers.PoiTypeMapper;
import com.nordanex.thor.ui.profile.ProfileController;
import com.nordanex.thor.ui.profile.ProfileController_MembersInjector;
import com.nordanex.thor.ui.rfid.RfidRepository;
import com.nordanex.thor.ui.rfid.chargingCards.RfidCardsComponent;
import com.nordanex.thor.ui.rfid.chargingCards.RfidController;
import com.nordanex.thor.ui.rfid.chargingCards.RfidController_MembersInjector;
import com.nordanex.thor.ui.rfid.chargingCards.RfidViewModel;
import com.nordanex.thor.ui.rfid.manageCard.ManageRfidComponent;
import com.nordanex.thor.ui.rfid.manageCard.ManageRfidController;
import com.nordanex.thor.ui.rfid.manageCard.ManageRfidController_MembersInjector;
import com.nordanex.thor.ui.rfid.manageCard.ManageRfidViewModel;
import com.nordanex.thor.ui.rfid.orderCard.OrderRfidComponent;
import com.nordanex.thor.ui.rfid.orderCard.OrderRfidController;
import com.nordanex.thor.ui.rfid.orderCard.OrderRfidController_MembersInjector;
import com.nordanex.thor.ui.rfid.orderCard.OrderRfidViewModel;
import com.nordanex.thor.ui.scan.ScanController_MembersInjector;
import com.nordanex.thor.ui.user.UserComponent;
import com.nordanex.thor.ui.user.UserController;
import com.nordanex.thor.ui.user.UserController_MembersInjector;
import com.nordanex.thor.ui.user.UserViewModel;
import com.nordanex.thor.ui.vehicle.brand.BrandSelectionComponent;
import com.nordanex.thor.ui.vehicle.brand.BrandSelectionController;
import com.nordanex.thor.ui.vehicle.brand.BrandSelectionController_MembersInjector;
import com.nordanex.thor.ui.vehicle.brand.BrandSelectionViewModel;
import com.nordanex.thor.ui.vehicle.details.VehicleDetailsComponent;
import com.nordanex.thor.ui.vehicle.details.VehicleDetailsController;
import com.nordanex.thor.ui.vehicle.details.VehicleDetailsController_MembersInjector;
import com.nordanex.thor.ui.vehicle.details.VehicleDetailsViewModel;
import com.nordanex.thor.ui.vehicle.list.MyVehiclesComponent;
import com.nordanex.thor.ui.vehicle.list.MyVehiclesController;
import com.nordanex.thor.ui.vehicle.list.MyVehiclesController_MembersInjector;
import com.nordanex.thor.ui.vehicle.list.MyVehiclesViewModel;
import com.nordanex.thor.ui.vehicle.model.ModelSelectionComponent;
import com.nordanex.thor.ui.vehicle.model.ModelSelectionController;
import com.nordanex.thor.ui.vehicle.model.ModelSelectionController_MembersInjector;
import com.nordanex.thor.ui.vehicle.model.ModelSelectionViewModel;
import com.nordanex.thor.ui.vehicle.pnc.PlugAndChargeComponent;
import com.nordanex.thor.ui.vehicle.pnc.PlugAndChargeController;
import com.nordanex.thor.ui.vehicle.pnc.PlugAndChargeController_MembersInjector;
import com.nordanex.thor.ui.vehicle.pnc.PlugAndChargeViewModel;
import com.nordanex.thor.ui.vehicle.version.VersionSelectionComponent;
import com.nordanex.thor.ui.vehicle.version.VersionSelectionController;
import com.nordanex.thor.ui.vehicle.version.VersionSelectionController_MembersInjector;
import com.nordanex.thor.ui.vehicle.version.VersionSelectionViewModel;
import com.nordanex.thor.util.APIPlaceholderReplacer;
import com.nordanex.thor.util.APIPlaceholderReplacer_Factory;
import com.nordanex.thor.util.AssetReader_Factory;
import com.nordanex.thor.util.ConsentHandler;
import com.nordanex.thor.util.ConsentHandler_Factory;
import com.nordanex.thor.util.CrudRepository;
import com.nordanex.thor.util.DeeplinkHandler;
import com.nordanex.thor.util.GlobalUndoHandler;
import com.nordanex.thor.util.GlobalUndoHandler_Factory;
import com.nordanex.thor.util.NotificationHandler;
import com.nordanex.thor.util.NotificationHandler_Factory;
import com.nordanex.thor.util.PopupHandler;
import com.nordanex.thor.util.custom_form.FieldMapper;
import com.nordanex.thor.util.custom_form.FieldMapper_Factory;
import com.nordanex.thor.util.custom_form.FormProcessor;
import com.nordanex.thor.util.custom_form.FormProcessor_Factory;
import com.nordanex.thor.util.custom_form.compose.ComposeFormProcessor;
import com.nordanex.thor.util.custom_form.compose.ComposeFormProcessor_Factory;
import com.nordanex.thor.util.downloaders.InvoiceDownloader;
import com.nordanex.thor.util.downloaders.InvoiceDownloader_Factory;
import com.nordanex.thor.util.extensions.SecurePreferencesLongStringValues;
import com.nordanex.thor.util.extensions.SecurePreferencesLongStringValues_Factory;
import com.nordanex.thor.util.list.ListItemCutoffCardMessageRenderer_Factory;
import com.nordanex.thor.util.list.ListItemCutoffMessageRenderer_Factory;
import com.nordanex.thor.util.list.ListItemTitleHintRenderer_Factory;
import com.nordanex.thor.util.payment.Bepaid;
import com.nordanex.thor.util.payment.Bepaid_Factory;
import com.nordanex.thor.util.payment.GlobalPayments;
import com.nordanex.thor.util.payment.GlobalPayments_Factory;
import com.nordanex.thor.util.payment.Nets;
import com.nordanex.thor.util.payment.Nets_Factory;
import com.nordanex.thor.util.settings.Settings;
import com.nordanex.thor.util.settings.Settings_Factory;
import com.nordanex.thor.views.binding_adapters.PowerBindingAdapter;
import com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter;
import com.nordanex.thor.views.generic_list_items.ListItemTitleRenderer_Factory;
import com.squareup.moshi.Moshi;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import okhttp3.Call;
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;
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

  /**
   * Kept as the concrete factory type rather than Provider, but it is passed wherever a Provider
   * of the context is expected.
   */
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

  /**
   * The 2 suffix only separates this LocationService binding from the AuthService field with the
   * same base name.
   */
  private Provider<LocationService> provideLocationServiceProvider2;

  private LocationRequester_Factory locationRequesterProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<DuskyPrivateService> provideDuskyPrivateServiceProvider;

  /**
   * Held as the bare factory type, not wrapped in DoubleCheck, so each get() creates a new
   * requester instead of sharing one.
   */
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

  /**
   * Used by each ManageRfid view model, so every RFID screen reads the same provider.
   */
  private Provider<RfidRepository> provideRfidRepositoryProvider;
  /**
   * Application-scope providers. Activity-level factories receive these provider objects
   * themselves, not values taken from them, so an instance is only requested when an
   * activity-level object is first built.
   */
  private Provider<APIPlaceholderReplacer> aPIPlaceholderReplacerProvider;

  private Provider<ConnectorCompatibilityMapper> connectorCompatibilityMapperProvider;

  private Provider<VehicleMapper> vehicleMapperProvider;

  /**
   * These application-level providers sit at the outer level so that screen components can share
   * them through the enclosing instance.
   */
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

  @Override
  public void inject(MyApplication myApplication) {
    // The returned instance is discarded; only the injected fields matter.
    injectMyApplication(myApplication);
  }

  /**
   * Fills the application's injected members in a fixed order: activity injector, service
   * injector, initializer, price formatter, settings. Each provider's get() is called at this
   * point, so anything those providers build is created during injection and not on first use. The
   * same instance passed in is returned.
   */
  private MyApplication injectMyApplication(MyApplication instance) {
    MyApplication_MembersInjector.injectActivityInjector(instance, getActivityInjector());
    MyApplication_MembersInjector.injectDispatchingServiceInjector(
        instance, getDispatchingAndroidInjectorOfService());
    // The same initializer provider is later handed to deep-link handling, so both draw on one
    // source.
    MyApplication_MembersInjector.injectInitializer(instance, initializerProvider.get());
    MyApplication_MembersInjector.injectPriceFormatter(instance, providePriceFormatterProvider.get());
    MyApplication_MembersInjector.injectSettings(instance, settingsProvider.get());
    return instance;
  }

  @Override
  public BindingSubcomponent.Builder bindSubcomponentBuilder() {
    // Every call returns a new builder, so each binding subcomponent is set up on its own and
    // shares only the application-level providers.
    return new BindingSubcomponentBuilder();
  }

  private final class MyFirebaseMessagingServiceSubcomponentImpl
      implements ServiceBuilderModule_ContributeFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent {
    /**
     * The builder is accepted but nothing is read from it, so the seeded service is not kept; the
     * instance to fill arrives later through inject().
     */
    private MyFirebaseMessagingServiceSubcomponentImpl(MyFirebaseMessagingServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(MyFirebaseMessagingService instance) {
      injectMyFirebaseMessagingService(instance);
    }

    /**
     * All four members come from application-level providers, so this service gets the same
     * repositories, preferences and localisation source as the rest of the app and not
     * activity-scoped ones.
     */
    private MyFirebaseMessagingService injectMyFirebaseMessagingService(MyFirebaseMessagingService instance) {
      MyFirebaseMessagingService_MembersInjector.injectAuthRepository(
          instance, DaggerApplicationComponent.this.authRepositoryProvider.get());
      MyFirebaseMessagingService_MembersInjector.injectAuthPreferences(
          instance, DaggerApplicationComponent.this.provideAuthPreferencesProvider.get());
      MyFirebaseMessagingService_MembersInjector.injectLocalisationService(
          instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
      // Last injected member; the order of these calls follows no dependency between them.
      MyFirebaseMessagingService_MembersInjector.injectDuskyPrivateRepository(
          instance, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider.get());
      return instance;
    }
  }

  private final class MyFirebaseMessagingServiceSubcomponentBuilder
      extends ServiceBuilderModule_ContributeFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent.Builder {
    private MyFirebaseMessagingService seedInstance;

    @Override
    public ServiceBuilderModule_ContributeFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent build() {
      // Building without a seeded service is rejected with IllegalStateException naming the class,
      // so a subcomponent can never exist without its target.
      if (seedInstance == null) {
        throw new IllegalStateException(MyFirebaseMessagingService.class.getCanonicalName() + " must be set");
      }
      return new MyFirebaseMessagingServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyFirebaseMessagingService instance) {
      // Checks for null here, so a null service fails at once and is never stored; build() then
      // only has to detect the case where this was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity graph. It holds the activity as a plain field for the handlers built below and
   * also keeps it behind a provider for bindings that take a Provider.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {

    /**
     * The activity this component was built for. It is held both as this plain field and through
     * bindActivityProvider, and both are filled from the same builder value.
     */
    private Activity bindActivity;

    private Provider<Activity> bindActivityProvider;

    /**
     * These three are held as their factory types, not as Provider, so the static proxy methods on
     * those factories can be called directly below.
     */
    private GpsModule_ProvidePlacesRequesterFactory providePlacesRequesterProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() through this factory yields a fresh GPS provider.
     */
    private GpsModule_ProvideGpsProviderFactory provideGpsProvider;

    private GpsModule_ProvideReactiveLocationFactory provideReactiveLocationProvider;

    private Provider<DefaultGpsProvider> defaultGpsProvider;

    private Provider<PlacesService> placesServiceProvider;

    private Provider<NotificationHandler> notificationHandlerProvider;

    private Provider<OnPowerScreenNavigator> onPowerScreenNavigatorProvider;

    private Provider<ScreenInjector> screenInjectorProvider;

    /**
     * Maps each controller class to a provider of its injector factory. A controller whose class
     * has no entry cannot be injected through this map.
     */
    private Provider<Map<Class<? extends Controller>, Provider<AndroidInjector.Factory<? extends Controller>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<ActivityViewModel> activityViewModelProvider;

    private Provider<HomeComponent.Builder> homeComponentBuilderProvider;

    /**
     * The v2 home, v2 profile and scan builders share simple names with other imported components,
     * so their types are written out in full and their fields carry a "2" suffix to keep them
     * apart.
     */
    private Provider<com.nordanex.thor.screens.v2.home.HomeComponent.Builder> homeComponentBuilderProvider2;

    private Provider<com.nordanex.thor.screens.v2.profile.ProfileComponent.Builder> profileComponentBuilderProvider2;

    private Provider<com.nordanex.thor.screens.scan.ScanComponent.Builder> scanComponentBuilderProvider2;

    private Provider<ChargingStopComponent.Builder> chargingStopComponentBuilderProvider;

    private Provider<JWTLoginComponent.Builder> jWTLoginComponentBuilderProvider;

    /**
     * Builder providers for each screen. Their only reader in this class is the controller map
     * built in initialize.
     */
    private Provider<LoginComponent.Builder> loginComponentBuilderProvider;

    private Provider<ComposeRegistrationComponent.Builder> composeRegistrationComponentBuilderProvider;

    private Provider<RegistrationComponent.Builder> registrationComponentBuilderProvider;

    private Provider<RegistrationSelectionComponent.Builder> registrationSelectionComponentBuilderProvider;

    private Provider<PasswordResetComponent.Builder> passwordResetComponentBuilderProvider;

    private Provider<RfidCardsComponent.Builder> rfidCardsComponentBuilderProvider;

    private Provider<ManageRfidComponent.Builder> manageRfidComponentBuilderProvider;

    private Provider<OrderRfidComponent.Builder> orderRfidComponentBuilderProvider;

    private Provider<ProfileComponent.Builder> profileComponentBuilderProvider;

    private Provider<NewLocationsListComponent.Builder> newLocationsListComponentBuilderProvider;

    private Provider<UserComponent.Builder> userComponentBuilderProvider;

    private Provider<AutochargeComponent.Builder> autochargeComponentBuilderProvider;

    private Provider<StartChargingComponent.Builder> startChargingComponentBuilderProvider;

    private Provider<MessageComponent.Builder> messageComponentBuilderProvider;

    private Provider<PoiDetailsComponent.Builder> poiDetailsComponentBuilderProvider;

    private Provider<PricingComponent.Builder> pricingComponentBuilderProvider;

    private Provider<WebViewComponent.Builder> webViewComponentBuilderProvider;

    private Provider<ImageViewerComponent.Builder> imageViewerComponentBuilderProvider;

    private Provider<ScannerFormComponent.Builder> scannerFormComponentBuilderProvider;

    private Provider<SearchComponent.Builder> searchComponentBuilderProvider;

    private Provider<FiltersComponent.Builder> filtersComponentBuilderProvider;

    private Provider<FavouriteComponent.Builder> favouriteComponentBuilderProvider;

    private Provider<CurrentChargingV3Component.Builder> currentChargingV3ComponentBuilderProvider;

    private Provider<ChargingLimitsComponent.Builder> chargingLimitsComponentBuilderProvider;

    private Provider<CurrentChargingV3LimitsComponent.Builder> currentChargingV3LimitsComponentBuilderProvider;

    private Provider<MapComponent.Builder> mapComponentBuilderProvider;

    private Provider<LocationsListComponent.Builder> locationsListComponentBuilderProvider;

    private Provider<LocationComponent.Builder> locationComponentBuilderProvider;

    private Provider<OnboardingComponent.Builder> onboardingComponentBuilderProvider;

    private Provider<ScanPagerComponent.Builder> scanPagerComponentBuilderProvider;

    private Provider<ScanComponent.Builder> scanComponentBuilderProvider;

    private Provider<MyVehiclesComponent.Builder> myVehiclesComponentBuilderProvider;

    private Provider<BrandSelectionComponent.Builder> brandSelectionComponentBuilderProvider;

    private Provider<ModelSelectionComponent.Builder> modelSelectionComponentBuilderProvider;

    private Provider<VersionSelectionComponent.Builder> versionSelectionComponentBuilderProvider;

    private Provider<VehicleDetailsComponent.Builder> vehicleDetailsComponentBuilderProvider;

    private Provider<PlugAndChargeComponent.Builder> plugAndChargeComponentBuilderProvider;

    private Provider<VehicleEditComponent.Builder> vehicleEditComponentBuilderProvider;

    private Provider<VehicleBrandsComponent.Builder> vehicleBrandsComponentBuilderProvider;

    private Provider<PastSessionsRootComponent.Builder> pastSessionsRootComponentBuilderProvider;

    private Provider<PastSessionsComponent.Builder> pastSessionsComponentBuilderProvider;

    private Provider<TicketDetailsComponent.Builder> ticketDetailsComponentBuilderProvider;

    private Provider<TicketsComponent.Builder> ticketsComponentBuilderProvider;

    private Provider<SupportRootComponent.Builder> supportRootComponentBuilderProvider;

    private Provider<SupportWelcomeComponent.Builder> supportWelcomeComponentBuilderProvider;

    private Provider<AddTicketComponent.Builder> addTicketComponentBuilderProvider;

    private Provider<TermsAndConditionsComponent.Builder> termsAndConditionsComponentBuilderProvider;

    private Provider<BookingDetailsComponent.Builder> bookingDetailsComponentBuilderProvider;

    private Provider<BottomNavComponent.Builder> bottomNavComponentBuilderProvider;

    private Provider<BookingsListComponent.Builder> bookingsListComponentBuilderProvider;

    private Provider<InitComponent.Builder> initComponentBuilderProvider;

    private Provider<SettingsSelectionComponent.Builder> settingsSelectionComponentBuilderProvider;

    private Provider<AboutComponent.Builder> aboutComponentBuilderProvider;

    private Provider<SettingsPrivacyPolicyComponent.Builder> settingsPrivacyPolicyComponentBuilderProvider;

    private Provider<WalletComponent.Builder> walletComponentBuilderProvider;

    private Provider<WalletDepositComponent.Builder> walletDepositComponentBuilderProvider;

    private Provider<WalletSubscriptionsComponent.Builder> walletSubscriptionsComponentBuilderProvider;

    private Provider<InvoicesComponent.Builder> invoicesComponentBuilderProvider;

    private Provider<LanguageComponent.Builder> languageComponentBuilderProvider;

    private Provider<ChangePasswordComponent.Builder> changePasswordComponentBuilderProvider;

    private Provider<SettingsNotificationsComponent.Builder> settingsNotificationsComponentBuilderProvider;

    private Provider<CreateBookingComponent.Builder> createBookingComponentBuilderProvider;

    private Provider<CardsListComponent.Builder> cardsListComponentBuilderProvider;

    private Provider<AddCardComponent.Builder> addCardComponentBuilderProvider;

    private Provider<PaymentCardDetailsComponent.Builder> paymentCardDetailsComponentBuilderProvider;

    private Provider<PayuRussiaComponent.Builder> payuRussiaComponentBuilderProvider;

    private Provider<CouponListComponent.Builder> couponListComponentBuilderProvider;

    private Provider<CouponDetailsComponent.Builder> couponDetailsComponentBuilderProvider;

    private Provider<LocationDetailsComponent.Builder> locationDetailsComponentBuilderProvider;

    /**
     * Not stored in a field; each call makes a new token provider around the shared payment
     * repository.
     */
    private BraintreeTokenProvider getBraintreeTokenProvider() {
      return new BraintreeTokenProvider(DaggerApplicationComponent.this.paymentRepositoryProvider.get());
    }

    private Provider<LocationsViewModel> locationsViewModelProvider;

    private Provider<LocationViewModel> locationViewModelProvider;

    private Provider<RFIDComponent.Builder> rFIDComponentBuilderProvider;

    private Provider<RFIDActivateComponent.Builder> rFIDActivateComponentBuilderProvider;

    private Provider<RFIDEditComponent.Builder> rFIDEditComponentBuilderProvider;

    private Provider<CurrentChargingTimingsComponent.Builder> currentChargingTimingsComponentBuilderProvider;

    /**
     * Provider fields are assigned in initialize() inside the constructor, before this instance
     * can be reached from outside.
     */
    private MainActivityComponentImpl(MainActivityComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The set holds exactly one task, the screen navigator. Being an ImmutableSet, it cannot be
     * added to or changed by whoever receives it.
     */
    private Set<ActivityLifecycleTask> getSetOfActivityLifecycleTask() {
      return ImmutableSet.of(onPowerScreenNavigatorProvider.get());
    }

    /**
     * Creates a new PopupHandler per call and gives it the activity bound to this component, so a
     * handler made here belongs to that one activity.
     */
    private PopupHandler getPopupHandler() {
      return new PopupHandler(
          DaggerApplicationComponent.this.provideLocalisationServiceProvider.get(),
          bindActivity,
          activityViewModelProvider.get());
    }

    /**
     * Builds a new DeeplinkHandler per call. The arguments are positional, so their order must
     * match the constructor: user repository, private requester, view model, activity, navigator,
     * initializer. The navigator and initializer come from the same providers used elsewhere in
     * this graph.
     */
    private DeeplinkHandler getDeeplinkHandler() {
      return new DeeplinkHandler(
          DaggerApplicationComponent.this.userRepositoryProvider.get(),
          DaggerApplicationComponent.this.getDuskyPrivateRequester(),
          activityViewModelProvider.get(),
          bindActivity,
          onPowerScreenNavigatorProvider.get(),
          DaggerApplicationComponent.this.initializerProvider.get());
    }

    /**
     * Uses the application context from the application module, not the bound activity, and makes
     * a new provider on each call.
     */
    private ReactiveLocationProvider getReactiveLocationProvider() {
      return GpsModule_ProvideReactiveLocationFactory.proxyProvideReactiveLocation(
          ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
              DaggerApplicationComponent.this.applicationModule));
    }

    /**
     * Builds a fresh GpsProvider on every call from the bound activity, a new reactive location
     * provider and the shared instance-data repository. Callers that need one shared GPS source
     * must hold on to the result.
     */
    private GpsProvider getGpsProvider() {
      return GpsModule_ProvideGpsProviderFactory.proxyProvideGpsProvider(
          bindActivity,
          getReactiveLocationProvider(),
          DaggerApplicationComponent.this.instanceDataRepositoryProvider.get());
    }

    /**
     * Wires every provider of this component from the builder. Order matters here. Each factory
     * and each map entry receives the provider object held in a field at the moment it is created.
     * A field must therefore be assigned before any line that passes it on, and reassigning it
     * afterwards does not reach earlier consumers.
     */
    private void initialize(final MainActivityComponentBuilder builder) {
      // Each builder provider returns a new builder on every get(). No builder state carries over
      // between two controllers that inject the same component type.
      this.loginComponentBuilderProvider = new Provider<LoginComponent.Builder>() {
        @Override
        public LoginComponent.Builder get() {
          return new LoginComponentBuilder();
        }
      };
      // Builds the screens.home HomeComponent for screens.home.HomeController. The
      // ui.home.HomeController is served by homeComponentBuilderProvider2 further down.
      this.homeComponentBuilderProvider = new Provider<HomeComponent.Builder>() {
        @Override
        public HomeComponent.Builder get() {
          return new cetsh_HomeComponentBuilder();
        }
      };
      // Used for screens.profile.ProfileController. The ui.profile.ProfileController is served by
      // profileComponentBuilderProvider2.
      this.profileComponentBuilderProvider = new Provider<ProfileComponent.Builder>() {
        @Override
        public ProfileComponent.Builder get() {
          return new cetsp_ProfileComponentBuilder();
        }
      };
      // Builds the v2 ScanComponent and is mapped to com.nordanex.thor.ui.scan.ScanController. The
      // screens.scan ScanController uses scanComponentBuilderProvider2. Swapping the two would
      // give a controller a subcomponent of the wrong type.
      this.scanComponentBuilderProvider = new Provider<ScanComponent.Builder>() {
        @Override
        public ScanComponent.Builder get() {
          return new cetsvs_ScanComponentBuilder();
        }
      };
      this.mapComponentBuilderProvider = new Provider<MapComponent.Builder>() {
        @Override
        public MapComponent.Builder get() {
          return new MapComponentBuilder();
        }
      };
      this.searchComponentBuilderProvider = new Provider<SearchComponent.Builder>() {
        @Override
        public SearchComponent.Builder get() {
          return new SearchComponentBuilder();
        }
      };
      this.filtersComponentBuilderProvider = new Provider<FiltersComponent.Builder>() {
        @Override
        public FiltersComponent.Builder get() {
          return new FiltersComponentBuilder();
        }
      };
      this.onboardingComponentBuilderProvider = new Provider<OnboardingComponent.Builder>() {
        @Override
        public OnboardingComponent.Builder get() {
          return new OnboardingComponentBuilder();
        }
      };
      // Builds the screens.scan ScanComponent for com.nordanex.thor.screens.scan.ScanController. Only
      // the package separates this entry from the ui.scan one.
      this.scanComponentBuilderProvider2 = new Provider<com.nordanex.thor.screens.scan.ScanComponent.Builder>() {
        @Override
        public com.nordanex.thor.screens.scan.ScanComponent.Builder get() {
          return new cetss_ScanComponentBuilder();
        }
      };
      this.locationsListComponentBuilderProvider = new Provider<LocationsListComponent.Builder>() {
        @Override
        public LocationsListComponent.Builder get() {
          return new LocationsListComponentBuilder();
        }
      };
      this.locationComponentBuilderProvider = new Provider<LocationComponent.Builder>() {
        @Override
        public LocationComponent.Builder get() {
          return new LocationComponentBuilder();
        }
      };
      this.poiDetailsComponentBuilderProvider = new Provider<PoiDetailsComponent.Builder>() {
        @Override
        public PoiDetailsComponent.Builder get() {
          return new PoiDetailsComponentBuilder();
        }
      };
      this.favouriteComponentBuilderProvider = new Provider<FavouriteComponent.Builder>() {
        @Override
        public FavouriteComponent.Builder get() {
          return new FavouriteComponentBuilder();
        }
      };
      this.vehicleBrandsComponentBuilderProvider = new Provider<VehicleBrandsComponent.Builder>() {
        @Override
        public VehicleBrandsComponent.Builder get() {
          return new VehicleBrandsComponentBuilder();
        }
      };
      this.ticketsComponentBuilderProvider = new Provider<TicketsComponent.Builder>() {
        @Override
        public TicketsComponent.Builder get() {
          return new TicketsComponentBuilder();
        }
      };
      this.addTicketComponentBuilderProvider = new Provider<AddTicketComponent.Builder>() {
        @Override
        public AddTicketComponent.Builder get() {
          return new AddTicketComponentBuilder();
        }
      };
      this.ticketDetailsComponentBuilderProvider = new Provider<TicketDetailsComponent.Builder>() {
        @Override
        public TicketDetailsComponent.Builder get() {
          return new TicketDetailsComponentBuilder();
        }
      };
      this.vehicleEditComponentBuilderProvider = new Provider<VehicleEditComponent.Builder>() {
        @Override
        public VehicleEditComponent.Builder get() {
          return new VehicleEditComponentBuilder();
        }
      };
      this.addCardComponentBuilderProvider = new Provider<AddCardComponent.Builder>() {
        @Override
        public AddCardComponent.Builder get() {
          return new AddCardComponentBuilder();
        }
      };
      this.languageComponentBuilderProvider = new Provider<LanguageComponent.Builder>() {
        @Override
        public LanguageComponent.Builder get() {
          return new LanguageComponentBuilder();
        }
      };
      this.startChargingComponentBuilderProvider = new Provider<StartChargingComponent.Builder>() {
        @Override
        public StartChargingComponent.Builder get() {
          return new StartChargingComponentBuilder();
        }
      };
      this.pastSessionsComponentBuilderProvider = new Provider<PastSessionsComponent.Builder>() {
        @Override
        public PastSessionsComponent.Builder get() {
          return new PastSessionsComponentBuilder();
        }
      };
      this.pastSessionsRootComponentBuilderProvider = new Provider<PastSessionsRootComponent.Builder>() {
        @Override
        public PastSessionsRootComponent.Builder get() {
          return new PastSessionsRootComponentBuilder();
        }
      };
      this.couponListComponentBuilderProvider = new Provider<CouponListComponent.Builder>() {
        @Override
        public CouponListComponent.Builder get() {
          return new CouponListComponentBuilder();
        }
      };
      this.couponDetailsComponentBuilderProvider = new Provider<CouponDetailsComponent.Builder>() {
        @Override
        public CouponDetailsComponent.Builder get() {
          return new CouponDetailsComponentBuilder();
        }
      };
      this.webViewComponentBuilderProvider = new Provider<WebViewComponent.Builder>() {
        @Override
        public WebViewComponent.Builder get() {
          return new WebViewComponentBuilder();
        }
      };
      this.imageViewerComponentBuilderProvider = new Provider<ImageViewerComponent.Builder>() {
        @Override
        public ImageViewerComponent.Builder get() {
          return new ImageViewerComponentBuilder();
        }
      };
      this.aboutComponentBuilderProvider = new Provider<AboutComponent.Builder>() {
        @Override
        public AboutComponent.Builder get() {
          return new AboutComponentBuilder();
        }
      };
      this.invoicesComponentBuilderProvider = new Provider<InvoicesComponent.Builder>() {
        @Override
        public InvoicesComponent.Builder get() {
          return new InvoicesComponentBuilder();
        }
      };
      this.chargingStopComponentBuilderProvider = new Provider<ChargingStopComponent.Builder>() {
        @Override
        public ChargingStopComponent.Builder get() {
          return new ChargingStopComponentBuilder();
        }
      };
      this.registrationComponentBuilderProvider = new Provider<RegistrationComponent.Builder>() {
        @Override
        public RegistrationComponent.Builder get() {
          return new RegistrationComponentBuilder();
        }
      };
      this.composeRegistrationComponentBuilderProvider = new Provider<ComposeRegistrationComponent.Builder>() {
        @Override
        public ComposeRegistrationComponent.Builder get() {
          return new ComposeRegistrationComponentBuilder();
        }
      };
      this.registrationSelectionComponentBuilderProvider = new Provider<RegistrationSelectionComponent.Builder>() {
        @Override
        public RegistrationSelectionComponent.Builder get() {
          return new RegistrationSelectionComponentBuilder();
        }
      };
      this.passwordResetComponentBuilderProvider = new Provider<PasswordResetComponent.Builder>() {
        @Override
        public PasswordResetComponent.Builder get() {
          return new PasswordResetComponentBuilder();
        }
      };
      this.pricingComponentBuilderProvider = new Provider<PricingComponent.Builder>() {
        @Override
        public PricingComponent.Builder get() {
          return new PricingComponentBuilder();
        }
      };
      this.createBookingComponentBuilderProvider = new Provider<CreateBookingComponent.Builder>() {
        @Override
        public CreateBookingComponent.Builder get() {
          return new CreateBookingComponentBuilder();
        }
      };
      this.bookingsListComponentBuilderProvider = new Provider<BookingsListComponent.Builder>() {
        @Override
        public BookingsListComponent.Builder get() {
          return new BookingsListComponentBuilder();
        }
      };
      this.bookingDetailsComponentBuilderProvider = new Provider<BookingDetailsComponent.Builder>() {
        @Override
        public BookingDetailsComponent.Builder get() {
          return new BookingDetailsComponentBuilder();
        }
      };
      this.initComponentBuilderProvider = new Provider<InitComponent.Builder>() {
        @Override
        public InitComponent.Builder get() {
          return new InitComponentBuilder();
        }
      };
      this.scanPagerComponentBuilderProvider = new Provider<ScanPagerComponent.Builder>() {
        @Override
        public ScanPagerComponent.Builder get() {
          return new ScanPagerComponentBuilder();
        }
      };
      this.scannerFormComponentBuilderProvider = new Provider<ScannerFormComponent.Builder>() {
        @Override
        public ScannerFormComponent.Builder get() {
          return new ScannerFormComponentBuilder();
        }
      };
      this.rFIDComponentBuilderProvider = new Provider<RFIDComponent.Builder>() {
        @Override
        public RFIDComponent.Builder get() {
          return new RFIDComponentBuilder();
        }
      };
      this.rFIDActivateComponentBuilderProvider = new Provider<RFIDActivateComponent.Builder>() {
        @Override
        public RFIDActivateComponent.Builder get() {
          return new RFIDActivateComponentBuilder();
        }
      };
      this.payuRussiaComponentBuilderProvider = new Provider<PayuRussiaComponent.Builder>() {
        @Override
        public PayuRussiaComponent.Builder get() {
          return new PayuRussiaComponentBuilder();
        }
      };
      this.rFIDEditComponentBuilderProvider = new Provider<RFIDEditComponent.Builder>() {
        @Override
        public RFIDEditComponent.Builder get() {
          return new RFIDEditComponentBuilder();
        }
      };
      this.settingsSelectionComponentBuilderProvider = new Provider<SettingsSelectionComponent.Builder>() {
        @Override
        public SettingsSelectionComponent.Builder get() {
          return new SettingsSelectionComponentBuilder();
        }
      };
      this.settingsNotificationsComponentBuilderProvider = new Provider<SettingsNotificationsComponent.Builder>() {
        @Override
        public SettingsNotificationsComponent.Builder get() {
          return new SettingsNotificationsComponentBuilder();
        }
      };
      this.settingsPrivacyPolicyComponentBuilderProvider = new Provider<SettingsPrivacyPolicyComponent.Builder>() {
        @Override
        public SettingsPrivacyPolicyComponent.Builder get() {
          return new SettingsPrivacyPolicyComponentBuilder();
        }
      };
      this.termsAndConditionsComponentBuilderProvider = new Provider<TermsAndConditionsComponent.Builder>() {
        @Override
        public TermsAndConditionsComponent.Builder get() {
          return new TermsAndConditionsComponentBuilder();
        }
      };
      this.chargingLimitsComponentBuilderProvider = new Provider<ChargingLimitsComponent.Builder>() {
        @Override
        public ChargingLimitsComponent.Builder get() {
          return new ChargingLimitsComponentBuilder();
        }
      };
      this.cardsListComponentBuilderProvider = new Provider<CardsListComponent.Builder>() {
        @Override
        public CardsListComponent.Builder get() {
          return new CardsListComponentBuilder();
        }
      };
      this.paymentCardDetailsComponentBuilderProvider = new Provider<PaymentCardDetailsComponent.Builder>() {
        @Override
        public PaymentCardDetailsComponent.Builder get() {
          return new PaymentCardDetailsComponentBuilder();
        }
      };
      this.supportRootComponentBuilderProvider = new Provider<SupportRootComponent.Builder>() {
        @Override
        public SupportRootComponent.Builder get() {
          return new SupportRootComponentBuilder();
        }
      };
      this.supportWelcomeComponentBuilderProvider = new Provider<SupportWelcomeComponent.Builder>() {
        @Override
        public SupportWelcomeComponent.Builder get() {
          return new SupportWelcomeComponentBuilder();
        }
      };
      this.messageComponentBuilderProvider = new Provider<MessageComponent.Builder>() {
        @Override
        public MessageComponent.Builder get() {
          return new MessageComponentBuilder();
        }
      };
      this.bottomNavComponentBuilderProvider = new Provider<BottomNavComponent.Builder>() {
        @Override
        public BottomNavComponent.Builder get() {
          return new BottomNavComponentBuilder();
        }
      };
      // The v2 home builder, mapped to com.nordanex.thor.ui.home.HomeController.
      this.homeComponentBuilderProvider2 = new Provider<com.nordanex.thor.screens.v2.home.HomeComponent.Builder>() {
        @Override
        public com.nordanex.thor.screens.v2.home.HomeComponent.Builder get() {
          return new cetsvh_HomeComponentBuilder();
        }
      };
      // The v2 profile builder, mapped to com.nordanex.thor.ui.profile.ProfileController.
      this.profileComponentBuilderProvider2 = new Provider<com.nordanex.thor.screens.v2.profile.ProfileComponent.Builder>() {
        @Override
        public com.nordanex.thor.screens.v2.profile.ProfileComponent.Builder get() {
          return new cetsvp_ProfileComponentBuilder();
        }
      };
      this.myVehiclesComponentBuilderProvider = new Provider<MyVehiclesComponent.Builder>() {
        @Override
        public MyVehiclesComponent.Builder get() {
          return new MyVehiclesComponentBuilder();
        }
      };
      this.changePasswordComponentBuilderProvider = new Provider<ChangePasswordComponent.Builder>() {
        @Override
        public ChangePasswordComponent.Builder get() {
          return new ChangePasswordComponentBuilder();
        }
      };
      this.brandSelectionComponentBuilderProvider = new Provider<BrandSelectionComponent.Builder>() {
        @Override
        public BrandSelectionComponent.Builder get() {
          return new BrandSelectionComponentBuilder();
        }
      };
      this.vehicleDetailsComponentBuilderProvider = new Provider<VehicleDetailsComponent.Builder>() {
        @Override
        public VehicleDetailsComponent.Builder get() {
          return new VehicleDetailsComponentBuilder();
        }
      };
      this.autochargeComponentBuilderProvider = new Provider<AutochargeComponent.Builder>() {
        @Override
        public AutochargeComponent.Builder get() {
          return new AutochargeComponentBuilder();
        }
      };
      this.userComponentBuilderProvider = new Provider<UserComponent.Builder>() {
        @Override
        public UserComponent.Builder get() {
          return new UserComponentBuilder();
        }
      };
      this.rfidCardsComponentBuilderProvider = new Provider<RfidCardsComponent.Builder>() {
        @Override
        public RfidCardsComponent.Builder get() {
          return new RfidCardsComponentBuilder();
        }
      };
      this.orderRfidComponentBuilderProvider = new Provider<OrderRfidComponent.Builder>() {
        @Override
        public OrderRfidComponent.Builder get() {
          return new OrderRfidComponentBuilder();
        }
      };
      this.manageRfidComponentBuilderProvider = new Provider<ManageRfidComponent.Builder>() {
        @Override
        public ManageRfidComponent.Builder get() {
          return new ManageRfidComponentBuilder();
        }
      };
      this.modelSelectionComponentBuilderProvider = new Provider<ModelSelectionComponent.Builder>() {
        @Override
        public ModelSelectionComponent.Builder get() {
          return new ModelSelectionComponentBuilder();
        }
      };
      this.versionSelectionComponentBuilderProvider = new Provider<VersionSelectionComponent.Builder>() {
        @Override
        public VersionSelectionComponent.Builder get() {
          return new VersionSelectionComponentBuilder();
        }
      };
      this.plugAndChargeComponentBuilderProvider = new Provider<PlugAndChargeComponent.Builder>() {
        @Override
        public PlugAndChargeComponent.Builder get() {
          return new PlugAndChargeComponentBuilder();
        }
      };
      this.newLocationsListComponentBuilderProvider = new Provider<NewLocationsListComponent.Builder>() {
        @Override
        public NewLocationsListComponent.Builder get() {
          return new NewLocationsListComponentBuilder();
        }
      };
      this.walletComponentBuilderProvider = new Provider<WalletComponent.Builder>() {
        @Override
        public WalletComponent.Builder get() {
          return new WalletComponentBuilder();
        }
      };
      this.walletDepositComponentBuilderProvider = new Provider<WalletDepositComponent.Builder>() {
        @Override
        public WalletDepositComponent.Builder get() {
          return new WalletDepositComponentBuilder();
        }
      };
      this.walletSubscriptionsComponentBuilderProvider = new Provider<WalletSubscriptionsComponent.Builder>() {
        @Override
        public WalletSubscriptionsComponent.Builder get() {
          return new WalletSubscriptionsComponentBuilder();
        }
      };
      this.currentChargingV3ComponentBuilderProvider = new Provider<CurrentChargingV3Component.Builder>() {
        @Override
        public CurrentChargingV3Component.Builder get() {
          return new CurrentChargingV3ComponentBuilder();
        }
      };
      this.currentChargingTimingsComponentBuilderProvider = new Provider<CurrentChargingTimingsComponent.Builder>() {
        @Override
        public CurrentChargingTimingsComponent.Builder get() {
          return new CurrentChargingTimingsComponentBuilder();
        }
      };
      this.locationDetailsComponentBuilderProvider = new Provider<LocationDetailsComponent.Builder>() {
        @Override
        public LocationDetailsComponent.Builder get() {
          return new LocationDetailsComponentBuilder();
        }
      };
      this.currentChargingV3LimitsComponentBuilderProvider = new Provider<CurrentChargingV3LimitsComponent.Builder>() {
        @Override
        public CurrentChargingV3LimitsComponent.Builder get() {
          return new CurrentChargingV3LimitsComponentBuilder();
        }
      };
      this.jWTLoginComponentBuilderProvider = new Provider<JWTLoginComponent.Builder>() {
        @Override
        public JWTLoginComponent.Builder get() {
          return new JWTLoginComponentBuilder();
        }
      };
      // Builds the controller map inline, stores it in mapOfClassOfAndProviderOfFactoryOfProvider
      // in the same expression, and hands it to ScreenInjector. DoubleCheck then makes the
      // injector a single instance for this component. All builder providers above must already be
      // assigned, because each put stores the field's current value. The 79 passed to builder
      // equals the number of put calls and presizes the map, so keep it in step when screens are
      // added or removed. HomeController, ProfileController and ScanController each appear twice
      // under different packages, and each pair maps to a different builder provider.
      this.screenInjectorProvider = DoubleCheck
          .provider(
              ScreenInjector_Factory
                  .create(
                      this.mapOfClassOfAndProviderOfFactoryOfProvider = ((MapProviderFactory.Builder) MapProviderFactory
                          .builder(79))
                          .put(com.nordanex.thor.screens.login.LoginController.class, this.loginComponentBuilderProvider)
                          .put(com.nordanex.thor.screens.home.HomeController.class, this.homeComponentBuilderProvider)
                          .put(
                              com
                                  .nordanex
                                  .thor
                                  .screens
                                  .profile
                                  .ProfileController
                                  .class,
                              this.profileComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.ui.scan.ScanController.class,
                              this.scanComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.screens.home.map.MapController.class,
                              this.mapComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.screens.search.PlaceSearchController.class,
                              this.searchComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.screens.filters.FiltersController.class,
                              this.filtersComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.screens.onboarding.OnboardingController.class,
                              this.onboardingComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.screens.scan.ScanController.class,
                              this.scanComponentBuilderProvider2)
                          .put(
                              com.nordanex.thor.screens.home.locations_list.LocationsListController.class,
                              this.locationsListComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.screens.location.LocationController.class,
                              this.locationComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.screens.poi_details.PoiDetailsController.class,
                              this.poiDetailsComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.screens.home.favourite.FavouriteController.class,
                              this.favouriteComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.screens.vehicle.brands.VehicleBrandsController.class,
                              this.vehicleBrandsComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.screens.support.tickets.TicketsController.class,
                              this.ticketsComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.screens.support.tickets.add.AddTicketController.class,
                              this.addTicketComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.screens.support.ticket.TicketDetailsController.class,
                              this.ticketDetailsComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.screens.vehicle.edit.VehicleEditController.class,
                              this.vehicleEditComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.screens.payment.add_card.AddCardController.class,
                              this.addCardComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.ui.language.LanguageController.class,
                              this.languageComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.screens.charging.start.StartChargingController.class,
                              this.startChargingComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.screens.session.list.PastSessionsController.class,
                              this.pastSessionsComponentBuilderProvider)
                          .put(
                              com
                                  .nordanex
                                  .thor
                                  .screens
                                  .session
                                  .root
                                  .PastSessionsRootController
                                  .class,
                              this.pastSessionsRootComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.screens.coupon.list.CouponListController.class,
                              this.couponListComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.screens.coupon.details.CouponDetailsController.class,
                              this.couponDetailsComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.screens.web.WebViewController.class,
                              this.webViewComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.screens.image.ImageViewerController.class,
                              this.imageViewerComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.screens.about.AboutController.class,
                              this.aboutComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.screens.payment.invoices.InvoicesController.class,
                              this.invoicesComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.ui.charging.stop.ChargingStopController.class,
                              this.chargingStopComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.screens.registration.RegistrationController.class,
                              this.registrationComponentBuilderProvider)
                          .put(
                              com
                                  .nordanex
                                  .thor
                                  .screens
                                  .registration
                                  .ComposeRegistrationController
                                  .class,
                              this.composeRegistrationComponentBuilderProvider)
                          .put(
                              com
                                  .nordanex
                                  .thor
                                  .screens
                                  .registration
                                  .selection_screen
                                  .RegistrationSelectionController
                                  .class,
                              this.registrationSelectionComponentBuilderProvider)
                          .put(
                              com
                                  .nordanex
                                  .thor
                                  .screens
                                  .password_reset
                                  .PasswordResetController
                                  .class,
                              this.passwordResetComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.screens.pricing.PricingController.class,
                              this.pricingComponentBuilderProvider)
                          .put(
                              com
                                  .nordanex
                                  .thor
                                  .screens
                                  .booking
                                  .create
                                  .CreateBookingController
                                  .class,
                              this.createBookingComponentBuilderProvider)
                          .put(
                              com
                                  .nordanex
                                  .thor
                                  .screens
                                  .booking
                                  .list
                                  .BookingsListController
                                  .class,
                              this.bookingsListComponentBuilderProvider)
                          .put(
                              com
                                  .nordanex
                                  .thor
                                  .screens
                                  .booking
                                  .details
                                  .BookingDetailsController
                                  .class,
                              this.bookingDetailsComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.screens.init.InitController.class,
                              this.initComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.screens.scan.view_pager.ScanPagerController.class,
                              this.scanPagerComponentBuilderProvider)
                          .put(
                              com
                                  .nordanex
                                  .thor
                                  .screens
                                  .scan
                                  .scanner_form
                                  .ScannerFormController
                                  .class,
                              this.scannerFormComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.screens.rfid.RFIDController.class,
                              this.rFIDComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.screens.rfid.activate.RFIDActivateController.class,
                              this.rFIDActivateComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.screens.payment.payurussia.PayuRussiaController.class,
                              this.payuRussiaComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.screens.rfid.edit.RFIDEditController.class,
                              this.rFIDEditComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.screens.settings.selection.SettingsSelectionController.class,
                              this.settingsSelectionComponentBuilderProvider)
                          .put(
                              com
                                  .nordanex
                                  .thor
                                  .screens
                                  .settings
                                  .notifications
                                  .SettingsNotificationsController
                                  .class,
                              this.settingsNotificationsComponentBuilderProvider)
                          .put(
                              com
                                  .nordanex
                                  .thor
                                  .screens
                                  .settings
                                  .privacypolicy
                                  .SettingsPrivacyPolicyController
                                  .class,
                              this.settingsPrivacyPolicyComponentBuilderProvider)
                          .put(
                              com
                                  .nordanex
                                  .thor
                                  .screens
                                  .settings
                                  .terms_and_conditions
                                  .TermsAndConditionsController
                                  .class,
                              this.termsAndConditionsComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.screens.charging.limits.ChargingLimitsController.class,
                              this.chargingLimitsComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.screens.payment.cards_list.CardsListController.class,
                              this.cardsListComponentBuilderProvider)
                          .put(
                              com
                                  .nordanex
                                  .thor
                                  .screens
                                  .payment
                                  .payment_card_details
                                  .PaymentCardDetailsController
                                  .class,
                              this.paymentCardDetailsComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.screens.support.root.SupportRootController.class,
                              this.supportRootComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.screens.support.welcome.SupportWelcomeController.class,
                              this.supportWelcomeComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.screens.message.MessageController.class,
                              this.messageComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.ui.home.BottomNavController.class,
                              this.bottomNavComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.ui.home.HomeController.class,
                              this.homeComponentBuilderProvider2)
                          .put(
                              com.nordanex.thor.ui.profile.ProfileController.class,
                              this.profileComponentBuilderProvider2)
                          .put(
                              com.nordanex.thor.ui.vehicle.list.MyVehiclesController.class,
                              this.myVehiclesComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.ui.changepassword.ChangePasswordController.class,
                              this.changePasswordComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.ui.vehicle.brand.BrandSelectionController.class,
                              this.brandSelectionComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.ui.vehicle.details.VehicleDetailsController.class,
                              this.vehicleDetailsComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.ui.autocharge.base.AutochargeController.class,
                              this.autochargeComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.ui.user.UserController.class,
                              this.userComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.ui.rfid.chargingCards.RfidController.class,
                              this.rfidCardsComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.ui.rfid.orderCard.OrderRfidController.class,
                              this.orderRfidComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.ui.rfid.manageCard.ManageRfidController.class,
                              this.manageRfidComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.ui.vehicle.model.ModelSelectionController.class,
                              this.modelSelectionComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.ui.vehicle.version.VersionSelectionController.class,
                              this.versionSelectionComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.ui.vehicle.pnc.PlugAndChargeController.class,
                              this.plugAndChargeComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.ui.locations.list.NewLocationsListController.class,
                              this.newLocationsListComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.screens.payment.wallet.WalletController.class,
                              this.walletComponentBuilderProvider)
                          .put(
                              com
                                  .nordanex
                                  .thor
                                  .screens
                                  .payment
                                  .wallet
                                  .topup
                                  .WalletDepositController
                                  .class,
                              this.walletDepositComponentBuilderProvider)
                          .put(
                              com
                                  .nordanex
                                  .thor
                                  .screens
                                  .payment
                                  .wallet
                                  .subscriptions
                                  .WalletSubscriptionsController
                                  .class,
                              this.walletSubscriptionsComponentBuilderProvider)
                          .put(
                              com
                                  .nordanex
                                  .thor
                                  .screens
                                  .charging
                                  .current_v3
                                  .CurrentChargingV3Controller
                                  .class,
                              this.currentChargingV3ComponentBuilderProvider)
                          .put(
                              com
                                  .nordanex
                                  .thor
                                  .screens
                                  .charging
                                  .current_v3
                                  .timings
                                  .CurrentChargingTimingsController
                                  .class,
                              this.currentChargingTimingsComponentBuilderProvider)
                          .put(
                              com
                                  .nordanex
                                  .thor
                                  .screens
                                  .charging
                                  .current_v3
                                  .location
                                  .LocationDetailsController
                                  .class,
                              this.locationDetailsComponentBuilderProvider)
                          .put(
                              com
                                  .nordanex
                                  .thor
                                  .screens
                                  .charging
                                  .current_v3
                                  .limits
                                  .CurrentChargingV3LimitsController
                                  .class,
                              this.currentChargingV3LimitsComponentBuilderProvider)
                          .put(
                              com.nordanex.thor.screens.login.JWTLoginController.class,
                              this.jWTLoginComponentBuilderProvider)
                          .build()));
      // InstanceFactory.create rejects a null instance, so the builder must already hold the
      // activity when initialize runs. This provider must also exist before the navigator and GPS
      // factories below are created, since they receive it as an argument.
      this.bindActivityProvider = InstanceFactory.create(builder.bindActivity);
      // One navigator per activity component. Its DisposableManager factory would build a new
      // manager on every get(), but it is asked only once because the navigator itself is cached
      // by DoubleCheck. The navigator takes bindActivityProvider, so it cannot move above the line
      // that assigns it.
      this.onPowerScreenNavigatorProvider = DoubleCheck.provider(OnPowerScreenNavigator_Factory
          .create(
              DisposableManager_Factory.create(),
              DaggerApplicationComponent.this.authRepositoryProvider,
              DaggerApplicationComponent.this.instanceDataRepositoryProvider,
              DaggerApplicationComponent.this.aPIPlaceholderReplacerProvider,
              DaggerApplicationComponent.this.provideApplicationContextProvider,
              DaggerApplicationComponent.this.provideLocalisationServiceProvider,
              bindActivityProvider,
              DaggerApplicationComponent.this.duskyPrivateRepositoryProvider));
      // Activity-level view model that depends only on the application context and localisation.
      // It is cached, so the instance NotificationHandler receives is the same one any other
      // consumer in this component gets.
      this.activityViewModelProvider = DoubleCheck.provider(ActivityViewModel_Factory
          .create(DaggerApplicationComponent.this.provideApplicationContextProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider));
      this.bindActivity = builder.bindActivity;
      // Requires activityViewModelProvider and onPowerScreenNavigatorProvider to be assigned
      // first. Both are cached, so the handler shares those two instances with the rest of this
      // component rather than getting its own.
      this.notificationHandlerProvider = DoubleCheck.provider(NotificationHandler_Factory.create(
          DaggerApplicationComponent.this.onlineDataServiceProvider,
          activityViewModelProvider,
          DaggerApplicationComponent.this.paymentRepositoryProvider,
          DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
          (Provider) onPowerScreenNavigatorProvider));
      // Not wrapped in DoubleCheck, so every get() calls the GPS module method again. It is passed
      // to the GPS provider, the places service and DefaultGpsProvider below, so it must be
      // assigned before all three.
      this.provideReactiveLocationProvider =
          GpsModule_ProvideReactiveLocationFactory.create(
              DaggerApplicationComponent.this.provideApplicationContextProvider);
      // Also uncached, so each get() goes back through the module method. It takes the same three
      // inputs as defaultGpsProvider at the end, which is cached. Which of the two a consumer gets
      // depends on the type it asks for.
      this.provideGpsProvider = GpsModule_ProvideGpsProviderFactory.create(
          bindActivityProvider,
          provideReactiveLocationProvider,
          DaggerApplicationComponent.this.instanceDataRepositoryProvider);
      // Depends only on settings preferences. It is cached per activity component, so two screens
      // in the same activity share one instance.
      this.locationsViewModelProvider = DoubleCheck.provider(
          LocationsViewModel_Factory.create(DaggerApplicationComponent.this.provideSettingsPreferencesProvider));
      // Cached. It combines a network scheduler factory that takes no inputs, the uncached
      // reactive location provider and the application context. Because the service is built once,
      // it captures whichever location instance it first receives.
      this.placesServiceProvider = DoubleCheck.provider(
          PlacesService_Factory.create(
              NetworkModule_ProvideNetworkSchedulerFactory.create(),
              provideReactiveLocationProvider,
              DaggerApplicationComponent.this.provideApplicationContextProvider));
      // Uncached and needs placesServiceProvider, so it must stay after the places service
      // assignment. Each get() calls the module method again, but the places service it is given
      // is always the one cached instance.
      this.providePlacesRequesterProvider =
          GpsModule_ProvidePlacesRequesterFactory.create(
              placesServiceProvider,
              DaggerApplicationComponent.this.provideDatabaseProvider);
      // No dependencies, yet DoubleCheck still limits it to one instance per activity component.
      this.locationViewModelProvider =
          DoubleCheck.provider(LocationViewModel_Factory.create());
      // Cached GPS provider over the activity, reactive location and instance data. Nothing after
      // it depends on it, so it is free to stay last.
      this.defaultGpsProvider = DoubleCheck.provider(
          DefaultGpsProvider_Factory.create(
              bindActivityProvider,
              provideReactiveLocationProvider,
              DaggerApplicationComponent.this.instanceDataRepositoryProvider));
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Base-class fields are set before MainActivity's own fields. injectViewModel and
     * injectInstanceDataRepository run once per level because each level has its own field.
     * Returns the same instance it was given.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectScreenInjector(instance, screenInjectorProvider.get());
      BaseActivity_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
      // Called on each injection instead of through a stored provider, so nothing in this
      // component keeps or reuses the interceptor.
      BaseActivity_MembersInjector.injectActivityViewInterceptor(instance, ActivityViewInterceptorModule_ProvideActivityViewInterceptorFactory.proxyProvideActivityViewInterceptor());
      BaseActivity_MembersInjector.injectActivityLifecycleTasks(instance, getSetOfActivityLifecycleTask());
      BaseActivity_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
      BaseActivity_MembersInjector.injectViewModel(instance, activityViewModelProvider.get());
      BaseActivity_MembersInjector.injectInitializer(instance, initializerProvider.get());
      BaseActivity_MembersInjector.injectBraintreeTokenProvider(instance, getBraintreeTokenProvider());
      BaseActivity_MembersInjector.injectInstanceDataRepository(instance, instanceDataRepositoryProvider.get());
      BaseActivity_MembersInjector.injectPopupHandler(instance, getPopupHandler());
      com.nordanex.thor.main.MainActivity_MembersInjector.injectTranslationsSyncService(instance, translationsSyncServiceProvider.get());
      com.nordanex.thor.main.MainActivity_MembersInjector.injectOnlineDataService(instance, onlineDataServiceProvider.get());
      com.nordanex.thor.main.MainActivity_MembersInjector.injectViewModel(instance, activityViewModelProvider.get());
      // Reads applicationModule when injection runs, so that field must be assigned before any
      // inject call on this or a nested component.
      com.nordanex.thor.main.MainActivity_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
      com.nordanex.thor.main.MainActivity_MembersInjector.injectUserRepo(instance, userRepositoryProvider.get());
      com.nordanex.thor.main.MainActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
      com.nordanex.thor.main.MainActivity_MembersInjector.injectDuskyPublicRepository(instance, duskyPublicRepositoryProvider.get());
      com.nordanex.thor.main.MainActivity_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
      com.nordanex.thor.main.MainActivity_MembersInjector.injectInstanceDataRepository(instance, instanceDataRepositoryProvider.get());
      com.nordanex.thor.main.MainActivity_MembersInjector.injectPaymentRepository(instance, paymentRepositoryProvider.get());
      com.nordanex.thor.main.MainActivity_MembersInjector.injectBraintreeHandler(instance, braintreeHandlerProvider.get());
      // Qualified with the outer instance because the requester getter belongs to the root
      // component, not to this activity component.
      com.nordanex.thor.main.MainActivity_MembersInjector.injectDuskyPrivateRequester(instance, DaggerApplicationComponent.this.getDuskyPrivateRequester());
      com.nordanex.thor.main.MainActivity_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
      com.nordanex.thor.main.MainActivity_MembersInjector.injectDeeplinkHandler(instance, getDeeplinkHandler());
      com.nordanex.thor.main.MainActivity_MembersInjector.injectGlobalPayments(instance, globalPaymentsProvider.get());
      com.nordanex.thor.main.MainActivity_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider.get());
      return instance;
    }

    private final class cetsvh_HomeComponentBuilder extends com.nordanex.thor.screens.v2.home.HomeComponent.Builder {
      private HomeController seedInstance;

      @Override
      public com.nordanex.thor.screens.v2.home.HomeComponent build() {
        // build() refuses to run until seedInstance has been called. A missing seed fails here
        // with IllegalStateException instead of later during injection.
        if (seedInstance == null) {
          throw new IllegalStateException(HomeController.class.getCanonicalName() + " must be set");
        }
        return new cetsvh_HomeComponentImpl(this);
      }

      @Override
      public void seedInstance(HomeController instance) {
        // A null controller is rejected at once, so build() only sees null when seedInstance was
        // never called.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class cetsvh_HomeComponentImpl implements com.nordanex.thor.screens.v2.home.HomeComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private cetsvh_HomeComponentImpl(cetsvh_HomeComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The builder's seed is not read. It only has to be present for build() to succeed.
       */
      private void initialize(final cetsvh_HomeComponentBuilder builder) {
        // DoubleCheck memoizes the result, so disposableManager() returns one DisposableManager
        // for the life of this component. Each new home component gets its own.
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(HomeController controller) {
        injectHomeController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Shared objects come from the enclosing activity and root components. Only the
       * DisposableManager is owned by this component.
       */
      private HomeController injectHomeController(HomeController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseComposeController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseComposeController_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider.get());
        BaseComposeController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        HomeController_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
        HomeController_MembersInjector.injectGpsProvider(instance, MainActivityComponentImpl.this.getGpsProvider());
        HomeController_MembersInjector.injectLocationsViewModel(instance, locationsViewModelProvider.get());
        HomeController_MembersInjector.injectFiltersService(instance, filtersServiceProvider.get());
        HomeController_MembersInjector.injectLocationRepository(instance, locationRepositoryProvider.get());
        HomeController_MembersInjector.injectDefaultGpsProvider(instance, defaultGpsProvider.get());
        HomeController_MembersInjector.injectOnlineDataService(instance, onlineDataServiceProvider.get());
        HomeController_MembersInjector.injectSettingsPreferences(instance, provideSettingsPreferencesProvider.get());
        HomeController_MembersInjector.injectInstanceDataRepository(instance, instanceDataRepositoryProvider.get());
        return instance;
      }
    }

    private final class cetss_ScanComponentBuilder extends com.nordanex.thor.screens.scan.ScanComponent.Builder {
      private ScanType bindScanType;

      @Override
      public com.nordanex.thor.screens.scan.ScanComponent build() {
        // ScanType is required. Without it build() throws IllegalStateException rather than
        // creating a scan screen with no type.
        if (bindScanType == null) {
          throw new IllegalStateException(ScanType.class.getCanonicalName() + " must be set");
        }
        return new cetss_ScanComponentImpl(this);
      }

      @Override
      public void bindScanType(ScanType bindscanType) {
        // Rejects a null ScanType immediately, so a null value can never reach build().
        this.bindScanType = Preconditions.checkNotNull(bindscanType);
      }
    }

    private final class cetss_ScanComponentImpl implements com.nordanex.thor.screens.scan.ScanComponent {
      private Provider<ScanViewModel> scanViewModelProvider;

      private ScanType bindScanType;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private cetss_ScanComponentImpl(cetss_ScanComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The scan type is copied once here and stays fixed for this component's lifetime. The
       * ScanViewModel and DisposableManager are memoized per component, so a new component gets
       * fresh ones.
       */
      private void initialize(final cetss_ScanComponentBuilder builder) {
        this.scanViewModelProvider = DoubleCheck.provider(ScanViewModel_Factory.create());
        this.bindScanType = builder.bindScanType;
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(ScanController scanController) {
        injectScanController(scanController);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private ScanController injectScanController(ScanController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        // The scan controller always receives an empty, unmodifiable set of lifecycle tasks.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.of());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        com.nordanex.thor.screens.scan.ScanController_MembersInjector.injectViewModel(instance, scanViewModelProvider.get());
        com.nordanex.thor.screens.scan.ScanController_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
        // Hands over the value captured at construction, so every controller injected by this
        // component sees the same ScanType.
        com.nordanex.thor.screens.scan.ScanController_MembersInjector.injectScanType(instance, bindScanType);
        return instance;
      }
    }

    /**
     * Profile screen subcomponent. Each instance gets its own memoized providers, so opening the
     * screen again with a new component yields fresh presenter, view model and form objects.
     */
    private final class cetsp_ProfileComponentImpl implements ProfileComponent {
      private Provider<FieldMapper> fieldMapperProvider;

      private Provider<FormProcessor> formProcessorProvider;

      private Provider<ProfilePresenter> profilePresenterProvider;

      private Provider<RecaptchaHelper> recaptchaHelperProvider;

      private Provider<ProfileUiManager> profileUiManagerProvider;

      private Provider<ProfileViewModel> profileViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private cetsp_ProfileComponentImpl(cetsp_ProfileComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Exactly one task, the ProfileUiManager, is in this set. The set is immutable, so nothing
       * can be added to it later.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        return ImmutableSet.<ScreenLifecycleTask>of(profileUiManagerProvider.get());
      }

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
      public void inject(com.nordanex.thor.screens.profile.ProfileController fragment) {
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
      private com.nordanex.thor.screens.profile.ProfileController injectProfileController(com.nordanex.thor.screens.profile.ProfileController instance) {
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
        com.nordanex.thor.screens.profile.ProfileController_MembersInjector.injectPresenter(
            instance, profilePresenterProvider.get());
        com.nordanex.thor.screens.profile.ProfileController_MembersInjector.injectViewModel(
            instance, profileViewModelProvider.get());
        com.nordanex.thor.screens.profile.ProfileController_MembersInjector.injectFieldMapper(
            instance, fieldMapperProvider.get());
        com.nordanex.thor.screens.profile.ProfileController_MembersInjector.injectFormProcessor(
            instance, formProcessorProvider.get());
        com.nordanex.thor.screens.profile.ProfileController_MembersInjector.injectAuthRepository(
            instance, DaggerApplicationComponent.this.authRepositoryProvider.get());
        com.nordanex.thor.screens.profile.ProfileController_MembersInjector.injectExternalAPIsRepository(
            instance, DaggerApplicationComponent.this.externalAPIsRepositoryProvider.get());
        com.nordanex.thor.screens.profile.ProfileController_MembersInjector.injectInstanceDataRepository(
            instance, DaggerApplicationComponent.this.instanceDataRepositoryProvider.get());
        return instance;
      }
    }

    private final class cetsvp_ProfileComponentBuilder extends com.nordanex.thor.screens.v2.profile.ProfileComponent.Builder {
      private ProfileController seedInstance;

      @Override
      public com.nordanex.thor.screens.v2.profile.ProfileComponent build() {
        // Like the other builders, build() cannot proceed until a non-null ProfileController has
        // been seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(ProfileController.class.getCanonicalName() + " must be set");
        }
        return new cetsvp_ProfileComponentImpl(this);
      }

      @Override
      public void seedInstance(ProfileController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class cetsvp_ProfileComponentImpl implements com.nordanex.thor.screens.v2.profile.ProfileComponent {
      private Provider<ProfileViewModel> profileViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private cetsvp_ProfileComponentImpl(cetsvp_ProfileComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Both providers are memoized per component, so one profile component hands out a single
       * ProfileViewModel and a single DisposableManager.
       */
      private void initialize(final cetsvp_ProfileComponentBuilder builder) {
        this.profileViewModelProvider = DoubleCheck.provider(ProfileViewModel_Factory.create());
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(ProfileController profileController) {
        injectProfileController(profileController);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private ProfileController injectProfileController(ProfileController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseComposeController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseComposeController_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider.get());
        BaseComposeController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        ProfileController_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
        ProfileController_MembersInjector.injectAuthStoreRepository(instance, authStoreRepositoryProvider.get());
        ProfileController_MembersInjector.injectProfileViewModel(instance, profileViewModelProvider.get());
        ProfileController_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
        ProfileController_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
        ProfileController_MembersInjector.injectInstanceDataRepository(instance, instanceDataRepositoryProvider.get());
        ProfileController_MembersInjector.injectFiltersService(instance, filtersServiceProvider.get());
        // Passes the factory object itself rather than a value taken from it, so the controller
        // decides when to obtain a requester.
        ProfileController_MembersInjector.injectUserRequesterProvider(instance, userRequesterProvider);
        ProfileController_MembersInjector.injectPaymentRepository(instance, paymentRepositoryProvider.get());
        // A new DisposableManager is created on each injection. It is a different object from the
        // one disposableManager() returns for this component.
        ProfileController_MembersInjector.injectDisposableManager(instance, new DisposableManager());
        // Uses the root component's getter through the qualified outer instance, the same way the
        // activity obtains its private requester.
        ProfileController_MembersInjector.injectDuskyPublicRequester(instance, DaggerApplicationComponent.this.getDuskyPublicRequester());
        return instance;
      }
    }

    private final class cetsvs_ScanComponentBuilder extends ScanComponent.Builder {
      private com.nordanex.thor.ui.scan.ScanController seedInstance;

      @Override
      public ScanComponent build() {
        // The seed must be a com.nordanex.thor.ui.scan.ScanController, not the screens.scan one. Both
        // classes share the simple name, which is why the fully qualified names are used.
        if (seedInstance == null) {
          throw new IllegalStateException(com.nordanex.thor.ui.scan.ScanController.class.getCanonicalName() + " must be set");
        }
        return new cetsvs_ScanComponentImpl(this);
      }

      @Override
      public void seedInstance(com.nordanex.thor.ui.scan.ScanController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class cetsvs_ScanComponentImpl implements ScanComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private cetsvs_ScanComponentImpl(cetsvs_ScanComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Only the DisposableManager is created per component. Everything else the controller
       * receives comes from the enclosing components.
       */
      private void initialize(final cetsvs_ScanComponentBuilder builder) {
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(com.nordanex.thor.ui.scan.ScanController scanController) {
        injectScanController(scanController);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private com.nordanex.thor.ui.scan.ScanController injectScanController(com.nordanex.thor.ui.scan.ScanController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseComposeController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseComposeController_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider.get());
        BaseComposeController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        // These calls go to the imported com.nordanex.thor.ui.scan injector. The screens.scan variant
        // above is always spelled out in full, so the two cannot be confused.
        ScanController_MembersInjector.injectPrivateRepository(instance, duskyPrivateRepositoryProvider.get());
        ScanController_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
        ScanController_MembersInjector.injectRootViewModel(instance, activityViewModelProvider.get());
        return instance;
      }
    }

    private final class cetsp_ProfileComponentBuilder extends ProfileComponent.Builder {
      private com.nordanex.thor.screens.profile.ProfileController seedInstance;

      @Override
      public ProfileComponent build() {
        // A builder used without seedInstance fails here with IllegalStateException rather than
        // building a component with a null controller.
        if (seedInstance == null) {
          throw new IllegalStateException(com.nordanex.thor.screens.profile.ProfileController.class.getCanonicalName() + " must be set");
        }
        return new cetsp_ProfileComponentImpl(this);
      }

      @Override
      public void seedInstance(com.nordanex.thor.screens.profile.ProfileController instance) {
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

      private Provider<com.nordanex.thor.screens.home.HomeController> seedInstanceProvider;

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
      public void inject(com.nordanex.thor.screens.home.HomeController fragment) {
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

      private com.nordanex.thor.screens.home.HomeController injectHomeController(com.nordanex.thor.screens.home.HomeController instance) {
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
        com.nordanex.thor.screens.home.HomeController_MembersInjector.injectPageFactory(instance, providePageFactoryProvider);
        com.nordanex.thor.screens.home.HomeController_MembersInjector.injectHomePresenter(
            instance, homePresenterProvider.get());
        com.nordanex.thor.screens.home.HomeController_MembersInjector.injectSettings(
            instance, DaggerApplicationComponent.this.settingsProvider.get());
        com.nordanex.thor.screens.home.HomeController_MembersInjector.injectLocationsViewModel(
            instance, MainActivityComponentImpl.this.locationsViewModelProvider.get());
        com.nordanex.thor.screens.home.HomeController_MembersInjector.injectHomeViewModel(instance, homeViewModelProvider.get());
        com.nordanex.thor.screens.home.HomeController_MembersInjector.injectAuthRepository(
            instance, DaggerApplicationComponent.this.authRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the home subcomponent. seedInstance must be called before build().
     */
    private final class cetsh_HomeComponentBuilder extends HomeComponent.Builder {
      private com.nordanex.thor.screens.home.HomeController seedInstance;

      @Override
      public HomeComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(com.nordanex.thor.screens.home.HomeController.class.getCanonicalName() + " must be set");
        }
        return new cetsh_HomeComponentImpl(this);
      }

      @Override
      public void seedInstance(com.nordanex.thor.screens.home.HomeController instance) {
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
     *
     * One instance per subscriptions screen. Every DoubleCheck provider below caches per
     * component instance, so a new screen gets a fresh DisposableManager, view model and
     * presenter.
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

    private Provider<WalletSubscriptionsViewModel> walletSubscriptionsViewModelProvider;

    private Provider<WalletSubscriptionsPresenter> walletSubscriptionsPresenterProvider;

    private WalletSubscriptionsComponentImpl(WalletSubscriptionsComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Each provider field must be assigned before it is passed to a later factory, because
     * create() captures the field's current value. A field still null at that point would be
     * captured as null, which is why the presenter is built last.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final WalletSubscriptionsComponentBuilder builder) {
      // Scoped, so disposableManager() and every class given this provider share one manager for
      // the screen.
      this.provideDisposableManagerProvider =
          DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      this.walletSubscriptionsViewModelProvider =
          DoubleCheck.provider(
              WalletSubscriptionsViewModel_Factory.create(
                  DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                  provideDisposableManagerProvider));
      // These renderer factories are not wrapped in DoubleCheck, so each get() builds a new
      // renderer.
      this.listItemTitleRendererProvider =
          ListItemTitleRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
      this.emptyListItemRendererProvider =
          EmptyListItemRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
      this.navigationListItemRendererProvider =
          NavigationListItemRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
      // The capacity of 3 matches the three put calls. The string key picks the renderer for an
      // item, and "ListItemTitle" and "EmptyListItemRenderer" use the same strings as the deposit
      // screen's map.
      this.mapOfStringAndItemRendererOfProvider =
          MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
              .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
              .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
              .put("NavigationMenuItemRenderKey", (Provider) navigationListItemRendererProvider)
              .build();
      // Scoped, so the renderer map is requested once and the controller and presenter share one
      // data source.
      this.provideDataSourceProvider =
          DoubleCheck.provider(
              WalletSubscriptionsScreenModule_ProvideDataSourceFactory.create(
                  mapOfStringAndItemRendererOfProvider));
      // The builder's build() has already rejected a missing status, so this value is never null
      // here.
      this.bindSubscriptionStatusProvider =
          InstanceFactory.create(builder.bindSubscriptionStatus);
      // The raw Provider cast on the navigator skips the generic check. A type mismatch would
      // surface only as a ClassCastException when the presenter is created.
      this.walletSubscriptionsPresenterProvider =
          DoubleCheck.provider(
              WalletSubscriptionsPresenter_Factory.create(
                  DaggerApplicationComponent.this.userRepositoryProvider,
                  walletSubscriptionsViewModelProvider,
                  provideDataSourceProvider,
                  (Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider,
                  DaggerApplicationComponent.this.instanceDataRepositoryProvider,
                  bindSubscriptionStatusProvider,
                  provideDisposableManagerProvider,
                  DaggerApplicationComponent.this.provideLocalisationServiceProvider));
    }

    @Override
    public void inject(WalletSubscriptionsController arg0) {
      injectWalletSubscriptionsController(arg0);
    }

    /**
     * Returns the same cached manager the view model and presenter received.
     */
    @Override
    public DisposableManager disposableManager() {
      return provideDisposableManagerProvider.get();
    }

    /**
     * Base-class fields are injected before the controller's own. The presenter, view model and
     * data source come from scoped providers, so they are the same instances the presenter was
     * built with.
     */
    private WalletSubscriptionsController injectWalletSubscriptionsController(
        WalletSubscriptionsController instance) {
      BaseTranslationController_MembersInjector.injectLocalisationService(
          instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
      // This screen receives an empty set, so no screen lifecycle tasks run for it.
      BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
          instance, ImmutableSet.<ScreenLifecycleTask>of());
      // Calls the module directly rather than a cached provider, so the module is asked for the
      // context on each injection.
      BaseBindingController_MembersInjector.injectContext(
          instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
      BaseBindingController_MembersInjector.injectActivityViewModel(
          instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
      WalletSubscriptionsController_MembersInjector.injectPresenter(
          instance, walletSubscriptionsPresenterProvider.get());
      WalletSubscriptionsController_MembersInjector.injectViewModel(
          instance, walletSubscriptionsViewModelProvider.get());
      WalletSubscriptionsController_MembersInjector.injectScreenNavigator(
          instance, MainActivityComponentImpl.this.onPowerScreenNavigatorProvider.get());
      WalletSubscriptionsController_MembersInjector.injectDataSource(
          instance, provideDataSourceProvider.get());
      return instance;
    }
    }

      /**
       * The status must be set exactly through bindSubscriptionStatus before build(). Otherwise
       * build() throws IllegalStateException naming the missing type.
       */
      private final class WalletSubscriptionsComponentBuilder extends WalletSubscriptionsComponent.Builder {
    private WalletSubscriptionsController.SubscriptionStatus bindSubscriptionStatus;

    /**
     * A null argument throws immediately from checkNotNull instead of failing later in build().
     */
    @Override
    public void bindSubscriptionStatus(
        WalletSubscriptionsController.SubscriptionStatus bindSubscriptionStatus) {
      this.bindSubscriptionStatus = Preconditions.checkNotNull(bindSubscriptionStatus);
    }

    @Override
    public WalletSubscriptionsComponent build() {
      if (bindSubscriptionStatus == null) {
        throw new IllegalStateException(
            WalletSubscriptionsController.SubscriptionStatus.class.getCanonicalName()
                + " must be set");
      }
      return new WalletSubscriptionsComponentImpl(this);
    }
  }

      /**
       * One instance per deposit screen. Its scoped providers, including the payment helpers, are
       * rebuilt for each new component.
       */
      private final class WalletDepositComponentImpl implements WalletDepositComponent {
    private Provider<DisposableManager> provideDisposableManagerProvider;

    private Provider<WalletDepositViewModel> walletDepositViewModelProvider;

    private Provider<Nets> netsProvider;

    private Provider<Bepaid> bepaidProvider;

    private Provider<PaymentHelperViewModel> paymentHelperViewModelProvider;

    private Provider<PaymentProviderHelper> paymentProviderHelperProvider;

    private Provider<LoadingViewModel> provideLoadingViewModelProvider;

    private Provider<PaymentCardsListRecyclerItemsRepository> provideCardsItemsRepositoryProvider;

    private Provider<PaymentCardsManagerInitObj> providePaymentCardsManagerInitObjectProvider;

    private Provider<PaymentCardsManager> paymentCardsManagerProvider;

    private Provider<WalletDepositPresenter> walletDepositPresenterProvider;

    private Provider<RecyclerDataSource> provideDataSourceProvider;

    private Provider<TopupBottomSheetUiManager> topupBottomSheetUiManagerProvider;

    private Provider<WalletDepositPresetsUiManager> walletDepositPresetsUiManagerProvider;

    private Provider<WalletDepositToolbarUiManager> walletDepositToolbarUiManagerProvider;

    private Provider<WalletDepositAnimationsUiManager> walletDepositAnimationsUiManagerProvider;

    private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

    private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

    private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>>
        mapOfStringAndItemRendererOfProvider;

    private Provider<WalletDepositController.WalletDepositStatus> bindDashboardStatusProvider;

    private PaymentCardRenderer_Factory paymentCardRendererProvider;

    private ButtonListItemRenderer_Factory buttonListItemRendererProvider;

    private WalletDepositComponentImpl(WalletDepositComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The order is fixed by a cycle. The data source needs the renderer map, the card renderer
     * needs the presenter, the presenter needs the card manager, and the card manager needs the
     * data source. The delegate is created first so the card manager can capture it before the
     * real data source exists.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final WalletDepositComponentBuilder builder) {
      this.listItemTitleRendererProvider =
          ListItemTitleRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
      this.emptyListItemRendererProvider =
          EmptyListItemRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
      this.provideDisposableManagerProvider =
          DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      this.walletDepositViewModelProvider =
          DoubleCheck.provider(
              WalletDepositViewModel_Factory.create(
                  DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                  provideDisposableManagerProvider,
                  DaggerApplicationComponent.this.providePriceFormatterProvider));
      // The data source depends on the card manager and vice versa, so it starts as a delegate
      this.provideDataSourceProvider = new DelegateFactory<>();
      // Scoped, so the card manager and any later user share one loading view model, derived from
      // this screen's deposit view model.
      this.provideLoadingViewModelProvider =
          DoubleCheck.provider(
              WalletDepositScreenModule_ProvideLoadingViewModelFactory.create(walletDepositViewModelProvider));
      this.provideCardsItemsRepositoryProvider =
          DoubleCheck.provider(
              PaymentCardsModule_ProvideCardsItemsRepositoryFactory.create(DaggerApplicationComponent.this.paymentRepositoryProvider));
      this.providePaymentCardsManagerInitObjectProvider =
          DoubleCheck.provider(WalletDepositScreenModule_ProvidePaymentCardsManagerInitObjectFactory.create());
      // Receives the delegate data source, not the final one. Its get() must not run before the
      // delegate is set at the end of this method, or the delegate throws IllegalStateException.
      this.paymentCardsManagerProvider =
          DoubleCheck.provider(
              PaymentCardsManager_Factory.create(
                  provideDisposableManagerProvider,
                  provideDataSourceProvider,
                  provideLoadingViewModelProvider,
                  DaggerApplicationComponent.this.paymentRepositoryProvider,
                  DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
                  provideCardsItemsRepositoryProvider,
                  MainActivityComponentImpl.this.activityViewModelProvider,
                  providePaymentCardsManagerInitObjectProvider,
                  DaggerApplicationComponent.this.globalUndoHandlerProvider,
                  DaggerApplicationComponent.this.provideLocalisationServiceProvider));
      this.netsProvider =
          DoubleCheck.provider(
              Nets_Factory.create(
                  DaggerApplicationComponent.this.paymentRepositoryProvider,
                  MainActivityComponentImpl.this.activityViewModelProvider,
                  provideDisposableManagerProvider,
                  DaggerApplicationComponent.this.provideApplicationContextProvider,
                  DaggerApplicationComponent.this.providePaymentPrefsProvider,
                  DaggerApplicationComponent.this.provideMoshiProvider,
                  DaggerApplicationComponent.this.providePriceFormatterProvider,
                  DaggerApplicationComponent.this.provideBaseUrlProvider));
      // InstanceFactory rejects null, so the deposit status must already be set on the builder.
      this.bindDashboardStatusProvider = InstanceFactory.create(builder.bindDashboardStatus);
      this.bepaidProvider =
          DoubleCheck.provider(
              Bepaid_Factory.create(
                  DaggerApplicationComponent.this.paymentRepositoryProvider,
                  MainActivityComponentImpl.this.activityViewModelProvider,
                  provideDisposableManagerProvider,
                  DaggerApplicationComponent.this.provideApplicationContextProvider,
                  DaggerApplicationComponent.this.providePaymentPrefsProvider,
                  DaggerApplicationComponent.this.provideMoshiProvider,
                  DaggerApplicationComponent.this.providePriceFormatterProvider,
                  DaggerApplicationComponent.this.provideBaseUrlProvider));
      // Nets goes only to the presenter, and Bepaid goes only to PaymentProviderHelper. Both are
      // scoped per screen and take the same eight dependencies.
      this.paymentHelperViewModelProvider =
          DoubleCheck.provider(PaymentHelperViewModel_Factory.create());
      this.paymentProviderHelperProvider =
          DoubleCheck.provider(
              PaymentProviderHelper_Factory.create(
                  provideDisposableManagerProvider,
                  paymentHelperViewModelProvider,
                  DaggerApplicationComponent.this.paymentRepositoryProvider,
                  paymentCardsManagerProvider,
                  MainActivityComponentImpl.this.activityViewModelProvider,
                  bepaidProvider));
      // Takes the scoped card manager, so the presenter and the provider helper act on one manager
      // instance.
      this.walletDepositPresenterProvider =
          DoubleCheck.provider(
              WalletDepositPresenter_Factory.create(
                  provideDisposableManagerProvider,
                  DaggerApplicationComponent.this.paymentRepositoryProvider,
                  walletDepositViewModelProvider,
                  MainActivityComponentImpl.this.activityViewModelProvider,
                  (Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider,
                  DaggerApplicationComponent.this.instanceDataRepositoryProvider,
                  paymentCardsManagerProvider,
                  DaggerApplicationComponent.this.globalPaymentsProvider,
                  netsProvider,
                  bindDashboardStatusProvider,
                  DaggerApplicationComponent.this.providePriceFormatterProvider,
                  paymentProviderHelperProvider));
      // The card and add-card renderers hold the presenter provider, which is what closes the
      // cycle back to the data source.
      this.paymentCardRendererProvider =
          PaymentCardRenderer_Factory.create(
              walletDepositPresenterProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider);
      this.buttonListItemRendererProvider =
          ButtonListItemRenderer_Factory.create(
              (Provider) walletDepositPresenterProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider);
      // The capacity of 4 matches the four put calls. The next statement completes the delegate
      // and also reassigns the field to the real scoped provider. Later users get that provider
      // directly, while the card manager keeps the delegate, and both return the same cached
      // instance. DelegateFactory throws IllegalStateException if it is set a second time.
      this.mapOfStringAndItemRendererOfProvider =
          MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(4)
              .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
              .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
              .put("PaymentCard", (Provider) paymentCardRendererProvider)
              .put("AddPaymentCardListItemRenderKey", (Provider) buttonListItemRendererProvider)
              .build();
      ((DelegateFactory) provideDataSourceProvider)
          .setDelegatedProvider(
              this.provideDataSourceProvider =
                  DoubleCheck.provider(
                      PaymentCardsModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider)));
      // Built after the delegate is set, so it captures the real data source provider.
      this.topupBottomSheetUiManagerProvider =
          DoubleCheck.provider(
              TopupBottomSheetUiManager_Factory.create(
                  provideDataSourceProvider,
                  DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                  walletDepositPresenterProvider,
                  walletDepositViewModelProvider));
      this.walletDepositPresetsUiManagerProvider =
          DoubleCheck.provider(
              WalletDepositPresetsUiManager_Factory.create(
                  walletDepositViewModelProvider,
                  DaggerApplicationComponent.this.providePriceFormatterProvider,
                  provideDisposableManagerProvider));
      this.walletDepositToolbarUiManagerProvider =
          DoubleCheck.provider(
              WalletDepositToolbarUiManager_Factory.create(
                  (Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider,
                  DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                  provideDisposableManagerProvider));
      this.walletDepositAnimationsUiManagerProvider =
          DoubleCheck.provider(WalletDepositAnimationsUiManager_Factory.create());
    }

    private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
      return ImmutableSet.<ScreenLifecycleTask>of(
          topupBottomSheetUiManagerProvider.get(),
          walletDepositPresetsUiManagerProvider.get(),
          walletDepositToolbarUiManagerProvider.get(),
          walletDepositAnimationsUiManagerProvider.get());
    }

    @Override
    public void inject(WalletDepositController arg0) {
      injectWalletDepositController(arg0);
    }

    @Override
    public DisposableManager disposableManager() {
      return provideDisposableManagerProvider.get();
    }

      /**
       * Base-class members are injected before the subclass members, matching the order of the
       * class hierarchy.
       */
      private WalletDepositController injectWalletDepositController(WalletDepositController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, getSetOfScreenLifecycleTask());
        // The context is read straight from the module on every injection, not through a cached
        // provider.
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        WalletDepositController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.onPowerScreenNavigatorProvider.get());
        WalletDepositController_MembersInjector.injectPresenter(instance, walletDepositPresenterProvider.get());
        WalletDepositController_MembersInjector.injectViewModel(instance, walletDepositViewModelProvider.get());
        WalletDepositController_MembersInjector.injectPriceFormatter(instance, DaggerApplicationComponent.this.providePriceFormatterProvider.get());
        WalletDepositController_MembersInjector.injectBraintreeHandler(instance, DaggerApplicationComponent.this.braintreeHandlerProvider.get());
        // Both the price formatter and the currency formatter come from the same provider, so the
        // two fields get whatever that provider returns.
        WalletDepositController_MembersInjector.injectCurrencyFormatter(instance, DaggerApplicationComponent.this.providePriceFormatterProvider.get());
        WalletDepositController_MembersInjector.injectPaymentRepository(instance, DaggerApplicationComponent.this.paymentRepositoryProvider.get());
        return instance;
      }
  }

    private final class WalletDepositComponentBuilder extends WalletDepositComponent.Builder {
      private WalletDepositController.WalletDepositStatus bindDashboardStatus;

      @Override
      public WalletDepositComponent build() {
        // A deposit component cannot be built until the status has been bound. The setter rejects
        // null, so this check only fires when the setter was never called.
        if (bindDashboardStatus == null) {
          throw new IllegalStateException(WalletDepositController.WalletDepositStatus.class.getCanonicalName() + " must be set");
        }
        return new WalletDepositComponentImpl(this);
      }

      @Override
      public void bindDashboardStatus(WalletDepositController.WalletDepositStatus walletStatus) {
        this.bindDashboardStatus = Preconditions.checkNotNull(walletStatus);
      }
    }

    /**
     * Screen-level component for the wallet. Providers wrapped in DoubleCheck hand out one
     * instance per component, so all of them are shared within a single wallet screen.
     */
    private final class WalletComponentImpl implements WalletComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private NavigationListItemRenderer_Factory navigationListItemRendererProvider;

      private Provider<WalletPresenter> walletPresenterProvider;

      private Provider<WalletViewModel> walletViewModelProvider;

      private Provider<WalletToolbarUiManager> walletToolbarUiManagerProvider;

      private WalletComponentImpl(WalletComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        // The set has exactly one element. It is the memoised toolbar manager, so repeated calls
        // return a set holding the same instance.
        return ImmutableSet.<ScreenLifecycleTask>of(walletToolbarUiManagerProvider.get());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final WalletComponentBuilder builder) {
        // One disposable manager per wallet screen. The toolbar manager, view model and presenter
        // all receive this same instance.
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The raw Provider cast passes the navigator provider where the factory declares a
        // different parameter type. Unchecked warnings for this method are suppressed above.
        this.walletToolbarUiManagerProvider = DoubleCheck.provider(WalletToolbarUiManager_Factory.create((Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider, this.provideDisposableManagerProvider));
        this.walletViewModelProvider = DoubleCheck.provider(WalletViewModel_Factory.create(DaggerApplicationComponent.this.providePriceFormatterProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider, this.provideDisposableManagerProvider));
        // The renderer factories are not memoised. Every build of the map creates new renderers.
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.navigationListItemRendererProvider = NavigationListItemRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // Renderers are registered under these string keys, and the map is presized for exactly
        // these three entries. Changing a key changes the name callers must use to find that
        // renderer.
        this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3).put("ListItemTitle", (Provider) listItemTitleRendererProvider).put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider).put("NavigationMenuItemRenderKey", (Provider) navigationListItemRendererProvider).build();

        // The data source is memoised, so the renderer map is read once per wallet screen.
        this.provideDataSourceProvider = DoubleCheck.provider(WalletScreenModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        // Needs the view model and data source providers assigned above. The presenter therefore
        // shares their single instances with the controller.
        this.walletPresenterProvider = DoubleCheck.provider(WalletPresenter_Factory.create(walletViewModelProvider, DaggerApplicationComponent.this.userRepositoryProvider, provideDataSourceProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, this.provideDisposableManagerProvider, DaggerApplicationComponent.this.instanceDataRepositoryProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider, (Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider, DaggerApplicationComponent.this.paymentRepositoryProvider, DaggerApplicationComponent.this.provideApplicationContextProvider));
      }

      @Override
      public void inject(WalletController arg0) {
        injectWalletController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        // Same instance the toolbar manager, view model and presenter hold, so disposing it
        // affects all of them.
        return provideDisposableManagerProvider.get();
      }

      private WalletController injectWalletController(WalletController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, getSetOfScreenLifecycleTask());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        // The presenter and the controller receive the same memoised view model and data source.
        WalletController_MembersInjector.injectPreseter(instance, walletPresenterProvider.get());
        WalletController_MembersInjector.injectViewModel(instance, walletViewModelProvider.get());
        WalletController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
        WalletController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.onPowerScreenNavigatorProvider.get());
        WalletController_MembersInjector.injectPaymentRepository(instance, DaggerApplicationComponent.this.paymentRepositoryProvider.get());
        return instance;
      }
    }

    private final class WalletComponentBuilder extends WalletComponent.Builder {
      private WalletController seedInstance;

      @Override
      public WalletComponent build() {
        // The component cannot be built until a controller is seeded. The setter rejects null.
        if (seedInstance == null) {
          throw new IllegalStateException(WalletController.class.getCanonicalName() + " must be set");
        }
        return new WalletComponentImpl(this);
      }

      @Override
      public void seedInstance(WalletController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }
    
    private final class VersionSelectionComponentImpl implements VersionSelectionComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private VersionSelectionComponentImpl(VersionSelectionComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private VersionSelectionViewModel getVersionSelectionViewModel() {
        // Not memoised. Each call builds a new view model with whatever the repository provider
        // returns at that moment.
        return new VersionSelectionViewModel(DaggerApplicationComponent.this.provideVehicleRepositoryProvider.get());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final VersionSelectionComponentBuilder builder) {
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(VersionSelectionController arg0) {
        injectVersionSelectionController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        // The view model built here does not take this manager, so disposing it does not reach the
        // view model.
        return provideDisposableManagerProvider.get();
      }

      private VersionSelectionController injectVersionSelectionController(
          VersionSelectionController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseComposeController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseComposeController_MembersInjector.injectNotificationHandler(instance, MainActivityComponentImpl.this.notificationHandlerProvider.get());
        BaseComposeController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        // Every inject call gives the controller a new view model.
        VersionSelectionController_MembersInjector.injectViewModel(instance, getVersionSelectionViewModel());
        return instance;
      }
    }

    private final class VersionSelectionComponentBuilder extends VersionSelectionComponent.Builder {
      private VersionSelectionController seedInstance;

      @Override
      public VersionSelectionComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(VersionSelectionController.class.getCanonicalName() + " must be set");
        }
        return new VersionSelectionComponentImpl(this);
      }

      @Override
      public void seedInstance(VersionSelectionController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }
    
    private final class VehicleEditComponentImpl implements VehicleEditComponent {
      private Provider<Long> bindUserVehicleProvider;

      private Provider<Long> bindVehicleBrandIdProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<VehicleEditPresenter> vehicleEditPresenterProvider;

      private Provider<VehicleEditViewModel> vehicleEditViewModelProvider;

      private VehicleEditComponentImpl(VehicleEditComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final VehicleEditComponentBuilder builder) {
        // InstanceFactory wraps the values bound on the builder. build() has already rejected a
        // missing value, so neither of these is null here.
        this.bindVehicleBrandIdProvider = InstanceFactory.create(builder.bindVehicleBrandId);
        this.bindUserVehicleProvider = InstanceFactory.create(builder.bindUserVehicle);
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.vehicleEditViewModelProvider = DoubleCheck.provider(VehicleEditViewModel_Factory.create());
        // Uses the two bound ids, the memoised disposable manager and the memoised view model. The
        // presenter and the controller therefore share one view model per component.
        this.vehicleEditPresenterProvider = DoubleCheck.provider(VehicleEditPresenter_Factory.create(this.bindVehicleBrandIdProvider, this.bindUserVehicleProvider, this.provideDisposableManagerProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, DaggerApplicationComponent.this.duskyPublicRepositoryProvider, (Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider, this.vehicleEditViewModelProvider, MainActivityComponentImpl.this.activityViewModelProvider));
      }

      @Override
      public void inject(VehicleEditController arg0) {
        injectVehicleEditController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private VehicleEditController injectVehicleEditController(VehicleEditController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // This screen gets an empty set of lifecycle tasks, unlike the wallet screen.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.<ScreenLifecycleTask>of());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        VehicleEditController_MembersInjector.injectPresenter(instance, vehicleEditPresenterProvider.get());
        VehicleEditController_MembersInjector.injectViewModel(instance, vehicleEditViewModelProvider.get());
        VehicleEditController_MembersInjector.injectUnitFormatter(instance, DaggerApplicationComponent.this.provideUnitFormatterProvider.get());
        VehicleEditController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.onPowerScreenNavigatorProvider.get());
        return instance;
      }
    }

    private final class VehicleEditComponentBuilder extends VehicleEditComponent.Builder {
      private Long bindUserVehicle;

      private Long bindVehicleBrandId;

      @Override
      public VehicleEditComponent build() {
        // Both values are Long, so both checks produce the same message. The order of the checks
        // decides which one is reported when both are missing.
        if (bindVehicleBrandId == null) {
          throw new IllegalStateException(Long.class.getCanonicalName() + " must be set");
        }
        if (bindUserVehicle == null) {
          throw new IllegalStateException(Long.class.getCanonicalName() + " must be set");
        }
        return new VehicleEditComponentImpl(this);
      }

      @Override
      public void bindVehicleBrandId(long vehicleModelId) {
        // The primitive argument is boxed here, so the field is set and non-null once this has
        // been called.
        this.bindVehicleBrandId = Preconditions.checkNotNull(vehicleModelId);
      }

      @Override
      public void bindUserVehicle(long userVehicleId) {
        this.bindUserVehicle = Preconditions.checkNotNull(userVehicleId);
      }
    }
    
    private final class VehicleDetailsComponentImpl implements VehicleDetailsComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private VehicleDetailsComponentImpl(VehicleDetailsComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private VehicleDetailsViewModel getVehicleDetailsViewModel() {
        // Not memoised. Each call builds a new view model from the current repository instances.
        return new VehicleDetailsViewModel(DaggerApplicationComponent.this.provideVehicleRepositoryProvider.get(), DaggerApplicationComponent.this.instanceDataRepositoryProvider.get());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final VehicleDetailsComponentBuilder builder) {
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(VehicleDetailsController arg0) {
        injectVehicleDetailsController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private VehicleDetailsController injectVehicleDetailsController(
          VehicleDetailsController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseComposeController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseComposeController_MembersInjector.injectNotificationHandler(instance, MainActivityComponentImpl.this.notificationHandlerProvider.get());
        BaseComposeController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        VehicleDetailsController_MembersInjector.injectViewModel(instance, getVehicleDetailsViewModel());
        VehicleDetailsController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.onPowerScreenNavigatorProvider.get());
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
     * Screen component for ticket details. All of its providers are set by initialize before the
     * component is used.
     *
     * Wires the ticket details screen, where the presenter, the data source and one of its
     * renderers form a dependency cycle.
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
     * Holds the start charging screen's providers: payment card handling, payment provider
     * helpers, and a renderer map like the one for ticket details.
     *
     * All DoubleCheck providers here hold one instance per StartChargingComponentImpl. A new
     * component made from its builder gets a new presenter, view model and payment helpers, while
     * repositories come from the enclosing components.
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
      private Provider<StartChargingViewModel> startChargingViewModelProvider;

      private Provider<StartChargingPresenter> startChargingPresenterProvider;

      private Provider<StartChargingBottomSheetUiManager> startChargingBottomSheetUiManagerProvider;

      private StartChargingComponentImpl(StartChargingComponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private void initialize(final StartChargingComponentBuilder builder) {
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
        this.startChargingViewModelProvider = DoubleCheck.provider(StartChargingViewModel_Factory.create());
        // Wraps the object checked as non-null in the builder, so every request inside this
        // component returns that same instance.
        this.bindDataObjProvider = InstanceFactory.create(builder.bindDataObj);
        // Scoped per component instance. The presenter, the payment helpers and
        // disposableManager() therefore all share one manager for a single start-charging screen.
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // Placeholder for the data source, which depends on renderers that need the presenter.
        this.provideDataSourceProvider = new DelegateFactory<>();
        this.provideLoadingViewModelProvider = DoubleCheck.provider(StartChargingScreenModule_ProvideLoadingViewModelFactory.create(startChargingViewModelProvider));
        this.provideCardsItemsRepositoryProvider = DoubleCheck.provider(PaymentCardsModule_ProvideCardsItemsRepositoryFactory.create(paymentRepositoryProvider));
        this.providePaymentCardsManagerInitObjectProvider = DoubleCheck.provider(StartChargingScreenModule_ProvidePaymentCardsManagerInitObjectFactory.create());
        // Takes the placeholder, not the real data source, so it must not call get() on it while
        // it is being constructed.
        this.paymentCardsManagerProvider = DoubleCheck.provider(PaymentCardsManager_Factory.create(provideDisposableManagerProvider, provideDataSourceProvider, provideLoadingViewModelProvider, paymentRepositoryProvider, duskyPrivateRepositoryProvider, provideCardsItemsRepositoryProvider, activityViewModelProvider, providePaymentCardsManagerInitObjectProvider, globalUndoHandlerProvider, provideLocalisationServiceProvider));
        this.bepaidProvider = DoubleCheck.provider(Bepaid_Factory.create(paymentRepositoryProvider, activityViewModelProvider, provideDisposableManagerProvider, provideApplicationContextProvider, providePaymentPrefsProvider, provideMoshiProvider, providePriceFormatterProvider, provideBaseUrlProvider));
        this.netsProvider = DoubleCheck.provider(Nets_Factory.create(paymentRepositoryProvider, activityViewModelProvider, provideDisposableManagerProvider, provideApplicationContextProvider, providePaymentPrefsProvider, provideMoshiProvider, providePriceFormatterProvider, provideBaseUrlProvider));
        this.paymentHelperViewModelProvider = DoubleCheck.provider(PaymentHelperViewModel_Factory.create());
        this.paymentProviderHelperProvider = DoubleCheck.provider(PaymentProviderHelper_Factory.create(provideDisposableManagerProvider, (Provider) paymentHelperViewModelProvider, paymentRepositoryProvider, paymentCardsManagerProvider, activityViewModelProvider, bepaidProvider));
        // Each provider field passed here must already be assigned, because the factory captures
        // the current reference. Moving this line above any of its inputs would pass null.
        this.startChargingPresenterProvider = DoubleCheck.provider(StartChargingPresenter_Factory.create(startChargingViewModelProvider, bindActivityProvider, bindDataObjProvider, duskyPrivateRepositoryProvider, provideDisposableManagerProvider, userRepositoryProvider, paymentRepositoryProvider, (Provider) onPowerScreenNavigatorProvider, instanceDataRepositoryProvider, httpResultParserProvider, paymentCardsManagerProvider, bepaidProvider, globalPaymentsProvider, netsProvider, paymentProviderHelperProvider, providePriceFormatterProvider, provideLocalisationServiceProvider, provideSettingsPreferencesProvider, onlineDataServiceProvider, activityViewModelProvider));
        // A new renderer is made on each get(), but it always receives the single scoped presenter
        // of this component.
        this.paymentCardRendererProvider = PaymentCardRenderer_Factory.create(startChargingPresenterProvider, provideLocalisationServiceProvider);
        this.buttonListItemRendererProvider = ButtonListItemRenderer_Factory.create((Provider) startChargingPresenterProvider, provideLocalisationServiceProvider);
        // Keys are the renderer lookup names the data source resolves items by. The builder's size
        // of 4 matches the four entries. These renderer factories are not wrapped in DoubleCheck,
        // so every get() on the map creates new renderer instances.
        this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(4).put("ListItemTitle", (Provider) listItemTitleRendererProvider).put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider).put("PaymentCard", (Provider) paymentCardRendererProvider).put("AddPaymentCardListItemRenderKey", (Provider) buttonListItemRendererProvider).build();
        DelegateFactory provideDataSourceProviderDelegate = (DelegateFactory) provideDataSourceProvider;
        // Later users, such as the UI manager below, get the real scoped provider directly rather
        // than going through the placeholder.
        this.provideDataSourceProvider = DoubleCheck.provider(PaymentCardsModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        // Closes the loop. The placeholder may only be filled once, and any get() on it before
        // this line throws IllegalStateException. Calls made before this point are safe only
        // because the DoubleCheck providers above create nothing until first asked.
        provideDataSourceProviderDelegate.setDelegatedProvider(provideDataSourceProvider);
        this.startChargingBottomSheetUiManagerProvider = DoubleCheck.provider(StartChargingBottomSheetUiManager_Factory.create(provideDataSourceProvider, provideLocalisationServiceProvider, startChargingPresenterProvider, startChargingViewModelProvider));
        // The same instance as bindDataObjProvider, kept as a plain field so injectDataObj can use
        // it without a provider lookup.
        this.bindDataObj = builder.bindDataObj;
      }

      @Override
      public void inject(StartChargingController controller) {
        injectStartChargingController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Base class members are injected before the subclass members. The context is read from the
       * module on every injection rather than through a cached provider.
       */
      private StartChargingController injectStartChargingController(StartChargingController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        // A new set is built on each injection, but its only element is the scoped UI manager, so
        // repeated injections share that manager.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, getSetOfScreenLifecycleTask());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        StartChargingController_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
        StartChargingController_MembersInjector.injectViewModel(instance, startChargingViewModelProvider.get());
        StartChargingController_MembersInjector.injectPresenter(instance, startChargingPresenterProvider.get());
        StartChargingController_MembersInjector.injectDataObj(instance, bindDataObj);
        // Braintree and online data come from the application component, so they are shared across
        // all screens rather than created per component.
        StartChargingController_MembersInjector.injectBraintreeHandler(instance, DaggerApplicationComponent.this.braintreeHandlerProvider.get());
        StartChargingController_MembersInjector.injectOnlineDataService(instance, DaggerApplicationComponent.this.onlineDataServiceProvider.get());
        return instance;
      }

      /**
       * Always holds exactly one task.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        return ImmutableSet.<ScreenLifecycleTask>of(startChargingBottomSheetUiManagerProvider.get());
      }
    }

    /**
     * Requires seedInstance before build(). A null controller is rejected at once, and a missing
     * one is rejected in build().
     */
    private final class SettingsSelectionComponentBuilder extends SettingsSelectionComponent.Builder {
      private SettingsSelectionController seedInstance;

      @Override
      public void seedInstance(SettingsSelectionController controller) {
        this.seedInstance = Preconditions.checkNotNull(controller);
      }

      @Override
      public SettingsSelectionComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SettingsSelectionController.class.getCanonicalName() + " must be set");
        }
        return new SettingsSelectionComponentImpl(this);
      }
    }

    private final class SettingsSelectionComponentImpl implements SettingsSelectionComponent {
      private Provider<SettingsSelectionViewModel> settingsSelectionViewModelProvider;

      private Provider<SettingsSelectionPresenter> settingsSelectionPresenterProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private SettingsSelectionComponentImpl(SettingsSelectionComponentBuilder builder) {

        initialize(builder);
      }

      /**
       * The view model provider is assigned before the presenter provider because the presenter
       * factory captures that reference.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final SettingsSelectionComponentBuilder builder) {
        this.settingsSelectionViewModelProvider = DoubleCheck.provider(SettingsSelectionViewModel_Factory.create());
        this.settingsSelectionPresenterProvider = DoubleCheck.provider(SettingsSelectionPresenter_Factory.create(settingsSelectionViewModelProvider, duskyPrivateRepositoryProvider, provideSettingsPreferencesProvider, provideLocalisationServiceProvider));
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(SettingsSelectionController controller) {
        injectSettingsSelectionController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * The presenter and view model are scoped to this component, so injecting the same component
       * twice gives the same instances.
       */
      private SettingsSelectionController injectSettingsSelectionController(SettingsSelectionController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseComposeController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseComposeController_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider.get());
        BaseComposeController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        SettingsSelectionController_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
        SettingsSelectionController_MembersInjector.injectViewModel(instance, settingsSelectionViewModelProvider.get());
        SettingsSelectionController_MembersInjector.injectPresenter(instance, settingsSelectionPresenterProvider.get());
        return instance;
      }
    }

    private final class SettingsPrivacyPolicyComponentImpl implements SettingsPrivacyPolicyComponent {
      private Provider<SettingsPrivacyPolicyViewModel> settingsPrivacyPolicyViewModelProvider;

      private Provider<SettingsPrivacyPolicyPresenter> settingsPrivacyPolicyPresenterProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private SettingsPrivacyPolicyComponentImpl(SettingsPrivacyPolicyComponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private void initialize(final SettingsPrivacyPolicyComponentBuilder builder) {
        // Assigned first because the presenter factory below captures this provider; reordering
        // would pass null.
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.settingsPrivacyPolicyViewModelProvider = DoubleCheck.provider(SettingsPrivacyPolicyViewModel_Factory.create());
        this.settingsPrivacyPolicyPresenterProvider = DoubleCheck.provider(SettingsPrivacyPolicyPresenter_Factory.create(provideDisposableManagerProvider, (Provider) settingsPrivacyPolicyViewModelProvider, duskyPrivateRepositoryProvider, authRepositoryProvider, (Provider) onPowerScreenNavigatorProvider, activityViewModelProvider));
      }

      @Override
      public void inject(SettingsPrivacyPolicyController controller) {
        injectSettingsPrivacyPolicyController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Base controller fields come first, then the privacy policy controller's presenter, view
       * model and navigator.
       */
      private SettingsPrivacyPolicyController injectSettingsPrivacyPolicyController(
          SettingsPrivacyPolicyController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance, ImmutableSet.<ScreenLifecycleTask>of());
        BaseBindingController_MembersInjector.injectContext(
            instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                    DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, activityViewModelProvider.get());
        SettingsPrivacyPolicyController_MembersInjector.injectPresenter(
            instance, settingsPrivacyPolicyPresenterProvider.get());
        SettingsPrivacyPolicyController_MembersInjector.injectViewModel(
            instance, settingsPrivacyPolicyViewModelProvider.get());
        SettingsPrivacyPolicyController_MembersInjector.injectScreenNavigator(
            instance, onPowerScreenNavigatorProvider.get());
        return instance;
      }
    }

    /**
     * Requires bindDataObj before build(). Passing null throws NullPointerException immediately,
     * and never setting it makes build() throw IllegalStateException.
     */
    private final class StartChargingComponentBuilder extends StartChargingComponent.Builder {
      private StartChargingDataObj bindDataObj;

      @Override
      public void bindDataObj(StartChargingDataObj bindDataObj) {
        this.bindDataObj = Preconditions.checkNotNull(bindDataObj);
      }

      @Override
      public StartChargingComponent build() {
        if (bindDataObj == null) {
          throw new IllegalStateException(StartChargingDataObj.class.getCanonicalName() + " must be set");
        }
        return new StartChargingComponentImpl(this);
      }
    }

    /**
     * Collects the controller before the search subcomponent is built. build() throws
     * IllegalStateException until seedInstance has been called.
     */
    private final class SearchComponentBuilder extends SearchComponent.Builder {
      private PlaceSearchController seedInstance;

      @Override
      public SearchComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PlaceSearchController.class.getCanonicalName()
              + " must be set");
        }
        return new SearchComponentImpl(this);
      }

      @Override
      public void seedInstance(PlaceSearchController instance) {
        // A null controller is rejected here, at the time it is passed, rather than later in
        // build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * One instance per search screen. Every provider wrapped in DoubleCheck yields a single object
     * for the life of this instance. Providers that are plain factories, such as the places
     * repository and renderers, create a new object on each get().
     */
    private final class SearchComponentImpl implements SearchComponent {
      private Provider<SearchUiManager> searchUiManagerProvider;

      private Provider<SearchViewModel> searchViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private PlacesRepository_Factory placesRepositoryProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private PlaceRenderer_Factory placeRendererProvider;

      private Provider<PlaceSearchPresenter> placeSearchPresenterProvider;

      private Provider<
              Map<String, ItemRenderer<? extends RecyclerItem>>>
          mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideRecyclerDataSourceProvider;

      private SearchComponentImpl(SearchComponentBuilder builder) {

        initialize(builder);
      }

      /**
       * The order of steps matters. Each factory must be created after the providers it takes. The
       * presenter delegate must be filled in before the first get(), and that holds because
       * inject() can only run after the constructor has returned.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final SearchComponentBuilder builder) {
        this.searchUiManagerProvider =
            DoubleCheck.provider(SearchUiManager_Factory.create((Provider) onPowerScreenNavigatorProvider));
        this.searchViewModelProvider = DoubleCheck.provider(SearchViewModel_Factory.create());
        // This is scoped to this subcomponent, so disposableManager() returns the same manager the
        // presenter receives. Each screen subcomponent gets its own manager.
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // This is not memoised, so each get() builds a new repository from the activity's places
        // requester and the app-wide database.
        this.placesRepositoryProvider =
            PlacesRepository_Factory.create(
                providePlacesRequesterProvider,
                DaggerApplicationComponent.this.provideDatabaseProvider,
                NetworkModule_ProvideNetworkSchedulerFactory.create());
        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // The presenter is needed by the renderer before it exists, so a delegate stands in for it
        this.placeRendererProvider =
            PlaceRenderer_Factory.create(placeSearchPresenterProvider = new DelegateFactory<>());
        // The string keys are how the data source picks a renderer for an item. A key must match
        // the one its items report, or that item type has no renderer. 3 is the expected entry
        // count.
        this.mapOfStringAndItemRendererOfProvider =
            MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
                .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                .put("Place", (Provider) placeRendererProvider)
                .build();
        // Must be created before the presenter factory below, which takes it as an argument.
        // Through the map, it also reaches the presenter by way of the place renderer's delegate.
        // When the delegate is set, it is replaced by the memoised presenter, so later reads of
        // the field skip the delegate. Both paths still return the same instance.
        this.provideRecyclerDataSourceProvider =
            DoubleCheck.provider(
                SearchScreenModule_ProvideRecyclerDataSourceFactory.create(
                    mapOfStringAndItemRendererOfProvider));
        ((DelegateFactory<PlaceSearchPresenter>) placeSearchPresenterProvider)
            .setDelegatedProvider(
                this.placeSearchPresenterProvider =
                    DoubleCheck.provider(
                        PlaceSearchPresenter_Factory.create(
                            searchViewModelProvider,
                            locationsViewModelProvider,
                            (Provider) onPowerScreenNavigatorProvider,
                            provideDisposableManagerProvider,
                            placesRepositoryProvider,
                            provideRecyclerDataSourceProvider,
                            provideGpsProvider)));
      }

      @Override
      public void inject(PlaceSearchController controller) {
        injectPlaceSearchController(controller);
      }

      /**
       * A new set is built on each call, but it always holds the one memoised SearchUiManager.
       * This is the only screen here whose lifecycle task set is non-empty.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        return ImmutableSet.<ScreenLifecycleTask>of(searchUiManagerProvider.get());
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Fields declared by the base controllers are injected first, then the search controller's
       * own fields. The presenter, view model and data source are memoised, so this controller and
       * the presenter share them.
       */
      private PlaceSearchController injectPlaceSearchController(PlaceSearchController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance, getSetOfScreenLifecycleTask());
        // The context is taken from the application module on each injection through the module's
        // provide method. It is not cached in a provider.
        BaseBindingController_MembersInjector.injectContext(
            instance, ApplicationModule_ProvideApplicationContextFactory
                    .proxyProvideApplicationContext(
                        DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, activityViewModelProvider.get());
        PlaceSearchController_MembersInjector.injectPresenter(
            instance, placeSearchPresenterProvider.get());
        PlaceSearchController_MembersInjector.injectViewModel(
            instance, searchViewModelProvider.get());
        PlaceSearchController_MembersInjector.injectDataSource(
            instance, provideRecyclerDataSourceProvider.get());
        PlaceSearchController_MembersInjector.injectNavigator(
            instance, onPowerScreenNavigatorProvider.get());
        return instance;
      }
    }

    /**
     * The form data must be bound before build(). A missing value throws IllegalStateException,
     * and a null value is rejected when it is bound.
     */
    private final class ScannerFormComponentBuilder extends ScannerFormComponent.Builder {
      private ScannerFormData bindScannerFormData;

      @Override
      public ScannerFormComponent build() {
        if (bindScannerFormData == null) {
          throw new IllegalStateException(ScannerFormData.class.getCanonicalName() + " must be set");
        }
        return new ScannerFormComponentImpl(this);
      }

      @Override
      public void bindScannerFormData(ScannerFormData scannerFormData) {
        this.bindScannerFormData = Preconditions.checkNotNull(scannerFormData);
      }
    }

    /**
     * Keeps its own copy of the form data reference taken from the builder, so the builder can be
     * discarded after build().
     */
    private final class ScannerFormComponentImpl implements ScannerFormComponent {
      private ScannerFormData bindScannerFormData;

      private Provider<ScannerFormViewModel> scannerFormViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<ScannerFormPresenter> scannerFormPresenterProvider;

      private ScannerFormComponentImpl(ScannerFormComponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ScannerFormComponentBuilder builder) {
        this.bindScannerFormData = builder.bindScannerFormData;
        this.scannerFormViewModelProvider =
            DoubleCheck.provider(ScannerFormViewModel_Factory.create());
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.scannerFormPresenterProvider =
            DoubleCheck.provider(
                ScannerFormPresenter_Factory.create(
                    scannerFormViewModelProvider, provideDisposableManagerProvider));
      }

      @Override
      public void inject(ScannerFormController controller) {
        injectScannerFormController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private ScannerFormController injectScannerFormController(ScannerFormController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // The form screen registers no lifecycle tasks. The empty immutable set is still injected,
        // so the field is never left null.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance, ImmutableSet.<ScreenLifecycleTask>of());
        BaseBindingController_MembersInjector.injectContext(
            instance, ApplicationModule_ProvideApplicationContextFactory
                    .proxyProvideApplicationContext(
                        DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, activityViewModelProvider.get());
        // Every controller injected by this subcomponent receives the same form data instance
        // bound through the builder.
        ScannerFormController_MembersInjector.injectFormData(instance, bindScannerFormData);
        ScannerFormController_MembersInjector.injectPresenter(
            instance, scannerFormPresenterProvider.get());
        ScannerFormController_MembersInjector.injectViewModel(
            instance, scannerFormViewModelProvider.get());
        return instance;
      }
    }

    /**
     * One instance per scan pager. The page factory, actions, view model and presenter are each
     * created at most once for this component.
     */
    private final class ScanPagerComponentImpl implements ScanPagerComponent {
      private Provider<ScannerPagerData> bindPagerDataProvider;

      private Provider<ScanResultListener> bindListenerInstanceProvider;

      private Provider<ScanType> bindScannerTypeProvider;

      private Provider<PageFactory> providePageFactoryProvider;

      private Provider<ScanController.ScanResultAction> provideAnActionProvider;

      private Provider<ScanCouponResultAction> scanCouponResultActionProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private ScannerPagerData bindPagerData;

      private Provider<ScanEvseResultAction> scanEvseResultActionProvider;

      private Provider<ScanNullAction> scanNullActionProvider;

      private Provider<ScanPagerViewModel> scanPagerViewModelProvider;

      private Provider<ScanPagerPresenter> scanPagerPresenterProvider;

      private ScanPagerComponentImpl(ScanPagerComponentBuilder builder) {

        initialize(builder);

      }

      /**
       * The three bound providers must be set before the page factory and action lines that
       * capture them. Likewise the three action providers must be set before the action selector
       * is built from them.
       */
      private void initialize(final ScanPagerComponentBuilder builder) {
        this.bindScannerTypeProvider = InstanceFactory.create(builder.bindScannerType);
        this.bindPagerDataProvider = InstanceFactory.create(builder.bindPagerData);
        this.bindListenerInstanceProvider = InstanceFactory.create(builder.bindListenerInstance);
        this.providePageFactoryProvider = DoubleCheck.provider(ScanPagerScreenModule_ProvidePageFactoryFactory.create(bindScannerTypeProvider, bindPagerDataProvider, bindListenerInstanceProvider));
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The three result actions take the same dependencies. DoubleCheck creates each one only
        // when get is first called on it, so an action that is never requested is never built.
        this.scanCouponResultActionProvider = DoubleCheck.provider(ScanCouponResultAction_Factory.create((Provider) onPowerScreenNavigatorProvider, duskyPrivateRepositoryProvider, activityViewModelProvider));
        this.scanEvseResultActionProvider = DoubleCheck.provider(ScanEvseResultAction_Factory.create((Provider) onPowerScreenNavigatorProvider, duskyPrivateRepositoryProvider, activityViewModelProvider));
        this.scanNullActionProvider = DoubleCheck.provider(ScanNullAction_Factory.create((Provider) onPowerScreenNavigatorProvider, duskyPrivateRepositoryProvider, activityViewModelProvider));
        // The scanner type is passed along with the three actions, so the action handed to the
        // presenter depends on the bound ScanType.
        this.provideAnActionProvider = DoubleCheck.provider(ScanPagerScreenModule_ProvideAnActionFactory.create(scanCouponResultActionProvider, scanEvseResultActionProvider, scanNullActionProvider, bindScannerTypeProvider));
        this.scanPagerViewModelProvider = DoubleCheck.provider(ScanPagerViewModel_Factory.create());
        this.scanPagerPresenterProvider = DoubleCheck.provider(ScanPagerPresenter_Factory.create(provideDisposableManagerProvider, provideAnActionProvider, scanPagerViewModelProvider));
        // The same pager data object held by bindPagerDataProvider, kept as a plain field for
        // direct injection into the controller.
        this.bindPagerData = builder.bindPagerData;
      }

      @Override
      public void inject(ScanPagerController controller) {
        injectScanPagerController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private ScanPagerController injectScanPagerController(ScanPagerController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.of());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        // The page factory is handed over as a provider, not an instance. Repeated get calls on it
        // still return the one cached PageFactory.
        ScanPagerController_MembersInjector.injectPageFactory(instance, providePageFactoryProvider);
        ScanPagerController_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
        ScanPagerController_MembersInjector.injectPresenter(instance, scanPagerPresenterProvider.get());
        ScanPagerController_MembersInjector.injectScannerPagerdata(instance, bindPagerData);
        // The same cached view model instance that the presenter received.
        ScanPagerController_MembersInjector.injectViewModel(instance, scanPagerViewModelProvider.get());
        return instance;
      }
    }

    /**
     * The controller must be seeded before build(). A missing seed throws IllegalStateException,
     * and a null seed is rejected with checkNotNull.
     */
    private final class SettingsNotificationsComponentBuilder
        extends SettingsNotificationsComponent.Builder {
      private SettingsNotificationsController seedInstance;

      @Override
      public SettingsNotificationsComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SettingsNotificationsController.class.getCanonicalName()
              + " must be set");
        }
        return new SettingsNotificationsComponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsNotificationsController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The settings group renderer depends on the presenter. The presenter depends on the data
     * source, and the data source depends on the renderer map. That cycle is closed through the
     * delegate declared in initialize().
     */
    private final class SettingsNotificationsComponentImpl
        implements SettingsNotificationsComponent {
      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<SettingsNotificationsPresenter> settingsNotificationsPresenterProvider;

      private ListItemSettingsGroupRenderer_Factory listItemSettingsGroupRendererProvider;

      private Provider<
              Map<String, ItemRenderer<? extends RecyclerItem>>>
          mapOfStringAndItemRendererOfProvider;

      private Provider<SettingsNotificationsViewModel> settingsNotificationsViewModelProvider;

      private SettingsNotificationsComponentImpl(SettingsNotificationsComponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SettingsNotificationsComponentBuilder builder) {
        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // The data source is needed by the presenter before it exists, so a delegate stands in for it
        this.provideDataSourceProvider = new DelegateFactory<>();
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The presenter is handed the delegate, not the real data source. It must not call get()
        // on it during construction, because that runs only later, when the memoised presenter is
        // first requested.
        this.settingsNotificationsPresenterProvider =
            DoubleCheck.provider(
                SettingsNotificationsPresenter_Factory.create(
                    (Provider) onPowerScreenNavigatorProvider,
                    DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
                    provideDataSourceProvider,
                    provideDisposableManagerProvider));
        // Not memoised itself, but every renderer it builds shares the one memoised presenter.
        this.listItemSettingsGroupRendererProvider =
            ListItemSettingsGroupRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                (Provider) settingsNotificationsPresenterProvider);
        // The map must exist before the delegate is filled in, because the data source factory
        // takes it. The settings group entry uses a key different from the search screen's keys,
        // so its items need that exact key.
        this.mapOfStringAndItemRendererOfProvider =
            MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
                .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                .put("LIST_SETTINGS_GROUP_RENDER_KEY", (Provider) listItemSettingsGroupRendererProvider)
                .build();
        ((DelegateFactory<RecyclerDataSource>) provideDataSourceProvider)
            .setDelegatedProvider(
                this.provideDataSourceProvider =
                    DoubleCheck.provider(
                        SettingsNotificationsModule_ProvideDataSourceFactory.create(
                            mapOfStringAndItemRendererOfProvider)));
        // Created after the delegate is set only because nothing above depends on it. Moving it
        // earlier would change nothing.
        this.settingsNotificationsViewModelProvider =
            DoubleCheck.provider(SettingsNotificationsViewModel_Factory.create());
      }

      @Override
      public void inject(SettingsNotificationsController controller) {
        injectSettingsNotificationsController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * The data source is read after initialize() has set the delegate, so this returns the
       * memoised source that the presenter also receives.
       */
      private SettingsNotificationsController injectSettingsNotificationsController(
          SettingsNotificationsController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance, ImmutableSet.<ScreenLifecycleTask>of());
        BaseBindingController_MembersInjector.injectContext(
            instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                    DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, activityViewModelProvider.get());
        SettingsNotificationsController_MembersInjector.injectDataSource(
            instance, provideDataSourceProvider.get());
        SettingsNotificationsController_MembersInjector.injectScreenNavigator(
            instance, onPowerScreenNavigatorProvider.get());
        SettingsNotificationsController_MembersInjector.injectViewModel(
            instance, settingsNotificationsViewModelProvider.get());
        SettingsNotificationsController_MembersInjector.injectPresenter(
            instance, settingsNotificationsPresenterProvider.get());
        // Settings preferences and the private repository come from the root component, so every
        // settings screen injected here shares them.
        SettingsNotificationsController_MembersInjector.injectSettingsPreferences(
            instance, DaggerApplicationComponent.this.provideSettingsPreferencesProvider.get());
        SettingsNotificationsController_MembersInjector.injectPrivateRepository(
            instance, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * The controller must be seeded before build(). A missing seed throws IllegalStateException,
     * and a null seed is rejected with checkNotNull.
     */
    private final class SettingsPrivacyPolicyComponentBuilder
        extends SettingsPrivacyPolicyComponent.Builder {
      private SettingsPrivacyPolicyController seedInstance;

      @Override
      public SettingsPrivacyPolicyComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SettingsPrivacyPolicyController.class.getCanonicalName()
              + " must be set");
        }
        return new SettingsPrivacyPolicyComponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsPrivacyPolicyController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Collects the Keycloak data for one registration-selection screen. build() refuses to run
     * until bindKeycloak has been called.
     */
    private final class RegistrationSelectionComponentBuilder extends RegistrationSelectionComponent.Builder {
      private KeycloakData bindKeycloak;

      @Override
      public RegistrationSelectionComponent build() {
        // A missing binding fails here with IllegalStateException rather than later, as a null
        // handed to the presenter.
        if (bindKeycloak == null) {
          throw new IllegalStateException(KeycloakData.class.getCanonicalName() + " must be set");
        }
        return new RegistrationSelectionComponentImpl(this);
      }

      @Override
      public void bindKeycloak(KeycloakData keycloakObj) {
        // Null is rejected at once with NullPointerException, so a stored value is never null once
        // set.
        this.bindKeycloak = Preconditions.checkNotNull(keycloakObj);
      }
    }

    /**
     * One instance per registration-selection screen. Its DoubleCheck providers return one cached
     * object for the life of this component, not one per app.
     */
    private final class RegistrationSelectionComponentImpl implements RegistrationSelectionComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<RegistrationSelectionViewModel> registrationSelectionViewModelProvider;

      private Provider<KeycloakData> bindKeycloakProvider;

      private Provider<RegistrationSelectionPresenter> registrationSelectionPresenterProvider;

      private RegistrationSelectionComponentImpl(RegistrationSelectionComponentBuilder builder) {

        initialize(builder);

      }

      /**
       * Order matters: each factory captures the provider fields as they are at the call, so
       * everything passed on the presenter line must be assigned on the lines above it.
       */
      private void initialize(final RegistrationSelectionComponentBuilder builder) {
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.registrationSelectionViewModelProvider = DoubleCheck.provider(RegistrationSelectionViewModel_Factory.create());
        this.bindKeycloakProvider = InstanceFactory.create(builder.bindKeycloak);
        // The raw Provider cast drops the generic type check on the navigator provider, so nothing
        // checks that what it yields matches what the presenter factory expects.
        this.registrationSelectionPresenterProvider = DoubleCheck.provider(RegistrationSelectionPresenter_Factory.create(provideDisposableManagerProvider, instanceDataRepositoryProvider, registrationSelectionViewModelProvider, (Provider) onPowerScreenNavigatorProvider, bindKeycloakProvider));
      }

      @Override
      public void inject(RegistrationSelectionController controller) {
        injectRegistrationSelectionController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Base-class members are injected first, then this controller's own. Because the view model
       * provider is cached, the controller and the presenter receive the same view model instance.
       */
      private RegistrationSelectionController injectRegistrationSelectionController(RegistrationSelectionController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        // Always an empty set, so these screens get no lifecycle tasks from this component.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.of());
        // The context comes straight from the module on each injection rather than through a
        // cached provider.
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        RegistrationSelectionController_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
        RegistrationSelectionController_MembersInjector.injectPresenter(instance, registrationSelectionPresenterProvider.get());
        RegistrationSelectionController_MembersInjector.injectViewModel(instance, registrationSelectionViewModelProvider.get());
        return instance;
      }
    }

    /**
     * One instance per registration screen. Presenter, form processor and controller share this
     * component's single view model, disposable manager and field mapper.
     */
    private final class RegistrationComponentImpl implements RegistrationComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<RecaptchaHelper> recaptchaHelperProvider;

      private Provider<RegistrationViewModel> registrationViewModelProvider;

      private Provider<Integer> bindFormTypeIdProvider;

      private Provider<RegistrationPresenter> registrationPresenterProvider;

      private Provider<KeycloakData> bindKeycloakDataProvider;

      private Provider<FieldMapper> fieldMapperProvider;

      private Provider<FormProcessor> formProcessorProvider;

      private RegistrationComponentImpl(RegistrationComponentBuilder builder) {

        initialize(builder);

      }

      /**
       * Recaptcha helper, form type id, Keycloak data and disposable manager must be assigned
       * before the presenter line, and the field mapper before the form processor, because their
       * current values are captured there.
       */
      private void initialize(final RegistrationComponentBuilder builder) {
        this.registrationViewModelProvider = DoubleCheck.provider(RegistrationViewModel_Factory.create());
        this.recaptchaHelperProvider = DoubleCheck.provider(RecaptchaHelper_Factory.create(provideApplicationContextProvider, instanceDataRepositoryProvider));
        // The form type id and Keycloak data are wrapped as they came from the builder;
        // InstanceFactory rejects a null value.
        this.bindFormTypeIdProvider = InstanceFactory.create(builder.bindFormTypeId);
        this.bindKeycloakDataProvider = InstanceFactory.create(builder.bindKeycloakData);
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.registrationPresenterProvider = DoubleCheck.provider(RegistrationPresenter_Factory.create(userRepositoryProvider, registrationViewModelProvider, activityViewModelProvider, duskyPublicRepositoryProvider, instanceDataRepositoryProvider, recaptchaHelperProvider, bindFormTypeIdProvider, provideApplicationContextProvider, (Provider) onPowerScreenNavigatorProvider, bindKeycloakDataProvider, provideLocalisationServiceProvider, authRepositoryProvider, provideDisposableManagerProvider));
        this.fieldMapperProvider = DoubleCheck.provider(FieldMapper_Factory.create(provideLocalisationServiceProvider, duskyPublicRepositoryProvider, (Provider) onPowerScreenNavigatorProvider, aPIPlaceholderReplacerProvider, provideMoshiProvider));
        this.formProcessorProvider = DoubleCheck.provider(FormProcessor_Factory.create(fieldMapperProvider, authRepositoryProvider, provideLocalisationServiceProvider, provideDisposableManagerProvider));
      }

      @Override
      public void inject(RegistrationController controller) {
        injectRegistrationController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private RegistrationController injectRegistrationController(RegistrationController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.of());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        RegistrationController_MembersInjector.injectMoshi(instance, provideMoshiProvider.get());
        RegistrationController_MembersInjector.injectPresenter(instance, registrationPresenterProvider.get());
        RegistrationController_MembersInjector.injectViewModel(instance, registrationViewModelProvider.get());
        RegistrationController_MembersInjector.injectFormProcessor(instance, formProcessorProvider.get());
        RegistrationController_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
        RegistrationController_MembersInjector.injectInstanceDataRepository(instance, instanceDataRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * Holds the RFID controller this component is built for. build() fails with
     * IllegalStateException if seedInstance was never called.
     */
    private final class RfidCardsComponentBuilder extends RfidCardsComponent.Builder {
      private RfidController seedInstance;

      @Override
      public RfidCardsComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RfidController.class.getCanonicalName() + " must be set");
        }
        return new RfidCardsComponentImpl(this);
      }

      @Override
      public void seedInstance(RfidController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * One instance per RFID cards screen. Only the disposable manager is cached here.
     */
    private final class RfidCardsComponentImpl implements RfidCardsComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private RfidCardsComponentImpl(RfidCardsComponentBuilder builder) {

        initialize(builder);

      }

      /**
       * Not cached: every call builds a new RfidViewModel from the current repository and
       * localisation instances.
       */
      private RfidViewModel getRfidViewModel() {
        return new RfidViewModel(provideRfidRepositoryProvider.get(), instanceDataRepositoryProvider.get(), provideLocalisationServiceProvider.get());
      }

      private void initialize(final RfidCardsComponentBuilder builder) {
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(RfidController controller) {
        injectRfidController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * The Compose base class takes a notification handler and no lifecycle task set, unlike the
       * binding-based screens.
       */
      private RfidController injectRfidController(RfidController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseComposeController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseComposeController_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider.get());
        BaseComposeController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        RfidController_MembersInjector.injectViewModel(instance, getRfidViewModel());
        RfidController_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
        return instance;
      }
    }

    /**
     * Needs scanner type, pager data and result listener. build() checks them in that order and
     * throws IllegalStateException for the first one missing.
     */
    private final class ScanPagerComponentBuilder extends ScanPagerComponent.Builder {
      private ScanType bindScannerType;

      private ScannerPagerData bindPagerData;

      private ScanResultListener bindListenerInstance;

      @Override
      public ScanPagerComponent build() {
        if (bindScannerType == null) {
          throw new IllegalStateException(ScanType.class.getCanonicalName() + " must be set");
        }
        if (bindPagerData == null) {
          throw new IllegalStateException(ScannerPagerData.class.getCanonicalName() + " must be set");
        }
        if (bindListenerInstance == null) {
          throw new IllegalStateException(ScanResultListener.class.getCanonicalName() + " must be set");
        }
        return new ScanPagerComponentImpl(this);
      }

      @Override
      public void bindScannerType(ScanType scanType) {
        this.bindScannerType = Preconditions.checkNotNull(scanType);
      }

      @Override
      public void bindPagerData(ScannerPagerData data) {
        this.bindPagerData = Preconditions.checkNotNull(data);
      }

      @Override
      public void bindListenerInstance(ScanResultListener listener) {
        this.bindListenerInstance = Preconditions.checkNotNull(listener);
      }
    }

    private final class RegistrationComponentBuilder extends RegistrationComponent.Builder {
      private Integer bindFormTypeId;

      private KeycloakData bindKeycloakData;

      @Override
      public RegistrationComponent build() {
        // build() rejects a builder whose required bindings were never set, throwing
        // IllegalStateException that names the missing type instead of failing later during
        // injection.
        if (bindFormTypeId == null) {
          throw new IllegalStateException(Integer.class.getCanonicalName() + " must be set");
        }
        if (bindKeycloakData == null) {
          throw new IllegalStateException(KeycloakData.class.getCanonicalName() + " must be set");
        }
        return new RegistrationComponentImpl(this);
      }

      @Override
      public void bindFormTypeId(int formTypeId) {
        // The int is autoboxed before the check, so this check always passes; only the null test
        // in build() catches a builder where this method was never called.
        this.bindFormTypeId = Preconditions.checkNotNull(formTypeId);
      }

      @Override
      public void bindKeycloakData(KeycloakData keycloakData) {
        this.bindKeycloakData = Preconditions.checkNotNull(keycloakData);
      }
    }

    /**
     * Scope for one RFID list screen. Every DoubleCheck provider below yields one instance per
     * component, so the UI manager, presenter and controller share the same view model and
     * disposable manager.
     */
    private final class RFIDComponentImpl implements RFIDComponent {
      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>>
          mapOfStringAndItemRendererOfProvider;

      private Provider<RFIDUiManager> rFIDUiManagerProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<RFIDViewModel> rFIDViewModelProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private RFIDRenderer_Factory rFIDRendererProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<RFIDPresenter> rFIDPresenterProvider;

      private RFIDComponentImpl(RFIDComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * This screen is the only one here with a lifecycle task. A new set is built on each call,
       * but it always wraps the same UI manager instance because that provider is
       * DoubleCheck-wrapped.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        return ImmutableSet.<ScreenLifecycleTask>of(rFIDUiManagerProvider.get());
      }

      private void initialize(final RFIDComponentBuilder builder) {
        // Each screen component makes its own disposable manager, so disposing one screen's
        // manager leaves the other screens' subscriptions alone.
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.rFIDViewModelProvider = DoubleCheck.provider(RFIDViewModel_Factory.create());
        this.rFIDUiManagerProvider =
            DoubleCheck.provider(
                RFIDUiManager_Factory.create(
                    DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                    provideDisposableManagerProvider,
                    (Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider,
                    rFIDViewModelProvider));
        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // The presenter is created later, so the renderer gets a delegate filled in below
        this.rFIDRendererProvider =
            RFIDRenderer_Factory.create(
                rFIDPresenterProvider = new DelegateFactory<>(),
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // Renderers are looked up by these string keys, so a key must match the key the list items
        // use or no renderer will be found. The capacity of 3 matches the three entries. The
        // renderer factories are not DoubleCheck-wrapped.
        this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
            .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
            .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
            .put("RFIDRenderKey", (Provider) rFIDRendererProvider)
            .build();
        // Order matters. The data source needs the renderer map, the RFID renderer needs the
        // presenter, and the presenter needs the data source. The delegate created above closes
        // this loop, so it must be set before any of these providers is read. Calling get() on the
        // presenter before setDelegatedProvider runs would fail.
        this.provideDataSourceProvider =
            DoubleCheck.provider(
                RFIDScreenModule_ProvideDataSourceFactory.create(
                    mapOfStringAndItemRendererOfProvider));
        ((DelegateFactory) rFIDPresenterProvider)
            .setDelegatedProvider(
                rFIDPresenterProvider =
                    DoubleCheck.provider(
                        RFIDPresenter_Factory.create(
                            rFIDViewModelProvider,
                            provideDisposableManagerProvider,
                            DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
                            DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                            provideDataSourceProvider,
                            DaggerApplicationComponent.this.instanceDataRepositoryProvider,
                            (Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider,
                            MainActivityComponentImpl.this.activityViewModelProvider)));
      }

      @Override
      public void inject(RFIDController arg0) {
        injectRFIDController(arg0);
      }

      /**
       * This returns the same instance that was passed to the presenter and the UI manager, so
       * disposing it also ends their subscriptions.
       */
      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Members declared on the base controllers are set first, then the RFID controller's own
       * members. Reading the presenter builds the data source as a side effect, so the later data
       * source read returns that same instance.
       */
      private RFIDController injectRFIDController(RFIDController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance, getSetOfScreenLifecycleTask());
        // The context comes straight from the application module on every injection, with no
        // provider in between.
        BaseBindingController_MembersInjector.injectContext(
            instance, ApplicationModule_ProvideApplicationContextFactory
                .proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        RFIDController_MembersInjector.injectPresenter(instance, rFIDPresenterProvider.get());
        RFIDController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
        RFIDController_MembersInjector.injectViewModel(instance, rFIDViewModelProvider.get());
        return instance;
      }
    }

    /**
     * A controller instance must be supplied before build(), or build() throws.
     */
    private final class RFIDComponentBuilder extends RFIDComponent.Builder {
      private RFIDController seedInstance;

      @Override
      public RFIDComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RFIDController.class.getCanonicalName() + " must be set");
        }
        return new RFIDComponentImpl(this);
      }

      @Override
      public void seedInstance(RFIDController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class RFIDActivateComponentImpl implements RFIDActivateComponent {
      private Provider<RFIDActivateViewModel> rFIDActivateViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<RFIDActivatePresenter> rFIDActivatePresenterProvider;

      private RFIDActivateComponentImpl(RFIDActivateComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final RFIDActivateComponentBuilder builder) {
        // Scope for the activate screen. The view model and disposable manager are single
        // instances here, and the presenter receives exactly those instances.
        this.rFIDActivateViewModelProvider =
            DoubleCheck.provider(RFIDActivateViewModel_Factory.create());
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.rFIDActivatePresenterProvider =
            DoubleCheck.provider(
                RFIDActivatePresenter_Factory.create(
                    (Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider,
                    DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
                    DaggerApplicationComponent.this.instanceDataRepositoryProvider,
                    provideDisposableManagerProvider,
                    rFIDActivateViewModelProvider,
                    MainActivityComponentImpl.this.activityViewModelProvider));
      }

      @Override
      public void inject(RFIDActivateController arg0) {
        injectRFIDActivateController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private RFIDActivateController injectRFIDActivateController(RFIDActivateController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // This screen registers no lifecycle tasks, so it gets an empty set.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance, ImmutableSet.<ScreenLifecycleTask>of());
        BaseBindingController_MembersInjector.injectContext(
            instance, ApplicationModule_ProvideApplicationContextFactory
                .proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        RFIDActivateController_MembersInjector.injectViewModel(
            instance, rFIDActivateViewModelProvider.get());
        // The navigator comes from the activity component, so it is the same provider the
        // presenter was built with.
        RFIDActivateController_MembersInjector.injectScreenNavigator(
            instance, MainActivityComponentImpl.this.onPowerScreenNavigatorProvider.get());
        RFIDActivateController_MembersInjector.injectPresenter(
            instance, rFIDActivatePresenterProvider.get());
        RFIDActivateController_MembersInjector.injectInstanceDataRepository(
            instance, DaggerApplicationComponent.this.instanceDataRepositoryProvider.get());
        return instance;
      }
    }

    private final class RFIDActivateComponentBuilder extends RFIDActivateComponent.Builder {
      private RFIDActivateController seedInstance;

      @Override
      public RFIDActivateComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              RFIDActivateController.class.getCanonicalName() + " must be set");
        }
        return new RFIDActivateComponentImpl(this);
      }

      @Override
      public void seedInstance(RFIDActivateController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Scope for editing one RFID card. The card handed to the builder becomes the instance
     * injected into the presenter.
     */
    private final class RFIDEditComponentImpl implements RFIDEditComponent {
      private Provider<RFIDEditViewModel> rFIDEditViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<RFID> bindRFIDCardInstanceProvider;

      private Provider<RFIDEditPresenter> rFIDEditPresenterProvider;

      private RFIDEditComponentImpl(RFIDEditComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final RFIDEditComponentBuilder builder) {
        this.rFIDEditViewModelProvider = DoubleCheck.provider(RFIDEditViewModel_Factory.create());
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The builder's card is wrapped as-is, so every get() returns that same object. build()
        // has already rejected a null card.
        this.bindRFIDCardInstanceProvider =
            InstanceFactory.create(builder.bindRFIDCardInstance);
        this.rFIDEditPresenterProvider =
            DoubleCheck.provider(
                RFIDEditPresenter_Factory.create(
                    rFIDEditViewModelProvider,
                    (Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider,
                    DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
                    MainActivityComponentImpl.this.activityViewModelProvider,
                    DaggerApplicationComponent.this.instanceDataRepositoryProvider,
                    provideDisposableManagerProvider,
                    bindRFIDCardInstanceProvider));
      }

      @Override
      public void inject(RFIDEditController arg0) {
        injectRFIDEditController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private RFIDEditController injectRFIDEditController(RFIDEditController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // This screen registers no lifecycle tasks, so it gets an empty set.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance, ImmutableSet.<ScreenLifecycleTask>of());
        BaseBindingController_MembersInjector.injectContext(
            instance, ApplicationModule_ProvideApplicationContextFactory
                .proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        RFIDEditController_MembersInjector.injectPresenter(
            instance, rFIDEditPresenterProvider.get());
        RFIDEditController_MembersInjector.injectViewModel(
            instance, rFIDEditViewModelProvider.get());
        RFIDEditController_MembersInjector.injectScreenNavigator(
            instance, MainActivityComponentImpl.this.onPowerScreenNavigatorProvider.get());
        return instance;
      }
    }

    /**
     * The card to edit is required. build() throws if bindRFIDCardInstance was not called.
     */
    private final class RFIDEditComponentBuilder extends RFIDEditComponent.Builder {
      private RFID bindRFIDCardInstance;

      @Override
      public RFIDEditComponent build() {
        if (bindRFIDCardInstance == null) {
          throw new IllegalStateException(RFID.class.getCanonicalName() + " must be set");
        }
        return new RFIDEditComponentImpl(this);
      }

      @Override
      public void bindRFIDCardInstance(RFID rfid) {
        this.bindRFIDCardInstance = Preconditions.checkNotNull(rfid);
      }
    }

    /**
     * Scope for the pricing screen. The data source, view model, disposable manager and presenter
     * are each created once per component.
     */
    private final class PricingComponentImpl implements PricingComponent {
      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>>
          mapOfStringAndItemRendererOfProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private ConnectorTariffRenderer_Factory connectorTariffRendererProvider;

      private Provider<PricingViewModel> pricingViewModelProvider;

      private Provider<PricingPresenter> pricingPresenterProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<TariffBreakdownRequirements> bindConnectorIdProvider;

      private PricingComponentImpl(PricingComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final PricingComponentBuilder builder) {
        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.connectorTariffRendererProvider =
            ConnectorTariffRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                DaggerApplicationComponent.this.providePriceFormatterProvider);
        // The connector tariff renderer is keyed "ConnectorTariffRenderer" and needs both
        // localisation and the price formatter. The other two keys match those used by the RFID
        // screen.
        this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
            .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
            .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
            .put("ConnectorTariffRenderer", (Provider) connectorTariffRendererProvider)
            .build();
        this.provideDataSourceProvider =
            DoubleCheck.provider(
                PricingScreenModule_ProvideDataSourceFactory
                    .create(mapOfStringAndItemRendererOfProvider));
        // The TariffBreakdownRequirements object from the builder is used unchanged and is never
        // null here because build() checked it.
        this.bindConnectorIdProvider = InstanceFactory.create(builder.bindConnectorId);
        this.pricingViewModelProvider = DoubleCheck.provider(PricingViewModel_Factory.create());
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // Unlike the RFID presenters, this presenter has no cycle back to its renderers, so it is
        // built directly, after everything it depends on.
        this.pricingPresenterProvider =
            DoubleCheck.provider(
                PricingPresenter_Factory.create(
                    DaggerApplicationComponent.this.locationRepositoryProvider,
                    provideDataSourceProvider,
                    bindConnectorIdProvider,
                    pricingViewModelProvider,
                    provideDisposableManagerProvider));
      }

      @Override
      public void inject(PricingController arg0) {
        injectPricingController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private PricingController injectPricingController(PricingController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance, ImmutableSet.<ScreenLifecycleTask>of());
        BaseBindingController_MembersInjector.injectContext(
            instance, ApplicationModule_ProvideApplicationContextFactory
                .proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        // The data source set here is the same instance the presenter received, so updates made by
        // the presenter show up in this controller's list.
        PricingController_MembersInjector.injectDataSource(
            instance, provideDataSourceProvider.get());
        PricingController_MembersInjector.injectScreenNavigator(
            instance, MainActivityComponentImpl.this.onPowerScreenNavigatorProvider.get());
        PricingController_MembersInjector.injectPresenter(
            instance, pricingPresenterProvider.get());
        PricingController_MembersInjector.injectViewModel(
            instance, pricingViewModelProvider.get());
        return instance;
      }
    }

    /**
     * The tariff requirements must be supplied before build(), or build() throws.
     */
    private final class PricingComponentBuilder extends PricingComponent.Builder {
      private TariffBreakdownRequirements bindConnectorId;

      @Override
      public PricingComponent build() {
        if (bindConnectorId == null) {
          throw new IllegalStateException(
              TariffBreakdownRequirements.class.getCanonicalName() + " must be set");
        }
        return new PricingComponentImpl(this);
      }

      @Override
      public void bindConnectorId(TariffBreakdownRequirements connectorId) {
        this.bindConnectorId = Preconditions.checkNotNull(connectorId);
      }
    }

    /**
     * One instance per POI details screen. The presenter and the disposable manager are cached per
     * instance, so two screens never share them.
     */
    private final class PoiDetailsComponentImpl implements PoiDetailsComponent {
      private Poi bindPoi;

      private Provider<PoiDetailsPresenter> poiDetailsPresenterProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private PoiDetailsComponentImpl(PoiDetailsComponentBuilder builder) {

        initialize(builder);
      }

      /**
       * Each provider must be assigned before any factory that takes it is created. The factory
       * keeps the reference it was given, so a field still null at that point would fail later
       * when get() is called.
       */
      private void initialize(final PoiDetailsComponentBuilder builder) {
        // DoubleCheck caches the first result. disposableManager() and the presenter therefore
        // receive the same DisposableManager, and disposing it covers the presenter's
        // subscriptions.
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The raw cast only satisfies the factory's parameter type. The same navigator provider is
        // still passed through.
        this.poiDetailsPresenterProvider = DoubleCheck.provider(PoiDetailsPresenter_Factory.create(provideApplicationContextProvider, (Provider) onPowerScreenNavigatorProvider, duskyPrivateRepositoryProvider, provideDisposableManagerProvider));
        // The POI is kept as a plain reference. The builder has already rejected null, so
        // injectPoi never receives null.
        this.bindPoi = builder.bindPoi;
      }

      @Override
      public void inject(PoiDetailsController controller) {
        injectPoiDetailsController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Base-class members are injected first, then the controller's own. The calls only assign
       * fields, so the order matters just to code run from the injected setters.
       */
      private PoiDetailsController injectPoiDetailsController(PoiDetailsController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        // Always an empty set. This screen registers no lifecycle tasks through injection.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.of());
        // The module is called directly on every injection rather than through a cached provider.
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        PoiDetailsController_MembersInjector.injectUnitFormatter(instance, provideUnitFormatterProvider.get());
        PoiDetailsController_MembersInjector.injectPresenter(instance, poiDetailsPresenterProvider.get());
        PoiDetailsController_MembersInjector.injectPoi(instance, bindPoi);
        return instance;
      }
    }

    /**
     * This component holds no state of its own. Every value comes from the enclosing activity and
     * application components.
     */
    private final class PlugAndChargeComponentImpl implements PlugAndChargeComponent {
      private PlugAndChargeComponentImpl(PlugAndChargeComponentBuilder builder) {

      }

      @Override
      public void inject(PlugAndChargeController controller) {
        injectPlugAndChargeController(controller);
      }

      /**
       * The view model is not cached. Every inject() call builds a fresh PlugAndChargeViewModel
       * with the current repository and notification handler.
       */
      private PlugAndChargeViewModel getPlugAndChargeViewModel() {
        return new PlugAndChargeViewModel(
        provideVehicleRepositoryProvider.get(), notificationHandlerProvider.get());
      }

      private PlugAndChargeController injectPlugAndChargeController(
          PlugAndChargeController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseComposeController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseComposeController_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider.get());
        BaseComposeController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        PlugAndChargeController_MembersInjector.injectViewModel(instance, getPlugAndChargeViewModel());
        PlugAndChargeController_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
        return instance;
      }
    }

    /**
     * Per-screen graph for a single payment card. The card, the cards manager, the data source and
     * the view models live exactly as long as this component.
     */
    private final class PaymentCardDetailsComponentImpl implements PaymentCardDetailsComponent {
      private Provider<PaymentCard> bindPaymentCardProvider;

      private Provider<CardsListViewModel> cardsListViewModelProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<PaymentCardDetailsPresenter> paymentCardDetailsPresenterProvider;

      private Provider<PaymentCardDetailsViewModel> paymentCardDetailsViewModelProvider;

      private Provider<PaymentCardsManager> paymentCardsManagerProvider;

      private Provider<PaymentCardsListRecyclerItemsRepository> provideCardsItemsRepositoryProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<LoadingViewModel> provideLoadingViewModelProvider;

      private Provider<PaymentCardsManagerInitObj> providePaymentCardsManagerInitObjectProvider;

      private PaymentCardDetailsComponentImpl(PaymentCardDetailsComponentBuilder builder) {

        initialize(builder);
      }

      /**
       * The unchecked warning comes from the raw Provider cast used when the renderer map is
       * built.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final PaymentCardDetailsComponentBuilder builder) {
        this.paymentCardDetailsViewModelProvider = DoubleCheck.provider(PaymentCardDetailsViewModel_Factory.create());
        // Wraps the card supplied to the builder. get() always returns that same card, which is
        // never null.
        this.bindPaymentCardProvider = InstanceFactory.create(builder.bindPaymentCard);
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
        // Maps view-type keys to renderer providers. The size of 2 matches the two put calls. A
        // duplicate key makes build() fail, so a new renderer needs its own distinct key. The raw
        // cast lets a provider of a concrete renderer type stand in for the wildcard type that the
        // map expects.
        this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(2).put("ListItemTitle", (Provider) listItemTitleRendererProvider).put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider).build();
        // Cached, so the renderer map is read once for this screen and every consumer shares one
        // data source.
        this.provideDataSourceProvider = DoubleCheck.provider(PaymentCardDetailsModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        this.cardsListViewModelProvider = DoubleCheck.provider(CardsListViewModel_Factory.create());
        // The loading view model is derived from the cached CardsListViewModel, so both refer to
        // the same list state for this screen.
        this.provideLoadingViewModelProvider = DoubleCheck.provider(PaymentCardDetailsModule_ProvideLoadingViewModelFactory.create(cardsListViewModelProvider));
        this.provideCardsItemsRepositoryProvider = DoubleCheck.provider(PaymentCardDetailsModule_ProvideCardsItemsRepositoryFactory.create(paymentRepositoryProvider));
        this.providePaymentCardsManagerInitObjectProvider = DoubleCheck.provider(PaymentCardDetailsModule_ProvidePaymentCardsManagerInitObjectFactory.create());
        // Takes the same cached data source, loading view model and disposable manager as the rest
        // of this component. A second manager on this screen would split that state.
        this.paymentCardsManagerProvider = DoubleCheck.provider(PaymentCardsManager_Factory.create(provideDisposableManagerProvider, provideDataSourceProvider, provideLoadingViewModelProvider, paymentRepositoryProvider, duskyPrivateRepositoryProvider, provideCardsItemsRepositoryProvider, activityViewModelProvider, providePaymentCardsManagerInitObjectProvider, globalUndoHandlerProvider, provideLocalisationServiceProvider));
        // Created last because it depends on the cards manager and on the view model built at the
        // start of initialize().
        this.paymentCardDetailsPresenterProvider = DoubleCheck.provider(PaymentCardDetailsPresenter_Factory.create(paymentCardDetailsViewModelProvider, bindPaymentCardProvider, provideDisposableManagerProvider, activityViewModelProvider, paymentRepositoryProvider, duskyPrivateRepositoryProvider, paymentCardsManagerProvider));
      }

      @Override
      public void inject(PaymentCardDetailsController controller) {
        injectPaymentCardDetailsController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * The controller and the presenter receive the same cached view model and cards manager
       * instances, so updates made by one are visible to the other.
       */
      private PaymentCardDetailsController injectPaymentCardDetailsController(
          PaymentCardDetailsController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.of());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        PaymentCardDetailsController_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
        PaymentCardDetailsController_MembersInjector.injectPresenter(instance, paymentCardDetailsPresenterProvider.get());
        PaymentCardDetailsController_MembersInjector.injectViewModel(instance, paymentCardDetailsViewModelProvider.get());
        PaymentCardDetailsController_MembersInjector.injectPaymentCardsManager(instance, paymentCardsManagerProvider.get());
        return instance;
      }
    }

    /**
     * Per-screen graph for the PayU Russia flow. The data object supplied to the builder is
     * mandatory.
     */
    private final class PayuRussiaComponentImpl implements PayuRussiaComponent {
      private Provider<PayuRussiaDataObject> bindDataObjectProvider;

      private Provider<PayuRussiaPresenter> payuRussiaPresenterProvider;
      private Provider<PayuRussiaViewModel> payuRussiaViewModelProvider;
      private Provider<DisposableManager> provideDisposableManagerProvider;


      private PayuRussiaComponentImpl(PayuRussiaComponentBuilder builder) {

        initialize(builder);
      }

      /**
       * The view model and the disposable manager are created before the presenter factory that
       * takes them.
       */
      private void initialize(final PayuRussiaComponentBuilder builder) {
        this.payuRussiaViewModelProvider = DoubleCheck.provider(PayuRussiaViewModel_Factory.create());
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.bindDataObjectProvider = InstanceFactory.create(builder.bindDataObject);
        // The price formatter and the localisation service come from the application component.
        // The view model and the data object are scoped to this screen.
        this.payuRussiaPresenterProvider = DoubleCheck.provider(PayuRussiaPresenter_Factory.create(provideDisposableManagerProvider, payuRussiaViewModelProvider, bindDataObjectProvider, providePriceFormatterProvider, provideLocalisationServiceProvider));
      }

      @Override
      public void inject(PayuRussiaController controller) {
        injectPayuRussiaController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * The view model injected here is the same cached instance the presenter received.
       */
      private PayuRussiaController injectPayuRussiaController(PayuRussiaController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.of());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        PayuRussiaController_MembersInjector.injectViewModel(instance, payuRussiaViewModelProvider.get());
        PayuRussiaController_MembersInjector.injectPresenter(instance, payuRussiaPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Screen component for past sessions. The page factory and the disposable manager are cached
     * per instance.
     */
    private final class PastSessionsRootComponentImpl implements PastSessionsRootComponent {
      private Provider<PageFactory> providePageFactoryProvider;
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private PastSessionsRootComponentImpl(PastSessionsRootComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final PastSessionsRootComponentBuilder builder) {
        this.providePageFactoryProvider = DoubleCheck.provider(PastSessionsRootModule_ProvidePageFactoryFactory.create(provideApplicationContextProvider));
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(PastSessionsRootController controller) {
        injectPastSessionsRootController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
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
    }

    /**
     * Construction fails fast: a null seed is rejected on assignment, and a missing seed is
     * rejected in build().
     */
    private final class PlugAndChargeComponentBuilder extends PlugAndChargeComponent.Builder {
      private PlugAndChargeController seedInstance;

      @Override
      public PlugAndChargeComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PlugAndChargeController.class.getCanonicalName() + " must be set");
        }
        return new PlugAndChargeComponentImpl(this);
      }

      @Override
      public void seedInstance(PlugAndChargeController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * bindDataObject must be called with a non-null value before build(). Otherwise build() throws
     * IllegalStateException naming PayuRussiaDataObject.
     */
    private final class PayuRussiaComponentBuilder extends PayuRussiaComponent.Builder {
      private PayuRussiaDataObject bindDataObject;

      @Override
      public PayuRussiaComponent build() {
        if (bindDataObject == null) {
          throw new IllegalStateException(PayuRussiaDataObject.class.getCanonicalName() + " must be set");
        }
        return new PayuRussiaComponentImpl(this);
      }

      @Override
      public void bindDataObject(PayuRussiaDataObject bindInstance) {
        this.bindDataObject = Preconditions.checkNotNull(bindInstance);
      }
    }

    /**
     * bindPoi must be called before build(). A null value throws immediately, and a missing value
     * makes build() throw IllegalStateException.
     */
    private final class PoiDetailsComponentBuilder extends PoiDetailsComponent.Builder {
      private Poi bindPoi;

      @Override
      public PoiDetailsComponent build() {
        if (bindPoi == null) {
          throw new IllegalStateException(Poi.class.getCanonicalName() + " must be set");
        }
        return new PoiDetailsComponentImpl(this);
      }

      @Override
      public void bindPoi(Poi bindInstance) {
        this.bindPoi = Preconditions.checkNotNull(bindInstance);
      }
    }

    /**
     * bindPaymentCard must be called before build(). Null is rejected when set, and a missing card
     * makes build() throw IllegalStateException.
     */
    private final class PaymentCardDetailsComponentBuilder extends PaymentCardDetailsComponent.Builder {
      private PaymentCard bindPaymentCard;

      @Override
      public PaymentCardDetailsComponent build() {
        if (bindPaymentCard == null) {
          throw new IllegalStateException(PaymentCard.class.getCanonicalName() + " must be set");
        }
        return new PaymentCardDetailsComponentImpl(this);
      }

      @Override
      public void bindPaymentCard(PaymentCard bindInstance) {
        this.bindPaymentCard = Preconditions.checkNotNull(bindInstance);
      }
    }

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
        this.loginPresenterProvider = DoubleCheck.provider(LoginPresenter_Factory.create(provideApplicationContextProvider, loginViewModelProvider, activityViewModelProvider, (Provider) onPowerScreenNavigatorProvider, DaggerApplicationComponent.this.authRepositoryProvider, DaggerApplicationComponent.this.duskyPublicRepositoryProvider, DaggerApplicationComponent.this.instanceDataRepositoryProvider, DaggerApplicationComponent.this.provideMoshiProvider, provideDisposableManagerProvider, bindResolverProvider, provideLocalisationServiceProvider, bindActivityProvider, DaggerApplicationComponent.this.duskyPrivateRequesterProvider, DaggerApplicationComponent.this.consentHandlerProvider, DaggerApplicationComponent.this.userRepositoryProvider));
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

    /**
     * Graph for the newer location details screen. It has one data source, and its renderer map
     * has no cycle back to itself.
     */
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

      /**
       * The presenter is the only cycle here: the POI and header renderers need it, and it needs
       * the data source built from their map.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final LocationDetailsComponentBuilder builder) {
        // Memoized, so the controller and the presenter share one view model.
        this.locationDetailsViewModelProvider = DoubleCheck.provider(LocationDetailsViewModel_Factory.create());
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // The presenter and the renderers depend on each other; the delegate breaks the cycle.
        this.locationDetailsPresenterProvider = new DelegateFactory<>();
        this.poiRendererV2Provider = PoiRendererV2_Factory.create(DaggerApplicationComponent.this.providePoiTypeMapperProvider, (Provider) locationDetailsPresenterProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // Gets the application context through the shared provider, unlike the controller
        // injection, which calls the module directly.
        this.locationDetailsHeaderRendererV2Provider = LocationDetailsHeaderRendererV2_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider, (Provider) locationDetailsPresenterProvider, DaggerApplicationComponent.this.provideApplicationContextProvider);
        this.listItemTitleHintRendererProvider = ListItemTitleHintRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // Six renderers and no location connector or image entries. Items with other keys have no
        // renderer on this screen.
        this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(6).put("ListItemTitle", (Provider) listItemTitleRendererProvider).put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider).put("Poi", (Provider) poiRendererV2Provider).put("LocationDetailsHeader", (Provider) locationDetailsHeaderRendererV2Provider).put("ListItemTitleHintRenderKey", (Provider) listItemTitleHintRendererProvider).put("LocationDetailsAuthTypeRenderKey", (Provider) LocationDetailsAuthorizationTypeRenderer_Factory.create()).build();
        // Memoized, so the presenter and any other user share one data source.
        this.provideDataSourceProvider = DoubleCheck.provider(LocationDetailsScreenModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        // Built before the presenter, which is the next step and consumes it.
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        ((DelegateFactory) locationDetailsPresenterProvider).setDelegatedProvider(this.locationDetailsPresenterProvider = DoubleCheck.provider(LocationDetailsPresenter_Factory.create(provideDataSourceProvider, provideDisposableManagerProvider, DaggerApplicationComponent.this.onlineDataServiceProvider, (Provider) onPowerScreenNavigatorProvider, DaggerApplicationComponent.this.locationRepositoryProvider, DaggerApplicationComponent.this.settingsProvider, locationDetailsViewModelProvider)));
      }

      @Override
      public void inject(LocationDetailsController arg0) {
        injectLocationDetailsController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private LocationDetailsController injectLocationDetailsController(LocationDetailsController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // This screen registers no lifecycle tasks, so it gets an empty set.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.<ScreenLifecycleTask>of());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        LocationDetailsController_MembersInjector.injectViewModel(instance, locationDetailsViewModelProvider.get());
        LocationDetailsController_MembersInjector.injectPresenter(instance, locationDetailsPresenterProvider.get());
        LocationDetailsController_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
        return instance;
      }
    }

    private final class LocationComponentBuilder extends LocationComponent.Builder {
      private LocationChargerProperties bindLocationChargingProps;

      /**
       * Rejects null at once with a NullPointerException, so a missing value fails here rather
       * than when the screen is injected.
       */
      @Override
      public void bindLocationChargingProps(LocationChargerProperties props) {
        this.bindLocationChargingProps = Preconditions.checkNotNull(props);
      }

      @Override
      public LocationComponent build() {
        // Fails fast if the props were never bound; InstanceFactory below relies on this value
        // being non-null.
        if (bindLocationChargingProps == null) {
          throw new IllegalStateException(LocationChargerProperties.class.getCanonicalName() + " must be set");
        }
        return new LocationComponentImpl(this);
      }
    }

    private final class LocationDetailsComponentBuilder extends LocationDetailsComponent.Builder {
      private LocationDetailsController seedInstance;

      /**
       * Null is rejected immediately, matching bindLocationChargingProps above.
       */
      @Override
      public void seedInstance(LocationDetailsController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public LocationDetailsComponent build() {
        // Without the controller instance, the component cannot be created.
        if (seedInstance == null) {
          throw new IllegalStateException(LocationDetailsController.class.getCanonicalName() + " must be set");
        }
        return new LocationDetailsComponentImpl(this);
      }
    }

    /**
     * Graph for one location screen. Providers wrapped in DoubleCheck give one instance per
     * component instance. The bare renderer factories create a new renderer on every get().
     */
    private final class LocationComponentImpl implements LocationComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<LocationPresenter> locationPresenterProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private ConnectorRenderer_Factory connectorRendererProvider;

      private PoiRenderer_Factory poiRendererProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private LocationDetailsHeaderRenderer_Factory locationDetailsHeaderRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private ListItemTitleHintRenderer_Factory listItemTitleHintRendererProvider;

      private Provider<RecyclerDataSource> provideImagesDataSourceProvider;

      private Provider<RecyclerDataSource> provideConnectorsDataSourceProvider;

      private Provider<RecyclerDataSource> providePoiDataSourceProvider;

      private Provider<LocationChargerProperties> bindLocationChargingPropsProvider;

      private Provider<LocationDetailsBottomUiManager> locationDetailsBottomUiManagerProvider;

      private Provider<LocationUiManager> locationUiManagerProvider;

      /**
       * All wiring happens once, in the constructor; no provider is resolved here, only linked.
       */
      private LocationComponentImpl(LocationComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Builds a new set on each call, but both managers are memoized, so every set holds the same
       * two instances. If both managers were the same object, ImmutableSet would keep only one
       * entry.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        return ImmutableSet.<ScreenLifecycleTask>of(locationDetailsBottomUiManagerProvider.get(), locationUiManagerProvider.get());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final LocationComponentBuilder builder) {
        // Memoized so that the bottom sheet manager injected into the controller is the same
        // object as the lifecycle task in the set.
        this.locationDetailsBottomUiManagerProvider = DoubleCheck.provider(LocationDetailsBottomUiManager_Factory.create());
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // The presenter and the renderers depend on each other; delegates break the cycles.
        this.locationPresenterProvider = new DelegateFactory<>();
        // Captures the presenter delegate, not the presenter itself. This renderer may call get()
        // only after initialize has finished.
        this.connectorRendererProvider = ConnectorRenderer_Factory.create(DaggerApplicationComponent.this.provideUnitFormatterProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider, this.locationPresenterProvider, DaggerApplicationComponent.this.provideConnectorStatusMapperProvider, DaggerApplicationComponent.this.providePriceFormatterProvider, DaggerApplicationComponent.this.provideConnectorToImageMapperProvider, DaggerApplicationComponent.this.authRepositoryProvider, DaggerApplicationComponent.this.onlineDataServiceProvider, DaggerApplicationComponent.this.instanceDataRepositoryProvider, DaggerApplicationComponent.this.provideDateTimeFormatterProvider);
        // The raw cast lets the presenter provider stand in for whatever type the renderer asks
        // for.
        this.poiRendererProvider = PoiRenderer_Factory.create((Provider) locationPresenterProvider);
        // Second cycle: the images data source needs the renderer map, and the map holds the
        // header renderer, which needs the images data source. This delegate is filled a few lines
        // below.
        this.mapOfStringAndItemRendererOfProvider = new DelegateFactory<>();
        // Memoized, so the header renderer and any other user share one images data source for
        // this screen.
        this.provideImagesDataSourceProvider = DoubleCheck.provider(LocationScreenModule_ProvideImagesDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        // The presenter is passed twice as a raw provider for two different constructor
        // parameters. Both resolve to the same memoized presenter.
        this.locationDetailsHeaderRendererProvider = LocationDetailsHeaderRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider, (Provider) locationPresenterProvider, (Provider) locationPresenterProvider, (Provider) onPowerScreenNavigatorProvider, provideImagesDataSourceProvider);
        // The key strings in the map below select the renderer for each item type. A renderer can
        // only be found under the exact string it is registered with here.
        this.listItemTitleHintRendererProvider = ListItemTitleHintRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        ((DelegateFactory) mapOfStringAndItemRendererOfProvider).setDelegatedProvider(this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(8).put("ListItemTitle", (Provider) listItemTitleRendererProvider).put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider).put("ConnectorRecyclerItem", (Provider) connectorRendererProvider).put("Poi", (Provider) poiRendererProvider).put("RecyclerImage", (Provider) RecyclerImageRenderer_Factory.create()).put("LocationDetailsHeader", (Provider) locationDetailsHeaderRendererProvider).put("ListItemTitleHintRenderKey", (Provider) listItemTitleHintRendererProvider).put("LocationDetailsAuthTypeRenderKey", (Provider) LocationDetailsAuthorizationTypeRenderer_Factory.create()).build());
        // Built after the map delegate is set, so this data source uses the real map provider
        // directly.
        this.provideConnectorsDataSourceProvider = DoubleCheck.provider(LocationScreenModule_ProvideConnectorsDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        this.providePoiDataSourceProvider = DoubleCheck.provider(LocationScreenModule_ProvidePoiDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        // One DisposableManager per screen component; disposableManager() returns this same
        // instance.
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // Wraps the value from the builder. build() has already ensured it is non-null.
        this.bindLocationChargingPropsProvider = InstanceFactory.create(builder.bindLocationChargingProps);
        ((DelegateFactory) locationPresenterProvider).setDelegatedProvider(this.locationPresenterProvider = DoubleCheck.provider(LocationPresenter_Factory.create(provideConnectorsDataSourceProvider, providePoiDataSourceProvider, provideDisposableManagerProvider, bindLocationChargingPropsProvider, DaggerApplicationComponent.this.locationRepositoryProvider, MainActivityComponentImpl.this.locationViewModelProvider, (Provider) onPowerScreenNavigatorProvider, DaggerApplicationComponent.this.settingsProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, MainActivityComponentImpl.this.activityViewModelProvider, DaggerApplicationComponent.this.authRepositoryProvider)));
        // Runs after the presenter field was reassigned in the line above, so this manager gets
        // the memoized provider. The renderers created earlier keep the delegate, and it forwards
        // to the same presenter.
        this.locationUiManagerProvider = DoubleCheck.provider(LocationUiManager_Factory.create((Provider) onPowerScreenNavigatorProvider, locationPresenterProvider, bindLocationChargingPropsProvider));
      }

      @Override
      public void inject(LocationController arg0) {
        injectLocationController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private LocationController injectLocationController(LocationController instance) {
        // Base-class members are set first and subclass members after. This follows the class
        // hierarchy of the controller.
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, getSetOfScreenLifecycleTask());
        // The context comes straight from the module on every injection; it is not cached here.
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        LocationController_MembersInjector.injectConnectorsDataSource(instance, provideConnectorsDataSourceProvider.get());
        LocationController_MembersInjector.injectPoisDataSource(instance, providePoiDataSourceProvider.get());
        // The same presenter instance that the renderers reach through the delegate.
        LocationController_MembersInjector.injectPresenter(instance, locationPresenterProvider.get());
        LocationController_MembersInjector.injectViewModel(instance, locationViewModelProvider.get());
        LocationController_MembersInjector.injectSettings(instance, DaggerApplicationComponent.this.settingsProvider.get());
        LocationController_MembersInjector.injectBottomSheetManager(instance, locationDetailsBottomUiManagerProvider.get());
        return instance;
      }
    }

    /**
     * Graph for the language screen. Only the DisposableManager is memoized.
     *
     * Language screen injection uses the compose base members. Unlike the binding controllers,
     * this includes the notification handler and skips the lifecycle task set.
     */
    private final class LanguageComponentImpl implements LanguageComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private LanguageComponentImpl(LanguageComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Creates a new LanguageViewModel on every call. Only its dependencies come from shared
       * providers.
       */
      private LanguageViewModel getLanguageViewModel() {
        return new LanguageViewModel(DaggerApplicationComponent.this.languageRepositoryProvider.get(), DaggerApplicationComponent.this.provideLocalisationServiceProvider.get(), onPowerScreenNavigatorProvider.get());
      }

      private void initialize(final LanguageComponentBuilder builder) {
        // One DisposableManager per language component; disposableManager() returns it.
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(LanguageController arg0) {
        injectLanguageController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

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

            private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

            private ListItemCutoffMessageRenderer_Factory listItemCutoffMessageRendererProvider;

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
                    .provider(FiltersScreenModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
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
        dagger.internal.Factory<InvoicesPresenter> invoicesPresenterProviderFactory =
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
        dagger.internal.Factory<NavigationResolver> bindResolverProviderFactory =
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
                    .provider(FavouriteScreenModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider)));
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

    /**
     * Each DoubleCheck provider here is memoized per component instance. Every get within one
     * screen returns the same page factory, disposable manager, view model and presenter, and a
     * new screen gets fresh ones.
     */
        private final class CurrentChargingV3ComponentImpl implements CurrentChargingV3Component {
            private Provider<CurrentChargingV3Controller.CurrentChargingV3InitData> bindInitObjectProvider;

            private Provider<CurrentChargingV3Presenter> currentChargingV3PresenterProvider;

      private Provider<PageFactory> providePageFactoryProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<CurrentChargingV3ViewModel> currentChargingV3ViewModelProvider;

      private CurrentChargingV3ComponentImpl(CurrentChargingV3ComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings({"rawtypes", "unchecked"})
      private void initialize(final CurrentChargingV3ComponentBuilder builder) {
        // Every provider must be assigned before any later factory that takes it. Moving a line
        // below its first use would pass a null field into that factory.
        this.bindInitObjectProvider = InstanceFactory.create(builder.bindInitObject);
        this.providePageFactoryProvider = DoubleCheck.provider(CurrentChargingV3ScreenModule_ProvidePageFactoryFactory.create(bindInitObjectProvider));
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.currentChargingV3ViewModelProvider = DoubleCheck.provider(CurrentChargingV3ViewModel_Factory.create(provideUnitFormatterProvider, provideLocalisationServiceProvider, provideDisposableManagerProvider));
        // The raw cast only adapts the navigator provider to the factory's declared parameter
        // type. The presenter receives the same memoized view model and disposable manager that
        // this component hands out elsewhere.
        this.currentChargingV3PresenterProvider = DoubleCheck.provider(CurrentChargingV3Presenter_Factory.create((Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider, currentChargingV3ViewModelProvider, duskyPrivateRepositoryProvider, onlineDataServiceProvider, provideDisposableManagerProvider, MainActivityComponentImpl.this.activityViewModelProvider));
      }

      @Override
      public void inject(CurrentChargingV3Controller arg0) {
        injectCurrentChargingV3Controller(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        // This is the same instance the view model and presenter were built with, because the
        // provider is memoized.
        return provideDisposableManagerProvider.get();
      }

      private CurrentChargingV3Controller injectCurrentChargingV3Controller(
          CurrentChargingV3Controller instance) {
        // Members are injected base class first, then the controller's own fields.
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        // No lifecycle tasks are contributed for this screen, so the base controller gets an empty
        // set.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.of());
        // The context comes straight from the application module on each injection, not through a
        // memoized provider.
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        // The controller gets the provider, not a page factory. It can defer creation, and still
        // gets one shared instance per component.
        CurrentChargingV3Controller_MembersInjector.injectPageFactory(instance, providePageFactoryProvider);
        CurrentChargingV3Controller_MembersInjector.injectUnitFormatter(instance, provideUnitFormatterProvider.get());
        CurrentChargingV3Controller_MembersInjector.injectViewModel(instance, currentChargingV3ViewModelProvider.get());
        CurrentChargingV3Controller_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.onPowerScreenNavigatorProvider.get());
        CurrentChargingV3Controller_MembersInjector.injectPresenter(instance, currentChargingV3PresenterProvider.get());
        CurrentChargingV3Controller_MembersInjector.injectSettingsPreferences(instance, provideSettingsPreferencesProvider.get());
        return instance;
      }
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

    /**
     * The init data is required. Binding null fails at once in bindInitObject, and build fails
     * with IllegalStateException if it was never bound, so the component never sees a missing
     * value.
     */
    private final class CurrentChargingV3ComponentBuilder extends CurrentChargingV3Component.Builder {
      private CurrentChargingV3Controller.CurrentChargingV3InitData bindInitObject;

      @Override
      public CurrentChargingV3Component build() {
        if (bindInitObject == null) {
          throw new IllegalStateException(CurrentChargingV3Controller.CurrentChargingV3InitData.class.getCanonicalName() + " must be set");
        }
        return new CurrentChargingV3ComponentImpl(this);
      }

      @Override
      public void bindInitObject(CurrentChargingV3Controller.CurrentChargingV3InitData data) {
        this.bindInitObject = Preconditions.checkNotNull(data);
      }
    }

    /**
     * The seed controller is required. A null seed fails in seedInstance, and a missing one fails
     * in build.
     */
    private final class CurrentChargingTimingsComponentBuilder extends CurrentChargingTimingsComponent.Builder {
      private CurrentChargingTimingsController seedInstance;

      @Override
      public CurrentChargingTimingsComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CurrentChargingTimingsController.class.getCanonicalName() + " must be set");
        }
        return new CurrentChargingTimingsComponentImpl(this);
      }

      @Override
      public void seedInstance(CurrentChargingTimingsController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CurrentChargingTimingsComponentImpl implements CurrentChargingTimingsComponent {
      private Provider<CurrentChargingTimingsViewModel> currentChargingTimingsViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<CurrentChargingTimingsPresenter> currentChargingTimingsPresenterProvider;

      private CurrentChargingTimingsComponentImpl(CurrentChargingTimingsComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final CurrentChargingTimingsComponentBuilder builder) {
        this.currentChargingTimingsViewModelProvider = DoubleCheck.provider(CurrentChargingTimingsViewModel_Factory.create());
        // The presenter is built with this disposable manager, so disposableManager() returns the
        // very instance the presenter holds.
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.currentChargingTimingsPresenterProvider = DoubleCheck.provider(CurrentChargingTimingsPresenter_Factory.create(provideUnitFormatterProvider, onlineDataServiceProvider, duskyPrivateRepositoryProvider, currentChargingTimingsViewModelProvider, provideLocalisationServiceProvider, locationRepositoryProvider, MainActivityComponentImpl.this.activityViewModelProvider, provideDisposableManagerProvider));
      }

      @Override
      public void inject(CurrentChargingTimingsController arg0) {
        injectCurrentChargingTimingsController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private CurrentChargingTimingsController injectCurrentChargingTimingsController(
          CurrentChargingTimingsController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.of());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        CurrentChargingTimingsController_MembersInjector.injectViewModel(instance, currentChargingTimingsViewModelProvider.get());
        CurrentChargingTimingsController_MembersInjector.injectPresenter(instance, currentChargingTimingsPresenterProvider.get());
        CurrentChargingTimingsController_MembersInjector.injectUnitFormatter(instance, provideUnitFormatterProvider.get());
        CurrentChargingTimingsController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.onPowerScreenNavigatorProvider.get());
        CurrentChargingTimingsController_MembersInjector.injectLocationRepository(instance, locationRepositoryProvider.get());
        CurrentChargingTimingsController_MembersInjector.injectDuskyPrivateRepository(instance, duskyPrivateRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * Object graph for one coupon list screen. bindMode is handed to the controller unchanged.
     */
    private final class CouponListComponentImpl implements CouponListComponent {
      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private CouponRenderer_Factory couponRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerPagedDataSource> provideDataSourceProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<CouponListViewModel> couponListViewModelProvider;

      private Provider<CrudRepository<Coupon>> provideCouponRepoProvider;

      private Provider<CouponsDataSourceFactory> couponsDataSourceFactoryProvider;

      private Provider<ScannerPagerData> provideScannerPagerDataProvider;

      private Provider<CouponListPresenter> couponListPresenterProvider;

      private Provider<CouponListInitObject> bindModeProvider;

      private CouponListInitObject bindMode;

      private CouponListComponentImpl(CouponListComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings({"rawtypes", "unchecked"})
      private void initialize(final CouponListComponentBuilder builder) {
        this.couponListViewModelProvider = DoubleCheck.provider(CouponListViewModel_Factory.create());
        // The title and empty-list renderer factories are not memoized. Each time the renderer map
        // is read, it builds new renderer instances.
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
        // The renderer needs the presenter before it exists, so it gets a delegate that is filled in below
        DelegateFactory<CouponListPresenter> couponListPresenterProviderDelegateFactory = new DelegateFactory<>();
        // This field briefly holds the delegate so the renderer factory below captures it. The
        // field is overwritten with the real presenter provider further down, but the renderer
        // keeps the delegate.
        this.couponListPresenterProvider = couponListPresenterProviderDelegateFactory;
        this.couponRendererProvider = CouponRenderer_Factory.create(couponListPresenterProvider, provideLocalisationServiceProvider);
        // The size passed to the builder matches the three entries. The string keys are the names
        // the renderers are registered under. Adding a renderer means adding a put with a new key
        // and raising the size.
        this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
            .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
            .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
            .put("Coupon", (Provider) couponRendererProvider)
            .build();
        this.provideDataSourceProvider = DoubleCheck.provider(CouponListScreenModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // InstanceFactory rejects a null instance, so the bound mode must be set on the builder
        // before this component is created.
        this.bindModeProvider = InstanceFactory.create(builder.bindMode);
        // The coupon repo depends on the bound mode. Both it and the data source factory are
        // memoized, so the presenter and the data source factory share one repo.
        this.provideCouponRepoProvider = DoubleCheck.provider(CouponListScreenModule_ProvideCouponRepoFactory.create(duskyPrivateRequesterProvider, bindModeProvider));
        this.couponsDataSourceFactoryProvider = DoubleCheck.provider(CouponsDataSourceFactory_Factory.create(provideDisposableManagerProvider, provideCouponRepoProvider));
        this.provideScannerPagerDataProvider = DoubleCheck.provider(CouponListScreenModule_ProvideScannerPagerDataFactory.create());
        this.couponListPresenterProvider = DoubleCheck.provider(CouponListPresenter_Factory.create(settingsProvider, couponListViewModelProvider, (Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider, provideDataSourceProvider, couponsDataSourceFactoryProvider, provideDisposableManagerProvider, provideCouponRepoProvider, duskyPrivateRepositoryProvider, bindModeProvider, provideScannerPagerDataProvider, globalUndoHandlerProvider, MainActivityComponentImpl.this.activityViewModelProvider));
        // This must follow the presenter assignment above and happen exactly once. Until it runs,
        // asking the coupon renderer's presenter provider for a value fails. Setting it a second
        // time fails too.
        couponListPresenterProviderDelegateFactory.setDelegatedProvider(couponListPresenterProvider);
        // Keeps a direct reference to the same bound object that bindModeProvider returns.
        this.bindMode = builder.bindMode;
      }

      @Override
      public void inject(CouponListController arg0) {
        injectCouponListController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private CouponListController injectCouponListController(CouponListController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // No lifecycle tasks are contributed for this screen, so an empty set is injected.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.of());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        CouponListController_MembersInjector.injectPresenter(instance, couponListPresenterProvider.get());
        CouponListController_MembersInjector.injectViewModel(instance, couponListViewModelProvider.get());
        CouponListController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.onPowerScreenNavigatorProvider.get());
        // The same scoped data source the presenter was built with.
        CouponListController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
        CouponListController_MembersInjector.injectInitObj(instance, bindMode);
        return instance;
      }
    }

    /**
     * The booking data is required. A null value fails in bindEvse, and a missing one fails in
     * build.
     */
    private final class CreateBookingComponentBuilder extends CreateBookingComponent.Builder {
      private CreateBookingData bindEvse;

      @Override
      public CreateBookingComponent build() {
        if (bindEvse == null) {
          throw new IllegalStateException(CreateBookingData.class.getCanonicalName() + " must be set");
        }
        return new CreateBookingComponentImpl(this);
      }

      @Override
      public void bindEvse(CreateBookingData data) {
        this.bindEvse = Preconditions.checkNotNull(data);
      }
    }

    private final class CreateBookingComponentImpl implements CreateBookingComponent {
      private Provider<CreateBookingViewModel> createBookingViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<CreateBookingPresenter> createBookingPresenterProvider;

      private Provider<CreateBookingData> bindEvseProvider;

      private CreateBookingData bindEvse;

      private CreateBookingComponentImpl(CreateBookingComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings({"rawtypes", "unchecked"})
      private void initialize(final CreateBookingComponentBuilder builder) {
        this.createBookingViewModelProvider = DoubleCheck.provider(CreateBookingViewModel_Factory.create());
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The presenter reads the booking data through this provider, and the controller gets the
        // plain field below. Both refer to the same object.
        this.bindEvseProvider = InstanceFactory.create(builder.bindEvse);
        this.createBookingPresenterProvider = DoubleCheck.provider(CreateBookingPresenter_Factory.create(provideDisposableManagerProvider, MainActivityComponentImpl.this.activityViewModelProvider, (Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider, createBookingViewModelProvider, duskyPrivateRepositoryProvider, instanceDataRepositoryProvider, paymentRepositoryProvider, userRepositoryProvider, bindEvseProvider));
        this.bindEvse = builder.bindEvse;
      }

      @Override
      public void inject(CreateBookingController arg0) {
        injectCreateBookingController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private CreateBookingController injectCreateBookingController(
          CreateBookingController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.of());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        // The activity view model and the navigator come from the enclosing activity component. A
        // booking screen therefore always belongs to one main activity component.
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        CreateBookingController_MembersInjector.injectViewModel(instance, createBookingViewModelProvider.get());
        CreateBookingController_MembersInjector.injectPresenter(instance, createBookingPresenterProvider.get());
        CreateBookingController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.onPowerScreenNavigatorProvider.get());
        // The field is injected as is, so the controller and the presenter see the identical
        // booking data object.
        CreateBookingController_MembersInjector.injectData(instance, bindEvse);
        return instance;
      }
    }

    /**
     * Collects the two runtime values a registration screen needs. build() refuses to run until
     * both have been set.
     */
    private final class ComposeRegistrationComponentBuilder extends ComposeRegistrationComponent.Builder {
      private Integer bindFormTypeId;

      private KeycloakData bindKeycloakData;

      @Override
      public ComposeRegistrationComponent build() {
        // The boxed field stays null until bindFormTypeId is called, and that is how a missing
        // call is detected. The int argument itself can never be null.
        if (bindFormTypeId == null) {
          throw new IllegalStateException(Integer.class.getCanonicalName() + " must be set");
        }
        if (bindKeycloakData == null) {
          throw new IllegalStateException(KeycloakData.class.getCanonicalName() + " must be set");
        }
        return new ComposeRegistrationComponentImpl(this);
      }

      @Override
      public void bindFormTypeId(int formTypeId) {
        // The int is autoboxed here, so this check cannot fail; the call only stores the value.
        this.bindFormTypeId = Preconditions.checkNotNull(formTypeId);
      }

      @Override
      public void bindKeycloakData(KeycloakData keycloakData) {
        this.bindKeycloakData = Preconditions.checkNotNull(keycloakData);
      }
    }

    /**
     * Object graph for one registration screen. Anything wrapped in DoubleCheck is created at most
     * once per component instance, so repeated get() calls return the same object.
     */
    private final class ComposeRegistrationComponentImpl implements ComposeRegistrationComponent {
      private Provider<KeycloakData> bindKeycloakDataProvider;

      private Provider<Integer> bindFormTypeIdProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<RegistrationViewModel> registrationViewModelProvider;

      private Provider<RecaptchaHelper> recaptchaHelperProvider;

      private Provider<RegistrationPresenter> registrationPresenterProvider;

      private ComposeRegistrationComponentImpl(ComposeRegistrationComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Each factory keeps the provider objects passed to it at this moment. Every provider must
       * be assigned before the line that passes it on; moving the presenter line up would hand it
       * null fields.
       */
      private void initialize(final ComposeRegistrationComponentBuilder builder) {
        this.registrationViewModelProvider = DoubleCheck.provider(RegistrationViewModel_Factory.create());
        this.recaptchaHelperProvider = DoubleCheck.provider(RecaptchaHelper_Factory.create(DaggerApplicationComponent.this.provideApplicationContextProvider, DaggerApplicationComponent.this.instanceDataRepositoryProvider));
        // InstanceFactory wraps the value taken from the builder, and every get() returns that
        // same bound object.
        this.bindFormTypeIdProvider = InstanceFactory.create(builder.bindFormTypeId);
        this.bindKeycloakDataProvider = InstanceFactory.create(builder.bindKeycloakData);
        // Each screen component gets its own disposable manager. disposableManager() returns the
        // same instance the presenter receives.
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.registrationPresenterProvider = DoubleCheck.provider(RegistrationPresenter_Factory.create(DaggerApplicationComponent.this.userRepositoryProvider, registrationViewModelProvider, MainActivityComponentImpl.this.activityViewModelProvider, DaggerApplicationComponent.this.duskyPublicRepositoryProvider, DaggerApplicationComponent.this.instanceDataRepositoryProvider, recaptchaHelperProvider, bindFormTypeIdProvider, DaggerApplicationComponent.this.provideApplicationContextProvider, (Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider, bindKeycloakDataProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider, DaggerApplicationComponent.this.authRepositoryProvider, provideDisposableManagerProvider));
      }

      @Override
      public void inject(ComposeRegistrationController controller) {
        injectComposeRegistrationController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Base-class members are set first, then the screen's own members. The context comes
       * straight from the application module on each injection rather than through a cached
       * provider.
       */
      private ComposeRegistrationController injectComposeRegistrationController(ComposeRegistrationController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseComposeController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseComposeController_MembersInjector.injectNotificationHandler(instance, MainActivityComponentImpl.this.notificationHandlerProvider.get());
        BaseComposeController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        // Presenter and view model both come from DoubleCheck providers, so the view model
        // injected below is the one the presenter was built with.
        ComposeRegistrationController_MembersInjector.injectPresenter(instance, registrationPresenterProvider.get());
        ComposeRegistrationController_MembersInjector.injectViewModel(instance, registrationViewModelProvider.get());
        ComposeRegistrationController_MembersInjector.injectComposeFormProcessor(instance, DaggerApplicationComponent.this.composeFormProcessorProvider.get());
        return instance;
      }
    }

    /**
     * Holds the controller to be injected. build() throws IllegalStateException if seedInstance
     * was never called.
     */
    private final class ChargingStopComponentBuilder extends ChargingStopComponent.Builder {
      private ChargingStopController seedInstance;

      @Override
      public ChargingStopComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ChargingStopController.class.getCanonicalName() + " must be set");
        }
        return new ChargingStopComponentImpl(this);
      }

      @Override
      public void seedInstance(ChargingStopController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class ChargingStopComponentImpl implements ChargingStopComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private ChargingStopComponentImpl(ChargingStopComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Only the disposable manager is scoped here. The view model is built on demand in
       * getChargingStopViewModel.
       */
      private void initialize(final ChargingStopComponentBuilder builder) {
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(ChargingStopController controller) {
        injectChargingStopController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Not cached: each call builds a new ChargingStopViewModel from whatever the
       * application-level providers return.
       */
      private ChargingStopViewModel getChargingStopViewModel() {
        return new ChargingStopViewModel(DaggerApplicationComponent.this.duskyPrivateRepositoryProvider.get(), DaggerApplicationComponent.this.instanceDataRepositoryProvider.get(), DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
      }

      /**
       * The view model, navigator, formatters and preferences are fetched anew on every injection.
       * Only the disposable manager is tied to this component instance.
       */
      private ChargingStopController injectChargingStopController(ChargingStopController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseComposeController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseComposeController_MembersInjector.injectNotificationHandler(instance, MainActivityComponentImpl.this.notificationHandlerProvider.get());
        BaseComposeController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        ChargingStopController_MembersInjector.injectViewModel(instance, getChargingStopViewModel());
        ChargingStopController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.onPowerScreenNavigatorProvider.get());
        ChargingStopController_MembersInjector.injectUnitFormatter(instance, DaggerApplicationComponent.this.provideUnitFormatterProvider.get());
        ChargingStopController_MembersInjector.injectPriceFormatter(instance, DaggerApplicationComponent.this.providePriceFormatterProvider.get());
        ChargingStopController_MembersInjector.injectSettingsPreferences(instance, DaggerApplicationComponent.this.provideSettingsPreferencesProvider.get());
        return instance;
      }
    }

    /**
     * A coupon is required. build() throws IllegalStateException if bindCoupon was never called.
     */
    private final class CouponDetailsComponentBuilder extends CouponDetailsComponent.Builder {
      private Coupon bindCoupon;

      @Override
      public CouponDetailsComponent build() {
        if (bindCoupon == null) {
          throw new IllegalStateException(Coupon.class.getCanonicalName() + " must be set");
        }
        return new CouponDetailsComponentImpl(this);
      }

      @Override
      public void bindCoupon(Coupon coupon) {
        this.bindCoupon = Preconditions.checkNotNull(coupon);
      }
    }

    private final class CouponDetailsComponentImpl implements CouponDetailsComponent {
      private Coupon bindCoupon;

      private Provider<Coupon> bindCouponProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<CouponDetailsViewModel> couponDetailsViewModelProvider;

      private Provider<CouponDetailsPresenter> couponDetailsPresenterProvider;

      private CouponDetailsComponentImpl(CouponDetailsComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The coupon is kept twice: as a plain field for direct injection into the controller, and
       * wrapped in a provider for the presenter factory. Both refer to the same object.
       */
      private void initialize(final CouponDetailsComponentBuilder builder) {
        this.bindCoupon = builder.bindCoupon;
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // Scoped, so the presenter always receives the same view model instance for this screen.
        this.couponDetailsViewModelProvider = DoubleCheck.provider(CouponDetailsViewModel_Factory.create());
        this.bindCouponProvider = InstanceFactory.create(builder.bindCoupon);
        // The presenter captures every provider passed in, so the view model, coupon and
        // disposable manager providers must be assigned above this line.
        this.couponDetailsPresenterProvider = DoubleCheck.provider(CouponDetailsPresenter_Factory.create((Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider, provideDisposableManagerProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, couponDetailsViewModelProvider, bindCouponProvider, MainActivityComponentImpl.this.activityViewModelProvider));
      }

      @Override
      public void inject(CouponDetailsController controller) {
        injectCouponDetailsController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private CouponDetailsController injectCouponDetailsController(CouponDetailsController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // No lifecycle tasks are contributed for this screen, so an empty set is injected.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.of());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        // The controller gets the coupon directly, while the presenter reaches the same object
        // through bindCouponProvider.
        CouponDetailsController_MembersInjector.injectCoupon(instance, bindCoupon);
        CouponDetailsController_MembersInjector.injectPresenter(instance, couponDetailsPresenterProvider.get());
        CouponDetailsController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.onPowerScreenNavigatorProvider.get());
        return instance;
      }
    }

    /**
     * The list mode is required. build() throws IllegalStateException if bindMode was never
     * called.
     */
    private final class CouponListComponentBuilder extends CouponListComponent.Builder {
      private CouponListInitObject bindMode;

      @Override
      public CouponListComponent build() {
        if (bindMode == null) {
          throw new IllegalStateException(CouponListInitObject.class.getCanonicalName() + " must be set");
        }
        return new CouponListComponentImpl(this);
      }

      @Override
      public void bindMode(CouponListInitObject bindMode) {
        this.bindMode = Preconditions.checkNotNull(bindMode);
      }
    }

    /**
     * The limits init object is required. build() throws IllegalStateException if it was never
     * set.
     */
    private final class ChargingLimitsComponentBuilder extends ChargingLimitsComponent.Builder {
      private ChargingLimitsPresenter.LimitsInitObject bindLimitsInitObject;

      @Override
      public ChargingLimitsComponent build() {
        if (bindLimitsInitObject == null) {
          throw new IllegalStateException(ChargingLimitsPresenter.LimitsInitObject.class.getCanonicalName() + " must be set");
        }
        return new ChargingLimitsComponentImpl(this);
      }

      @Override
      public void bindLimitsInitObject(ChargingLimitsPresenter.LimitsInitObject limitsInitObject) {
        this.bindLimitsInitObject = Preconditions.checkNotNull(limitsInitObject);
      }
    }

    private final class ChargingLimitsComponentImpl implements ChargingLimitsComponent {
      private Provider<ChargingLimitsPresenter.LimitsInitObject> bindLimitsInitObjectProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<ChargingLimitsViewModel> chargingLimitsViewModelProvider;

      private Provider<ChargingLimitsPresenter> chargingLimitsPresenterProvider;

      private ChargingLimitsComponentImpl(ChargingLimitsComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Factories keep the provider objects passed to them, so the view model, init object and
       * disposable manager providers are assigned before the presenter line.
       */
      private void initialize(final ChargingLimitsComponentBuilder builder) {
        // Scoped, so the view model the presenter is built with is the one injected into the
        // controller below.
        this.chargingLimitsViewModelProvider = DoubleCheck.provider(ChargingLimitsViewModel_Factory.create(DaggerApplicationComponent.this.provideDateTimeFormatterProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider));
        // Every get() returns the single init object taken from the builder.
        this.bindLimitsInitObjectProvider = InstanceFactory.create(builder.bindLimitsInitObject);
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.chargingLimitsPresenterProvider = DoubleCheck.provider(ChargingLimitsPresenter_Factory.create(chargingLimitsViewModelProvider, bindLimitsInitObjectProvider, (Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider, DaggerApplicationComponent.this.instanceDataRepositoryProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, provideDisposableManagerProvider));
      }

      @Override
      public void inject(ChargingLimitsController controller) {
        injectChargingLimitsController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private ChargingLimitsController injectChargingLimitsController(ChargingLimitsController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // No lifecycle tasks are contributed for this screen, so an empty set is injected.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.of());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        // The unit formatter and date formatter come from the application-level providers and are
        // fetched on each injection.
        ChargingLimitsController_MembersInjector.injectFormatter(instance, DaggerApplicationComponent.this.provideUnitFormatterProvider.get());
        ChargingLimitsController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.onPowerScreenNavigatorProvider.get());
        ChargingLimitsController_MembersInjector.injectPresenter(instance, chargingLimitsPresenterProvider.get());
        ChargingLimitsController_MembersInjector.injectViewModel(instance, chargingLimitsViewModelProvider.get());
        ChargingLimitsController_MembersInjector.injectSimpleDateFormatter(instance, DaggerApplicationComponent.this.provideDateTimeFormatterProvider.get());
        return instance;
      }
    }

    private final class BrandSelectionComponentBuilder extends BrandSelectionComponent.Builder {
      private BrandSelectionController seedInstance;

      /**
       * Throws IllegalStateException unless seedInstance was called first. seedInstance itself
       * rejects null through Preconditions.checkNotNull.
       */
      @Override
      public BrandSelectionComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              BrandSelectionController.class.getCanonicalName() + " must be set");
        }
        return new BrandSelectionComponentImpl(this);
      }

      @Override
      public void seedInstance(BrandSelectionController controller) {
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }

    private final class BrandSelectionComponentImpl implements BrandSelectionComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private BrandSelectionComponentImpl(BrandSelectionComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Unscoped, so every call, and therefore every inject, creates a new view model over the
       * shared vehicle repository.
       */
      private BrandSelectionViewModel getBrandSelectionViewModel() {
        return new BrandSelectionViewModel(provideVehicleRepositoryProvider.get());
      }

      private void initialize(final BrandSelectionComponentBuilder builder) {
        // One DisposableManager per component instance, so each screen gets a separate one.
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(BrandSelectionController controller) {
        injectBrandSelectionController(controller);
      }

      /**
       * Returns the same cached instance on every call to this component. A new component gets its
       * own.
       */
      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private BrandSelectionController injectBrandSelectionController(
          BrandSelectionController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, provideLocalisationServiceProvider.get());
        // The context is taken straight from applicationModule on each injection, not through
        // provideApplicationContextProvider.
        BaseComposeController_MembersInjector.injectContext(
            instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseComposeController_MembersInjector.injectNotificationHandler(
            instance, notificationHandlerProvider.get());
        BaseComposeController_MembersInjector.injectActivityViewModel(
            instance, activityViewModelProvider.get());
        BrandSelectionController_MembersInjector.injectViewModel(
            instance, getBrandSelectionViewModel());
        return instance;
      }
    }

    private final class CardsListComponentBuilder extends CardsListComponent.Builder {
      private CardsListController seedInstance;

      @Override
      public CardsListComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CardsListController.class.getCanonicalName() + " must be set");
        }
        return new CardsListComponentImpl(this);
      }

      @Override
      public void seedInstance(CardsListController controller) {
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }

    /**
     * Every provider here belongs to one component instance, so two card list screens never share
     * scoped objects.
     */
    private final class CardsListComponentImpl implements CardsListComponent {
      private Provider<Bepaid> bepaidProvider;
      private ButtonListItemRenderer_Factory buttonListItemRendererProvider;
      private Provider<CardsListPresenter> cardsListPresenterProvider;
      private Provider<CardsListViewModel> cardsListViewModelProvider;
      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;
      private ListItemPaymentCardRenderer_Factory listItemPaymentCardRendererProvider;
      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;
      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;
      private Provider<PaymentCardsManager> paymentCardsManagerProvider;
      private Provider<PaymentHelperViewModel> paymentHelperViewModelProvider;
      private Provider<PaymentProviderHelper> paymentProviderHelperProvider;
      private Provider<PaymentCardsListRecyclerItemsRepository> provideCardsItemsRepositoryProvider;
      private Provider<RecyclerDataSource> provideDataSourceProvider;
      private Provider<DisposableManager> provideDisposableManagerProvider;
      private Provider<LoadingViewModel> provideLoadingViewModelProvider;
      private Provider<PaymentCardsManagerInitObj> providePaymentCardsManagerInitObjectProvider;

      private CardsListComponentImpl(CardsListComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Order matters here: each provider must be assigned before the factory that receives it is
       * created, or a null provider is captured. Bindings wrapped in DoubleCheck yield one
       * instance per CardsListComponentImpl for its whole life.
       */
      @SuppressWarnings({"unchecked", "rawtypes"})
      private void initialize(final CardsListComponentBuilder builder) {
        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // Placeholder so the data source can be handed to PaymentCardsManager and
        // CardsListPresenter before it exists. The real provider needs the renderer map, the
        // payment card and button renderers need the presenter, and the presenter needs the data
        // source, so this cycle is closed only at the end of initialize.
        this.provideDataSourceProvider = new DelegateFactory<>();
        this.cardsListViewModelProvider = DoubleCheck.provider(CardsListViewModel_Factory.create());
        // Derived from the cached CardsListViewModel provider, so it must be created after it.
        this.provideLoadingViewModelProvider =
            DoubleCheck.provider(
                CardsListScreenModule_ProvideLoadingViewModelFactory.create(
                    cardsListViewModelProvider));
        this.provideCardsItemsRepositoryProvider =
            DoubleCheck.provider(
                CardsListScreenModule_ProvideCardsItemsRepositoryFactory.create(
                    paymentRepositoryProvider));
        this.providePaymentCardsManagerInitObjectProvider =
            DoubleCheck.provider(
                CardsListScreenModule_ProvidePaymentCardsManagerInitObjectFactory.create());
        // Receives the data source delegate, not the real provider. Calling get() on it before
        // initialize sets the delegate fails, so nothing here may resolve the data source during
        // setup.
        this.paymentCardsManagerProvider =
            DoubleCheck.provider(
                PaymentCardsManager_Factory.create(
                    provideDisposableManagerProvider,
                    provideDataSourceProvider,
                    provideLoadingViewModelProvider,
                    paymentRepositoryProvider,
                    duskyPrivateRepositoryProvider,
                    provideCardsItemsRepositoryProvider,
                    activityViewModelProvider,
                    providePaymentCardsManagerInitObjectProvider,
                    globalUndoHandlerProvider,
                    provideLocalisationServiceProvider));
        this.paymentHelperViewModelProvider =
            DoubleCheck.provider(PaymentHelperViewModel_Factory.create());
        // Created before paymentProviderHelperProvider, which takes it together with
        // paymentCardsManagerProvider.
        this.bepaidProvider =
            DoubleCheck.provider(
                Bepaid_Factory.create(
                    paymentRepositoryProvider,
                    activityViewModelProvider,
                    provideDisposableManagerProvider,
                    provideApplicationContextProvider,
                    providePaymentPrefsProvider,
                    provideMoshiProvider,
                    providePriceFormatterProvider,
                    provideBaseUrlProvider));
        this.paymentProviderHelperProvider =
            DoubleCheck.provider(
                PaymentProviderHelper_Factory.create(
                    provideDisposableManagerProvider,
                    paymentHelperViewModelProvider,
                    paymentRepositoryProvider,
                    paymentCardsManagerProvider,
                    activityViewModelProvider,
                    bepaidProvider));
        // The raw cast adapts the navigator provider to the factory's parameter type, which is why
        // initialize suppresses unchecked and rawtypes warnings. It is built after
        // paymentProviderHelperProvider, which it receives.
        this.cardsListPresenterProvider =
            DoubleCheck.provider(
                CardsListPresenter_Factory.create(
                    (Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider,
                    duskyPrivateRepositoryProvider,
                    paymentRepositoryProvider,
                    activityViewModelProvider,
                    provideDisposableManagerProvider,
                    provideDataSourceProvider,
                    paymentCardsManagerProvider,
                    cardsListViewModelProvider,
                    paymentProviderHelperProvider,
                    globalUndoHandlerProvider,
                    globalPaymentsProvider,
                    provideApplicationContextProvider,
                    bindActivityProvider,
                    provideLocalisationServiceProvider));
        // Not wrapped in DoubleCheck, so each get() builds a new renderer. The presenter behind it
        // is still the single cached one.
        this.listItemPaymentCardRendererProvider =
            ListItemPaymentCardRenderer_Factory.create(cardsListPresenterProvider);
        this.buttonListItemRendererProvider =
            ButtonListItemRenderer_Factory.create(
                (Provider) cardsListPresenterProvider, provideLocalisationServiceProvider);
        // Must run after every renderer provider above is assigned and before the data source
        // provider below, which takes this map. The keys are the renderer lookup strings, and the
        // four puts match builder(4).
        this.mapOfStringAndItemRendererOfProvider =
            MapFactory
                .builder(4)
                .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                .put("EmptyListItemRenderer", emptyListItemRendererProvider)
                .put("PaymentCard", listItemPaymentCardRendererProvider)
                .put("AddPaymentCardListItemRenderKey", buttonListItemRendererProvider)
                .build();
        // The delegate is resolved first; the field then holds the real provider.
        ((DelegateFactory<RecyclerDataSource>) provideDataSourceProvider)
            .setDelegatedProvider(
                provideDataSourceProvider = DoubleCheck.provider(
                    CardsListScreenModule_ProvideDataSourceFactory.create(
                        mapOfStringAndItemRendererOfProvider)));
      }

      @Override
      public void inject(CardsListController controller) {
        injectCardsListController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Base class members are injected before the CardsListController ones. Scoped values come
       * from this component's cached providers, so the controller, presenter and manager share one
       * DisposableManager, view model and data source.
       */
      private CardsListController injectCardsListController(CardsListController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, provideLocalisationServiceProvider.get());
        // Empty set, so this screen registers no lifecycle tasks.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(
            instance,
            ImmutableSet.of());
        BaseBindingController_MembersInjector.injectContext(
            instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(
            instance, activityViewModelProvider.get());
        // By now the field holds the real DoubleCheck provider set at the end of initialize. The
        // delegate held by the manager and presenter forwards to it, so all of them get the same
        // data source.
        CardsListController_MembersInjector.injectDataSource(
            instance, provideDataSourceProvider.get());
        CardsListController_MembersInjector.injectScreenNavigator(
            instance, onPowerScreenNavigatorProvider.get());
        CardsListController_MembersInjector.injectPresenter(instance, cardsListPresenterProvider.get());
        CardsListController_MembersInjector.injectViewModel(instance, cardsListViewModelProvider.get());
        CardsListController_MembersInjector.injectBraintreeHandler(
            instance, braintreeHandlerProvider.get());
        CardsListController_MembersInjector.injectPaymentRepository(
            instance, paymentRepositoryProvider.get());
        CardsListController_MembersInjector.injectGlobalPayments(instance, globalPaymentsProvider.get());
        CardsListController_MembersInjector.injectPaymentHelper(
            instance, paymentProviderHelperProvider.get());
        CardsListController_MembersInjector.injectPriceFormatter(
            instance, providePriceFormatterProvider.get());
        CardsListController_MembersInjector.injectPaymentCardsManager(
            instance, paymentCardsManagerProvider.get());
        CardsListController_MembersInjector.injectPrivateRepository(
            instance, duskyPrivateRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * One instance per bottom nav screen. Its scoped view model, presenter and disposable manager
     * live exactly as long as this component.
     */
    private final class BottomNavComponentImpl implements BottomNavComponent {
      private Provider<BottomNavPresenter> bottomNavPresenterProvider;
      private Provider<BottomNavViewModel> bottomNavViewModelProvider;
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private BottomNavComponentImpl(BottomNavComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final BottomNavComponentBuilder builder) {
        this.bottomNavViewModelProvider =
            DoubleCheck.provider(BottomNavViewModel_Factory.create());
        // The presenter gets a DisposableManager from the unscoped DisposableManager_Factory,
        // separate from the one cached in provideDisposableManagerProvider below.
        this.bottomNavPresenterProvider =
            DoubleCheck.provider(
                BottomNavPresenter_Factory.create(
                    bottomNavViewModelProvider,
                    duskyPublicRepositoryProvider,
                    duskyPrivateRepositoryProvider,
                    userRepositoryProvider,
                    provideLocalisationServiceProvider,
                    DisposableManager_Factory.create()));
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      /**
       * Injection runs base-class members first, then controller members. Each get on a scoped
       * provider returns the same instance for the life of this component.
       */
      private BottomNavController injectBottomNavController(BottomNavController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // The context is fetched from the module on every injection, not through a cached
        // provider.
        BaseComposeController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseComposeController_MembersInjector.injectNotificationHandler(instance, MainActivityComponentImpl.this.notificationHandlerProvider.get());
        BaseComposeController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        BottomNavController_MembersInjector.injectUserRepository(instance, DaggerApplicationComponent.this.userRepositoryProvider.get());
        BottomNavController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.onPowerScreenNavigatorProvider.get());
        BottomNavController_MembersInjector.injectPaymentRepository(instance, DaggerApplicationComponent.this.paymentRepositoryProvider.get());
        BottomNavController_MembersInjector.injectInstanceDataRepository(instance, DaggerApplicationComponent.this.instanceDataRepositoryProvider.get());
        BottomNavController_MembersInjector.injectAuthStoreRepository(instance, DaggerApplicationComponent.this.authStoreRepositoryProvider.get());
        BottomNavController_MembersInjector.injectBottomNavViewModel(instance, bottomNavViewModelProvider.get());
        BottomNavController_MembersInjector.injectBottomNavPresenter(instance, bottomNavPresenterProvider.get());
        BottomNavController_MembersInjector.injectPrivateRepository(instance, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider.get());
        BottomNavController_MembersInjector.injectAuthRepository(instance, DaggerApplicationComponent.this.authRepositoryProvider.get());
        BottomNavController_MembersInjector.injectFilterService(instance, DaggerApplicationComponent.this.filtersServiceProvider.get());
        return instance;
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      @Override
      public void inject(BottomNavController bottomNavController) {
        injectBottomNavController(bottomNavController);
      }
    }

    private final class ChangePasswordComponentBuilder extends ChangePasswordComponent.Builder {
      private ChangePasswordController seedInstance;

      @Override
      public ChangePasswordComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ChangePasswordController.class.getCanonicalName() + " must be set");
        }
        return new ChangePasswordComponentImpl(this);
      }

      @Override
      public void seedInstance(ChangePasswordController controller) {
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }

    private final class ChangePasswordComponentImpl implements ChangePasswordComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private ChangePasswordComponentImpl(ChangePasswordComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Creates a new view model on every call, but all of them share this component's single
       * DisposableManager, the same one disposableManager() returns.
       */
      private ChangePasswordViewModel getChangePasswordViewModel() {
        return new ChangePasswordViewModel(
            provideLocalisationServiceProvider.get(),
            duskyPublicRepositoryProvider.get(),
            instanceDataRepositoryProvider.get(),
            provideDisposableManagerProvider.get());
      }

      private void initialize(final ChangePasswordComponentBuilder builder) {
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(ChangePasswordController controller) {
        injectChangePasswordController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private ChangePasswordController injectChangePasswordController(
          ChangePasswordController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(
            instance, provideLocalisationServiceProvider.get());
        BaseComposeController_MembersInjector.injectContext(
            instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseComposeController_MembersInjector.injectNotificationHandler(
            instance, notificationHandlerProvider.get());
        BaseComposeController_MembersInjector.injectActivityViewModel(
            instance, activityViewModelProvider.get());
        ChangePasswordController_MembersInjector.injectViewModel(
            instance, getChangePasswordViewModel());
        return instance;
      }
    }

    private final class BottomNavComponentBuilder extends BottomNavComponent.Builder {
      private BottomNavController seedInstance;

      @Override
      public BottomNavComponent build() {
        // build fails fast if seedInstance was never called. A null seed cannot reach this point
        // because seedInstance rejects null.
        if (seedInstance == null) {
          throw new IllegalStateException(BottomNavController.class.getCanonicalName() + " must be set");
        }
        return new BottomNavComponentImpl(this);
      }

      @Override
      public void seedInstance(BottomNavController seedInstance) {
        // Throws on null at the call site, so build only has to check for the field never being
        // set.
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class BookingsListComponentBuilder extends BookingsListComponent.Builder {
      private BookingsListController seedInstance;

      @Override
      public BookingsListComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BookingsListController.class.getCanonicalName() + " must be set");
        }
        return new BookingsListComponentImpl(this);
      }

      @Override
      public void seedInstance(BookingsListController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class BookingDetailsComponentBuilder extends BookingDetailsComponent.Builder {
      private Booking bindBookingInstance;

      @Override
      public BookingDetailsComponent build() {
        // A booking must be bound before build. Without it the details presenter and controller
        // would have no booking to show.
        if (bindBookingInstance == null) {
          throw new IllegalStateException(Booking.class.getCanonicalName() + " must be set");
        }
        return new BookingDetailsComponentImpl(this);
      }

      @Override
      public void bindBookingInstance(Booking bindBookingInstance) {
        this.bindBookingInstance = Preconditions.checkNotNull(bindBookingInstance);
      }
    }

    /**
     * Everything wired in initialize is scoped to one bookings list screen, except the renderer
     * factories and the map, which create new objects on each get.
     */
    private final class BookingsListComponentImpl implements BookingsListComponent {
      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private BookingRenderer_Factory bookingRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<BookingsListViewModel> bookingsListViewModelProvider;

      private Provider<BookingsListPresenter> bookingsListPresenterProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private BookingsListComponentImpl(BookingsListComponentBuilder bookingsListComponentBuilderParam) {
        initialize(bookingsListComponentBuilderParam);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final BookingsListComponentBuilder bookingsListComponentBuilderParam) {
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
        // The data source depends on the presenter, which depends on the data source; a delegate breaks the cycle.
        this.provideDataSourceProvider = new DelegateFactory<>();
        this.bookingsListViewModelProvider =
            DoubleCheck.provider(BookingsListViewModel_Factory.create());
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The presenter is given the not-yet-filled delegate, not the real data source. This is
        // fine only because the scoped presenter is built lazily, after initialize has set the
        // delegate. Anything that calls get during initialize would fail.
        this.bookingsListPresenterProvider = DoubleCheck.provider(BookingsListPresenter_Factory.create(provideDataSourceProvider, bookingsListViewModelProvider, (Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, provideDisposableManagerProvider));
        // The booking renderer depends on the presenter provider, so the presenter must be wired
        // before the renderer map. The map is in turn needed before the delegate's real provider
        // can be created.
        this.bookingRendererProvider = BookingRenderer_Factory.create(bookingsListPresenterProvider, provideLocalisationServiceProvider, provideConnectorToImageMapperProvider);
        // The map provider is not scoped, so each get builds a fresh map. Its renderer factories
        // are unscoped too, so each get also creates new renderer instances. The scoped data
        // source calls it only once. The size argument matches the three entries, and each key
        // appears once.
        this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3).put("ListItemTitle", (Provider) listItemTitleRendererProvider).put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider).put("Booking", (Provider) bookingRendererProvider).build();
        ((DelegateFactory) provideDataSourceProvider).setDelegatedProvider(this.provideDataSourceProvider = DoubleCheck.provider(BookingsListScreenModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider)));
      }

      /**
       * Base-class members are injected before screen members. The presenter and data source
       * handed in are the scoped instances wired in initialize.
       */
      private BookingsListController injectBookingsListController(BookingsListController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // The list screen registers no lifecycle tasks. Controllers receive an empty set rather
        // than null.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.<ScreenLifecycleTask>of());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        // This first get creates the scoped data source. The presenter, injected next, resolves
        // the same instance through the delegate.
        BookingsListController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
        BookingsListController_MembersInjector.injectViewModel(instance, bookingsListViewModelProvider.get());
        BookingsListController_MembersInjector.injectPresenter(instance, bookingsListPresenterProvider.get());
        BookingsListController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.onPowerScreenNavigatorProvider.get());
        return instance;
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      @Override
      public void inject(BookingsListController bookingsListController) {
        injectBookingsListController(bookingsListController);
      }
    }

    /**
     * Scoped to one booking details screen and bound to the booking supplied to its builder.
     */
    private final class BookingDetailsComponentImpl implements BookingDetailsComponent {
      private PoiRenderer_Factory poiRendererProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<Booking> bindBookingInstanceProvider;

      private Provider<BookingDetailsViewModel> bookingDetailsViewModelProvider;

      private Provider<RecyclerDataSource> providePoiDataSourceProvider;

      private Provider<BookingDetailsPresenter> bookingDetailsPresenterProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideImagesDataSourceProvider;

      private LocationDetailsHeaderRenderer_Factory locationDetailsHeaderRendererProvider;

      private Provider<LocationDetailsBottomUiManager> locationDetailsBottomUiManagerProvider;

      private ListItemTitleHintRenderer_Factory listItemTitleHintRendererProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Booking bindBookingInstance;

      private BookingDetailsComponentImpl(BookingDetailsComponentBuilder bookingDetailsComponentBuilderParam) {
        initialize(bookingDetailsComponentBuilderParam);
      }

      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        // Built on each call, but it always wraps the scoped bottom UI manager. The lifecycle task
        // set and the bottom sheet manager injected below are therefore the same object.
        return ImmutableSet.<ScreenLifecycleTask>of(locationDetailsBottomUiManagerProvider.get());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final BookingDetailsComponentBuilder bookingDetailsComponentBuilderParam) {
        // Wired first and scoped, so the lifecycle task set and the bottom sheet injection share
        // one instance for the lifetime of this component.
        this.locationDetailsBottomUiManagerProvider = DoubleCheck.provider(LocationDetailsBottomUiManager_Factory.create());
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
        // The builder has already rejected a missing or null booking, so the wrapped instance is
        // always non-null here.
        this.bindBookingInstanceProvider = InstanceFactory.create(bookingDetailsComponentBuilderParam.bindBookingInstance);
        this.bookingDetailsViewModelProvider = DoubleCheck.provider(BookingDetailsViewModel_Factory.create());
        // The POI data source and the renderer map are cyclic dependencies, resolved through delegates.
        this.providePoiDataSourceProvider = new DelegateFactory<>();
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // As in the list screen, the presenter holds the POI delegate. It resolves to the same
        // scoped data source that is injected into the controller.
        this.bookingDetailsPresenterProvider = DoubleCheck.provider(BookingDetailsPresenter_Factory.create(bindBookingInstanceProvider, (Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider, MainActivityComponentImpl.this.activityViewModelProvider, bookingDetailsViewModelProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, DaggerApplicationComponent.this.locationRepositoryProvider, providePoiDataSourceProvider, DaggerApplicationComponent.this.settingsProvider, provideDisposableManagerProvider));
        this.poiRendererProvider = PoiRenderer_Factory.create(bookingDetailsPresenterProvider);
        // A second delegate is needed because the renderer map is reached from two cycles. The POI
        // data source needs the map, the map's POI renderer needs the presenter, and the presenter
        // needs the POI data source. Separately, the header renderer needs the images data source,
        // which needs the map that holds the header renderer. Calling get on either delegate
        // before its delegated provider is set throws, so nothing may be resolved until initialize
        // returns.
        this.mapOfStringAndItemRendererOfProvider = new DelegateFactory<>();
        this.provideImagesDataSourceProvider = DoubleCheck.provider(BookingDetailsModule_ProvideImagesDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        // The same scoped presenter provider fills two parameters, so both receive one presenter
        // instance per booking details component.
        this.locationDetailsHeaderRendererProvider = LocationDetailsHeaderRenderer_Factory.create(provideLocalisationServiceProvider, (Provider) bookingDetailsPresenterProvider, (Provider) bookingDetailsPresenterProvider, (Provider) MainActivityComponentImpl.this.onPowerScreenNavigatorProvider, provideImagesDataSourceProvider);
        this.listItemTitleHintRendererProvider = ListItemTitleHintRenderer_Factory.create(provideLocalisationServiceProvider);
        ((DelegateFactory) mapOfStringAndItemRendererOfProvider).setDelegatedProvider(this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(7).put("ListItemTitle", (Provider) listItemTitleRendererProvider).put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider).put("Poi", (Provider) poiRendererProvider).put("RecyclerImage", (Provider) RecyclerImageRenderer_Factory.create()).put("LocationDetailsHeader", (Provider) locationDetailsHeaderRendererProvider).put("ListItemTitleHintRenderKey", (Provider) listItemTitleHintRendererProvider).put("LocationDetailsAuthTypeRenderKey", (Provider) LocationDetailsAuthorizationTypeRenderer_Factory.create()).build());
        ((DelegateFactory) providePoiDataSourceProvider).setDelegatedProvider(this.providePoiDataSourceProvider = DoubleCheck.provider(BookingDetailsModule_ProvidePoiDataSourceFactory.create(mapOfStringAndItemRendererOfProvider)));
        // The same booking object that bindBookingInstanceProvider returns. It is kept as a field
        // so injection can pass it straight through.
        this.bindBookingInstance = bookingDetailsComponentBuilderParam.bindBookingInstance;
      }

      /**
       * The bottom UI manager is injected twice, once inside the lifecycle task set and once as
       * the bottom sheet manager. Both are the same scoped instance.
       */
      private BookingDetailsController injectBookingDetailsController(BookingDetailsController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, getSetOfScreenLifecycleTask());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, MainActivityComponentImpl.this.activityViewModelProvider.get());
        // Resolves the scoped POI data source, which is also the one the presenter and the POI
        // renderer path reach through the delegates.
        BookingDetailsController_MembersInjector.injectPoisDataSource(instance, providePoiDataSourceProvider.get());
        BookingDetailsController_MembersInjector.injectBooking(instance, bindBookingInstance);
        BookingDetailsController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.onPowerScreenNavigatorProvider.get());
        BookingDetailsController_MembersInjector.injectPresenter(instance, bookingDetailsPresenterProvider.get());
        BookingDetailsController_MembersInjector.injectPrivateRepository(instance, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider.get());
        BookingDetailsController_MembersInjector.injectConnectorToImageMapper(instance, DaggerApplicationComponent.this.provideConnectorToImageMapperProvider.get());
        BookingDetailsController_MembersInjector.injectBottomSheetManager(instance, locationDetailsBottomUiManagerProvider.get());
        return instance;
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      @Override
      public void inject(BookingDetailsController bookingDetailsController) {
        injectBookingDetailsController(bookingDetailsController);
      }
    }

    private final class AutochargeComponentImpl implements AutochargeComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private AutochargeComponentImpl(AutochargeComponentBuilder autochargeComponentBuilderParam) {
        initialize(autochargeComponentBuilderParam);
      }

      /**
       * Not scoped: each call constructs a new view model around the application-level autocharge
       * repository.
       */
      private AutochargeViewModel getAutochargeViewModel() {
        return new AutochargeViewModel(DaggerApplicationComponent.this.provideAutochargeRepositoryProvider.get());
      }

      private void initialize(final AutochargeComponentBuilder autochargeComponentBuilderParam) {
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      @Override
      public void inject(AutochargeController autochargeController) {
        injectAutochargeController(autochargeController);
      }
      /**
       * Base-class members are filled before the subclass's own members, so subclass fields never
       * see unset base fields during injection.
       */
      private AutochargeController injectAutochargeController(AutochargeController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseComposeController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseComposeController_MembersInjector.injectNotificationHandler(instance, notificationHandlerProvider.get());
        BaseComposeController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        AutochargeController_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
        AutochargeController_MembersInjector.injectViewModel(instance, getAutochargeViewModel());
        return instance;
      }
    }

    private final class AutochargeComponentBuilder extends AutochargeComponent.Builder {
      private AutochargeController seedInstance;

      @Override
      public AutochargeComponent build() {
        // Screen components need the controller they are built for; there is no fallback instance.
        if (seedInstance == null) {
          throw new IllegalStateException(AutochargeController.class.getCanonicalName() + " must be set");
        }
        return new AutochargeComponentImpl(this);
      }

      @Override
      public void seedInstance(AutochargeController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class AddTicketComponentBuilder extends AddTicketComponent.Builder {
      private NavigateToAddTicketBody bindTicketBody;

      @Override
      public AddTicketComponent build() {
        if (bindTicketBody == null) {
          throw new IllegalStateException(NavigateToAddTicketBody.class.getCanonicalName() + " must be set");
        }
        return new AddTicketComponentImpl(this);
      }

      @Override
      public void bindTicketBody(NavigateToAddTicketBody ticketBody) {
        this.bindTicketBody = Preconditions.checkNotNull(ticketBody);
      }
    }

    private final class AddCardComponentBuilder extends AddCardComponent.Builder {
      private AddCardController seedInstance;

      @Override
      public AddCardComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AddCardController.class.getCanonicalName() + " must be set");
        }
        return new AddCardComponentImpl(this);
      }

      @Override
      public void seedInstance(AddCardController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class AboutComponentBuilder extends AboutComponent.Builder {
      private AboutController seedInstance;

      @Override
      public AboutComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AboutController.class.getCanonicalName() + " must be set");
        }
        return new AboutComponentImpl(this);
      }

      @Override
      public void seedInstance(AboutController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class AddTicketComponentImpl implements AddTicketComponent {
      private Provider<AddTicketViewModel> addTicketViewModelProvider;

      private NavigateToAddTicketBody bindTicketBody;

      private Provider<NavigateToAddTicketBody> bindTicketBodyProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<AddTicketPresenter> addTicketPresenterProvider;

      private AddTicketComponentImpl(AddTicketComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final AddTicketComponentBuilder builder) {
        // Memoized per component, so the controller and the presenter built below get the same
        // view model instance.
        this.addTicketViewModelProvider = DoubleCheck.provider(AddTicketViewModel_Factory.create());
        // InstanceFactory wraps the bound body as a provider; the null check in build() keeps this
        // from wrapping null.
        this.bindTicketBodyProvider = InstanceFactory.create(builder.bindTicketBody);
        // Each screen component gets its own DisposableManager; disposableManager() returns that
        // same instance.
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The factory keeps the provider references it is given, so every provider it takes must
        // be assigned above this line. A raw cast lets the navigator provider pass to the factory;
        // the unchecked warning is suppressed on this method.
        this.addTicketPresenterProvider = DoubleCheck.provider(AddTicketPresenter_Factory.create(provideApplicationContextProvider, addTicketViewModelProvider, (Provider) onPowerScreenNavigatorProvider, duskyPrivateRepositoryProvider, duskyPublicRepositoryProvider, bindTicketBodyProvider, provideDisposableManagerProvider));
        // The controller takes the body directly, while the presenter reads it through
        // bindTicketBodyProvider; both see the same object.
        this.bindTicketBody = builder.bindTicketBody;
      }

      @Override
      public void inject(AddTicketController arg0) {
        injectAddTicketController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private AddTicketController injectAddTicketController(AddTicketController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        // An empty set, so these screens start with no extra lifecycle tasks.
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.of());
        // The context is read from the module on each injection instead of through a cached
        // provider.
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        AddTicketController_MembersInjector.injectViewModel(instance, addTicketViewModelProvider.get());
        // The presenter is memoized, so injecting a second controller into the same component
        // reuses it together with its view model and DisposableManager.
        AddTicketController_MembersInjector.injectPresenter(instance, addTicketPresenterProvider.get());
        AddTicketController_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
        // The raw body field is used here, not the provider, and holds the value given to the
        // builder.
        AddTicketController_MembersInjector.injectInitialTicketBody(instance, bindTicketBody);
        return instance;
      }
    }

    private final class AddCardComponentImpl implements AddCardComponent {
      private Provider<AddCardViewModel> addCardViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<AddCardPresenter> addCardPresenterProvider;

      private AddCardComponentImpl(AddCardComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final AddCardComponentBuilder builder) {
        this.addCardViewModelProvider = DoubleCheck.provider(AddCardViewModel_Factory.create());
        // Created before the presenter factory that takes it, so the presenter and
        // disposableManager() share one instance.
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The presenter's view model is the memoized one that is also injected into the
        // controller.
        this.addCardPresenterProvider = DoubleCheck.provider(AddCardPresenter_Factory.create(provideDisposableManagerProvider, userRepositoryProvider, addCardViewModelProvider));
      }

      @Override
      public void inject(AddCardController arg0) {
        injectAddCardController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private AddCardController injectAddCardController(AddCardController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.of());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        AddCardController_MembersInjector.injectViewModel(instance, addCardViewModelProvider.get());
        AddCardController_MembersInjector.injectPresenter(instance, addCardPresenterProvider.get());
        AddCardController_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
        return instance;
      }
    }

    private final class AboutComponentImpl implements AboutComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private AboutComponentImpl(AboutComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final AboutComponentBuilder builder) {
        // Only a DisposableManager is scoped here; the About screen injects no presenter or view
        // model.
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(AboutController arg0) {
        injectAboutController(arg0);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private AboutController injectAboutController(AboutController instance) {
        BaseTranslationController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, ImmutableSet.of());
        BaseBindingController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        AboutController_MembersInjector.injectScreenNavigator(instance, onPowerScreenNavigatorProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder for the binding component; a missing module is filled in with a default instead of
   * being rejected.
   */
  private final class BindingSubcomponentBuilder implements BindingSubcomponent.Builder {
    private BindingModule bindingModule;

    @Override
    public BindingSubcomponent build() {
      // Unlike the activity and screen builders, an unset module is not an error here because
      // BindingModule can be default-constructed.
      if (bindingModule == null) {
        this.bindingModule = new BindingModule();
      }
      return new BindingSubcomponentImpl(this);
    }

    @Override
    public BindingSubcomponentBuilder bindingModule(BindingModule bindingModule) {
      // Passing null fails right away with a NullPointerException rather than falling back to the
      // default in build().
      this.bindingModule = Preconditions.checkNotNull(bindingModule);
      return this;
    }
  }

  private final class BindingSubcomponentImpl implements BindingSubcomponent {
    private Provider<TranslationBindingAdapter> provideLocalisationBindingProvider;

    private Provider<PowerBindingAdapter> providePowerBindingAdapterProvider;

    private BindingSubcomponentImpl(BindingSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BindingSubcomponentBuilder builder) {
      // DoubleCheck memoizes, so each binding component hands out one adapter instance no matter
      // how often the getter is called.
      this.provideLocalisationBindingProvider = DoubleCheck.provider(BindingModule_ProvideLocalisationBindingFactory.create(builder.bindingModule, provideLocalisationServiceProvider));
      this.providePowerBindingAdapterProvider = DoubleCheck.provider(BindingModule_ProvidePowerBindingAdapterFactory.create(builder.bindingModule, provideUnitFormatterProvider));
    }

    @Override
    public TranslationBindingAdapter getTranslationBindingAdapter() {
      return provideLocalisationBindingProvider.get();
    }

    @Override
    public PowerBindingAdapter getPowerBindingAdapter() {
      return providePowerBindingAdapterProvider.get();
    }
  }

  private final class MainActivityComponentBuilder extends MainActivityComponent.Builder {
    private Activity bindActivity;

    @Override
    public MainActivityComponent build() {
      // The activity has no default; build() throws IllegalStateException if bindActivity was
      // never called.
      if (bindActivity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      return new MainActivityComponentImpl(this);
    }

    @Override
    public void bindActivity(Activity activity) {
      // Null is rejected when bound, so build() only ever sees null when the setter was skipped.
      this.bindActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Entry point for building the root component; only ApplicationModule is required.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private VehicleServiceModule vehicleServiceModule;

    private AutochargeServiceModule autochargeServiceModule;

    private RfidServiceModule rfidServiceModule;

    private Builder() {
    }

    public ApplicationComponent build() {
      // ApplicationModule has no default, so build() fails with IllegalStateException if it was
      // never set.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // The service modules below are default-constructed when not supplied, so setting them is
      // optional.
      if (vehicleServiceModule == null) {
        this.vehicleServiceModule = new VehicleServiceModule();
      }
      if (autochargeServiceModule == null) {
        this.autochargeServiceModule = new AutochargeServiceModule();
      }
      if (rfidServiceModule == null) {
        this.rfidServiceModule = new RfidServiceModule();
      }
      // The builder itself goes to the constructor, which reads the modules collected here.
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder vehicleServiceModule(VehicleServiceModule vehicleServiceModule) {
      this.vehicleServiceModule = Preconditions.checkNotNull(vehicleServiceModule);
      return this;
    }

    public Builder autochargeServiceModule(AutochargeServiceModule autochargeServiceModule) {
      this.autochargeServiceModule = Preconditions.checkNotNull(autochargeServiceModule);
      return this;
    }

    public Builder rfidServiceModule(RfidServiceModule rfidServiceModule) {
      this.rfidServiceModule = Preconditions.checkNotNull(rfidServiceModule);
      return this;
    }

    /**
     * The module is only null-checked and then dropped; it does not change what the component
     * provides, and null still throws.
     */
    @Deprecated
    public Builder duskyPublicServiceModule(DuskyPublicServiceModule duskyPublicServiceModule) {
      Preconditions.checkNotNull(duskyPublicServiceModule);
      return this;
    }

    @Deprecated
    public Builder duskyPrivateServiceModule(DuskyPrivateServiceModule duskyPrivateServiceModule) {
      Preconditions.checkNotNull(duskyPrivateServiceModule);
      return this;
    }

    @Deprecated
    public Builder externalAPIsServiceModule(ExternalAPIsServiceModule externalAPIsServiceModule) {
      Preconditions.checkNotNull(externalAPIsServiceModule);
      return this;
    }

    @Deprecated
    public Builder instanceDataServiceModule(InstanceDataServiceModule instanceDataServiceModule) {
      Preconditions.checkNotNull(instanceDataServiceModule);
      return this;
    }

    @Deprecated
    public Builder paymentModule(PaymentModule paymentModule) {
      Preconditions.checkNotNull(paymentModule);
      return this;
    }
  }

}
