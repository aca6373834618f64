/*
 * Checks backend rules directly through the private repositories, with no screens involved:
 * redeeming, listing and deleting coupons, and cancelling bookings. Each rule is tried both by the
 * owning fleet user and by another user. httpStatus wraps a call that is expected to fail and
 * yields its HTTP status, so a refusal is asserted as a status code.
 */
package com.nordanex.thor.screens.coupon

import com.nordanex.thor.data.dusky_private.httpStatus
import com.nordanex.thor.screens.coupon.list.CouponListController
import com.nordanex.thor.screens.coupon.list.CouponListInitObject
import com.nordanex.thor.screens.coupon.list.CouponListScreenModule
import com.nordanex.thor.screens.privateRepository
import com.nordanex.thor.screens.privateRequester
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.ZonedDateTime

/** Redeeming and deleting coupons, cancelling bookings: what the backend allows whom (the fleet user's data, used by no other test). */
@RunWith(RobolectricTestRunner::class)
class CouponBookingRulesTest {
    private val fleet = privateRepository("token-fleet")
    private val ben = privateRepository("token-ben")

    /**
     * Reads coupons through the same repository the coupon list screen builds, using getPage(1,
     * 50).
     */
    private fun fleetCoupons() = CouponListScreenModule.provideCouponRepo(
        privateRequester("token-fleet"), CouponListInitObject(CouponListController.Mode.BROWSING, null)
    ).getPage(1, 50).blockingGet()

    @Test
    fun aCodeIsRedeemedOnceAndItsCouponListedAndDeletedOnlyByItsOwner() {
        // The code is redeemed in lower case. A second attempt in upper case is expected to get
        // 409, and an unknown code gets 404.
        val redeemed = fleet.addCoupon("spring10").blockingGet()
        assertTrue(redeemed.isSuccess)
        val id = redeemed.data!!.id!!
        assertEquals(listOf("Spring 10%"), fleetCoupons().filter { it.id == id }.map { it.title })
        assertEquals(409L, fleet.addCoupon("SPRING10").blockingGet().error!!.apiErrorCode)
        assertEquals(404L, fleet.addCoupon("NO-SUCH-CODE").blockingGet().error!!.apiErrorCode)

        // Another user deleting the coupon gets 404, and the coupon stays listed for its owner
        // until the owner deletes it.
        assertEquals(404, httpStatus { ben.deleteCoupon(id).blockingGet() })
        fleet.deleteCoupon(id).blockingGet()
        assertFalse(fleetCoupons().any { it.id == id })
    }

    @Test
    fun onlyTheOwnerCancelsABookingAndNotOneThatHasEnded() {
        // A one-hour booking on connector 212, starting a week from now.
        val from = ZonedDateTime.now().plusDays(7)
        val id = fleet.createBooking(212, from, from.plusHours(1)).blockingGet().resourceId
        assertEquals(404, httpStatus { ben.cancelBooking(id).blockingGet() })
        fleet.cancelBooking(id).blockingGet()
        assertFalse(fleet.getBookings(true).blockingGet().any { it.id == id })

        // This booking ends one second from now. After the 1.5 s sleep it has ended, so cancelling
        // it must get 400.
        val ending = ZonedDateTime.now().plusSeconds(1)
        val ended = fleet.createBooking(212, ending.minusHours(1), ending).blockingGet().resourceId
        Thread.sleep(1500)
        assertEquals(400, httpStatus { fleet.cancelBooking(ended).blockingGet() })
    }
}
