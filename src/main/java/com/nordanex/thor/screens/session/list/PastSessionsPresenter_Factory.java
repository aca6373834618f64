/*
 * Supplies PastSessionsPresenter instances to the injection graph. It stores one Provider for each
 * of the nine constructor parameters. get() pulls a value from every provider and calls the
 * constructor with them in the declared order, so the order here must match the constructor's
 * parameter order exactly. create is the static way to build the factory from those providers.
 */
package com.nordanex.thor.screens.session.list;

import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource;
import com.kokaba.poweradapter.item.RecyclerItem;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.database.AppDatabase;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.CrudRepository;
import com.nordanex.thor.util.settings.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PastSessionsPresenter_Factory implements Factory<PastSessionsPresenter> {
  /**
   * One field per presenter constructor parameter, kept in constructor order.
   */
  private final Provider<Settings> settingsProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<PastSessionsDataSourceFactory> dataSourceFactoryProvider;

  private final Provider<PastSessionsViewModel> viewModelProvider;

  private final Provider<RecyclerPagedDataSource> dataSourceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Typed CrudRepository<RecyclerItem>, the same type that
   * PastSessionsScreenModule.provideTicketRepo returns.
   */
  private final Provider<CrudRepository<RecyclerItem>> ticketRepoProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  /**
   * Providers are stored, not called, so constructing the factory resolves nothing; dependencies
   * are fetched on each get().
   */
  public PastSessionsPresenter_Factory(Provider<Settings> settingsProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<PastSessionsDataSourceFactory> dataSourceFactoryProvider,
      Provider<PastSessionsViewModel> viewModelProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<CrudRepository<RecyclerItem>> ticketRepoProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    this.settingsProvider = settingsProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.ticketRepoProvider = ticketRepoProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
  }

  @Override
  public PastSessionsPresenter get() {
    // Each call builds a fresh presenter and calls get() on all nine providers, whatever the
    // presenter later does with each value. Whether two presenters share a dependency depends on
    // how each provider is bound.
    return new PastSessionsPresenter(settingsProvider.get(), screenNavigatorProvider.get(), disposableManagerProvider.get(), dataSourceFactoryProvider.get(), viewModelProvider.get(), dataSourceProvider.get(), appDatabaseProvider.get(), ticketRepoProvider.get(), instanceDataRepositoryProvider.get());
  }

  /**
   * Takes the same nine providers in the same order as the constructor and only forwards them.
   */
  public static PastSessionsPresenter_Factory create(Provider<Settings> settingsProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<PastSessionsDataSourceFactory> dataSourceFactoryProvider,
      Provider<PastSessionsViewModel> viewModelProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<CrudRepository<RecyclerItem>> ticketRepoProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    return new PastSessionsPresenter_Factory(settingsProvider, screenNavigatorProvider, disposableManagerProvider, dataSourceFactoryProvider, viewModelProvider, dataSourceProvider, appDatabaseProvider, ticketRepoProvider, instanceDataRepositoryProvider);
  }
}
