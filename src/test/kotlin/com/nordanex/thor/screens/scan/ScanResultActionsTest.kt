/*
 * Builds ScanCouponResultAction with a mocked repository whose addCoupon answers with a Result
 * that carries an error, and with a real ActivityViewModel whose popup stream is recorded from the
 * start. The action's Single must emit false, exactly one error popup must carry the backend's
 * text, and the coupon details screen must never open.
 */
package com.nordanex.thor.screens.scan

import androidx.test.core.app.ApplicationProvider
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.Result
import com.nordanex.thor.model.ResultError
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.waitUntil
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A refused coupon code shows the backend's reason. */
@RunWith(RobolectricTestRunner::class)
class ScanResultActionsTest {

    private val navigator = mockk<ScreenNavigator>(relaxed = true)
    private val repository = mockk<DuskyPrivateRepository>()
    private val activityViewModel = ActivityViewModel(ApplicationProvider.getApplicationContext(), mockk(relaxed = true))
    /**
     * Subscribed before the action runs, so a popup emitted during it is captured.
     */
    private val popups = activityViewModel.popup().test()

    private fun outcome(result: Single<Boolean>): Boolean {
        val observer = result.test()
        // The action completes asynchronously, so this waits for its one value; single() fails if
        // more than one arrived.
        waitUntil("the scan's outcome") { observer.valueCount() == 1 }
        return observer.values().single()
    }

    @Test
    fun aRefusedCouponCodeShowsTheBackendsReasonAndOpensNothing() {
        every { repository.addCoupon("EXPIRED") } returns Single.just(Result(error = ResultError("Coupon expired")))
        val action = ScanCouponResultAction(navigator, repository, activityViewModel)

        assertEquals(false, outcome(action.onResult("EXPIRED", null)))
        assertEquals(Popup(PopupType.ERROR, textString = "Coupon expired"), popups.values().single())
        verify(exactly = 0) { navigator.goToCouponDetails(any()) }
    }
}
