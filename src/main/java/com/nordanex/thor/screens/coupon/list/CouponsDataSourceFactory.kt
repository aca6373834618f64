/*
 * Maps each repository page to RecyclerItem rows. The plain coupon list is returned as it is,
 * which works only because a List<Coupon> is accepted as a List<RecyclerItem>.
 */
package com.nordanex.thor.screens.coupon.list

import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.R
import com.nordanex.thor.base.renderers.EmptyListItem
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.util.CrudRepository
import io.reactivex.Single
import javax.inject.Inject

/** Pages of coupons as list rows; an empty first page shows the no-coupons message. */
class CouponsDataSourceFactory @Inject constructor(
    @ForScreen private val disposableManager: DisposableManager,
    private val couponRepo: CrudRepository<Coupon>
) {

    /**
     * Only page 1 can turn into the placeholder, so an empty later page (for example page 3 with
     * pageSize 20 after 40 coupons) stays an empty list. Repository errors pass through the Single
     * unchanged.
     */
    fun getPage(page: Int, pageSize: Int): Single<List<RecyclerItem>> = couponRepo.getPage(page, pageSize).map { coupons ->
        if (coupons.isEmpty() && page == 1) listOf(EmptyListItem(R.string.error_coupons_no_items, R.drawable.list_item_coupons_empty)) else coupons
    }
}
