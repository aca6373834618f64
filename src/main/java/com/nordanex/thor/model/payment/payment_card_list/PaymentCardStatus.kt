/*
 * Each card status carries a description string, a background gradient and a flag that enables or
 * disables the default-card button, and @Json maps it to the status text found in the JSON.
 */
package com.nordanex.thor.model.payment.payment_card_list

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.nordanex.thor.R
import com.squareup.moshi.Json

/** A card's state as the backend reports it; only an active card may become the default one. */
enum class PaymentCardStatus(
    @StringRes val descriptionRes: Int,
    @DrawableRes val gradientRes: Int,
    val defaultButtonEnabled: Boolean
) {
    /**
     * Declaration order matters: PaymentCard parcels store the ordinal, so new entries belong at
     * the end.
     */
    @Json(name = "Active")
    ACTIVE(R.string.revalidate_card_description, R.drawable.gradient_main, true),
    @Json(name = "Expired")
    EXPIRED(R.string.expired_card_description, R.drawable.gradient_error_half, false),
    @Json(name = "Blocked")
    BLOCKED(R.string.blocked_card_description, R.drawable.gradient_error_half, false),
    @Json(name = "Deactivated")
    DEACTIVATED(R.string.deactivated_card_description, R.drawable.gradient_no_communication_half, false),
    @Json(name = "Unknown")
    UNKNOWN(R.string.unknown_card_description, R.drawable.gradient_no_communication_half, false)
}
