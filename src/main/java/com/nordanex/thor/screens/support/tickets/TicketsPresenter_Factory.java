/*
 * Dagger factory for TicketsPresenter. It keeps one provider per constructor parameter, and get()
 * resolves all seven right away and passes them in constructor order. Unlike the renderer
 * factories, it hands nothing over as a Provider, so every dependency must be obtainable when the
 * presenter is built.
 */
package com.nordanex.thor.screens.support.tickets;

import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource;
import com.kokaba.poweradapter.item.RecyclerItem;
import com.nordanex.thor.data.support.TicketDataSourceFactory;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.CrudRepository;
import com.nordanex.thor.util.settings.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketsPresenter_Factory implements Factory<TicketsPresenter> {
  private final Provider<TicketDataSourceFactory> ticketDataSourceFactoryProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<RecyclerPagedDataSource> dataSourceProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<TicketsViewModel> viewModelProvider;

  /**
   * Provides a CrudRepository of RecyclerItem, for which TicketsScreenModule declares a binding.
   */
  private final Provider<CrudRepository<RecyclerItem>> ticketRepoProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * Stores the providers without calling them; they are resolved on each get().
   */
  public TicketsPresenter_Factory(Provider<TicketDataSourceFactory> ticketDataSourceFactoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<TicketsViewModel> viewModelProvider,
      Provider<CrudRepository<RecyclerItem>> ticketRepoProvider,
      Provider<Settings> settingsProvider) {
    this.ticketDataSourceFactoryProvider = ticketDataSourceFactoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.ticketRepoProvider = ticketRepoProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public TicketsPresenter get() {
    // Each call builds a new presenter, resolving all seven dependencies in constructor order at
    // that moment.
    return new TicketsPresenter(ticketDataSourceFactoryProvider.get(), disposableManagerProvider.get(), dataSourceProvider.get(), screenNavigatorProvider.get(), viewModelProvider.get(), ticketRepoProvider.get(), settingsProvider.get());
  }

  /**
   * Static entry point taking the same seven providers as the constructor.
   */
  public static TicketsPresenter_Factory create(Provider<TicketDataSourceFactory> ticketDataSourceFactoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<TicketsViewModel> viewModelProvider,
      Provider<CrudRepository<RecyclerItem>> ticketRepoProvider,
      Provider<Settings> settingsProvider) {
    return new TicketsPresenter_Factory(ticketDataSourceFactoryProvider, disposableManagerProvider, dataSourceProvider, screenNavigatorProvider, viewModelProvider, ticketRepoProvider, settingsProvider);
  }
}
