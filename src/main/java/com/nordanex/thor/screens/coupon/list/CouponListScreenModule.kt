/*
 * Declares the coupon list screen's bindings for Dagger. It supplies a paged recycler data source
 * built from the injected renderer map, a coupon repository tied to the init object's connector,
 * and a new ScannerPagerData for each request.
 */
package com.nordanex.thor.screens.coupon.list

import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource
import com.kokaba.poweradapter.item.ItemRenderer
import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData
import com.nordanex.thor.util.CrudRepository
import dagger.Module
import dagger.Provides

@Module
object CouponListScreenModule {

    @JvmStatic
    @Provides
    fun provideDataSource(renderers: Map<String, @JvmSuppressWildcards ItemRenderer<out RecyclerItem>>) = RecyclerPagedDataSource(renderers)

    /** All the user's coupons, or in selection mode those valid for the connector. */
    @JvmStatic
    @Provides
    fun provideCouponRepo(requester: DuskyPrivateRequester, initObj: CouponListInitObject): CrudRepository<Coupon> = object : CrudRepository<Coupon> {
        // getCoupons takes connectorId, pageSize and page in that order, the reverse of getPage's
        // own parameters, so swapping them here would ask for the wrong page or page size.
        override fun getPage(page: Int, pageSize: Int) = requester.getCoupons(initObj.connectorId, pageSize, page)
    }

    @JvmStatic
    @Provides
    fun provideScannerPagerData() = ScannerPagerData()
}
