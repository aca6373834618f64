/*
 * Drives the coupons list screen. It loads the first page of coupons into the shared paged data
 * source and opens the scanner for new coupons. A click goes either to the coupon's details or
 * back to a waiting caller, depending on the init object's mode. Selection ends by telling the
 * listener and then popping the screen.
 */
package com.nordanex.thor.screens.coupon.list

import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource
import com.nordanex.thor.R
import com.nordanex.thor.base.renderers.EmptyListItem
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.screens.scan.ScanType
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.CrudRepository
import com.nordanex.thor.util.GlobalUndoHandler
import com.nordanex.thor.util.settings.Settings
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class CouponListPresenter @Inject constructor(
    private val settings: Settings,
    private val viewModel: CouponListViewModel,
    private val screenNavigator: ScreenNavigator,
    private val dataSource: RecyclerPagedDataSource,
    private val couponsDataSourceFactory: CouponsDataSourceFactory,
    @ForScreen private val disposableManager: DisposableManager,
    private val couponRepo: CrudRepository<Coupon>,
    private val duskyPrivateRepository: DuskyPrivateRepository,
    private val initObj: CouponListInitObject,
    private val scannerPagerData: ScannerPagerData,
    private val globalUndoHandler: GlobalUndoHandler,
    private val activityViewModel: ActivityViewModel
) {

    /** Told of the chosen coupon in selection mode. */
    var selectionListener: CouponListController.CouponSelectionListener? = null

    fun loadCoupons() {
        viewModel.loadingUpdated().accept(true)
        // Requests page 1 with the initial page size. A failure becomes a single empty-list item
        // carrying the error text, so the subscriber gets a list instead of an error and clears
        // loading either way.
        disposableManager.add(
            couponsDataSourceFactory.getPage(1, settings.itemsPerPageInitial)
                .onErrorReturn { listOf(EmptyListItem(R.string.error_loading_coupons)) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { items ->
                    viewModel.loadingUpdated().accept(false)
                    dataSource.setData(items)
                }
        )
    }

    /** Browsing opens the coupon; choosing for a charge hands it back and closes the list. */
    fun onCouponClicked(coupon: Coupon) {
        when (initObj.mode) {
            CouponListController.Mode.BROWSING -> screenNavigator.goToCouponDetails(coupon)
            CouponListController.Mode.SELECTION -> select(coupon)
        }
    }

    /** Charging without a coupon. */
    fun onNoCouponClicked() = select(null)

    /**
     * Opens the scanner in coupon mode with the injected pager data.
     */
    fun onScanCouponClicked() {
        screenNavigator.goToScanPager(ScanType.COUPON, scannerPagerData, null)
    }

    private fun select(coupon: Coupon?) {
        // The listener is told before the pop, so it gets the coupon, or null for no coupon, while
        // the list is still on the stack. With no listener, the screen still closes.
        selectionListener?.onCouponSelected(coupon)
        screenNavigator.pop()
    }
}
