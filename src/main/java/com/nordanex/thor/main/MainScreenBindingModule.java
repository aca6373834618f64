package com.nordanex.thor.main;

import com.bluelinelabs.conductor.Controller;
import com.nordanex.thor.screens.about.AboutComponent;
import com.nordanex.thor.screens.booking.create.CreateBookingComponent;
import com.nordanex.thor.screens.booking.details.BookingDetailsComponent;
import com.nordanex.thor.screens.booking.list.BookingsListComponent;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsComponent;
import com.nordanex.thor.screens.charging.start.StartChargingComponent;
import com.nordanex.thor.screens.coupon.details.CouponDetailsComponent;
import com.nordanex.thor.screens.coupon.list.CouponListComponent;
import com.nordanex.thor.screens.filters.FiltersComponent;
import com.nordanex.thor.screens.home.HomeComponent;
import com.nordanex.thor.screens.home.favourite.FavouriteComponent;
import com.nordanex.thor.screens.home.locations_list.LocationsListComponent;
import com.nordanex.thor.screens.home.map.MapComponent;
import com.nordanex.thor.screens.image.ImageViewerComponent;
import com.nordanex.thor.screens.init.InitComponent;
import com.nordanex.thor.screens.location.LocationComponent;
import com.nordanex.thor.screens.login.LoginComponent;
import com.nordanex.thor.screens.message.MessageComponent;
import com.nordanex.thor.screens.onboarding.OnboardingComponent;
import com.nordanex.thor.screens.password_reset.PasswordResetComponent;
import com.nordanex.thor.screens.payment.add_card.AddCardComponent;
import com.nordanex.thor.screens.payment.cards_list.CardsListComponent;
import com.nordanex.thor.screens.payment.invoices.InvoicesComponent;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsComponent;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaComponent;
import com.nordanex.thor.screens.poi_details.PoiDetailsComponent;
import com.nordanex.thor.screens.pricing.PricingComponent;
import com.nordanex.thor.screens.profile.ProfileComponent;
import com.nordanex.thor.screens.registration.ComposeRegistrationComponent;
import com.nordanex.thor.screens.registration.RegistrationComponent;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionComponent;
import com.nordanex.thor.screens.rfid.RFIDComponent;
import com.nordanex.thor.screens.rfid.activate.RFIDActivateComponent;
import com.nordanex.thor.screens.rfid.edit.RFIDEditComponent;
import com.nordanex.thor.screens.scan.ScanComponent;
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
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsComponent;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditComponent;
import com.nordanex.thor.screens.web.WebViewComponent;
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
        ScannerFormComponent.class,
        PayuRussiaComponent.class,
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
})
public abstract class MainScreenBindingModule {
    // Each method adds one screen's Builder to a map of injector factories whose values are typed
    // AndroidInjector.Factory<? extends Controller>. @Binds only aliases one type to another, so
    // the parameter has to be assignable to that factory type, or the build fails. Two entries
    // under the same map key also fail the build, so every screen needs its own key.
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindLoginController(LoginComponent.Builder loginController);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindHomeController(HomeComponent.Builder homeController);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindProfileController(ProfileComponent.Builder profileController);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindMapController(MapComponent.Builder mapController);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindPlaceSearchController(SearchComponent.Builder placeSearchController);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindFiltersController(FiltersComponent.Builder filtersController);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindOnboardingController(OnboardingComponent.Builder onboardingController);

    // The "Old" in the name keeps it apart from bindScanController further down. Dagger rejects
    // two binding methods with the same name in one module even when their parameter types differ.
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindOldScanController(ScanComponent.Builder scanController);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindLocationsListController(LocationsListComponent.Builder locationsListController);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindLocationController(LocationComponent.Builder locationController);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindPoiDetailsController(PoiDetailsComponent.Builder poiDetailsController);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindFavouritesController(FavouriteComponent.Builder favouritesController);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindVehicleBrandsController(VehicleBrandsComponent.Builder vehicleBrandsController);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindTicketsController(TicketsComponent.Builder ticketsController);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindAddTicketController(AddTicketComponent.Builder addTicketController);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindTicketDetailsController(TicketDetailsComponent.Builder ticketDetailsController);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindVehicleEditController(VehicleEditComponent.Builder vehicleEditController);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindAddCardController(AddCardComponent.Builder addCardController);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindLanguageController(LanguageComponent.Builder languageController);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindStartChargingController(StartChargingComponent.Builder startChargingController);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindPastSessionsController(PastSessionsComponent.Builder pastSessionsController);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindPastSessionsRootController(PastSessionsRootComponent.Builder pastSessionsRootController);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindCouponListController(CouponListComponent.Builder couponListController);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindCouponDetailsController(CouponDetailsComponent.Builder couponDetailsController);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindWebViewController(WebViewComponent.Builder webViewController);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindImageControlled(ImageViewerComponent.Builder imageComponent);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindAboutController(AboutComponent.Builder aboutController);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindInvoicesController(InvoicesComponent.Builder invoicesController);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindChargingStopController(ChargingStopComponent.Builder chargingStopComponent);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindRegistrationController(RegistrationComponent.Builder registrationComponent);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindComposeRegistrationController(ComposeRegistrationComponent.Builder composeRegistrationComponent);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindPasswordResetController(PasswordResetComponent.Builder passwordResetComponent);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindPricingController(PricingComponent.Builder pricingComponent);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindCreateBookingController(CreateBookingComponent.Builder pricingComponent);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindBookingsListController(BookingsListComponent.Builder pricingComponent);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindBookingDetailsController(BookingDetailsComponent.Builder pricingComponent);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindInitController(InitComponent.Builder initComponent);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindRegistrationSelectionController(RegistrationSelectionComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindScanPagerController(ScanPagerComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindScannerFormController(ScannerFormComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindPayuRussiaController(PayuRussiaComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindSettingsSelectionController(SettingsSelectionComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindSettingsNotificationsController(SettingsNotificationsComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindSettingsPrivacyPolicyController(SettingsPrivacyPolicyComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindTermsAndConditionsController(TermsAndConditionsComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindRFIDController(RFIDComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindRFIDActivateController(RFIDActivateComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindRfidEditController(RFIDEditComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindChargingLimitsController(ChargingLimitsComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindCardsListController(CardsListComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindsPaymentCardDetailsController(PaymentCardDetailsComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindSupportRootController(SupportRootComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindSupportWelcomeController(SupportWelcomeComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindMessageController(MessageComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindBottomNavController(BottomNavComponent.Builder builder);

    // The fully qualified name picks the v2 HomeComponent rather than the imported screens.home
    // one. The V2 suffix keeps the method name distinct from bindHomeController, because binding
    // method names must be unique in this module.
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindHomeV2Controller(com.nordanex.thor.screens.v2.home.HomeComponent.Builder builder);

    // Fully qualified for the same reason as the v2 home binding: the simple name ProfileComponent
    // already means the screens.profile import, which bindProfileController uses.
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindProfileV2Controller(com.nordanex.thor.screens.v2.profile.ProfileComponent.Builder builder);

    // Fully qualified to reach the v2 ScanComponent. The plain name here is free only because the
    // screens.scan binding above is called bindOldScanController.
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindScanController(com.nordanex.thor.screens.v2.scan.ScanComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindChangePasswordController(ChangePasswordComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindMyVehiclesController(MyVehiclesComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindBrandSelectionController(BrandSelectionComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindVehicleDetailsController(VehicleDetailsComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindAutochargeController(AutochargeComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindModelSelectionController(ModelSelectionComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindVersionSelectionController(VersionSelectionComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindPlugAndChargeController(PlugAndChargeComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindUserController(UserComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindRfidCardsController(RfidCardsComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindOrderRfidController(OrderRfidComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindManageRfidController(ManageRfidComponent.Builder builder);

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Controller> bindNewLocationsListController(NewLocationsListComponent.Builder builder);
}
