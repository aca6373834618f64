package com.nordanex.thor.base;

import android.app.Activity;

import com.bluelinelabs.conductor.Controller;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.data.places.PlacesService;
import com.nordanex.thor.data.places.PlacesService_Factory;
import com.nordanex.thor.database.AppDatabase;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.di.ScreenInjector_Factory;
import com.nordanex.thor.gps.DefaultGpsProvider;
import com.nordanex.thor.gps.DefaultGpsProvider_Factory;
import com.nordanex.thor.gps.GpsModule_ProvideGpsProviderFactory;
import com.nordanex.thor.gps.GpsModule_ProvidePlacesRequesterFactory;
import com.nordanex.thor.gps.GpsModule_ProvideReactiveLocationFactory;
import com.nordanex.thor.lifecycle.DisposableManager_Factory;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.ActivityViewModel_Factory;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.networking.NetworkModule_ProvideNetworkSchedulerFactory;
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
import com.nordanex.thor.screens.home.LocationsViewModel_Factory;
import com.nordanex.thor.screens.home.favourite.FavouriteComponent;
import com.nordanex.thor.screens.home.locations_list.LocationsListComponent;
import com.nordanex.thor.screens.home.map.MapComponent;
import com.nordanex.thor.screens.image.ImageViewerComponent;
import com.nordanex.thor.screens.init.InitComponent;
import com.nordanex.thor.screens.location.LocationComponent;
import com.nordanex.thor.screens.location.LocationViewModel;
import com.nordanex.thor.screens.location.LocationViewModel_Factory;
import com.nordanex.thor.screens.login.JWTLoginComponent;
import com.nordanex.thor.screens.login.LoginComponent;
import com.nordanex.thor.screens.message.MessageComponent;
import com.nordanex.thor.screens.onboarding.OnboardingComponent;
import com.nordanex.thor.screens.password_reset.PasswordResetComponent;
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
import com.nordanex.thor.ui.OnPowerScreenNavigator_Factory;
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
import com.nordanex.thor.util.APIPlaceholderReplacer;
import com.nordanex.thor.util.NotificationHandler;
import com.nordanex.thor.util.NotificationHandler_Factory;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Application-wide component. The providers in its fields are shared with every
 * MainActivityComponentImpl, which reads them through DaggerApplicationComponent.this. They must
 * be assigned before any activity component runs initialize, or the activity-level factories will
 * capture null.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Application-scope providers. Activity-level factories receive these provider objects
   * themselves, not values taken from them, so an instance is only requested when an
   * activity-level object is first built.
   */
  private Provider<APIPlaceholderReplacer> aPIPlaceholderReplacerProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private Provider<OnlineDataService> onlineDataServiceProvider;

  private Provider<PaymentRepository> paymentRepositoryProvider;

  private ApplicationModule_ProvideApplicationContextFactory provideApplicationContextProvider;

  private Provider<AppDatabase> provideDatabaseProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<SettingsPreferences> provideSettingsPreferencesProvider;

  /**
   * Per-activity subcomponent. As a non-static inner class it sees the outer component's
   * providers. Everything wrapped in DoubleCheck here is cached for the life of this instance
   * only, so a new activity component gets its own view models, navigator, notification handler
   * and GPS provider.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {

    /**
     * The activity this component was built for. It is held both as this plain field and through
     * bindActivityProvider, and both are filled from the same builder value.
     */
    private Activity bindActivity;

    private Provider<Activity> bindActivityProvider;

    private Provider<ActivityViewModel> activityViewModelProvider;

    private Provider<LocationsViewModel> locationsViewModelProvider;

    private Provider<PlacesService> placesServiceProvider;

    private Provider<LocationViewModel> locationViewModelProvider;

    private Provider<OnPowerScreenNavigator> onPowerScreenNavigatorProvider;

    private Provider<NotificationHandler> notificationHandlerProvider;

    private Provider<DefaultGpsProvider> defaultGpsProvider;

    /**
     * Maps a Conductor Controller class to the provider of its screen subcomponent builder. The
     * keys are Class objects, so controllers with the same simple name in different packages are
     * separate entries.
     */
    private Provider<Map<Class<? extends Controller>, Provider<AndroidInjector.Factory<? extends Controller>>>>
        mapOfClassOfAndProviderOfFactoryOfProvider;

    /**
     * Builder providers for each screen. Their only reader in this class is the controller map
     * built in initialize.
     */
    private Provider<LoginComponent.Builder> loginComponentBuilderProvider;

    private Provider<HomeComponent.Builder> homeComponentBuilderProvider;

    private Provider<FiltersComponent.Builder> filtersComponentBuilderProvider;

    private Provider<LocationsListComponent.Builder> locationsListComponentBuilderProvider;

    private Provider<AddTicketComponent.Builder> addTicketComponentBuilderProvider;

    private Provider<AddCardComponent.Builder> addCardComponentBuilderProvider;

    private Provider<CouponListComponent.Builder> couponListComponentBuilderProvider;

    private Provider<CouponDetailsComponent.Builder> couponDetailsComponentBuilderProvider;

    private Provider<AboutComponent.Builder> aboutComponentBuilderProvider;

    private Provider<InvoicesComponent.Builder> invoicesComponentBuilderProvider;

    private Provider<ChargingStopComponent.Builder> chargingStopComponentBuilderProvider;

    private Provider<ComposeRegistrationComponent.Builder> composeRegistrationComponentBuilderProvider;

    private Provider<CreateBookingComponent.Builder> createBookingComponentBuilderProvider;

    private Provider<BookingsListComponent.Builder> bookingsListComponentBuilderProvider;

    private Provider<BookingDetailsComponent.Builder> bookingDetailsComponentBuilderProvider;

    private Provider<InitComponent.Builder> initComponentBuilderProvider;

    private Provider<ChargingLimitsComponent.Builder> chargingLimitsComponentBuilderProvider;

    private Provider<CardsListComponent.Builder> cardsListComponentBuilderProvider;

    private Provider<MessageComponent.Builder> messageComponentBuilderProvider;

    private Provider<BottomNavComponent.Builder> bottomNavComponentBuilderProvider;

    /**
     * The 2 suffix keeps the v2 HomeComponent apart from the screens.home one with the same simple
     * name. The profile and scan builder providers follow the same pattern.
     */
    private Provider<com.nordanex.thor.screens.v2.home.HomeComponent.Builder> homeComponentBuilderProvider2;

    private Provider<MyVehiclesComponent.Builder> myVehiclesComponentBuilderProvider;

    private Provider<ChangePasswordComponent.Builder> changePasswordComponentBuilderProvider;

    private Provider<BrandSelectionComponent.Builder> brandSelectionComponentBuilderProvider;

    private Provider<AutochargeComponent.Builder> autochargeComponentBuilderProvider;

    private Provider<ManageRfidComponent.Builder> manageRfidComponentBuilderProvider;

    private Provider<ModelSelectionComponent.Builder> modelSelectionComponentBuilderProvider;

    private Provider<NewLocationsListComponent.Builder> newLocationsListComponentBuilderProvider;

    private Provider<CurrentChargingV3Component.Builder> currentChargingV3ComponentBuilderProvider;

    private Provider<CurrentChargingTimingsComponent.Builder> currentChargingTimingsComponentBuilderProvider;

    private Provider<LocationDetailsComponent.Builder> locationDetailsComponentBuilderProvider;

    private Provider<CurrentChargingV3LimitsComponent.Builder> currentChargingV3LimitsComponentBuilderProvider;

    private Provider<JWTLoginComponent.Builder> jWTLoginComponentBuilderProvider;

    private Provider<MapComponent.Builder> mapComponentBuilderProvider;

    private Provider<ImageViewerComponent.Builder> imageViewerComponentBuilderProvider;

    private Provider<LanguageComponent.Builder> languageComponentBuilderProvider;

    private Provider<FavouriteComponent.Builder> favouriteComponentBuilderProvider;

    private Provider<LocationComponent.Builder> locationComponentBuilderProvider;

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
  }
}
