/*
 * Dagger factory for CouponDetailsPresenter: it holds a provider for each constructor argument
 * and, on get(), pulls one value from each and calls the constructor in its declared order. The
 * factory keeps no presenter, so each get() builds a new one unless the component caches the
 * result.
 */
package com.nordanex.thor.screens.coupon.details;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.model.coupons.Coupon;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponDetailsPresenter_Factory implements Factory<CouponDetailsPresenter> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private final Provider<CouponDetailsViewModel> viewModelProvider;

  /**
   * Yields the coupon bound by the screen's component builder.
   */
  private final Provider<Coupon> couponProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  public CouponDetailsPresenter_Factory(Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider,
      Provider<CouponDetailsViewModel> viewModelProvider,
      Provider<Coupon> couponProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.duskyPrivateRepositoryProvider = duskyPrivateRepositoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.couponProvider = couponProvider;
    this.activityViewModelProvider = activityViewModelProvider;
  }

  @Override
  public CouponDetailsPresenter get() {
    // All six providers are read on every call, so the new presenter gets whatever each of them
    // currently yields.
    return new CouponDetailsPresenter(screenNavigatorProvider.get(), disposableManagerProvider.get(), duskyPrivateRepositoryProvider.get(), viewModelProvider.get(), couponProvider.get(), activityViewModelProvider.get());
  }

  public static CouponDetailsPresenter_Factory create(Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider,
      Provider<CouponDetailsViewModel> viewModelProvider,
      Provider<Coupon> couponProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    // Does the same as the constructor, offered as a static entry point.
    return new CouponDetailsPresenter_Factory(screenNavigatorProvider, disposableManagerProvider, duskyPrivateRepositoryProvider, viewModelProvider, couponProvider, activityViewModelProvider);
  }
}
