/*
 * Registers one Dagger injector factory for each Conductor Controller class named in a
 * @ControllerKey, by adding entries to a single multibound map keyed by that class. The
 * subcomponents list on the @Module makes the listed components children of whatever component
 * installs this module. That gives their graphs access to the parent's bindings and gives Dagger
 * the Builder bindings that the @Binds methods take as parameters. All methods are abstract and
 * are never called at run time; Dagger reads them at compile time and generates the map from them.
 * Adding a controller takes two things: a matching @Binds method here, and a Builder binding that
 * Dagger can see, which is usually an entry in the subcomponents list.
 */
package com.nordanex.thor.main;

import com.bluelinelabs.conductor.Controller;
import com.nordanex.thor.di.ControllerKey;
import com.nordanex.thor.screens.about.AboutComponent;
import com.nordanex.thor.screens.about.AboutController;
import com.nordanex.thor.screens.booking.create.CreateBookingComponent;
import com.nordanex.thor.screens.booking.create.CreateBookingController;
import com.nordanex.thor.screens.booking.details.BookingDetailsComponent;
import com.nordanex.thor.screens.booking.details.BookingDetailsController;
import com.nordanex.thor.screens.booking.list.BookingsListComponent;
import com.nordanex.thor.screens.booking.list.BookingsListController;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Component;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Controller;
import com.nordanex.thor.screens.charging.current_v3.limits.CurrentChargingV3LimitsComponent;
import com.nordanex.thor.screens.charging.current_v3.limits.CurrentChargingV3LimitsController;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsComponent;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsController;
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsComponent;
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsController;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsComponent;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsController;
import com.nordanex.thor.screens.charging.start.StartChargingComponent;
import com.nordanex.thor.screens.charging.start.StartChargingController;
import com.nordanex.thor.screens.coupon.details.CouponDetailsComponent;
import com.nordanex.thor.screens.coupon.details.CouponDetailsController;
import com.nordanex.thor.screens.coupon.list.CouponListComponent;
import com.nordanex.thor.screens.coupon.list.CouponListController;
import com.nordanex.thor.screens.filters.FiltersComponent;
import com.nordanex.thor.screens.filters.FiltersController;
import com.nordanex.thor.screens.home.HomeComponent;
import com.nordanex.thor.screens.home.HomeController;
import com.nordanex.thor.screens.home.favourite.FavouriteComponent;
import com.nordanex.thor.screens.home.favourite.FavouriteController;
import com.nordanex.thor.screens.home.locations_list.LocationsListComponent;
import com.nordanex.thor.screens.home.locations_list.LocationsListController;
import com.nordanex.thor.screens.home.map.MapComponent;
import com.nordanex.thor.screens.home.map.MapController;
import com.nordanex.thor.screens.image.ImageViewerComponent;
import com.nordanex.thor.screens.image.ImageViewerController;
import com.nordanex.thor.screens.init.InitComponent;
import com.nordanex.thor.screens.init.InitController;
import com.nordanex.thor.screens.location.LocationComponent;
import com.nordanex.thor.screens.location.LocationController;
import com.nordanex.thor.screens.login.JWTLoginComponent;
import com.nordanex.thor.screens.login.JWTLoginController;
import com.nordanex.thor.screens.login.LoginComponent;
import com.nordanex.thor.screens.login.LoginController;
import com.nordanex.thor.screens.message.MessageComponent;
import com.nordanex.thor.screens.message.MessageController;
import com.nordanex.thor.screens.onboarding.OnboardingComponent;
import com.nordanex.thor.screens.onboarding.OnboardingController;
import com.nordanex.thor.screens.password_reset.PasswordResetComponent;
import com.nordanex.thor.screens.password_reset.PasswordResetController;
import com.nordanex.thor.screens.payment.add_card.AddCardComponent;
import com.nordanex.thor.screens.payment.add_card.AddCardController;
import com.nordanex.thor.screens.payment.cards_list.CardsListComponent;
import com.nordanex.thor.screens.payment.cards_list.CardsListController;
import com.nordanex.thor.screens.payment.invoices.InvoicesComponent;
import com.nordanex.thor.screens.payment.invoices.InvoicesController;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsComponent;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsController;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaComponent;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaController;
import com.nordanex.thor.screens.payment.wallet.WalletComponent;
import com.nordanex.thor.screens.payment.wallet.WalletController;
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsComponent;
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsController;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositComponent;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController;
import com.nordanex.thor.screens.poi_details.PoiDetailsComponent;
import com.nordanex.thor.screens.poi_details.PoiDetailsController;
import com.nordanex.thor.screens.pricing.PricingComponent;
import com.nordanex.thor.screens.pricing.PricingController;
import com.nordanex.thor.screens.profile.ProfileComponent;
import com.nordanex.thor.screens.profile.ProfileController;
import com.nordanex.thor.screens.registration.ComposeRegistrationComponent;
import com.nordanex.thor.screens.registration.ComposeRegistrationController;
import com.nordanex.thor.screens.registration.RegistrationComponent;
import com.nordanex.thor.screens.registration.RegistrationController;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionComponent;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionController;
import com.nordanex.thor.screens.rfid.RFIDComponent;
import com.nordanex.thor.screens.rfid.RFIDController;
import com.nordanex.thor.screens.rfid.activate.RFIDActivateComponent;
import com.nordanex.thor.screens.rfid.activate.RFIDActivateController;
import com.nordanex.thor.screens.rfid.edit.RFIDEditComponent;
import com.nordanex.thor.screens.rfid.edit.RFIDEditController;
import com.nordanex.thor.screens.scan.ScanComponent;
import com.nordanex.thor.screens.scan.ScanController;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormComponent;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormController;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerComponent;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerController;
import com.nordanex.thor.screens.search.PlaceSearchController;
import com.nordanex.thor.screens.search.SearchComponent;
import com.nordanex.thor.screens.session.list.PastSessionsComponent;
import com.nordanex.thor.screens.session.list.PastSessionsController;
import com.nordanex.thor.screens.session.root.PastSessionsRootComponent;
import com.nordanex.thor.screens.session.root.PastSessionsRootController;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsComponent;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsController;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyComponent;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyController;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionComponent;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionController;
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsComponent;
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsController;
import com.nordanex.thor.screens.support.root.SupportRootComponent;
import com.nordanex.thor.screens.support.root.SupportRootController;
import com.nordanex.thor.screens.support.ticket.TicketDetailsComponent;
import com.nordanex.thor.screens.support.ticket.TicketDetailsController;
import com.nordanex.thor.screens.support.tickets.TicketsComponent;
import com.nordanex.thor.screens.support.tickets.TicketsController;
import com.nordanex.thor.screens.support.tickets.add.AddTicketComponent;
import com.nordanex.thor.screens.support.tickets.add.AddTicketController;
import com.nordanex.thor.screens.support.welcome.SupportWelcomeComponent;
import com.nordanex.thor.screens.support.welcome.SupportWelcomeController;
import com.nordanex.thor.screens.v2.bottomNav.BottomNavComponent;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsComponent;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsController;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditComponent;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditController;
import com.nordanex.thor.screens.web.WebViewComponent;
import com.nordanex.thor.screens.web.WebViewController;
import com.nordanex.thor.ui.autocharge.base.AutochargeComponent;
import com.nordanex.thor.ui.autocharge.base.AutochargeController;
import com.nordanex.thor.ui.changepassword.ChangePasswordComponent;
import com.nordanex.thor.ui.changepassword.ChangePasswordController;
import com.nordanex.thor.ui.charging.stop.ChargingStopComponent;
import com.nordanex.thor.ui.charging.stop.ChargingStopController;
import com.nordanex.thor.ui.home.BottomNavController;
import com.nordanex.thor.ui.language.LanguageComponent;
import com.nordanex.thor.ui.language.LanguageController;
import com.nordanex.thor.ui.locations.list.NewLocationsListComponent;
import com.nordanex.thor.ui.locations.list.NewLocationsListController;
import com.nordanex.thor.ui.rfid.chargingCards.RfidCardsComponent;
import com.nordanex.thor.ui.rfid.chargingCards.RfidController;
import com.nordanex.thor.ui.rfid.manageCard.ManageRfidComponent;
import com.nordanex.thor.ui.rfid.manageCard.ManageRfidController;
import com.nordanex.thor.ui.rfid.orderCard.OrderRfidComponent;
import com.nordanex.thor.ui.rfid.orderCard.OrderRfidController;
import com.nordanex.thor.ui.user.UserComponent;
import com.nordanex.thor.ui.user.UserController;
import com.nordanex.thor.ui.vehicle.brand.BrandSelectionComponent;
import com.nordanex.thor.ui.vehicle.brand.BrandSelectionController;
import com.nordanex.thor.ui.vehicle.details.VehicleDetailsComponent;
import com.nordanex.thor.ui.vehicle.details.VehicleDetailsController;
import com.nordanex.thor.ui.vehicle.list.MyVehiclesComponent;
import com.nordanex.thor.ui.vehicle.list.MyVehiclesController;
import com.nordanex.thor.ui.vehicle.model.ModelSelectionComponent;
import com.nordanex.thor.ui.vehicle.model.ModelSelectionController;
import com.nordanex.thor.ui.vehicle.pnc.PlugAndChargeComponent;
import com.nordanex.thor.ui.vehicle.pnc.PlugAndChargeController;
import com.nordanex.thor.ui.vehicle.version.VersionSelectionComponent;
import com.nordanex.thor.ui.vehicle.version.VersionSelectionController;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        LoginComponent.class,
        HomeComponent.class,
        ProfileComponent.class,
        MapComponent.class,
        SearchComponent.class,
        FiltersComponent.class,
        OnboardingComponent.class,
        ScanComponent.class,
        LocationsListComponent.class,
        LocationComponent.class,
        PoiDetailsComponent.class,
        FavouriteComponent.class,
        VehicleBrandsComponent.class,
        TicketsComponent.class,
        AddTicketComponent.class,
        TicketDetailsComponent.class,
        VehicleEditComponent.class,
        AddCardComponent.class,
        LanguageComponent.class,
        StartChargingComponent.class,
        PastSessionsComponent.class,
        PastSessionsRootComponent.class,
        CouponListComponent.class,
        CouponDetailsComponent.class,
        WebViewComponent.class,
        ImageViewerComponent.class,
        AboutComponent.class,
        InvoicesComponent.class,
        ChargingStopComponent.class,
        RegistrationComponent.class,
        ComposeRegistrationComponent.class,
        PasswordResetComponent.class,
        PricingComponent.class,
        CreateBookingComponent.class,
        BookingsListComponent.class,
        BookingDetailsComponent.class,
        InitComponent.class,
        RegistrationSelectionComponent.class,
        ScanPagerComponent.class,
        ScannerFormComponent.class,
        PayuRussiaComponent.class,
        SettingsSelectionComponent.class,
        SettingsNotificationsComponent.class,
        SettingsPrivacyPolicyComponent.class,
        TermsAndConditionsComponent.class,
        RFIDComponent.class,
        RFIDActivateComponent.class,
        RFIDEditComponent.class,
        ChargingLimitsComponent.class,
        CardsListComponent.class,
        PaymentCardDetailsComponent.class,
        SupportRootComponent.class,
        SupportWelcomeComponent.class,
        MessageComponent.class,
        BottomNavComponent.class,
        com.nordanex.thor.screens.v2.home.HomeComponent.class,
        com.nordanex.thor.screens.v2.profile.ProfileComponent.class,
        com.nordanex.thor.screens.v2.scan.ScanComponent.class,
        MyVehiclesComponent.class,
        ChangePasswordComponent.class,
        BrandSelectionComponent.class,
        VehicleDetailsComponent.class,
        AutochargeComponent.class,
        ModelSelectionComponent.class,
        VersionSelectionComponent.class,
        PlugAndChargeComponent.class,
        UserComponent.class,
        RfidCardsComponent.class,
        OrderRfidComponent.class,
        ManageRfidComponent.class,
        NewLocationsListComponent.class,
        WalletComponent.class,
})
public abstract class MainScreenBindingModule {
    // Every method below has this shape. @Binds makes the return type resolve to whatever is bound
    // for the parameter's type, @IntoMap turns that into a map entry instead of a single binding,
    // and @ControllerKey supplies the entry's key. The Builder must be a subtype of
    // AndroidInjector.Factory for some Controller type, or the binding fails to compile. Two
    // methods with the same key make Dagger reject the graph at compile time, so each controller
    // class may appear in only one @ControllerKey.
    @Binds
    @IntoMap
    @ControllerKey(LoginController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindLoginController(LoginComponent.Builder loginController);

    // The key is the imported screens.home HomeController. The ui.home HomeController bound
    // further down is a different class and a separate key, so both entries exist side by side in
    // the map.
    @Binds
    @IntoMap
    @ControllerKey(HomeController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindHomeController(HomeComponent.Builder homeController);

    // The same split as for home applies. This key is the imported screens.profile
    // ProfileController, which is a different class from the ui.profile one that the v2
    // ProfileComponent builder serves.
    @Binds
    @IntoMap
    @ControllerKey(ProfileController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindProfileController(ProfileComponent.Builder profileController);

    // The key and the builder come from the same screens.home.map package. The parameter's
    // declared type, not its name, decides which Builder Dagger binds.
    @Binds
    @IntoMap
    @ControllerKey(MapController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindMapController(MapComponent.Builder mapController);

    // The key class and the component name differ here: PlaceSearchController is served by
    // SearchComponent.Builder, so searching for the controller's name alone will not lead to its
    // component.
    @Binds
    @IntoMap
    @ControllerKey(PlaceSearchController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindPlaceSearchController(SearchComponent.Builder placeSearchController);

    // If this method were removed while FiltersComponent stays in the list, the code would still
    // compile, but the map would then have no entry for FiltersController, and a lookup by that
    // class would find nothing.
    @Binds
    @IntoMap
    @ControllerKey(FiltersController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindFiltersController(FiltersComponent.Builder filtersController);

    // The return type must stay exactly AndroidInjector.Factory<? extends Controller>. A different
    // type argument would add to a different map type, and the entry would not show up in this
    // map.
    @Binds
    @IntoMap
    @ControllerKey(OnboardingController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindOnboardingController(OnboardingComponent.Builder onboardingController);

    // The key is the imported screens.scan ScanController. The ui.scan ScanController near the end
    // is a separate key, bound to the v2 ScanComponent builder. Method names only need to be
    // unique within the class, because Dagger ignores them when building the map.
    @Binds
    @IntoMap
    @ControllerKey(ScanController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindOldScanController(ScanComponent.Builder scanController);

    // This entry is for the screens.home.locations_list controller. NewLocationsListController,
    // from ui.locations.list, gets its own entry and its own component further down.
    @Binds
    @IntoMap
    @ControllerKey(LocationsListController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindLocationsListController(LocationsListComponent.Builder locationsListController);

    // The key is the class object named in the annotation, so a lookup matches only that exact
    // class. A subclass of LocationController would have no entry unless it got its own
    // @ControllerKey.
    @Binds
    @IntoMap
    @ControllerKey(LocationController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindLocationController(LocationComponent.Builder locationController);

    // PoiDetailsController and its builder both come from screens.poi_details; this entry pairs
    // the two.
    @Binds
    @IntoMap
    @ControllerKey(PoiDetailsController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindPoiDetailsController(PoiDetailsComponent.Builder poiDetailsController);

    // FavouriteController is paired with FavouriteComponent.Builder, both from
    // screens.home.favourite.
    @Binds
    @IntoMap
    @ControllerKey(FavouriteController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindFavouritesController(FavouriteComponent.Builder favouritesController);

    // This key comes from screens.vehicle.brands. BrandSelectionController, from ui.vehicle.brand,
    // is a separate key bound further down to a different component.
    @Binds
    @IntoMap
    @ControllerKey(VehicleBrandsController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindVehicleBrandsController(VehicleBrandsComponent.Builder vehicleBrandsController);

    // This entry and the next two each give one controller its own subcomponent. Controllers that
    // are related in the UI still get separate, independent injector graphs here.
    @Binds
    @IntoMap
    @ControllerKey(TicketsController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindTicketsController(TicketsComponent.Builder ticketsController);

    // AddTicketController comes from support.tickets.add, a sub-package of the TicketsController
    // above. Dagger does not nest their components because of this; both are plain children of the
    // installing component.
    @Binds
    @IntoMap
    @ControllerKey(AddTicketController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindAddTicketController(AddTicketComponent.Builder addTicketController);

    // TicketDetailsController sits in support.ticket, singular, which is not the support.tickets
    // package used by the two entries above.
    @Binds
    @IntoMap
    @ControllerKey(TicketDetailsController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindTicketDetailsController(TicketDetailsComponent.Builder ticketDetailsController);

    // VehicleEditController from screens.vehicle.edit is paired with its own builder. The
    // ui.vehicle.* controllers further down use different components.
    @Binds
    @IntoMap
    @ControllerKey(VehicleEditController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindVehicleEditController(VehicleEditComponent.Builder vehicleEditController);

    // AddCardController gets AddCardComponent.Builder, both from screens.payment.add_card.
    @Binds
    @IntoMap
    @ControllerKey(AddCardController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindAddCardController(AddCardComponent.Builder addCardController);

    // LanguageController lives in ui.language even though it sits among screens.* entries. Dagger
    // only cares about the key and the builder type, not about the package.
    @Binds
    @IntoMap
    @ControllerKey(LanguageController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindLanguageController(LanguageComponent.Builder languageController);

    // StartChargingController, from screens.charging.start, maps to its matching component
    // builder.
    @Binds
    @IntoMap
    @ControllerKey(StartChargingController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindStartChargingController(StartChargingComponent.Builder startChargingController);

    // PastSessionsController and the root controller in the next entry are injected by separate
    // subcomponents. Neither one's graph is a child of the other's.
    @Binds
    @IntoMap
    @ControllerKey(PastSessionsController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindPastSessionsController(PastSessionsComponent.Builder pastSessionsController);

    // PastSessionsRootController comes from screens.session.root and is paired with
    // PastSessionsRootComponent.Builder.
    @Binds
    @IntoMap
    @ControllerKey(PastSessionsRootController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindPastSessionsRootController(PastSessionsRootComponent.Builder pastSessionsRootController);

    // The coupon list and coupon details, in this entry and the next, each have their own
    // component and key.
    @Binds
    @IntoMap
    @ControllerKey(CouponListController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindCouponListController(CouponListComponent.Builder couponListController);

    // CouponDetailsController is paired with CouponDetailsComponent.Builder from
    // screens.coupon.details.
    @Binds
    @IntoMap
    @ControllerKey(CouponDetailsController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindCouponDetailsController(CouponDetailsComponent.Builder couponDetailsController);

    // WebViewController is paired with WebViewComponent.Builder from screens.web.
    @Binds
    @IntoMap
    @ControllerKey(WebViewController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindWebViewController(WebViewComponent.Builder webViewController);

    // Only the annotation and the parameter type matter here. The method name and the parameter
    // name imageComponent have no effect on the binding.
    @Binds
    @IntoMap
    @ControllerKey(ImageViewerController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindImageControlled(ImageViewerComponent.Builder imageComponent);

    // AboutController is paired with AboutComponent.Builder from screens.about.
    @Binds
    @IntoMap
    @ControllerKey(AboutController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindAboutController(AboutComponent.Builder aboutController);

    // InvoicesController is paired with the builder from screens.payment.invoices.
    @Binds
    @IntoMap
    @ControllerKey(InvoicesController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindInvoicesController(InvoicesComponent.Builder invoicesController);

    // ChargingStopController comes from ui.charging.stop, not from screens.charging, and is paired
    // with the component from the same ui package.
    @Binds
    @IntoMap
    @ControllerKey(ChargingStopController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindChargingStopController(ChargingStopComponent.Builder chargingStopComponent);

    // RegistrationController and ComposeRegistrationController, in the next entry, share a package
    // but are distinct keys with distinct components.
    @Binds
    @IntoMap
    @ControllerKey(RegistrationController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindRegistrationController(RegistrationComponent.Builder registrationComponent);

    // ComposeRegistrationController gets ComposeRegistrationComponent.Builder; removing either
    // this entry or the one above leaves the other untouched.
    @Binds
    @IntoMap
    @ControllerKey(ComposeRegistrationController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindComposeRegistrationController(ComposeRegistrationComponent.Builder composeRegistrationComponent);

    // PasswordResetController is paired with PasswordResetComponent.Builder.
    @Binds
    @IntoMap
    @ControllerKey(PasswordResetController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindPasswordResetController(PasswordResetComponent.Builder passwordResetComponent);

    // PricingController is paired with PricingComponent.Builder from screens.pricing.
    @Binds
    @IntoMap
    @ControllerKey(PricingController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindPricingController(PricingComponent.Builder pricingComponent);

    // The parameter is named pricingComponent, but its type is CreateBookingComponent.Builder, and
    // the type alone picks the binding. The same holds for the next two methods.
    @Binds
    @IntoMap
    @ControllerKey(CreateBookingController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindCreateBookingController(CreateBookingComponent.Builder pricingComponent);

    // BookingsListController is keyed here to BookingsListComponent.Builder, whatever the
    // parameter is called.
    @Binds
    @IntoMap
    @ControllerKey(BookingsListController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindBookingsListController(BookingsListComponent.Builder pricingComponent);

    // BookingDetailsController is keyed here to BookingDetailsComponent.Builder.
    @Binds
    @IntoMap
    @ControllerKey(BookingDetailsController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindBookingDetailsController(BookingDetailsComponent.Builder pricingComponent);

    // InitController is paired with InitComponent.Builder from screens.init.
    @Binds
    @IntoMap
    @ControllerKey(InitController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindInitController(InitComponent.Builder initComponent);

    // The selection controller lives in registration.selection_screen and has its own component,
    // separate from the two registration entries above.
    @Binds
    @IntoMap
    @ControllerKey(RegistrationSelectionController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindRegistrationSelectionController(RegistrationSelectionComponent.Builder builder);

    // ScanPagerController and ScannerFormController, in the next entry, both sit under
    // screens.scan but are keyed separately from the scan controllers.
    @Binds
    @IntoMap
    @ControllerKey(ScanPagerController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindScanPagerController(ScanPagerComponent.Builder builder);

    // ScannerFormController is paired with ScannerFormComponent.Builder.
    @Binds
    @IntoMap
    @ControllerKey(ScannerFormController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindScannerFormController(ScannerFormComponent.Builder builder);

    // PayuRussiaController is paired with the builder from screens.payment.payurussia.
    @Binds
    @IntoMap
    @ControllerKey(PayuRussiaController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindPayuRussiaController(PayuRussiaComponent.Builder builder);

    // This entry and the next three cover the screens.settings.* controllers, one component each.
    @Binds
    @IntoMap
    @ControllerKey(SettingsSelectionController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindSettingsSelectionController(SettingsSelectionComponent.Builder builder);

    // SettingsNotificationsController is paired with SettingsNotificationsComponent.Builder.
    @Binds
    @IntoMap
    @ControllerKey(SettingsNotificationsController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindSettingsNotificationsController(SettingsNotificationsComponent.Builder builder);

    // SettingsPrivacyPolicyController is paired with SettingsPrivacyPolicyComponent.Builder.
    @Binds
    @IntoMap
    @ControllerKey(SettingsPrivacyPolicyController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindSettingsPrivacyPolicyController(SettingsPrivacyPolicyComponent.Builder builder);

    // TermsAndConditionsController is paired with TermsAndConditionsComponent.Builder.
    @Binds
    @IntoMap
    @ControllerKey(TermsAndConditionsController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindTermsAndConditionsController(TermsAndConditionsComponent.Builder builder);

    // RFIDController comes from screens.rfid. Java names are case-sensitive, so it is a different
    // key from the RfidController bound further down.
    @Binds
    @IntoMap
    @ControllerKey(RFIDController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindRFIDController(RFIDComponent.Builder builder);

    // RFIDActivateController, from screens.rfid.activate, is paired with its own component
    // builder.
    @Binds
    @IntoMap
    @ControllerKey(RFIDActivateController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindRFIDActivateController(RFIDActivateComponent.Builder builder);

    // RFIDEditController is paired with RFIDEditComponent.Builder from screens.rfid.edit.
    @Binds
    @IntoMap
    @ControllerKey(RFIDEditController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindRfidEditController(RFIDEditComponent.Builder builder);

    // ChargingLimitsController comes from screens.charging.limits.
    // CurrentChargingV3LimitsController near the end is a separate key with a separate component.
    @Binds
    @IntoMap
    @ControllerKey(ChargingLimitsController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindChargingLimitsController(ChargingLimitsComponent.Builder builder);

    // CardsListController is paired with CardsListComponent.Builder from
    // screens.payment.cards_list.
    @Binds
    @IntoMap
    @ControllerKey(CardsListController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindCardsListController(CardsListComponent.Builder builder);

    // PaymentCardDetailsController is paired with its builder. The method name only needs to be
    // unique within this class.
    @Binds
    @IntoMap
    @ControllerKey(PaymentCardDetailsController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindsPaymentCardDetailsController(PaymentCardDetailsComponent.Builder builder);

    // SupportRootController is paired with SupportRootComponent.Builder.
    @Binds
    @IntoMap
    @ControllerKey(SupportRootController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindSupportRootController(SupportRootComponent.Builder builder);

    // SupportWelcomeController is paired with SupportWelcomeComponent.Builder.
    @Binds
    @IntoMap
    @ControllerKey(SupportWelcomeController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindSupportWelcomeController(SupportWelcomeComponent.Builder builder);

    // MessageController is paired with MessageComponent.Builder from screens.message.
    @Binds
    @IntoMap
    @ControllerKey(MessageController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindMessageController(MessageComponent.Builder builder);

    // The key comes from ui.home, while the builder comes from screens.v2.bottomNav. A key and its
    // builder do not need to share a package.
    @Binds
    @IntoMap
    @ControllerKey(BottomNavController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindBottomNavController(BottomNavComponent.Builder builder);

    // Both the key and the builder are written fully qualified, because the short names belong to
    // screens.home. Using the imported HomeController here would repeat the key of the first home
    // entry, and Dagger would fail the build.
    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.ui.home.HomeController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindHomeV2Controller(com.nordanex.thor.screens.v2.home.HomeComponent.Builder builder);

    // The ui.profile controller is paired with the v2 ProfileComponent builder. Both are fully
    // qualified to avoid clashing with the imported profile classes.
    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.ui.profile.ProfileController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindProfileV2Controller(com.nordanex.thor.screens.v2.profile.ProfileComponent.Builder builder);

    // The ui.scan controller is paired with the v2 ScanComponent builder. Its key is distinct from
    // the screens.scan entry above.
    @Binds
    @IntoMap
    @ControllerKey(com.nordanex.thor.ui.scan.ScanController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindScanController(com.nordanex.thor.screens.v2.scan.ScanComponent.Builder builder);

    // ChangePasswordController is paired with ChangePasswordComponent.Builder from
    // ui.changepassword.
    @Binds
    @IntoMap
    @ControllerKey(ChangePasswordController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindChangePasswordController(ChangePasswordComponent.Builder builder);

    // This entry and the ones up to PlugAndCharge pair ui.vehicle.* controllers with components
    // from the same packages.
    @Binds
    @IntoMap
    @ControllerKey(MyVehiclesController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindMyVehiclesController(MyVehiclesComponent.Builder builder);

    // BrandSelectionController is paired with BrandSelectionComponent.Builder from
    // ui.vehicle.brand.
    @Binds
    @IntoMap
    @ControllerKey(BrandSelectionController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindBrandSelectionController(BrandSelectionComponent.Builder builder);

    // VehicleDetailsController is paired with VehicleDetailsComponent.Builder from
    // ui.vehicle.details.
    @Binds
    @IntoMap
    @ControllerKey(VehicleDetailsController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindVehicleDetailsController(VehicleDetailsComponent.Builder builder);

    // AutochargeController, from ui.autocharge.base, is paired with AutochargeComponent.Builder.
    @Binds
    @IntoMap
    @ControllerKey(AutochargeController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindAutochargeController(AutochargeComponent.Builder builder);

    // ModelSelectionController is paired with ModelSelectionComponent.Builder.
    @Binds
    @IntoMap
    @ControllerKey(ModelSelectionController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindModelSelectionController(ModelSelectionComponent.Builder builder);

    // VersionSelectionController is paired with VersionSelectionComponent.Builder.
    @Binds
    @IntoMap
    @ControllerKey(VersionSelectionController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindVersionSelectionController(VersionSelectionComponent.Builder builder);

    // PlugAndChargeController is paired with the builder from ui.vehicle.pnc.
    @Binds
    @IntoMap
    @ControllerKey(PlugAndChargeController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindPlugAndChargeController(PlugAndChargeComponent.Builder builder);

    // UserController is paired with UserComponent.Builder from ui.user.
    @Binds
    @IntoMap
    @ControllerKey(UserController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindUserController(UserComponent.Builder builder);

    // The key class is RfidController, from ui.rfid.chargingCards, but the builder type is
    // RfidCardsComponent.Builder.
    @Binds
    @IntoMap
    @ControllerKey(RfidController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindRfidCardsController(RfidCardsComponent.Builder builder);

    // OrderRfidController is paired with OrderRfidComponent.Builder from ui.rfid.orderCard.
    @Binds
    @IntoMap
    @ControllerKey(OrderRfidController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindOrderRfidController(OrderRfidComponent.Builder builder);

    // ManageRfidController is paired with ManageRfidComponent.Builder from ui.rfid.manageCard.
    @Binds
    @IntoMap
    @ControllerKey(ManageRfidController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindManageRfidController(ManageRfidComponent.Builder builder);

    // NewLocationsListController is keyed separately from the LocationsListController entry near
    // the top.
    @Binds
    @IntoMap
    @ControllerKey(NewLocationsListController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindNewLocationsListController(NewLocationsListComponent.Builder builder);

    // WalletController is paired with WalletComponent.Builder, and WalletComponent is in this
    // module's subcomponents list.
    @Binds
    @IntoMap
    @ControllerKey(WalletController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindWalletController(WalletComponent.Builder builder);

    // From here to the end, each builder belongs to a component that is not in this module's
    // subcomponents list. Dagger accepts these only if the installing graph already provides each
    // such Builder.
    @Binds
    @IntoMap
    @ControllerKey(WalletDepositController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindWalletDepositController(WalletDepositComponent.Builder builder);

    // WalletSubscriptionsController, from wallet.subscriptions, is paired with its own builder
    // rather than the WalletComponent one.
    @Binds
    @IntoMap
    @ControllerKey(WalletSubscriptionsController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindWalletSubscriptionsController(WalletSubscriptionsComponent.Builder builder);

    // CurrentChargingV3Controller is paired with CurrentChargingV3Component.Builder.
    @Binds
    @IntoMap
    @ControllerKey(CurrentChargingV3Controller.class)
    abstract AndroidInjector.Factory<? extends Controller> bindCurrentChargingV3Controller(CurrentChargingV3Component.Builder builder);

    // The timings controller comes from current_v3.timings and has its own component, separate
    // from the main current_v3 entry.
    @Binds
    @IntoMap
    @ControllerKey(CurrentChargingTimingsController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindCurrentChargingTimingsController(CurrentChargingTimingsComponent.Builder builder);

    // LocationDetailsController comes from current_v3.location and is a separate key from the
    // screens.location LocationController above.
    @Binds
    @IntoMap
    @ControllerKey(LocationDetailsController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindLocationDetailsController(LocationDetailsComponent.Builder builder);

    // CurrentChargingV3LimitsController comes from current_v3.limits and is keyed apart from
    // ChargingLimitsController.
    @Binds
    @IntoMap
    @ControllerKey(CurrentChargingV3LimitsController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindCurrentChargingV3LimitsController(CurrentChargingV3LimitsComponent.Builder builder);

    // JWTLoginController shares the screens.login package with LoginController, but it has its own
    // key and its own component.
    @Binds
    @IntoMap
    @ControllerKey(JWTLoginController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindJWTLoginController(JWTLoginComponent.Builder builder);
}
