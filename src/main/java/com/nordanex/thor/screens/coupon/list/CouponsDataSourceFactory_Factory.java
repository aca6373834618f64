/*
 * Builds CouponsDataSourceFactory for Dagger from a disposable manager provider and a coupon
 * repository provider, resolving both afresh on each get().
 */
package com.nordanex.thor.screens.coupon.list;

import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.model.coupons.Coupon;
import com.nordanex.thor.util.CrudRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponsDataSourceFactory_Factory implements Factory<CouponsDataSourceFactory> {
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<CrudRepository<Coupon>> couponRepoProvider;

  public CouponsDataSourceFactory_Factory(Provider<DisposableManager> disposableManagerProvider,
      Provider<CrudRepository<Coupon>> couponRepoProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.couponRepoProvider = couponRepoProvider;
  }

  @Override
  public CouponsDataSourceFactory get() {
    return new CouponsDataSourceFactory(disposableManagerProvider.get(), couponRepoProvider.get());
  }

  public static CouponsDataSourceFactory_Factory create(Provider<DisposableManager> disposableManagerProvider,
      Provider<CrudRepository<Coupon>> couponRepoProvider) {
    return new CouponsDataSourceFactory_Factory(disposableManagerProvider, couponRepoProvider);
  }
}
