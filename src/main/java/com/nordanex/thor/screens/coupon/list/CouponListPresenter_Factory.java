/*
 * Builds a CouponListPresenter for Dagger from twelve providers, one for each constructor
 * argument. The constructor only stores the providers. Each call to get() asks every provider
 * again and passes the results to the presenter constructor in a fixed order, so whether two
 * presenters share a dependency depends on how that binding is scoped. create() is the static way
 * in and does nothing more than call the constructor.
 */
package com.nordanex.thor.screens.coupon.list;

import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.model.coupons.Coupon;
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.CrudRepository;
import com.nordanex.thor.util.GlobalUndoHandler;
import com.nordanex.thor.util.settings.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so this object can stand wherever a Provider<CouponListPresenter>
 * is expected, and nothing is built until get() is called.
 */
public final class CouponListPresenter_Factory implements Factory<CouponListPresenter> {
  private final Provider<Settings> settingsProvider;

  private final Provider<CouponListViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<RecyclerPagedDataSource> dataSourceProvider;

  private final Provider<CouponsDataSourceFactory> couponsDataSourceFactoryProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Supplies a CrudRepository<Coupon>, which CouponListScreenModule builds to page coupons by the
   * init object's connectorId; CouponsDataSourceFactory_Factory takes the same type.
   */
  private final Provider<CrudRepository<Coupon>> couponRepoProvider;

  private final Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private final Provider<CouponListInitObject> initObjProvider;

  private final Provider<ScannerPagerData> scannerPagerDataProvider;

  private final Provider<GlobalUndoHandler> globalUndoHandlerProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * The providers stay unresolved here, so creating the factory builds none of the presenter's
   * dependencies.
   */
  public CouponListPresenter_Factory(Provider<Settings> settingsProvider,
      Provider<CouponListViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<CouponsDataSourceFactory> couponsDataSourceFactoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<CrudRepository<Coupon>> couponRepoProvider,
      Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider,
      Provider<CouponListInitObject> initObjProvider,
      Provider<ScannerPagerData> scannerPagerDataProvider,
      Provider<GlobalUndoHandler> globalUndoHandlerProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    this.settingsProvider = settingsProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.couponsDataSourceFactoryProvider = couponsDataSourceFactoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.couponRepoProvider = couponRepoProvider;
    this.duskyPrivateRepositoryProvider = duskyPrivateRepositoryProvider;
    this.initObjProvider = initObjProvider;
    this.scannerPagerDataProvider = scannerPagerDataProvider;
    this.globalUndoHandlerProvider = globalUndoHandlerProvider;
    this.activityViewModelProvider = activityViewModelProvider;
  }

  @Override
  public CouponListPresenter get() {
    // The arguments follow CouponListPresenter's constructor by position, so reordering either
    // side alone breaks the build or, where two slots share a type, passes a value to the wrong
    // parameter.
    return new CouponListPresenter(settingsProvider.get(), viewModelProvider.get(), screenNavigatorProvider.get(), dataSourceProvider.get(), couponsDataSourceFactoryProvider.get(), disposableManagerProvider.get(), couponRepoProvider.get(), duskyPrivateRepositoryProvider.get(), initObjProvider.get(), scannerPagerDataProvider.get(), globalUndoHandlerProvider.get(), activityViewModelProvider.get());
  }

  /**
   * Equivalent to the constructor and returns a new factory on every call, unlike the
   * argument-free factories in this package that hand back a shared INSTANCE.
   */
  public static CouponListPresenter_Factory create(Provider<Settings> settingsProvider,
      Provider<CouponListViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<CouponsDataSourceFactory> couponsDataSourceFactoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<CrudRepository<Coupon>> couponRepoProvider,
      Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider,
      Provider<CouponListInitObject> initObjProvider,
      Provider<ScannerPagerData> scannerPagerDataProvider,
      Provider<GlobalUndoHandler> globalUndoHandlerProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    return new CouponListPresenter_Factory(settingsProvider, viewModelProvider, screenNavigatorProvider, dataSourceProvider, couponsDataSourceFactoryProvider, disposableManagerProvider, couponRepoProvider, duskyPrivateRepositoryProvider, initObjProvider, scannerPagerDataProvider, globalUndoHandlerProvider, activityViewModelProvider);
  }
}
