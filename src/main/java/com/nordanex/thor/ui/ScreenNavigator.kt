/*
 * Navigation contract that controllers receive by injection, as the autocharge, charging-stop and
 * bottom-nav injectors show. Back-stack calls return Boolean and identify controllers by their
 * Class tokens. Each goTo method opens one screen with the data it needs, and many also accept an
 * optional listener. Callers see only these signatures; how screens are pushed is left to the
 * implementation.
 */
package com.nordanex.thor.ui

import android.net.Uri
import android.os.Bundle
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.data.payment.util.CardcomPaymentListener
import com.nordanex.thor.model.Poi
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody
import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.model.rfid.RFID
import com.nordanex.thor.model.vehicles.LocationChargerProperties
import com.nordanex.thor.screens.booking.create.CreateBookingController
import com.nordanex.thor.screens.booking.create.CreateBookingData
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter
import com.nordanex.thor.screens.coupon.list.CouponListController
import com.nordanex.thor.screens.home.HomeOpenTab
import com.nordanex.thor.screens.login.NavigationResolver
import com.nordanex.thor.screens.payment.cards_list.CardsListController
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaResultListener
import com.nordanex.thor.screens.payment.wallet.cards.CardSelectedListener
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsController
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController
import com.nordanex.thor.screens.pricing.TariffBreakdownRequirements
import com.nordanex.thor.screens.registration.KeycloakData
import com.nordanex.thor.screens.scan.ScanCallback
import com.nordanex.thor.screens.scan.ScanType
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData
import com.nordanex.thor.screens.support.root.SupportRootInitObj
import com.nordanex.thor.screens.web.WebViewInitObject

/** Opens the app's screens; the activity-scoped navigator implements it. */
interface ScreenNavigator {

    fun pop(): Boolean

    fun popUntil(controller: Class<*>?): Boolean

    /**
     * Carries a nullable result Bundle next to the nullable target; compare passResultToPrevious,
     * where both are required.
     */
    fun popUntil(controller: Class<*>?, result: Bundle?): Boolean

    /**
     * Both arguments are non-null: a result must always name the target controller class and carry
     * a Bundle.
     */
    fun passResultToPrevious(targetClass: Class<*>, result: Bundle)

    fun goToLogin(navigationResolver: NavigationResolver, email: String?)

    fun goToLogin(navigationResolver: NavigationResolver)

    fun goToLoginAndConfirmAccount(navigationResolver: NavigationResolver, validationCode: String, email: String)

    /**
     * Fourth goToLogin overload. The others take the resolver alone, the resolver with an optional
     * email, or a validation code and email for confirmation. This one takes a code, a state and a
     * flag named fedLinkingOnly.
     */
    fun goToLogin(navigationResolver: NavigationResolver, code: String, state: String, fedLinkingOnly: Boolean)

    fun goToJwtLogin(resolver: NavigationResolver)

    fun goToLinkWithJwtLogin(resolver: NavigationResolver)

    fun goToRegistration(formTypeId: Int, keycloakData: KeycloakData)

    fun goToRegistrationSelect(keycloak: String?, name: String?, surname: String?, email: String?)

    fun goToRegistrationFederation(keycloakId: String?, name: String?, surname: String?, email: String?, autoLogin: Boolean)

    fun goToProfile()

    fun goToSettings()

    fun goToConsentsAndNotificationsSettings()

    fun goToPrivacyPolicy()

    fun goToTermsAndConditions()

    fun goToPlacesSearch()

    fun goToFilters()

    fun goToScanPager(scanType: ScanType, data: ScannerPagerData, callback: ScanCallback?)

    fun goToLocation(obj: LocationChargerProperties)

    fun goToSupport(initObj: SupportRootInitObj)

    /**
     * Longitude comes before latitude here, the reverse of the common order. Both are Double, so
     * swapped arguments still compile.
     */
    fun goToGoogleNavigation(longitude: Double, latitude: Double)

    fun goToPoiDetails(poi: Poi)

    fun goToVehicles(autochargeActivate: String?)

    fun goToWalletDeposit(dashboardStatus: WalletDepositController.WalletDepositStatus, listener: WalletDepositController.WalletDepositListener?)

    fun goToWalletSubscriptions(status: WalletSubscriptionsController.SubscriptionStatus)

    fun goToAddCreditCard()

    fun goToPaymentDashboard()

    fun goToPaymentCards()

    fun goToPaymentCards(cardListMode: CardsListController.CardListMode, cardSelectedListener: CardSelectedListener?)

    /**
     * The payment-card overloads differ by their second argument: a CardSelectedListener that may
     * be null, or an Int invoice id.
     */
    fun goToPaymentCards(cardListMode: CardsListController.CardListMode, invoiceId: Int)

    fun goToPaymentCardDetails(paymentCard: PaymentCard)

    fun goToAddSupportTicket(dataBody: NavigateToAddTicketBody?)

    fun goToSupportTicketDetails(ticketId: Long)

    /**
     * Two Long ids in a row, so swapped arguments compile; keep the user vehicle id first.
     */
    fun goToEditVehicle(userVehicleId: Long, vehicleBrandId: Long)

    fun goToLanguages()

    fun goToPasswordChange(code: String, email: String)

    fun goToStartCharging(data: StartChargingDataObj)

    fun goToLimits(data: ChargingLimitsPresenter.LimitsInitObject)

    fun goToCurrentCharging()

    fun goToHelp(showAsOnboarding: Boolean)

    fun goToExternalMenuLinkClick()

    fun goToPastSessions()

    /**
     * The invoice id is Long here but Int in the invoice overload of goToPaymentCards.
     */
    fun goToPastSessionsInvoice(invoiceId: Long)

    fun goToCouponsList(mode: CouponListController.Mode, connectorId: Long?, listener: CouponListController.CouponSelectionListener?)

    fun goToCouponDetails(coupon: Coupon)

    fun goToWebView(initObj: WebViewInitObject)

    fun goToAbout()

    fun goToNotificationMessage(title: String, message: String)

    fun goToInvoices()

    fun goToStopCharging(sessionId: Long, isRoaming: Boolean)

    /**
     * Same as the two-argument overload plus showAppReview; the roaming flag stays last in both.
     */
    fun goToStopCharging(sessionId: Long, showAppReview: Boolean, isRoaming: Boolean)

    fun goToSimpleMenu()

    fun goToOldHomeScreen(tab: HomeOpenTab)

    fun goToFavourites()

    fun goToLocationsListControllers(onHomeScreen: Boolean)

    fun goHome()

    fun goToImageViewer(imageUri: String)

    fun popToRoot(): Boolean

    /**
     * Takes a whole TariffBreakdownRequirements object despite the parameter name tariffId.
     */
    fun goToTariffsBreakdown(tariffId: TariffBreakdownRequirements)

    fun goToPasswordReset()

    fun goToRfid()

    fun goToRfidActivate()

    fun goToRfidEdit(rfid: RFID)

    fun goToCreateBooking(data: CreateBookingData, listener: CreateBookingController.BookingChangedListener?)

    fun goToBookings()

    fun goToBookingDetails(booking: Booking)

    fun goToCardcomPayment(uri: Uri, cardcomPaymentListener: CardcomPaymentListener?)

    /**
     * Unlike most goTo methods, the listener here is required, while the prerequisites and the
     * secure URL may be null.
     */
    fun goToPayuRussia(dataObject: PaymentPrerequisites?, listener: PayuRussiaResultListener, secureUrl: String?)

    /**
     * The result is nullable, so callers must handle a missing controller.
     */
    fun getController(controller: Class<*>?): Controller?
}
