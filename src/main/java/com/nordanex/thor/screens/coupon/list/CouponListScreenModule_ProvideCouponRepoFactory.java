/*
 * Wraps CouponListScreenModule.provideCouponRepo as a Dagger Factory. get() resolves the requester
 * and init object providers and hands both to the static proxy, which calls the module and rejects
 * a null result.
 */
package com.nordanex.thor.screens.coupon.list;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester;
import com.nordanex.thor.model.coupons.Coupon;
import com.nordanex.thor.util.CrudRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponListScreenModule_ProvideCouponRepoFactory implements Factory<CrudRepository<Coupon>> {
  private final Provider<DuskyPrivateRequester> requesterProvider;

  private final Provider<CouponListInitObject> initObjProvider;

  public CouponListScreenModule_ProvideCouponRepoFactory(Provider<DuskyPrivateRequester> requesterProvider, Provider<CouponListInitObject> initObjProvider) {
    this.requesterProvider = requesterProvider;
    this.initObjProvider = initObjProvider;
  }

  @Override
  public CrudRepository<Coupon> get() {
    // Each get() produces a new anonymous repository that captures the init object resolved at
    // this moment, so its connectorId stays fixed for that repository's life.
    return proxyProvideCouponRepo(requesterProvider.get(), initObjProvider.get());
  }

  public static CouponListScreenModule_ProvideCouponRepoFactory create(Provider<DuskyPrivateRequester> requesterProvider, Provider<CouponListInitObject> initObjProvider) {
    return new CouponListScreenModule_ProvideCouponRepoFactory(requesterProvider, initObjProvider);
  }

  public static CrudRepository<Coupon> proxyProvideCouponRepo(DuskyPrivateRequester requester, CouponListInitObject initObj) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // null is never injected into consumers.
    return Preconditions.checkNotNull(CouponListScreenModule.provideCouponRepo(requester, initObj), "Cannot return null from a non-@Nullable @Provides method");
  }
}
