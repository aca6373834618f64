/*
 * Dagger subcomponent for the coupons list screen, adding CouponListScreenModule to the shared
 * screen module. Its builder binds the CouponListInitObject stored in the controller's arguments
 * under INIT_OBJ_KEY. The presenter and controller then receive the mode and connector id as a
 * dependency.
 */
package com.nordanex.thor.screens.coupon.list;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, CouponListScreenModule.class})
public interface CouponListComponent extends ScreenComponent<CouponListController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CouponListController> {
        @BindsInstance public abstract void bindMode(CouponListInitObject initObj);

        @Override
        public void seedInstance(CouponListController instance) {
            bindMode(instance.getArgs().getParcelable(CouponListController.INIT_OBJ_KEY));
        }
    }
}
