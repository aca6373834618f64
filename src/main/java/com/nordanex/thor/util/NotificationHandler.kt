/*
 * Turns a tapped push notification's extras Bundle into app reactions. handleNotificationClick
 * first refreshes charging sessions and periodic payment data, then reads the "MessageType"
 * string. It publishes a recognised type with its Bundle to a PublishSubject that screens read
 * through observeNotificationType, then routes by type to ScreenNavigator, to relays on
 * ActivityViewModel, or to a single registered PnC callback. The subject does not replay, so a
 * screen only receives types emitted after it subscribes. The PnC callback must be set before the
 * click arrives, or the message is only logged.
 */
package com.nordanex.thor.util

import android.os.Bundle
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.online_data.OnlineDataService
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.di.ActivityScope
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.enums.NotificationTypes
import com.nordanex.thor.notifications.NotificationData
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.ui.autocharge.bottomSheets.BottomSheetContent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import timber.log.Timber

@ActivityScope
class NotificationHandler @Inject
constructor(onlineDataService: OnlineDataService, activityViewModel: ActivityViewModel,
            paymentRepository: PaymentRepository, private val privateRepository: DuskyPrivateRepository, screenNavigator: ScreenNavigator) {
    // Hot stream of recognised notifications only; a missing or unknown type never reaches it.
    private val notificationSubject = PublishSubject.create<Pair<NotificationTypes, Bundle>>()
    private var onlineDataService: OnlineDataService = onlineDataService
    private var activityViewModel: ActivityViewModel = activityViewModel
    private var paymentRepository: PaymentRepository = paymentRepository

    private var screenNavigator: ScreenNavigator = screenNavigator

    // Holds one PnC listener at a time; each set replaces the previous one, and passing null
    // removes it.
    private var pnCNotificationCallback: ((NotificationTypes, Bundle) -> Unit)? = null

    // Emits only pairs whose type is among the given ones, on the main thread; called with no
    // types, the stream never emits.
    fun observeNotificationType(vararg types: NotificationTypes): Observable<Pair<NotificationTypes, Bundle>> {
        return notificationSubject
            .filter { (type) ->
                val found = type in types
                found
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun setPnCNotificationCallback(callback: ((NotificationTypes, Bundle) -> Unit)?) {
        pnCNotificationCallback = callback
    }

    fun hasPnCCallback(): Boolean = pnCNotificationCallback != null

    // The refresh and the payment check run on every click, even when "MessageType" is absent and
    // the method returns early. A string that fromValue does not know gives null, which skips
    // publishing and falls through to the else branch below.
    fun handleNotificationClick(bundle: Bundle) {
        onlineDataService.refreshChargingSessions { }
        paymentRepository.checkPeriodicData()

        val messageType = bundle.getString("MessageType") ?: return
        val notificationType = NotificationTypes.fromValue(messageType)

        notificationType?.let {
            notificationSubject.onNext(notificationType to bundle)
        }

        // Standard navigation for all notification types
        when (notificationType) {
            NotificationTypes.CURRENT_CHARGING_VEHICLE_FULL -> screenNavigator.goToCurrentCharging()
            NotificationTypes.USER_PAYMENT_ACCOUNT_EMPTY -> screenNavigator.goToPaymentDashboard()
            NotificationTypes.INVOICE_DOCUMENT_READY -> screenNavigator.goToPastSessionsInvoice(1)
            NotificationTypes.CHARGING_SESSION_ENDED -> {
                handleSessionEndedNotification(bundle)
            }
            NotificationTypes.CHARGING_SESSION_ENDED_FAULT -> {
                handleSessionEndedFaultNotification(bundle)
            }
            NotificationTypes.CHARGING_SESSION_STARTED -> {
                handleSessionStartedNotification()
            }
            NotificationTypes.SUPPORT_OPERATOR_RESPONDED -> {
                handleOperatorRespondedNotification(bundle)
            }
            NotificationTypes.RESERVATION_APPROACHING -> {
                handleReservationApproachingNotification(bundle)
            }
            NotificationTypes.USER_PAYMENT_BLOCKED -> screenNavigator.goToInvoices()
            NotificationTypes.TECHNICAL,
            NotificationTypes.USER_PAYMENT_UNBLOCKED,
            NotificationTypes.MARKETING -> {
                handleForegroundNotification(bundle)
            }
            NotificationTypes.NEW_COUPONS,
            NotificationTypes.NEW_COUPONS_TESTING -> {
                handleForegroundNotification(bundle, true)
            }
            NotificationTypes.AUTOCHARGE_BEGIN_ACTIVATION -> {
                handleAutochargeNotification(bundle)
            }
            // PnC results were already published to the subject above, so a subscriber and the
            // callback can both receive the same message.
            NotificationTypes.PNC_ACTIVATION_SUCCESS,
            NotificationTypes.PNC_ACTIVATION_ERROR,
            NotificationTypes.PNC_ACTIVATION_ALREADY_EXIST,
            NotificationTypes.PNC_DEACTIVATION_SUCCESS,
            NotificationTypes.PNC_DEACTIVATION_ERROR -> {
                handlePnCNotification(bundle)
            }
            else -> Timber.e("Notification type not implemented")
        }
    }

    private fun handleSessionEndedNotification(bundle: Bundle) {
        if (bundle.containsKey("ChargingSessionId")) {
            val sessionId = bundle.getString("ChargingSessionId")
            // If the key is present with a null value, there is no navigation; a non-numeric id
            // makes toLong throw, and nothing here catches it.
            sessionId?.let { screenNavigator.goToStopCharging(it.toLong(), false) }
        }
    }

    private fun handleSessionEndedFaultNotification(bundle: Bundle) {
        if (bundle.containsKey("ChargingSessionId")) {
            // Like the ended handler, this reads the id as a String. toLong throws
            // NumberFormatException if it is not numeric.
            val sessionId = bundle.getString("ChargingSessionId")
            sessionId?.let { screenNavigator.goToStopCharging(it.toLong(), false) }
        }
    }

    private fun handleSessionStartedNotification() {
        screenNavigator.goToCurrentCharging()
    }

    private fun handleReservationApproachingNotification(bundle: Bundle) {
        if (bundle.containsKey("ChargingReservationId")) {
            // Keeps bookings whose id, as a string, equals the "ChargingReservationId" extra, so
            // id 42 matches only "42". With no match nothing happens, and fetch errors are only
            // logged.
            privateRepository
                .getBookings(false)
                .map { bookings ->
                    // Keep only the booking the notification refers to
                    bookings.filter { booking ->
                        booking.id.toString() == bundle.getString("ChargingReservationId")
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isNotEmpty()) {
                        screenNavigator.goToBookingDetails(it.first())
                    }
                }, {
                    Timber.e(it)
                })
        }
    }

    private fun handleOperatorRespondedNotification(bundle: Bundle) {
        if (bundle.containsKey("TicketId")) {
            val ticketId = bundle.getString("TicketId")
            // A non-numeric TicketId makes toLong throw NumberFormatException.
            ticketId?.let { screenNavigator.goToSupportTicketDetails(it.toLong()) }
        }
    }

    private fun handleForegroundNotification(bundle: Bundle, couponNotification: Boolean = false) {
        // Title falls back from the TITLE key to "gcm.n.title", then to an empty string. Text
        // prefers RICH_CONTENT, then BODY, then "gcm.n.body". For a Bundle holding only gcm.n.body
        // = "Hi", the view model receives ("", "Hi", false).
        val notificationTitle = bundle.getString(NotificationData.TITLE.key)
                ?: bundle.getString("gcm.n.title") ?: ""

        val notificationText = bundle.getString(NotificationData.RICH_CONTENT.key)
                ?: bundle.getString(NotificationData.BODY.key)
                ?: bundle.getString("gcm.n.body") ?: ""

        activityViewModel.onNotification().accept(Triple(notificationTitle, notificationText, couponNotification))
    }

    // Pushes the BODY extra, which may be null, to the secret relay before asking for the
    // Autocharge activation bottom sheet.
    private fun handleAutochargeNotification(bundle: Bundle) {
        activityViewModel.onSecretUpdated()
            .accept(bundle.getString(NotificationData.BODY.key))

        activityViewModel.onBottomSheetUpdated()
            .accept(BottomSheetContent.AutochargeActivate)
    }

    // Re-derives the type because only the Bundle is passed in; when routed from
    // handleNotificationClick, the type is always non-null here.
    private fun handlePnCNotification(bundle: Bundle) {
        val messageType = bundle.getString("MessageType")
        val notificationType = NotificationTypes.fromValue(messageType ?: "")

        // Copying the field to a local keeps the null check and the invoke on the same reference,
        // even if setPnCNotificationCallback runs in between.
        val callback = pnCNotificationCallback
        if (callback != null && notificationType != null) {
            callback.invoke(notificationType, bundle)
        } else {
            Timber.w("NotificationHandler: No PnC callback registered, notification will be missed!")
        }
    }
}
