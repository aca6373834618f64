/*
 * Handles Firebase Cloud Messaging callbacks. Fields are injected in onCreate, before any token or
 * message arrives. A new token is saved to AuthPreferences, and it is subscribed at once when
 * AuthRepository already holds a login token. Each message becomes one Bundle: its data plus a
 * resolved title and body. That same Bundle is both the broadcast extra and the launch extras of
 * the notification.
 */
package com.nordanex.thor.notifications

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.nordanex.thor.R
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.database.prefs.AuthPreferences
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.main.MainActivity
import com.nordanex.thor.util.PnCMessageHelper
import dagger.android.AndroidInjection
import timber.log.Timber
import javax.inject.Inject

/**
 * Keeps the push token and passes each message on twice: as a broadcast to the open activity and
 * as a system notification whose tap opens the app with the message's data.
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var authRepository: AuthRepository
    @Inject
    lateinit var authPreferences: AuthPreferences
    @Inject
    lateinit var localisationService: LocalisationService
    @Inject
    lateinit var duskyPrivateRepository: DuskyPrivateRepository

    override fun onCreate() {
        // Injection runs before super.onCreate() so no callback can reach an unset lateinit field.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onNewToken(token: String) {
        // Stored for the subscription AuthRepository makes after a login; a signed-in user is
        // subscribed at once.
        authPreferences.updateFCMToken(token)
        if (authRepository.hasToken()) {
            // The token was saved first, so a failed subscription, which is only logged, still
            // leaves it stored for the login path.
            duskyPrivateRepository.subscribeToNotifications(token).subscribe({}, { Timber.e(it) })
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = Bundle()
        message.data.forEach { (key, value) -> data.putString(key, value) }
        // Replaces the string copy of this key with a Boolean: only "true", in any letter case,
        // gives true, and a missing key gives false.
        data.putBoolean("CouponNotification", message.data["CouponNotification"].toBoolean())
        val type = message.data["MessageType"]
        if (PnCMessageHelper.isPnCNotificationType(type)) {
            data.putString(NotificationData.TITLE.key, PnCMessageHelper.getLocalizedTitle(type, localisationService))
            // A body sent in the data takes priority over the localised default, while the title
            // is always the localised one.
            data.putString(NotificationData.BODY.key, message.data[NotificationData.BODY.key] ?: PnCMessageHelper.getLocalizedBody(type, localisationService))
        } else {
            // Notification title and body overwrite the copied data values only when present, so
            // the data's Title and Body stay as the fallback.
            message.notification?.title?.let { data.putString(NotificationData.TITLE.key, it) }
            message.notification?.body?.let { data.putString(NotificationData.BODY.key, it) }
        }

        LocalBroadcastManager.getInstance(this).sendBroadcast(
            Intent("showNotificationIntent").putExtra(NotificationData.DATA.key, data)
        )

        // SINGLE_TOP lets a MainActivity already at the top take these extras through onNewIntent
        // instead of stacking a new instance.
        val open = Intent(this, MainActivity::class.java).putExtras(data)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // The message's hash code is both the request code and the notification id, so distinct
        // messages normally get their own notifications and do not overwrite each other's extras
        // under FLAG_UPDATE_CURRENT.
        val notification = NotificationCompat.Builder(this, "testId")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(data.getString(NotificationData.TITLE.key))
            .setContentText(data.getString(NotificationData.BODY.key))
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(this, message.hashCode(), open,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            .build()
        try {
            NotificationManagerCompat.from(this).notify(message.hashCode(), notification)
        } catch (e: SecurityException) {
            // Notifications are not permitted; the broadcast above still reaches an open app.
            Timber.w(e)
        }
    }
}
