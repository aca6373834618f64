/*
 * Builds a WalletSubscriptionsPresenter for the subscriptions screen graph from eight providers.
 * Every get call asks each provider for a value and constructs a new presenter, so the factory
 * itself caches nothing. Any sharing comes from the scope of the bindings behind the providers.
 * The status provider yields the SubscriptionStatus that the component builder bound from the
 * controller's arguments.
 */
package com.nordanex.thor.screens.payment.wallet.subscriptions;

import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletSubscriptionsPresenter_Factory implements Factory<WalletSubscriptionsPresenter> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WalletSubscriptionsViewModel> viewModelProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  /**
   * Backed by the instance bound in the component builder's seedInstance, so it always holds the
   * status read from the controller's args.
   */
  private final Provider<WalletSubscriptionsController.SubscriptionStatus> statusProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  /**
   * The parameters follow the presenter's constructor order, which get relies on when it passes
   * them on by position.
   */
  public WalletSubscriptionsPresenter_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<WalletSubscriptionsViewModel> viewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<WalletSubscriptionsController.SubscriptionStatus> statusProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.statusProvider = statusProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public WalletSubscriptionsPresenter get() {
    // Makes a new presenter on every call. The data source provider is screen-scoped, so
    // presenters and the controller made in one screen graph share its RecyclerDataSource.
    return new WalletSubscriptionsPresenter(userRepositoryProvider.get(), viewModelProvider.get(), dataSourceProvider.get(), screenNavigatorProvider.get(), instanceDataRepositoryProvider.get(), statusProvider.get(), disposableManagerProvider.get(), localisationServiceProvider.get());
  }

  /**
   * Static entry point the component uses to wire providers; it only wraps them and does not call
   * any provider.
   */
  public static WalletSubscriptionsPresenter_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<WalletSubscriptionsViewModel> viewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<WalletSubscriptionsController.SubscriptionStatus> statusProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    return new WalletSubscriptionsPresenter_Factory(userRepositoryProvider, viewModelProvider, dataSourceProvider, screenNavigatorProvider, instanceDataRepositoryProvider, statusProvider, disposableManagerProvider, localisationServiceProvider);
  }
}
