/*
 * Handles the coupon details screen's actions for the coupon bound to this screen: opening its
 * image, opening its link in the in-app web view, and deleting it through the repository while the
 * view model reports loading.
 */
package com.nordanex.thor.screens.coupon.details

import android.net.Uri
import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.screens.web.WebViewInitObject
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class CouponDetailsPresenter @Inject constructor(
    private val screenNavigator: ScreenNavigator,
    @ForScreen private val disposableManager: DisposableManager,
    private val duskyPrivateRepository: DuskyPrivateRepository,
    private val viewModel: CouponDetailsViewModel,
    private val coupon: Coupon,
    private val activityViewModel: ActivityViewModel
) {

    fun onImageClicked(url: String?) {
        // With no URL, nothing opens.
        url?.let(screenNavigator::goToImageViewer)
    }

    fun onVisitPageClicked() {
        // A coupon without a link opens nothing.
        coupon.link?.let { screenNavigator.goToWebView(WebViewInitObject(coupon.title, Uri.parse(it))) }
    }

    /** Deletes the coupon and closes the screen; a failure is shown and the screen stays. */
    fun deleteCoupon() {
        // A coupon without an id cannot be deleted, so the call returns before loading is shown.
        val id = coupon.id ?: return
        viewModel.loadingUpdated().accept(true)
        // doFinally clears loading on success, failure or dispose, so progress does not stay on
        // after the request ends.
        disposableManager.add(
            duskyPrivateRepository.deleteCoupon(id)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { viewModel.loadingUpdated().accept(false) }
                .subscribe({ screenNavigator.pop() }, {
                    // The throwable's message, which may be null, becomes the popup text.
                    activityViewModel.onPopup().accept(Popup(PopupType.ERROR, textString = it.message))
                })
        )
    }
}
