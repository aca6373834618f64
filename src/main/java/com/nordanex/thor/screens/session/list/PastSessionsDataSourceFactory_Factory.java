/*
 * Builds PastSessionsDataSourceFactory instances for injection. It keeps one Provider per
 * constructor argument, and on every get() it asks each provider for a value and passes the three
 * values in constructor order. The static create method is the entry point that wires the
 * providers in.
 */
package com.nordanex.thor.screens.session.list;

import com.kokaba.poweradapter.item.RecyclerItem;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.util.CrudRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PastSessionsDataSourceFactory_Factory implements Factory<PastSessionsDataSourceFactory> {
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<CrudRepository<RecyclerItem>> ticketRepoProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  public PastSessionsDataSourceFactory_Factory(Provider<DisposableManager> disposableManagerProvider,
      Provider<CrudRepository<RecyclerItem>> ticketRepoProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.ticketRepoProvider = ticketRepoProvider;
    this.localisationServiceProvider = localisationServiceProvider;
  }

  @Override
  public PastSessionsDataSourceFactory get() {
    // A new instance is built on each call, and this class keeps none; any reuse depends on how
    // the caller and the providers are bound.
    return new PastSessionsDataSourceFactory(disposableManagerProvider.get(), ticketRepoProvider.get(), localisationServiceProvider.get());
  }

  /**
   * create only wraps the providers; no dependency is resolved until get() is called.
   */
  public static PastSessionsDataSourceFactory_Factory create(Provider<DisposableManager> disposableManagerProvider,
      Provider<CrudRepository<RecyclerItem>> ticketRepoProvider,
      Provider<LocalisationService> localisationServiceProvider) {
    return new PastSessionsDataSourceFactory_Factory(disposableManagerProvider, ticketRepoProvider, localisationServiceProvider);
  }
}
