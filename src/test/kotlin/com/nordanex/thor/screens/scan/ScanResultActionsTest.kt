package com.nordanex.thor.screens.scan

import androidx.test.core.app.ApplicationProvider
import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.ConnectorData
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.Result
import com.nordanex.thor.model.ResultError
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.waitUntil
import io.mockk.every
import io.mockk.mockk
import io.mockk.slot
import io.mockk.verify
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A scanned charger code goes on to the limits; a scanned coupon to its details; failures show an error popup. */
@RunWith(RobolectricTestRunner::class)
class ScanResultActionsTest {

    private val navigator = mockk<ScreenNavigator>(relaxed = true)
    private val repository = mockk<DuskyPrivateRepository>()
    private val activityViewModel = ActivityViewModel(ApplicationProvider.getApplicationContext(), mockk(relaxed = true))
    private val popups = activityViewModel.popup().test()

    private fun outcome(result: Single<Boolean>): Boolean {
        val observer = result.test()
        waitUntil("the scan's outcome") { observer.valueCount() == 1 }
        return observer.values().single()
    }

    @Test
    fun anEvseCodeResolvesItsConnectorAndOpensTheLimitsOrShowsThatItCannotBeResolved() {
        every { repository.getConnectorData("NO*NDX*E5") } returns
            Single.just(ConnectorData(5L, 7L, 14L, "NO*NDX*E5", 55L, isFree = false, minLimit = 1, maxLimit = 80))
        val action = ScanEvseResultAction(navigator, repository, activityViewModel)
        val limits = slot<ChargingLimitsPresenter.LimitsInitObject>()
        assertEquals(true, outcome(action.onResult("NO*NDX*E5", null)))
        verify { navigator.goToLimits(capture(limits)) }
        val start = limits.captured.startChargingObj!!
        assertEquals(listOf<Any>("NO*NDX*E5", 7L, 14L, 55L, 5L, 80), listOf(start.evse, start.locationId, start.chargePointId, start.evseId, start.connectorId, start.maxLimit))

        every { repository.getConnectorData("NO*NDX*X") } returns Single.error(RuntimeException("404"))
        assertEquals(false, outcome(action.onResult("NO*NDX*X", null)))
        assertEquals(Popup(PopupType.ERROR, textRes = R.string.error_evse_cannot_be_resolved), popups.values().single())
    }

    @Test
    fun aCouponCodeOpensTheAddedCouponOrShowsTheBackendsReason() {
        val coupon = mockk<Coupon>()
        every { repository.addCoupon("SPRING") } returns Single.just(Result(data = coupon))
        every { repository.addCoupon("EXPIRED") } returns Single.just(Result(error = ResultError("Coupon expired")))
        val action = ScanCouponResultAction(navigator, repository, activityViewModel)

        assertEquals(true, outcome(action.onResult("SPRING", null)))
        verify { navigator.goToCouponDetails(coupon) }

        assertEquals(false, outcome(action.onResult("EXPIRED", null)))
        assertEquals(Popup(PopupType.ERROR, textString = "Coupon expired"), popups.values().single())
    }
}
