/*
 * Exposes PastSessionsScreenModule.provideTicketRepo to injection. get() resolves a
 * DataSourceCompatibleRepository and passes it through proxyProvideTicketRepo, which calls the
 * module and refuses a null result.
 */
package com.nordanex.thor.screens.session.list;

import com.kokaba.poweradapter.item.RecyclerItem;
import com.nordanex.thor.data.dsr.DataSourceCompatibleRepository;
import com.nordanex.thor.util.CrudRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PastSessionsScreenModule_ProvideTicketRepoFactory implements Factory<CrudRepository<RecyclerItem>> {
  private final Provider<DataSourceCompatibleRepository> repositoryProvider;

  public PastSessionsScreenModule_ProvideTicketRepoFactory(Provider<DataSourceCompatibleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CrudRepository<RecyclerItem> get() {
    // Every call makes a new CrudRepository wrapper around whatever repository the provider
    // returns.
    return proxyProvideTicketRepo(repositoryProvider.get());
  }

  public static PastSessionsScreenModule_ProvideTicketRepoFactory create(Provider<DataSourceCompatibleRepository> repositoryProvider) {
    return new PastSessionsScreenModule_ProvideTicketRepoFactory(repositoryProvider);
  }

  public static CrudRepository<RecyclerItem> proxyProvideTicketRepo(DataSourceCompatibleRepository repository) {
    // A null from the module fails here with a NullPointerException instead of reaching the
    // presenter or the data source factory.
    return Preconditions.checkNotNull(PastSessionsScreenModule.provideTicketRepo(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
