/*
 * Dagger factory for the module's provideTicketRepo binding: get() fetches the repository and has
 * the module wrap it as a CrudRepository of list items.
 */
package com.nordanex.thor.screens.support.tickets;

import com.kokaba.poweradapter.item.RecyclerItem;
import com.nordanex.thor.data.dsr.DataSourceCompatibleRepository;
import com.nordanex.thor.util.CrudRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketsScreenModule_ProvideTicketRepoFactory implements Factory<CrudRepository<RecyclerItem>> {
  private final Provider<DataSourceCompatibleRepository> repositoryProvider;

  public TicketsScreenModule_ProvideTicketRepoFactory(Provider<DataSourceCompatibleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CrudRepository<RecyclerItem> get() {
    // Every call asks the module again, so each result is a new wrapper around whatever repository
    // the provider returns.
    return proxyProvideTicketRepo(repositoryProvider.get());
  }

  public static TicketsScreenModule_ProvideTicketRepoFactory create(Provider<DataSourceCompatibleRepository> repositoryProvider) {
    return new TicketsScreenModule_ProvideTicketRepoFactory(repositoryProvider);
  }

  public static CrudRepository<RecyclerItem> proxyProvideTicketRepo(DataSourceCompatibleRepository repository) {
    // Rejects a null result from the module with this message.
    return Preconditions.checkNotNull(TicketsScreenModule.provideTicketRepo(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
