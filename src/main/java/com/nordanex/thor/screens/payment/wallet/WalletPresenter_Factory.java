/*
 * Builds WalletPresenter instances for the Dagger graph from ten providers. The constructor and
 * create only store the providers. get() reads every provider once and passes the values
 * positionally to the presenter's constructor, so each call produces a new presenter.
 */
package com.nordanex.thor.screens.payment.wallet;

import android.content.Context;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletPresenter_Factory implements Factory<WalletPresenter> {
  /**
   * The fields follow the presenter's constructor order, from the view model down to the context.
   * Since every type differs, passing the values out of order would not compile.
   */
  private final Provider<WalletViewModel> viewModelProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<Context> contextProvider;

  /**
   * Nothing is fetched here; the stored providers may be read later, and more than once.
   */
  public WalletPresenter_Factory(Provider<WalletViewModel> viewModelProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<Context> contextProvider) {
    this.viewModelProvider = viewModelProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call builds a separate presenter with its own listener role and its own loads. Whether
   * two presenters share a view model and data source depends on the scopes of those providers.
   */
  @Override
  public WalletPresenter get() {
    return new WalletPresenter(viewModelProvider.get(), userRepositoryProvider.get(), dataSourceProvider.get(), privateRepositoryProvider.get(), disposableManagerProvider.get(), instanceDataRepositoryProvider.get(), localisationServiceProvider.get(), screenNavigatorProvider.get(), paymentRepositoryProvider.get(), contextProvider.get());
  }

  /**
   * Same as the constructor, with the same parameter order.
   */
  public static WalletPresenter_Factory create(Provider<WalletViewModel> viewModelProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<Context> contextProvider) {
    return new WalletPresenter_Factory(viewModelProvider, userRepositoryProvider, dataSourceProvider, privateRepositoryProvider, disposableManagerProvider, instanceDataRepositoryProvider, localisationServiceProvider, screenNavigatorProvider, paymentRepositoryProvider, contextProvider);
  }
}
