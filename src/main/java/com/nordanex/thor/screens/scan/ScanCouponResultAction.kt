/*
 * Adds a scanned coupon code through the repository on the io scheduler. Back on the main thread,
 * it opens the coupon's details or shows an error popup. The emitted boolean is true exactly when
 * a coupon came back and its details were opened.
 */
package com.nordanex.thor.screens.scan

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/** A coupon code: add the coupon to the user's coupons and show it. */
class ScanCouponResultAction @Inject constructor(
    private val navigator: ScreenNavigator,
    private val privateRepository: DuskyPrivateRepository,
    private val activityViewModel: ActivityViewModel
) : ScanController.ScanResultAction {

    override fun onResult(code: String, data: ScannerPagerData?): Single<Boolean> =
        privateRepository.addCoupon(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { result ->
                val coupon = result.data
                if (coupon != null) navigator.goToCouponDetails(coupon)
                else activityViewModel.onPopup().accept(Popup(PopupType.ERROR, textString = result.error?.message))
                coupon != null
            }
}
