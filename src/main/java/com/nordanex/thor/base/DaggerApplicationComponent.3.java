package com.nordanex.thor.base;

import android.app.Activity;

import com.bluelinelabs.conductor.Controller;
import com.nordanex.thor.base.initializer.Initializer;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.data.places.PlacesService;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.database.prefs.AuthPreferences;
import com.nordanex.thor.di.ScreenInjector;
import com.nordanex.thor.gps.DefaultGpsProvider;
import com.nordanex.thor.gps.GpsModule_ProvideGpsProviderFactory;
import com.nordanex.thor.gps.GpsModule_ProvidePlacesRequesterFactory;
import com.nordanex.thor.gps.GpsModule_ProvideReactiveLocationFactory;
import com.nordanex.thor.gps.GpsProvider;
import com.nordanex.thor.lifecycle.ActivityLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.notifications.MyFirebaseMessagingService;
import com.nordanex.thor.notifications.MyFirebaseMessagingService_MembersInjector;
import com.nordanex.thor.screens.about.AboutComponent;
import com.nordanex.thor.screens.booking.create.CreateBookingComponent;
import com.nordanex.thor.screens.booking.details.BookingDetailsComponent;
import com.nordanex.thor.screens.booking.list.BookingsListComponent;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Component;
import com.nordanex.thor.screens.charging.current_v3.limits.CurrentChargingV3LimitsComponent;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsComponent;
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsComponent;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsComponent;
import com.nordanex.thor.screens.charging.start.StartChargingComponent;
import com.nordanex.thor.screens.coupon.details.CouponDetailsComponent;
import com.nordanex.thor.screens.coupon.list.CouponListComponent;
import com.nordanex.thor.screens.filters.FiltersComponent;
import com.nordanex.thor.screens.home.HomeComponent;
import com.nordanex.thor.screens.home.LocationsViewModel;
import com.nordanex.thor.screens.home.favourite.FavouriteComponent;
import com.nordanex.thor.screens.home.locations_list.LocationsListComponent;
import com.nordanex.thor.screens.home.map.MapComponent;
import com.nordanex.thor.screens.image.ImageViewerComponent;
import com.nordanex.thor.screens.init.InitComponent;
import com.nordanex.thor.screens.location.LocationComponent;
import com.nordanex.thor.screens.location.LocationViewModel;
import com.nordanex.thor.screens.login.JWTLoginComponent;
import com.nordanex.thor.screens.login.LoginComponent;
import com.nordanex.thor.screens.message.MessageComponent;
import com.nordanex.thor.screens.onboarding.OnboardingComponent;
import com.nordanex.thor.screens.password_reset.PasswordResetComponent;
import com.nordanex.thor.screens.payment.BraintreeTokenProvider;
import com.nordanex.thor.screens.payment.add_card.AddCardComponent;
import com.nordanex.thor.screens.payment.cards_list.CardsListComponent;
import com.nordanex.thor.screens.payment.invoices.InvoicesComponent;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsComponent;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaComponent;
import com.nordanex.thor.screens.payment.wallet.WalletComponent;
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsComponent;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositComponent;
import com.nordanex.thor.screens.poi_details.PoiDetailsComponent;
import com.nordanex.thor.screens.pricing.PricingComponent;
import com.nordanex.thor.screens.profile.ProfileComponent;
import com.nordanex.thor.screens.registration.ComposeRegistrationComponent;
import com.nordanex.thor.screens.registration.RegistrationComponent;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionComponent;
import com.nordanex.thor.screens.rfid.RFIDComponent;
import com.nordanex.thor.screens.rfid.activate.RFIDActivateComponent;
import com.nordanex.thor.screens.rfid.edit.RFIDEditComponent;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormComponent;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerComponent;
import com.nordanex.thor.screens.search.SearchComponent;
import com.nordanex.thor.screens.session.list.PastSessionsComponent;
import com.nordanex.thor.screens.session.root.PastSessionsRootComponent;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsComponent;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyComponent;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionComponent;
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsComponent;
import com.nordanex.thor.screens.support.root.SupportRootComponent;
import com.nordanex.thor.screens.support.ticket.TicketDetailsComponent;
import com.nordanex.thor.screens.support.tickets.TicketsComponent;
import com.nordanex.thor.screens.support.tickets.add.AddTicketComponent;
import com.nordanex.thor.screens.support.welcome.SupportWelcomeComponent;
import com.nordanex.thor.screens.v2.bottomNav.BottomNavComponent;
import com.nordanex.thor.screens.v2.scan.ScanComponent;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsComponent;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditComponent;
import com.nordanex.thor.screens.web.WebViewComponent;
import com.nordanex.thor.ui.OnPowerScreenNavigator;
import com.nordanex.thor.ui.autocharge.base.AutochargeComponent;
import com.nordanex.thor.ui.changepassword.ChangePasswordComponent;
import com.nordanex.thor.ui.charging.stop.ChargingStopComponent;
import com.nordanex.thor.ui.language.LanguageComponent;
import com.nordanex.thor.ui.locations.list.NewLocationsListComponent;
import com.nordanex.thor.ui.rfid.chargingCards.RfidCardsComponent;
import com.nordanex.thor.ui.rfid.manageCard.ManageRfidComponent;
import com.nordanex.thor.ui.rfid.orderCard.OrderRfidComponent;
import com.nordanex.thor.ui.user.UserComponent;
import com.nordanex.thor.ui.vehicle.brand.BrandSelectionComponent;
import com.nordanex.thor.ui.vehicle.details.VehicleDetailsComponent;
import com.nordanex.thor.ui.vehicle.list.MyVehiclesComponent;
import com.nordanex.thor.ui.vehicle.model.ModelSelectionComponent;
import com.nordanex.thor.ui.vehicle.pnc.PlugAndChargeComponent;
import com.nordanex.thor.ui.vehicle.version.VersionSelectionComponent;
import com.nordanex.thor.util.DeeplinkHandler;
import com.nordanex.thor.util.NotificationHandler;
import com.nordanex.thor.util.PopupHandler;
import com.nordanex.thor.util.settings.Settings;
import com.google.common.collect.ImmutableSet;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

/**
 * Root component for the application. Nested subcomponents read its providers through
 * DaggerApplicationComponent.this, so every screen and service draws on the same provider
 * instances held here rather than building its own.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Kept so the application context can be taken from it directly when building the location
   * provider.
   */
  private ApplicationModule applicationModule;

  private Provider<Initializer> initializerProvider;

  private Provider<Settings> settingsProvider;

  private Provider<CurrencyFormatter> providePriceFormatterProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<AuthPreferences> provideAuthPreferencesProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private Provider<PaymentRepository> paymentRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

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
    private Activity bindActivity;

    private Provider<Activity> bindActivityProvider;

    /**
     * These three are held as their factory types, not as Provider, so the static proxy methods on
     * those factories can be called directly below.
     */
    private GpsModule_ProvidePlacesRequesterFactory providePlacesRequesterProvider;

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
  }
}
