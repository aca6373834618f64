/*
 * DATA names the broadcast extra that carries the whole Bundle; the other keys sit inside that
 * Bundle.
 */
package com.nordanex.thor.notifications

/** Keys of a push message's data, as the service passes it on in a Bundle. */
enum class NotificationData(val key: String) {
    TITLE("Title"),
    BODY("Body"),
    RICH_CONTENT("RichContent"),
    INVOICE_ID("InvoiceId"),
    DATA("Data")
}
