/*
 * Supplies the ScanController.ScanResultAction for the scan pager screen. On each get() it takes a
 * coupon action, an EVSE action, a null action and the ScanType from their providers, passes all
 * four to ScanPagerScreenModule.provideAnAction, and returns what that module method gives. A null
 * return is turned into a NullPointerException by Preconditions.checkNotNull. The static create
 * builds the factory, and the static proxy runs the same provision with instances already in hand.
 */
package com.nordanex.thor.screens.scan.view_pager;

import com.nordanex.thor.screens.scan.ScanController;
import com.nordanex.thor.screens.scan.ScanCouponResultAction;
import com.nordanex.thor.screens.scan.ScanEvseResultAction;
import com.nordanex.thor.screens.scan.ScanNullAction;
import com.nordanex.thor.screens.scan.ScanType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanPagerScreenModule_ProvideAnActionFactory implements Factory<ScanController.ScanResultAction> {
  private final Provider<ScanCouponResultAction> couponActionProvider;

  private final Provider<ScanEvseResultAction> evseActionProvider;

  private final Provider<ScanNullAction> nullActionProvider;

  private final Provider<ScanType> scanTypeProvider;

  public ScanPagerScreenModule_ProvideAnActionFactory(Provider<ScanCouponResultAction> couponActionProvider,
      Provider<ScanEvseResultAction> evseActionProvider, Provider<ScanNullAction> nullActionProvider,
      Provider<ScanType> scanTypeProvider) {
    this.couponActionProvider = couponActionProvider;
    this.evseActionProvider = evseActionProvider;
    this.nullActionProvider = nullActionProvider;
    this.scanTypeProvider = scanTypeProvider;
  }

  @Override
  public ScanController.ScanResultAction get() {
    // Every get() calls all four providers before the module method runs, so whatever those
    // providers create is created each time, whichever action is returned.
    return proxyProvideAnAction(couponActionProvider.get(), evseActionProvider.get(), nullActionProvider.get(), scanTypeProvider.get());
  }

  public static ScanPagerScreenModule_ProvideAnActionFactory create(Provider<ScanCouponResultAction> couponActionProvider,
      Provider<ScanEvseResultAction> evseActionProvider, Provider<ScanNullAction> nullActionProvider,
      Provider<ScanType> scanTypeProvider) {
    return new ScanPagerScreenModule_ProvideAnActionFactory(couponActionProvider, evseActionProvider, nullActionProvider, scanTypeProvider);
  }

  public static ScanController.ScanResultAction proxyProvideAnAction(ScanCouponResultAction couponAction,
      ScanEvseResultAction evseAction, ScanNullAction nullAction, ScanType scanType) {
    // checkNotNull throws NullPointerException with this message when provideAnAction returns
    // null; otherwise it passes the value through unchanged.
    return Preconditions.checkNotNull(ScanPagerScreenModule.provideAnAction(couponAction, evseAction, nullAction, scanType), "Cannot return null from a non-@Nullable @Provides method");
  }
}
