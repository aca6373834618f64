package com.nordanex.thor.screens.support.ticket;

import android.content.Context;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketDetailsPresenter_Factory implements Factory<TicketDetailsPresenter> {
  private final Provider<Long> ticketIdProvider;

  private final Provider<TicketDetailsViewModel> viewModelProvider;

  private final Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public TicketDetailsPresenter_Factory(Provider<Long> ticketIdProvider,
      Provider<TicketDetailsViewModel> viewModelProvider,
      Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<Context> contextProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.ticketIdProvider = ticketIdProvider;
    this.viewModelProvider = viewModelProvider;
    this.duskyPrivateRepositoryProvider = duskyPrivateRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.contextProvider = contextProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public TicketDetailsPresenter get() {
    return new TicketDetailsPresenter(ticketIdProvider.get(), viewModelProvider.get(), duskyPrivateRepositoryProvider.get(), disposableManagerProvider.get(), dataSourceProvider.get(), contextProvider.get(), screenNavigatorProvider.get());
  }

  public static TicketDetailsPresenter_Factory create(Provider<Long> ticketIdProvider,
      Provider<TicketDetailsViewModel> viewModelProvider,
      Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<Context> contextProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new TicketDetailsPresenter_Factory(ticketIdProvider, viewModelProvider, duskyPrivateRepositoryProvider, disposableManagerProvider, dataSourceProvider, contextProvider, screenNavigatorProvider);
  }
}
