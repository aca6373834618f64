/*
 * Writes model instances into a Parcel and reads them back through their CREATOR. Equality after
 * the round trip shows that every field, including nulls, dates and enums, is written and read in
 * the same order.
 */
package com.nordanex.thor.model

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.model.payment.payment_card_list.PaymentCardStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.ZonedDateTime

/** Models handed to screens in a Bundle come back whole from a Parcel. */
@RunWith(RobolectricTestRunner::class)
class ModelParcelTest {

    /**
     * The parcel comes from Android's pool, and the finally block returns it even when reading
     * throws.
     */
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            // Writing leaves the position at the end, so it must be reset to 0 or createFromParcel
            // would read nothing.
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun cardsAndCouponsSurviveAParcel() {
        val card = PaymentCard(
            7L, ZonedDateTime.parse("2024-03-01T10:15:30Z"), "Anna Berg", "NO93 8601 1117 947", "03/27",
            isDefault = true, status = PaymentCardStatus.EXPIRED
        )
        // Passes only if equals covers every field, including the ZonedDateTime and the status
        // enum.
        assertEquals(card, roundTrip(card, PaymentCard.CREATOR))
        val coupon = Coupon(3L, "Free kWh", link = "https://example.com", validUntil = ZonedDateTime.parse("2025-01-01T00:00:00Z"))
        assertEquals(coupon, roundTrip(coupon, Coupon.CREATOR))
        // A coupon with null and default fields checks that nulls are written and read back as
        // null.
        val bare = Coupon(null, null)
        assertEquals(bare, roundTrip(bare, Coupon.CREATOR))
    }
}
