/*
 * Loading state for the coupon details screen, all inherited from LoadingViewModelImpl.
 */
package com.nordanex.thor.screens.coupon.details

import com.nordanex.thor.base.LoadingViewModelImpl
import javax.inject.Inject

class CouponDetailsViewModel @Inject constructor() : LoadingViewModelImpl()
