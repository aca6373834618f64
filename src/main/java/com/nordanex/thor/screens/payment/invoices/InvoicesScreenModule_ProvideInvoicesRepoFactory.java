/*
 * Builds the invoices CrudRepository on each get by taking a DuskyPrivateRequester from its
 * provider and passing it to InvoicesScreenModule.provideInvoicesRepo. No instance is cached here,
 * so each call yields a new anonymous repository around whatever requester the provider returns.
 */
package com.nordanex.thor.screens.payment.invoices;

import com.kokaba.poweradapter.item.RecyclerItem;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester;
import com.nordanex.thor.util.CrudRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoicesScreenModule_ProvideInvoicesRepoFactory implements Factory<CrudRepository<RecyclerItem>> {
  private final Provider<DuskyPrivateRequester> requesterProvider;

  public InvoicesScreenModule_ProvideInvoicesRepoFactory(Provider<DuskyPrivateRequester> requesterProvider) {
    this.requesterProvider = requesterProvider;
  }

  @Override
  public CrudRepository<RecyclerItem> get() {
    return proxyProvideInvoicesRepo(requesterProvider.get());
  }

  public static InvoicesScreenModule_ProvideInvoicesRepoFactory create(Provider<DuskyPrivateRequester> requesterProvider) {
    return new InvoicesScreenModule_ProvideInvoicesRepoFactory(requesterProvider);
  }

  public static CrudRepository<RecyclerItem> proxyProvideInvoicesRepo(DuskyPrivateRequester requester) {
    // Fails fast with the given message if the module method returns null.
    return Preconditions.checkNotNull(InvoicesScreenModule.provideInvoicesRepo(requester), "Cannot return null from a non-@Nullable @Provides method");
  }
}
