/*
 * Dagger members injector for the coupon details controller. It holds one provider per injected
 * field, and injectMembers fills the base classes' fields first, then the controller's own coupon,
 * presenter and screen navigator.
 */
package com.nordanex.thor.screens.coupon.details;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.model.coupons.Coupon;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class CouponDetailsController_MembersInjector implements MembersInjector<CouponDetailsController> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks them again.
   */
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * Supplies the coupon that the component builder bound from the controller's arguments.
   */
  private final Provider<Coupon> couponProvider;

  private final Provider<CouponDetailsPresenter> presenterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public CouponDetailsController_MembersInjector(Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<Coupon> couponProvider,
      Provider<CouponDetailsPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.couponProvider = couponProvider;
    this.presenterProvider = presenterProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  /**
   * Returns a new injector on each call, sharing the providers passed in.
   */
  public static MembersInjector<CouponDetailsController> create(Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<Coupon> couponProvider,
      Provider<CouponDetailsPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new CouponDetailsController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, activityViewModelProvider, couponProvider, presenterProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(CouponDetailsController instance) {
    // Fields declared in the translation and binding base classes are set through those classes'
    // own static injectors, before any subclass field.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBindingController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // Each provider's get() runs here, so anything a provider builds is built at injection time,
    // in this field order.
    injectCoupon(instance, couponProvider.get());
    // The presenter is built from the same bound coupon, so the controller and presenter work on
    // the coupon bound for this screen.
    injectPresenter(instance, presenterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  public static void injectCoupon(CouponDetailsController instance, Coupon coupon) {
    // A direct field write, so the controller's coupon field must be reachable from this package
    // and cannot be private.
    instance.coupon = coupon;
  }

  public static void injectPresenter(CouponDetailsController instance, CouponDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectScreenNavigator(CouponDetailsController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
