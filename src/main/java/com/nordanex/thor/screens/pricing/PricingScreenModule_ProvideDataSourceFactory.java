/*
 * Wraps PricingScreenModule.provideDataSource as a factory. Each get() resolves the renderer map
 * and builds a new data source through the module.
 */
package com.nordanex.thor.screens.pricing;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;
import java.util.Map;
import javax.inject.Provider;

public final class PricingScreenModule_ProvideDataSourceFactory implements Factory<RecyclerDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider;

  public PricingScreenModule_ProvideDataSourceFactory(Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider) {
    this.renderersProvider = renderersProvider;
  }

  @Override
  public RecyclerDataSource get() {
    // Any caching belongs to the scope around this factory. get() itself always calls the module.
    return proxyProvideDataSource(renderersProvider.get());
  }

  public static PricingScreenModule_ProvideDataSourceFactory create(Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider) {
    return new PricingScreenModule_ProvideDataSourceFactory(renderersProvider);
  }

  /**
   * A null result fails here with the message below, because the provider method is not marked
   * nullable.
   */
  public static RecyclerDataSource proxyProvideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
    return Preconditions.checkNotNull(PricingScreenModule.provideDataSource(renderers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
