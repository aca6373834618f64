/*
 * Builds InvoiceDataSourceFactory from a DisposableManager Provider and an invoices CrudRepository
 * Provider, resolving both again on each get().
 */
package com.nordanex.thor.screens.payment.invoices;

import com.kokaba.poweradapter.item.RecyclerItem;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.util.CrudRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceDataSourceFactory_Factory implements Factory<InvoiceDataSourceFactory> {
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<CrudRepository<RecyclerItem>> invoicesRepoProvider;

  public InvoiceDataSourceFactory_Factory(Provider<DisposableManager> disposableManagerProvider,
      Provider<CrudRepository<RecyclerItem>> invoicesRepoProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.invoicesRepoProvider = invoicesRepoProvider;
  }

  @Override
  public InvoiceDataSourceFactory get() {
    // Returns a new data source factory on every call, built from whatever both Providers return
    // at that moment.
    return new InvoiceDataSourceFactory(disposableManagerProvider.get(), invoicesRepoProvider.get());
  }

  public static InvoiceDataSourceFactory_Factory create(Provider<DisposableManager> disposableManagerProvider,
      Provider<CrudRepository<RecyclerItem>> invoicesRepoProvider) {
    return new InvoiceDataSourceFactory_Factory(disposableManagerProvider, invoicesRepoProvider);
  }
}
