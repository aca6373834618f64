/*
 * Dagger factory for the module's provideDataSource binding: get() fetches the renderer map and
 * calls the module's static method through proxyProvideDataSource.
 */
package com.nordanex.thor.screens.support.tickets;

import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;
import javax.inject.Provider;

public final class TicketsScreenModule_ProvideDataSourceFactory implements Factory<RecyclerPagedDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider;

  public TicketsScreenModule_ProvideDataSourceFactory(Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider) {
    this.renderersProvider = renderersProvider;
  }

  @Override
  public RecyclerPagedDataSource get() {
    return proxyProvideDataSource(renderersProvider.get());
  }

  /**
   * Wraps the renderer-map provider; the map is fetched only when get() runs.
   */
  public static TicketsScreenModule_ProvideDataSourceFactory create(Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider) {
    return new TicketsScreenModule_ProvideDataSourceFactory(renderersProvider);
  }

  public static RecyclerPagedDataSource proxyProvideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
    // If the module returns null, this throws with the given message instead of handing null on to
    // the data source's users.
    return Preconditions.checkNotNull(TicketsScreenModule.provideDataSource(renderers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
