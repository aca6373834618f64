/*
 * Gives Dagger a TicketDataSourceFactory on each get(). The DisposableManager, the CrudRepository
 * of RecyclerItem rows and the LocalisationService are resolved at that call. The constructor
 * parameter carries @ForScreen, but this factory just takes a Provider<DisposableManager>, so the
 * code that calls create settles which binding fills it.
 */
package com.nordanex.thor.data.support;

import com.kokaba.poweradapter.item.RecyclerItem;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.util.CrudRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketDataSourceFactory_Factory implements Factory<TicketDataSourceFactory> {
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<CrudRepository<RecyclerItem>> ticketRepoProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  public TicketDataSourceFactory_Factory(Provider<DisposableManager> disposableManagerProvider,
      Provider<CrudRepository<RecyclerItem>> ticketRepoProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.ticketRepoProvider = ticketRepoProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public TicketDataSourceFactory get() {
    // Each call builds a new object in constructor order (manager, repository, localisation
    // service), and this factory caches nothing between calls.
    return new TicketDataSourceFactory(disposableManagerProvider.get(), ticketRepoProvider.get(), localisationServiceProvider.get());
  }

  public static TicketDataSourceFactory_Factory create(Provider<DisposableManager> disposableManagerProvider,
      Provider<CrudRepository<RecyclerItem>> ticketRepoProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    return new TicketDataSourceFactory_Factory(disposableManagerProvider, ticketRepoProvider, localisationServiceProvider);
  }
}
