/*
 * Maps invoice JSON with PascalCase keys and exposes the invoice id as the list item's id.
 */
package com.nordanex.thor.model.payment

import com.kokaba.poweradapter.item.RecyclerItem
import com.squareup.moshi.Json
import org.threeten.bp.ZonedDateTime

/** One of the user's invoices, a row of the invoices list. */
data class Invoice(
    @Json(name = "Id")
    @get:JvmName("getInvoiceId")
    val id: Long,
    @Json(name = "Number")
    val number: String,
    @Json(name = "Issued")
    val issued: ZonedDateTime?,
    @Json(name = "Amount")
    val amount: Double,
    @Json(name = "Currency")
    val currency: String?,
    @Json(name = "Paid")
    val paid: Boolean,
    @Json(name = "DocumentUrl")
    val documentUrl: String?
) : RecyclerItem {

    /**
     * Written by hand because the id property's getter is renamed to getInvoiceId; without that
     * rename both would become the JVM method getId() and clash.
     */
    override fun getId(): Long = id

    override fun renderKey(): String = "Invoice"
}
