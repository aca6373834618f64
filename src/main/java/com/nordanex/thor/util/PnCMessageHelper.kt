/*
 * Recognises the five PnC notification types by their string values and picks localised title and
 * body strings for them, resolving each translation synchronously through LocalisationService.
 */
package com.nordanex.thor.util

import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.enums.NotificationTypes

object PnCMessageHelper {

    /**
     * Holds wire values, so the String overload matches raw "MessageType" extras; null is never in
     * the set, so both overloads return false for null.
     */
    private val PNC_NOTIFICATION_TYPES = setOf(
        NotificationTypes.PNC_ACTIVATION_SUCCESS.value,
        NotificationTypes.PNC_ACTIVATION_ERROR.value,
        NotificationTypes.PNC_ACTIVATION_ALREADY_EXIST.value,
        NotificationTypes.PNC_DEACTIVATION_SUCCESS.value,
        NotificationTypes.PNC_DEACTIVATION_ERROR.value
    )

    fun isPnCNotificationType(type: String?): Boolean {
        return type in PNC_NOTIFICATION_TYPES
    }

    fun isPnCNotificationType(type: NotificationTypes?): Boolean {
        return type?.value in PNC_NOTIFICATION_TYPES
    }

    fun getLocalizedTitle(notificationType: String?, localisationService: LocalisationService): String {
        // Only the two success types get the success title; every other value, including null and
        // non-PnC types, gets the error title.
        val titleResId = when (notificationType) {
            NotificationTypes.PNC_ACTIVATION_SUCCESS.value,
            NotificationTypes.PNC_DEACTIVATION_SUCCESS.value ->
                R.string.success_title
            else -> R.string.error_title
        }
        // blockingGet waits on the calling thread until the translation is available and rethrows
        // its error.
        return localisationService.getTranslation(titleResId).blockingGet()
    }

    fun getLocalizedBody(notificationType: String?, localisationService: LocalisationService): String {
        // An unrecognised or null type resolves to the empty string resource.
        val bodyResId = when (notificationType) {
            NotificationTypes.PNC_ACTIVATION_SUCCESS.value ->
                R.string.plug_charge_activate_success
            NotificationTypes.PNC_ACTIVATION_ERROR.value ->
                R.string.plug_charge_activate_error
            NotificationTypes.PNC_ACTIVATION_ALREADY_EXIST.value ->
                R.string.plug_charge_activate_error_already_used
            NotificationTypes.PNC_DEACTIVATION_SUCCESS.value ->
                R.string.plug_charge_deactivate_success
            NotificationTypes.PNC_DEACTIVATION_ERROR.value ->
                R.string.plug_charge_deactivate_error
            else -> R.string.empty
        }
        return localisationService.getTranslation(bodyResId).blockingGet()
    }
}
