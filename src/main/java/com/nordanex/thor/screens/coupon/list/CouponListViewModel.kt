/*
 * A view model for the coupon list that adds nothing to LoadingViewModelImpl and offers an
 * injectable constructor with no arguments.
 */
package com.nordanex.thor.screens.coupon.list

import com.nordanex.thor.base.LoadingViewModelImpl
import javax.inject.Inject

class CouponListViewModel @Inject constructor() : LoadingViewModelImpl()
