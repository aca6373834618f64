/*
 * Names the notification-service ids 1 and 2. id is a Long, like IdScheme.id.
 */
package com.nordanex.thor.model.schemes.settings

enum class NotificationServiceType(val id: Long) {
    PUSH_NOTIFICATIONS(1),
    EMAIL_NOTIFICATIONS(2)
}
