/*
 * Builds SettingsNotificationsPresenter for the graph from four providers held in constructor
 * order. Each get asks every provider for a value again and creates a new presenter. Whether the
 * data source or the disposable manager is shared depends on the bindings behind those providers,
 * not on this class. The static create only wraps the constructor.
 */
package com.nordanex.thor.screens.settings.notifications;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.ui.ScreenNavigator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsNotificationsPresenter_Factory implements Factory<SettingsNotificationsPresenter> {
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DuskyPrivateRepository> privateRepoProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  public SettingsNotificationsPresenter_Factory(Provider<ScreenNavigator> screenNavigatorProvider, Provider<DuskyPrivateRepository> privateRepoProvider, Provider<RecyclerDataSource> dataSourceProvider, Provider<DisposableManager> disposableManagerProvider) {
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.privateRepoProvider = privateRepoProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public SettingsNotificationsPresenter get() {
    // The four parameter types all differ, so an argument that is out of order fails to compile
    // instead of reaching the wrong parameter.
    return new SettingsNotificationsPresenter(screenNavigatorProvider.get(), privateRepoProvider.get(), dataSourceProvider.get(), disposableManagerProvider.get());
  }

  public static SettingsNotificationsPresenter_Factory create(Provider<ScreenNavigator> screenNavigatorProvider, Provider<DuskyPrivateRepository> privateRepoProvider, Provider<RecyclerDataSource> dataSourceProvider, Provider<DisposableManager> disposableManagerProvider) {
    return new SettingsNotificationsPresenter_Factory(screenNavigatorProvider, privateRepoProvider, dataSourceProvider, disposableManagerProvider);
  }
}
