/*
 * Builds a RecyclerPagedDataSource each time get is called, by pulling the renderer map from its
 * provider and handing it to InvoicesScreenModule.provideDataSource. The static create method
 * builds the factory, and the static proxy method lets callers reach the module method directly;
 * both paths go through the same null check.
 */
package com.nordanex.thor.screens.payment.invoices;

import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;
import javax.inject.Provider;

public final class InvoicesScreenModule_ProvideDataSourceFactory implements Factory<RecyclerPagedDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider;

  public InvoicesScreenModule_ProvideDataSourceFactory(Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider) {
    this.renderersProvider = renderersProvider;
  }

  @Override
  public RecyclerPagedDataSource get() {
    return proxyProvideDataSource(renderersProvider.get());
  }

  public static InvoicesScreenModule_ProvideDataSourceFactory create(Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider) {
    return new InvoicesScreenModule_ProvideDataSourceFactory(renderersProvider);
  }

  public static RecyclerPagedDataSource proxyProvideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
    // A null from the module method fails here with the given message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(InvoicesScreenModule.provideDataSource(renderers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
