/*
 * One settings entry. GdprConsentType and each service's NotificationService arrive as {"Id": n}
 * objects that IdScheme reads, and Services becomes an empty list when absent.
 */
package com.nordanex.thor.model.schemes.settings

import com.squareup.moshi.Json

data class NotificationsSettingsItemScheme(
    @Json(name = "Id")
    val id: Long,
    @Json(name = "Title")
    val title: String?,
    @Json(name = "GdprConsentType")
    val gdprConsentType: IdScheme,
    @Json(name = "Services")
    val services: List<Service> = emptyList()
) {
    data class IdScheme(
        @Json(name = "Id")
        val id: Long
    )

    /**
     * Each service needs both NotificationService and Enabled, or the parse fails.
     */
    data class Service(
        @Json(name = "NotificationService")
        val notificationService: IdScheme,
        @Json(name = "Enabled")
        val enabled: Boolean
    )
}
