/*
 * Central activity-bound navigator that turns screen requests into Conductor router transactions.
 * It pushes almost every screen with fade change handlers and pops the backstack under a few
 * special rules. The activity lifecycle supplies the router in onCreate and removes it in
 * onDestroy, and every navigation step reads that shared field, so most calls made while no router
 * is attached do nothing. Many destinations first load instance data to choose between an external
 * web link and the in-app screen. Protected screens pass through an authentication check, which
 * shows a login screen with a resolver instead of the screen. A second shared field marks a screen
 * that the next pop() unwinds to and then removes, together with everything above it.
 */
package com.nordanex.thor.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.URLUtil
import androidx.appcompat.app.AppCompatActivity
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.base.BaseComposeController
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.payment.util.CardcomPaymentListener
import com.nordanex.thor.di.ActivityScope
import com.nordanex.thor.lifecycle.ActivityLifecycleTask
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.model.Poi
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody
import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.model.enums.RegistrationFormTypeEnum
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.model.rfid.RFID
import com.nordanex.thor.model.schemes.auth.UserInstanceFederationSystemScheme
import com.nordanex.thor.model.vehicles.LocationChargerProperties
import com.nordanex.thor.screens.about.AboutController
import com.nordanex.thor.screens.booking.create.CreateBookingController
import com.nordanex.thor.screens.booking.create.CreateBookingData
import com.nordanex.thor.screens.booking.create.CreateBookingNavigationResolver
import com.nordanex.thor.screens.booking.details.BookingDetailsController
import com.nordanex.thor.screens.booking.list.BookingsListController
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Controller
import com.nordanex.thor.screens.charging.limits.ChargingLimitsController
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter
import com.nordanex.thor.screens.charging.start.StartChargingController
import com.nordanex.thor.screens.coupon.details.CouponDetailsController
import com.nordanex.thor.screens.coupon.list.CouponListController
import com.nordanex.thor.screens.filters.FiltersController
import com.nordanex.thor.screens.home.HomeOpenTab
import com.nordanex.thor.screens.home.favourite.FavouriteController
import com.nordanex.thor.screens.home.locations_list.LocationsListController
import com.nordanex.thor.screens.image.ImageViewerController
import com.nordanex.thor.screens.location.LocationController
import com.nordanex.thor.screens.login.AddSupportTicketNavigationResolver
import com.nordanex.thor.screens.login.JWTLoginController
import com.nordanex.thor.screens.login.LimitsNavigationResolver
import com.nordanex.thor.screens.login.LoginController
import com.nordanex.thor.screens.login.NavigationResolver
import com.nordanex.thor.screens.login.PastSessionsNavigationResolver
import com.nordanex.thor.screens.login.PaymentNavigationResolver
import com.nordanex.thor.screens.login.ProfileNavigationResolver
import com.nordanex.thor.screens.login.StartChargingNavigationResolver
import com.nordanex.thor.screens.login.SupportNavigationResolver
import com.nordanex.thor.screens.message.MessageController
import com.nordanex.thor.screens.onboarding.OnboardingController
import com.nordanex.thor.screens.password_reset.PasswordResetController
import com.nordanex.thor.screens.payment.add_card.AddCardController
import com.nordanex.thor.screens.payment.cards_list.CardsListController
import com.nordanex.thor.screens.payment.dashboard.PaymentDashboardController
import com.nordanex.thor.screens.payment.invoices.InvoicesController
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsController
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaController
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaDataObject
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaResultListener
import com.nordanex.thor.screens.payment.wallet.cards.CardSelectedListener
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsController
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController
import com.nordanex.thor.screens.poi_details.PoiDetailsController
import com.nordanex.thor.screens.pricing.PricingController
import com.nordanex.thor.screens.pricing.TariffBreakdownRequirements
import com.nordanex.thor.screens.registration.KeycloakData
import com.nordanex.thor.screens.rfid.activate.RFIDActivateController
import com.nordanex.thor.screens.rfid.edit.RFIDEditController
import com.nordanex.thor.screens.scan.ScanCallback
import com.nordanex.thor.screens.scan.ScanType
import com.nordanex.thor.screens.scan.view_pager.ScanPagerController
import com.nordanex.thor.screens.scan.view_pager.ScanStartChargingNavitaionResolver
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData
import com.nordanex.thor.screens.search.PlaceSearchController
import com.nordanex.thor.screens.session.root.PastSessionsRootController
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsController
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyController
import com.nordanex.thor.screens.settings.selection.SettingsSelectionController
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsController
import com.nordanex.thor.screens.support.tickets.add.AddTicketController
import com.nordanex.thor.screens.support.root.SupportRootController
import com.nordanex.thor.screens.support.root.SupportRootInitObj
import com.nordanex.thor.screens.support.ticket.TicketDetailsController
import com.nordanex.thor.screens.vehicle.edit.VehicleEditController
import com.nordanex.thor.screens.web.WebViewController
import com.nordanex.thor.screens.web.WebViewInitObject
import com.nordanex.thor.ui.changepassword.ChangePasswordController
import com.nordanex.thor.ui.charging.stop.ChargingStopController
import com.nordanex.thor.ui.home.BottomNavController
import com.nordanex.thor.ui.home.HomeController
import com.nordanex.thor.ui.language.LanguageController
import com.nordanex.thor.ui.rfid.chargingCards.RfidController
import com.nordanex.thor.ui.user.UserController
import com.nordanex.thor.ui.vehicle.list.MyVehiclesController
import com.nordanex.thor.screens.registration.ComposeRegistrationController
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionController
import com.nordanex.thor.util.APIPlaceholderReplacer
import com.nordanex.thor.util.extensions.showGeneralBottomSheet
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import timber.log.Timber
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Open, so subclasses can override the protected login factories and the login gate. It acts both
 * as an activity lifecycle task, receiving onCreate and onDestroy, and as the ScreenNavigator
 * implementation that works on the router of the activity it is created for.
 */
@ActivityScope
open class DefaultScreenNavigator @Inject constructor(
    private val disposableManager: DisposableManager,
    private val authRepository: AuthRepository,
    private val instanceDataRepository: InstanceDataRepository,
    internal val apiPlaceholderReplacer: APIPlaceholderReplacer,
    private val context: Context,
    private val localisationService: LocalisationService,
    private val activity: Activity,
    private val privateRepo: DuskyPrivateRepository,
) : ActivityLifecycleTask(), ScreenNavigator {

    /**
     * Set in initWithRouter and cleared in onDestroy. While it is null, the methods that reach it
     * through safe calls skip their navigation.
     */
    internal var router: Router? = null
    /**
     * Marker for pop(). While set and still on the backstack, the next pop() unwinds to this
     * controller, removes it too and clears the marker. Only goToEditVehicle and
     * navigateToControllerPopCurrent set it.
     */
    private var popUntil: Controller? = null

    override fun onCreate(activity: AppCompatActivity) {
        // Fails fast when the activity cannot supply a router, since every navigation needs one.
        // The check also smart-casts the activity, so router and initialScreen() can be read on
        // the next line.
        if (activity !is RouterProvider) throw IllegalArgumentException("Activity must be instance of RouterProvider")

        initWithRouter(activity.router, activity.initialScreen())
    }

    /**
     * After this, every call that goes through the router with a safe call is a no-op until
     * onCreate binds a new router.
     */
    override fun onDestroy(activity: AppCompatActivity) {
        router = null
    }

    /**
     * Binds the navigator to a router. The root screen is installed only when the router has no
     * root yet, so a router that already holds a stack keeps it and the given screen is discarded.
     */
    internal fun initWithRouter(router: Router, rootScreen: Controller) {
        this.router = router

        if (!router.hasRootController()) {
            router.setRoot(RouterTransaction.with(rootScreen))
        }
    }

    /**
     * Handles one back step. It returns false with no router or an empty backstack. It also
     * returns false when the top screen is a BottomNavController, which leaves that back press
     * unhandled by the router. In every other case the result is the router's final handleBack().
     */
    override fun pop(): Boolean {
        val router = router
        if (router != null) {
            if (router.backstackSize > 0) {
                if (router.backstack.last().controller is BottomNavController) {
                    return false
                }

                // Example: with stack A, B, C, D and the marker on B, the loop pops D and C, the
                // marker is cleared, and the final handleBack removes B, leaving A. A marker that
                // is no longer on the stack stays set, and only a plain back step runs.
                if (popUntil != null) {
                    if (router.backstack.any { it.controller == popUntil }) {
                        while (true) {
                            // The size check ends the loop at the last entry, so the search for
                            // the marker can never pop the root.
                            if (router.backstack.last().controller == popUntil || router.backstackSize <= 1) {
                                break
                            }

                            router.handleBack()
                        }

                        popUntil = null
                    }
                }

                return router.handleBack()
            }
        }

        return false

    }

    /**
     * Matches by exact runtime class, so subclasses do not match. Like pop(), it unwinds until the
     * top is the class and then calls handleBack once more, so the matched screen is removed as
     * well. With stack A, B, C and class B, only A remains. When the class is null or absent, this
     * is a single back step.
     */
    override fun popUntil(controller: Class<*>?): Boolean {
        val router = router
        if (router != null) {
            if (router.backstackSize > 0) {
                if (router.backstack.last().controller is BottomNavController) {
                    return false
                }

                if (controller != null) {
                    if (router.backstack.any { it.controller.javaClass == controller }) {
                        while (router.backstack.last().controller.javaClass != controller) {
                            if (router.backstackSize <= 1) {
                                break
                            }

                            router.handleBack()
                        }
                    }
                }

                return router.handleBack()
            }
        }
        return false
    }

    /**
     * Unlike the overload without a result, this stops on the matched screen and keeps it. It
     * returns true whenever the router has entries and the top is not a BottomNavController,
     * whether or not a match was found.
     */
    override fun popUntil(controller: Class<*>?, result: Bundle?): Boolean {
        val router = router
        if (router != null) {
            if (router.backstackSize != 0) {
                if (router.backstack.last().controller is BottomNavController) {
                    return false
                }

                if (controller != null) {
                    if (router.backstack.any { it.controller.javaClass == controller }) {
                        while (router.backstack.last().controller.javaClass != controller) {
                            if (router.backstackSize <= 1) {
                                break
                            }

                            router.handleBack()
                        }
                    }
                }

                // When no entry matched, this is the unchanged top screen, and that screen
                // receives the result instead.
                val screen = router.backstack.last().controller

                // A null result, or a screen that is neither base controller type, gets no update.
                result?.let {
                    when (screen) {
                        is BaseBindingController<*> -> {
                            screen.updateArgs(result)
                        }

                        is BaseComposeController -> {
                            screen.updateArgs(result)
                        }
                    }
                }

                return true
            }
        }
        return false
    }

    /**
     * Delivers a result to the screen just below the top without popping anything. It needs at
     * least two entries, and that screen must be exactly targetClass and one of the two base
     * controller types. Otherwise the result is dropped silently.
     */
    override fun passResultToPrevious(
        targetClass: Class<*>,
        result: Bundle
    ) {
        val router = router
        if (router != null) {
            if (router.backstackSize < 2) {
                return
            }

            // dropLast(1).last() is the second-to-last entry. For stack A, B, C this is B.
            val screen = router.backstack.dropLast(1).last().controller
            val isTargetScreen = screen.javaClass == targetClass

            when {
                isTargetScreen && screen is BaseComposeController -> screen.updateArgs(result)

                isTargetScreen && screen is BaseBindingController<*> -> screen.updateArgs(result)

            }
        }
    }

    override fun goToLogin(navigationResolver: NavigationResolver, email: String?) {
        navigateToController(getLoginController(navigationResolver, email))
    }

    /**
     * Protected factory shared by both email-or-plain goToLogin overloads and by hideBehindLogin.
     * Overriding it changes the login screen on all of those paths.
     */
    protected open fun getLoginController(
        resolver: NavigationResolver,
        email: String? = null
    ): Controller {
        return LoginController.newInstance(
            resolver,
            email
        )
    }

    override fun goToLogin(navigationResolver: NavigationResolver) {
        navigateToController(getLoginController(navigationResolver))
    }

    /**
     * Builds the login screen directly rather than through the overridable factory, so a subclass
     * overriding getLoginController does not change this path.
     */
    override fun goToLoginAndConfirmAccount(
        navigationResolver: NavigationResolver,
        validationCode: String, email: String
    ) {
        navigateToController(
            LoginController.newInstance(
                navigationResolver,
                validationCode,
                email
            )
        )
    }

    override fun goToLogin(
        navigationResolver: NavigationResolver,
        code: String,
        state: String,
        fedLinkingOnly: Boolean,
    ) {
        // The code and state pair selects the second factory overload. fedLinkingOnly is forwarded
        // unchanged.
        val controller = getLoginController(navigationResolver, code, state, fedLinkingOnly)

        navigateToController(controller)
    }

    /**
     * Second protected factory. Only the code-and-state goToLogin uses it.
     */
    protected open fun getLoginController(
        resolver: NavigationResolver,
        code: String,
        state: String,
        fedLinkingOnly: Boolean = false,
    ): Controller {
        return LoginController.newInstance(
            resolver,
            code,
            state,
            fedLinkingOnly
        )
    }

    /**
     * Both JWT entries share getJwtLoginController and differ only in fedLinkingOnly: false gives
     * a plain login, true gives linking only.
     */
    override fun goToJwtLogin(
        resolver: NavigationResolver
    ) {
        navigateToController(getJwtLoginController(resolver, false))
    }

    override fun goToLinkWithJwtLogin(
        resolver: NavigationResolver
    ) {
        // Also reached from the bottom sheet in goToExternalMenuLinkClick, with
        // ProfileNavigationResolver.
        navigateToController(getJwtLoginController(resolver, true))
    }

    /**
     * hideBehindLogin also uses this factory, with the default false, when the custom_login_only
     * resource is true.
     */
    protected open fun getJwtLoginController(
        resolver: NavigationResolver,
        fedLinkingOnly: Boolean = false,
    ): Controller {
        return JWTLoginController.newInstance(resolver, fedLinkingOnly)
    }

    /**
     * Opens the external registration link when it is enabled and a valid URL, and otherwise the
     * compose registration form for the given type. No login gate applies, so the link is used
     * without placeholder replacement.
     */
    override fun goToRegistration(formTypeId: Int, keycloakData: KeycloakData) {
        navigateToWebOrController(
            {
                ComposeRegistrationController.newInstance(formTypeId, keycloakData)
            }, {
                it.externalRegistrationEnabled
            }, {
                it.externalRegistrationLink
            }, R.string.registration_title
        )
    }

    override fun goToRegistrationSelect(
        keycloak: String?,
        name: String?,
        surname: String?,
        email: String?
    ) {
        // Returns without navigating when no instance data is cached, because the choice of form
        // depends on it.
        val instanceData = instanceDataRepository.getCachedInstanceData() ?: return

        // A null keycloak value becomes an empty string here. This object is used only by the two
        // single-form branches.
        val keycloakData = KeycloakData(
            keycloak ?: "",
            name,
            surname,
            email,
            false
        )

        // With both registration kinds enabled, the selection screen opens and gets the raw
        // nullable values. With only ad hoc enabled, the ad hoc form opens. Every other case,
        // including neither flag set, falls to the subscriber form. Each branch ends in
        // navigateToWebOrController with the external registration link, so an enabled, valid link
        // wins in all three.
        when {
            instanceData.adHocRegistrationEnabled && instanceData.subscriberRegistrationEnabled -> {
                navigateToWebOrController(
                    {
                        RegistrationSelectionController.newInstance(
                            keycloak,
                            name, surname, email
                        )
                    },
                    { it.externalRegistrationEnabled },
                    { it.externalRegistrationLink },
                    R.string.registration_title
                )
            }

            instanceData.adHocRegistrationEnabled -> {
                goToRegistration(
                    RegistrationFormTypeEnum.AD_HOC_REGISTRATION.id,
                    keycloakData
                )
            }

            else -> {
                goToRegistration(
                    RegistrationFormTypeEnum.SUB_REGISTRATION.id,
                    keycloakData
                )
            }
        }
    }

    override fun goToRegistrationFederation(
        keycloakId: String?,
        name: String?,
        surname: String?,
        email: String?,
        autoLogin: Boolean
    ) {
        // Same decision as goToRegistrationSelect, except that autoLogin is carried into
        // KeycloakData and into the selection screen instead of a fixed false.
        val instanceData = instanceDataRepository.getCachedInstanceData() ?: return

        val keycloakData = KeycloakData(
            keycloakId ?: "",
            name,
            surname,
            email,
            autoLogin
        )

        when {
            instanceData.adHocRegistrationEnabled && instanceData.subscriberRegistrationEnabled -> {
                navigateToWebOrController(
                    {
                        RegistrationSelectionController.newInstance(
                            keycloakId,
                            name, surname, email, autoLogin
                        )
                    },
                    { it.externalRegistrationEnabled },
                    { it.externalRegistrationLink },
                    R.string.registration_title
                )
            }

            instanceData.adHocRegistrationEnabled -> {
                goToRegistration(
                    RegistrationFormTypeEnum.AD_HOC_REGISTRATION.id,
                    keycloakData
                )
            }

            else -> {
                goToRegistration(
                    RegistrationFormTypeEnum.SUB_REGISTRATION.id,
                    keycloakData
                )
            }
        }
    }

    /**
     * With no valid external link, the profile screen is shown behind the login gate with
     * ProfileNavigationResolver. With one, its token placeholders are replaced and the web view
     * opens without an authentication check.
     */
    override fun goToProfile() {
        navigateToWebOrController(
            { UserController() }, { it.externalProfileEnabled }, {
                it.externalProfileLink
            }, R.string.profile_title,
            true, ProfileNavigationResolver()
        )
    }

    override fun goToSettings() {
        navigateToController(SettingsSelectionController.newInstance())
    }

    override fun goToConsentsAndNotificationsSettings() {
        navigateToController(SettingsNotificationsController.newInstance())
    }

    override fun goToPrivacyPolicy() {
        navigateToController(SettingsPrivacyPolicyController.newInstance())
    }

    override fun goToTermsAndConditions() {
        navigateToController(TermsAndConditionsController.newInstance())
    }

    override fun goToPlacesSearch() {
        navigateToController(PlaceSearchController.newInstance())
    }

    override fun goToFilters() {
        navigateToController(FiltersController.newInstance())
    }

    override fun goToScanPager(
        scanType: ScanType,
        data: ScannerPagerData,
        callback: ScanCallback?
    ) {
        // The scanner is gated by login, and the resolver is built from the same pager data the
        // controller receives.
        hideBehindLogin(
            { ScanPagerController.newInstance(scanType, data, callback) },
            ScanStartChargingNavitaionResolver(data)
        )
    }

    override fun goToLocation(obj: LocationChargerProperties) {
        navigateToController(LocationController.newInstance(obj))
    }

    override fun goToSupport(initObj: SupportRootInitObj) {
        // The support root is gated by login, with a resolver built from the same init object.
        hideBehindLogin({ SupportRootController(initObj) }, SupportNavigationResolver(initObj))
    }


    override fun goToGoogleNavigation(longitude: Double, latitude: Double) {
        // The geo query takes latitude first, the reverse of the parameter order. For example,
        // latitude 46.05 and longitude 14.5 give q=46.050000,14.500000 with %f's six decimals and
        // a dot separator.
        val uri = Uri.parse(
            String.format(
                Locale.US,
                "geo:0,0?q=%f,%f",
                latitude,
                longitude
            )
        )
        val intent = Intent(Intent.ACTION_VIEW, uri)

        // The system decides which app handles the geo URI. This line requires the router and its
        // activity to be attached.
        router!!.activity!!.startActivity(intent)
    }

    override fun goToPoiDetails(poi: Poi) {
        navigateToController(PoiDetailsController.newInstance(poi))
    }

    /**
     * No login gate: requiresLogin stays false, so an enabled external vehicles link is used
     * exactly as configured, without placeholder replacement.
     */
    override fun goToVehicles(autochargeSecret: String?) {
        navigateToWebOrController(
            { MyVehiclesController.newInstance(autochargeSecret) }, {
                it.externalVehiclesEnabled
            },
            {
                it.externalVehiclesLink
            }, R.string.vehicle_title
        )
    }

    override fun goToWalletDeposit(
        dashboardStatus: WalletDepositController.WalletDepositStatus,
        listener: WalletDepositController.WalletDepositListener?
    ) {
        navigateToController(WalletDepositController.newInstance(dashboardStatus, listener))
    }

    override fun goToWalletSubscriptions(status: WalletSubscriptionsController.SubscriptionStatus) {
        navigateToController(WalletSubscriptionsController.newInstance(status))
    }

    override fun goToAddCreditCard() {
        navigateToController(AddCardController.newInstance())
    }

    override fun goToPaymentDashboard() {
        // Same pattern as goToProfile: the external link gets its placeholders replaced, and the
        // in-app dashboard is gated by login with PaymentNavigationResolver.
        navigateToWebOrController(
            {
                PaymentDashboardController()
            },
            { it.externalPaymentEnabled },
            { it.externalPaymentLink },
            R.string.nav_payment,
            true,
            PaymentNavigationResolver()
        )
    }


    override fun goToPaymentCards() {
        navigateToController(CardsListController.newInstance())
    }

    override fun goToPaymentCards(
        cardListMode: CardsListController.CardListMode,
        cardSelectedListener: CardSelectedListener?,
    ) {
        navigateToController(
            CardsListController.newInstance(
                cardListMode,
                cardSelectedListener
            )
        )
    }


    override fun goToPaymentCards(cardListMode: CardsListController.CardListMode, invoiceId: Int) {
        // Passes no selection listener, only the invoice id.
        navigateToController(CardsListController.newInstance(cardListMode, null, invoiceId))
    }

    override fun goToPaymentCardDetails(paymentCard: PaymentCard) {
        navigateToController(PaymentCardDetailsController.newInstance(paymentCard))
    }

    override fun goToAddSupportTicket(dataBody: NavigateToAddTicketBody?) {
        // A null body becomes one with all three fields null. The same body object goes to both
        // the controller factory and the resolver.
        val body = dataBody ?: NavigateToAddTicketBody(null, null, null)

        navigateToWebOrController(
            { AddTicketController.newInstance(body) },
            { it.externalSupportEnabled },
            { it.externalSupportLink },
            R.string.nav_support,
            true,
            AddSupportTicketNavigationResolver(body)
        )
    }

    override fun goToSupportTicketDetails(ticketId: Long) {
        navigateToController(TicketDetailsController.newInstance(ticketId))

    }

    override fun goToEditVehicle(userVehicleId: Long, vehicleBrandId: Long) {
        val vehicleEditController =
            VehicleEditController.newInstance(userVehicleId, vehicleBrandId)

        // An id of -1 leaves the marker alone. Any other id marks the current top screen, so the
        // next pop() from the edit screen removes both the edit screen and the screen it was
        // opened from.
        if (userVehicleId != -1L) {
            popUntil = router!!.backstack.last().controller
        }

        navigateToController(vehicleEditController)
    }

    override fun goToLanguages() {
        navigateToController(LanguageController.newInstance())
    }

    override fun goToPasswordChange(code: String, email: String) {
        // The factory takes email before code, the reverse of this method's parameters.
        navigateToController(ChangePasswordController.newInstance(email, code))
    }

    override fun goToStartCharging(data: StartChargingDataObj) {
        // With no router attached, nothing happens, not even the authentication check.
        if (router != null) {
            hideBehindLogin(
                { StartChargingController.newInstance(data) },
                StartChargingNavigationResolver(data)
            )

            // Drop the scanner once the next screen has been pushed
            Single.just(true)
                .delay(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // hideBehindLogin pushes only after an asynchronous auth check on the main
                    // thread, so removal waits 100 ms. The router is read again because onDestroy
                    // may have cleared it during the delay. Only the lowest ScanPagerController is
                    // removed, and it is removed even when the login screen was pushed instead.
                    val scanController =
                        router?.backstack?.firstOrNull {
                            it.controller is ScanPagerController
                        }

                    if (scanController != null) {
                        router?.popController(scanController.controller)
                    }

                }, { Timber.e(it) })
        }
    }

    /**
     * Any one of the time, state-of-charge or energy limit plugins enables the limits screen. That
     * screen is gated by login and followed by the same delayed scanner removal as
     * goToStartCharging. With none enabled, the call goes straight to start charging when the init
     * object carries start data, and does nothing when it does not.
     */
    override fun goToLimits(data: ChargingLimitsPresenter.LimitsInitObject) {
        instanceDataRepository.getInstanceData().subscribe({ instancePlugins ->
            if (instancePlugins.limitSessionByTimeEnabled ||
                instancePlugins.limitSessionBySocEnabled ||
                instancePlugins.limitSessionByEnergyEnabled
            ) {
                hideBehindLogin({ ChargingLimitsController.newInstance(data) }, LimitsNavigationResolver(data))

                // Waits 100 ms, like goToStartCharging, so the login check can push first. It
                // reads the router again afterwards and removes only the lowest
                // ScanPagerController.
                Single.just(true)
                    .delay(100, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        val scanController =
                            router?.backstack?.firstOrNull {
                                it.controller is ScanPagerController
                            }

                        if (scanController != null) {
                            router?.popController(scanController.controller)
                        }
                    }, { Timber.e(it) })
            } else {
                // goToStartCharging performs its own login check and scanner removal.
                data.startChargingObj?.let { startChargingObj ->
                    goToStartCharging(startChargingObj)
                }
            }
        }, { Timber.e(it) })
    }

    /**
     * Pushes the current charging screen whether or not instance data loads. On success the limits
     * flag comes from areLimitsEnabled(). On failure the error is logged and limits are treated as
     * disabled.
     */
    override fun goToCurrentCharging() {
        instanceDataRepository.getInstanceData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ instancePlugins ->
                navigateToController(
                    CurrentChargingV3Controller.newInstance(
                        CurrentChargingV3Controller.CurrentChargingV3InitData(instancePlugins.areLimitsEnabled())
                    )
                )
            }, { throwable ->
                Timber.e(throwable)
                navigateToController(
                    CurrentChargingV3Controller.newInstance(
                        CurrentChargingV3Controller.CurrentChargingV3InitData(false)
                    )
                )
            })

    }

    override fun goToHelp(showAsOnboarding: Boolean) {
        navigateToController(OnboardingController.newInstance(showAsOnboarding))
    }

    override fun goToExternalMenuLinkClick() {
        // zip emits only after both the user token and the active federation systems succeed. An
        // error from either is only logged, and nothing is shown.
        val disposable = Single.zip(
            privateRepo.getUserToken(),
            authRepository.getActiveFederationSystems(),
            BiFunction { token: String, federationSystems: List<UserInstanceFederationSystemScheme> ->
                Pair(token, federationSystems)
            }
        ).observeOn(AndroidSchedulers.mainThread()).subscribe({ duskyUser ->

            val customFederationId = context.resources.getInteger(R.integer.custom_federation_system_id)
            // The link resource is chosen by comparing the current language with locale_iceland,
            // and the token is formatted into it. Any other language gets the _en link.
            val linkUrl =
                if (localisationService.currentLanguage == context.getString(R.string.locale_iceland)) {
                    context.getString(R.string.custom_menu_link_is, duskyUser.first)
                } else context.getString(R.string.custom_menu_link_en, duskyUser.first)

            // The link opens only when one of the active federation systems has the id held in the
            // custom_federation_system_id integer resource.
            val hasLinkedFederationAccount = duskyUser.second.any { fs ->
                fs.federationSystem.id == customFederationId
            }

            if (hasLinkedFederationAccount) {

                goToWebView(
                    WebViewInitObject(
                        null,
                        Uri.parse(linkUrl),
                        R.string.custom_menu_link_1
                    )
                )
            } else {
                // Otherwise a bottom sheet offers account linking. Its listener starts the JWT
                // login in linking-only mode with ProfileNavigationResolver, and the app name
                // fills the text's format parameters.
                activity.showGeneralBottomSheet(
                    localisationService,
                    titleRes = R.string.link_federation_sso_request_title,
                    subtitleRes = R.string.link_federation_sso_request_desc,
                    btn1Res = R.string.btn_link_accounts,
                    btn2Res = R.string.cancel_btn,
                    listener = { goToLinkWithJwtLogin(ProfileNavigationResolver()) },
                    formatParams = arrayOf(context.getString(R.string.app_name))
                )
            }

        }, Timber::e)

        // Registering the disposable lets the activity's disposable manager dispose the pending
        // request.
        disposableManager.add(disposable)
    }

    override fun goToPastSessions() {
        // Instance data is loaded here only to build the resolver. navigateToWebOrController loads
        // it again to decide on the link.
        instanceDataRepository.getInstanceData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ instancePlugins ->
                navigateToWebOrController(
                    { PastSessionsRootController() },
                    { it.externalSessionsEnabled },
                    { it.externalSessionsLink },
                    R.string.nav_sessions,
                    true,
                    PastSessionsNavigationResolver(instancePlugins)
                )
            }, Timber::e)
    }

    override fun goToPastSessionsInvoice(invoiceId: Long) {
        // Same as goToPastSessions, but the invoice id goes to the sessions root screen.
        instanceDataRepository.getInstanceData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ instancePlugins ->
                navigateToWebOrController(
                    { PastSessionsRootController(invoiceId) },
                    { it.externalSessionsEnabled },
                    { it.externalSessionsLink },
                    R.string.nav_sessions,
                    true,
                    PastSessionsNavigationResolver(instancePlugins)
                )
            }, Timber::e)
    }

    override fun goToCouponsList(
        mode: CouponListController.Mode,
        connectorId: Long?,
        listener: CouponListController.CouponSelectionListener?
    ) {
        navigateToController(
            CouponListController.newInstance(
                mode,
                connectorId,
                listener
            )
        )
    }

    override fun goToCouponDetails(coupon: Coupon) {
        navigateToController(CouponDetailsController.newInstance(coupon))
    }

    override fun goToWebView(initObj: WebViewInitObject) {
        navigateToController(WebViewController.newInstance(initObj))
    }

    override fun goToAbout() {
        navigateToController(AboutController.newInstance())
    }

    override fun goToNotificationMessage(title: String, message: String) {
        navigateToController(MessageController.newInstance(title, message))
    }

    override fun goToInvoices() {
        navigateToController(InvoicesController.newInstance())
    }

    /**
     * Skips the push when a ChargingStopController is already on top, so repeated stop requests do
     * not stack screens. navigateToControllerPopCurrent marks the current top, so backing out of
     * the stop screen also removes the screen beneath it. This overload fixes the review flag to
     * false.
     */
    override fun goToStopCharging(sessionId: Long, isRoaming: Boolean) {
        router?.let { r ->
            if (r.backstack.last().controller !is ChargingStopController) {
                navigateToControllerPopCurrent(
                    ChargingStopController.newInstance(sessionId, isRoaming, false)
                )
            }
        }
    }

    override fun goToStopCharging(sessionId: Long, showAppReview: Boolean, isRoaming: Boolean) {
        // Same as the other overload, but the caller chooses whether the app review is shown.
        router?.let { r ->
            if (r.backstack.last().controller !is ChargingStopController) {
                navigateToControllerPopCurrent(
                    ChargingStopController.newInstance(
                        sessionId,
                        isRoaming,
                        showAppReview
                    )
                )
            }
        }
    }

    /**
     * Pops to the root when it is the bottom navigation, otherwise makes the bottom navigation
     * the new root.
     */
    override fun goToSimpleMenu() {
        // setRoot replaces the whole backstack with a single BottomNavController that fades in.
        router?.let { r ->

            if (r.backstackSize > 0 && r.backstack.first().controller is BottomNavController) {
                popToRoot()
            } else {
                r.setRoot(
                    RouterTransaction.with(BottomNavController())
                        .popChangeHandler(FadeChangeHandler())
                        .pushChangeHandler(FadeChangeHandler())
                )
            }
        }
    }

    override fun goToOldHomeScreen(tab: HomeOpenTab) {
        navigateToController(HomeController())
    }

    override fun goToFavourites() {
        navigateToController(FavouriteController())
    }

    override fun goToLocationsListControllers(onHomeScreen: Boolean) {
        navigateToController(LocationsListController(onHomeScreen))
    }

    override fun goHome() {
        router?.let { r ->

            if (r.backstackSize > 0 && r.backstack.first().controller !is HomeController) {
                popToRoot()
            } else {
                r.setRoot(
                    RouterTransaction.with(HomeController())
                        .popChangeHandler(FadeChangeHandler())
                        .pushChangeHandler(FadeChangeHandler())
                )
            }
        }
    }

    override fun goToImageViewer(imageUri: String) {
        navigateToController(ImageViewerController.newInstance(imageUri))
    }

    override fun popToRoot(): Boolean {
        // True only when a router is attached and its popToRoot reports that it popped.
        return router?.popToRoot() == true
    }

    override fun goToTariffsBreakdown(tariffId: TariffBreakdownRequirements) {
        navigateToController(PricingController.newInstance(tariffId))
    }

    override fun goToPasswordReset() {
        navigateToWebOrController(
            { PasswordResetController() },
            { it.externalPasswordResetEnabled },
            { it.externalPasswordResetLink },
            R.string.password_reset_title
        )
    }

    override fun goToRfid() {
        navigateToController(RfidController())
    }

    override fun goToRfidActivate() {
        navigateToController(RFIDActivateController.newInstance())
    }

    override fun goToRfidEdit(rfid: RFID) {
        navigateToController(RFIDEditController.newInstance(rfid))
    }

    override fun goToCreateBooking(
        data: CreateBookingData,
        listener: CreateBookingController.BookingChangedListener?
    ) {
        // Booking creation is gated by login with a resolver built from the same data. The
        // listener reaches only the controller.
        hideBehindLogin(
            {
                CreateBookingController.newInstance(
                    data,
                    listener
                )
            },
            CreateBookingNavigationResolver(data)
        )
    }

    override fun goToBookings() {
        navigateToController(BookingsListController.newInstance())
    }

    override fun goToBookingDetails(booking: Booking) {
        navigateToController(BookingDetailsController.newInstance(booking))
    }

    /**
     * Opens the Cardcom payment page in a web view.
     *
     * @param uri
     */
    override fun goToCardcomPayment(
        uri: Uri,
        cardcomPaymentListener: CardcomPaymentListener?
    ) {
        // The listener is passed by name into the web view init object, and no title resource is
        // given.
        navigateToController(
            WebViewController.newInstance(
                WebViewInitObject(
                    null,
                    uri,
                    cardcomPaymentListener = cardcomPaymentListener
                )
            )
        )
    }

    override fun goToPayuRussia(
        dataObject: PaymentPrerequisites?,
        listener: PayuRussiaResultListener,
        secureUrl: String?
    ) {
        // The payment prerequisites and the secure URL, both nullable, are wrapped into one data
        // object for the payment screen.
        navigateToController(
            PayuRussiaController.newInstance(
                PayuRussiaDataObject(dataObject, secureUrl),
                listener
            )
        )
    }

    /**
     * Takes only the first authentication value and treats an error or an empty source as not
     * authenticated, since firstOrError turns emptiness into an error that onErrorReturnItem maps
     * to false. The result is handled on the main thread. Authenticated users get the controller,
     * which the lambda builds only at that point. Others get the login screen for the resolver:
     * the JWT one when the custom_login_only boolean resource is true, the standard one otherwise.
     */
    protected open fun hideBehindLogin(
        controller: () -> Controller,
        resolver: NavigationResolver
    ) {
        authRepository.isUserAuthenticated()
            .firstOrError()
            .onErrorReturnItem(false)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isAuthenticated ->
                if (isAuthenticated) {
                    navigateToController(controller())
                } else {
                    if (context.resources.getBoolean(R.bool.custom_login_only)) {
                        navigateToController(
                            getJwtLoginController(
                                resolver
                            )
                        )
                    } else {
                        navigateToController(
                            getLoginController(
                                resolver
                            )
                        )
                    }
                }
            }
    }

    /**
     * Marks the current top as the pop() target only if no marker is set yet, so an earlier marker
     * wins, and then pushes. Does nothing without a router.
     */
    private fun navigateToControllerPopCurrent(controller: Controller) {
        router?.let {
            if (popUntil == null) {
                popUntil = it.backstack.last().controller
            }

            navigateToController(controller)
        }
    }

    /**
     * The push point for almost every screen in this navigator, always with fade handlers for both
     * push and pop. A missing router makes it a no-op.
     */
    internal fun navigateToController(controller: Controller) {
        router?.pushController(
            RouterTransaction.with(controller)
                .popChangeHandler(FadeChangeHandler())
                .pushChangeHandler(FadeChangeHandler())
        )
    }

    /**
     * Returns the lowest backstack entry whose runtime class equals the given class exactly. It
     * returns null when there is no router, no match or a null class.
     */
    override fun getController(controller: Class<*>?): Controller? {
        return router?.let {
            return@let it.backstack.firstOrNull { transaction ->
                transaction.controller.javaClass == controller
            }
        }?.let { transaction ->
            if (controller == null) null else transaction.controller
        }
    }

    /**
     * Opens the external link from instance data in a web view when it is enabled and a valid
     * URL, otherwise opens the controller.
     *
     * @param createController creates the controller used when no valid external link is enabled
     * @param isExternalLinkEnabled tells if the external link should be used
     * @param extLink provides the external link
     * @param titleId title of the web view
     * @param requiresLogin replaces token placeholders in the link and shows the controller
     * behind login when a resolver is given
     */
    private fun navigateToWebOrController(
        createController: () -> Controller,
        isExternalLinkEnabled: (InstanceData) -> Boolean,
        extLink: (InstanceData) -> String?,
        titleId: Int,
        requiresLogin: Boolean = false,
        loginNavigationResolver: NavigationResolver? = null
    ) {
        // Each call loads instance data before deciding, so navigation happens later, on the main
        // thread. A load error is only logged, and nothing opens.
        instanceDataRepository.getInstanceData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ instancePlugins ->
                if (isExternalLinkEnabled(instancePlugins)) {
                    // An enabled link that fails URLUtil.isValidUrl, including a null one, falls
                    // back to the in-app screen as if the link were disabled.
                    if (URLUtil.isValidUrl(
                            extLink(
                                instancePlugins
                            )
                        )
                    ) {
                        // Only destinations that require login get their token placeholders
                        // replaced. If replacement throws, the failure is logged and the raw link
                        // is used.
                        val resolvedLink = if (requiresLogin) {
                            try {
                                apiPlaceholderReplacer.replaceToken(
                                    extLink(
                                        instancePlugins
                                    )
                                )
                            } catch (e: Exception) {
                                Timber.e(e, "Failed to replace tokens in URL, using original URL")
                                extLink(instancePlugins)
                            }
                        } else {
                            extLink(instancePlugins)
                        }

                        // A null link is turned into an empty string before parsing, so Uri.parse
                        // always gets a non-null value.
                        val uri = Uri.parse(resolvedLink ?: "")
                        navigateToController(
                            WebViewController.newInstance(
                                WebViewInitObject(
                                    null,
                                    uri,
                                    titleId
                                )
                            )
                        )
                    } else {
                        // Login gating needs both the flag and a resolver. With the flag set but
                        // no resolver, the screen opens directly.
                        if (requiresLogin && loginNavigationResolver != null) {
                            hideBehindLogin(
                                { createController() },
                                loginNavigationResolver
                            )
                        } else {
                            navigateToController(createController())
                        }
                    }
                } else {
                    // Same gating as the invalid-link branch above, used when the external link is
                    // disabled.
                    if (requiresLogin && loginNavigationResolver != null) {
                        hideBehindLogin(
                            { createController() },
                            loginNavigationResolver
                        )
                    } else {
                        navigateToController(createController())
                    }
                }
            }, { Timber.e(it) })
    }

}
