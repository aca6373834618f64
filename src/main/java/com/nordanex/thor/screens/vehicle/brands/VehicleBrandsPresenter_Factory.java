/*
 * Builds VehicleBrandsPresenter from seven providers. Every get() asks each provider again and
 * returns a new presenter. The factory keeps nothing but the providers, so which view model, data
 * source and disposable manager different presenters share depends on how the graph scopes those
 * bindings.
 */
package com.nordanex.thor.screens.vehicle.brands;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Dagger factory for VehicleBrandsPresenter: a new instance per get(). */
public final class VehicleBrandsPresenter_Factory implements Factory<VehicleBrandsPresenter> {
  /**
   * Each field is a provider and is resolved only inside get().
   */
  private final Provider<VehicleBrandsViewModel> viewModelProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<DuskyPublicRepository> publicRepositoryProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  /**
   * In this screen the data source is screen-scoped, so every presenter built here writes to the
   * source that the controller's adapter shows.
   */
  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * get() passes values by position, so this order mirrors the presenter's constructor.
   */
  public VehicleBrandsPresenter_Factory(
      Provider<VehicleBrandsViewModel> viewModelProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<DuskyPublicRepository> publicRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.viewModelProvider = viewModelProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.publicRepositoryProvider = publicRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public VehicleBrandsPresenter get() {
    return new VehicleBrandsPresenter(viewModelProvider.get(), privateRepositoryProvider.get(), publicRepositoryProvider.get(), disposableManagerProvider.get(), navigatorProvider.get(), dataSourceProvider.get(), userRepositoryProvider.get());
  }

  /**
   * create adds no caching; it returns a new factory around the same providers.
   */
  public static VehicleBrandsPresenter_Factory create(
      Provider<VehicleBrandsViewModel> viewModelProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<DuskyPublicRepository> publicRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new VehicleBrandsPresenter_Factory(viewModelProvider, privateRepositoryProvider, publicRepositoryProvider, disposableManagerProvider, navigatorProvider, dataSourceProvider, userRepositoryProvider);
  }
}
