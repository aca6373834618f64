/*
 * Dagger subcomponent for the coupon details screen, scoped to that screen. Before injection, its
 * builder reads the Coupon from the controller's arguments and binds it as an instance. The
 * presenter and controller can then take the coupon as a plain dependency.
 */
package com.nordanex.thor.screens.coupon.details;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.model.coupons.Coupon;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class})
public interface CouponDetailsComponent extends ScreenComponent<CouponDetailsController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CouponDetailsController> {
        @BindsInstance public abstract void bindCoupon(Coupon coupon);

        @Override
        public void seedInstance(CouponDetailsController instance) {
            bindCoupon(instance.getArgs().getParcelable(CouponDetailsController.COUPON_DATA_KEY));
        }
    }
}
