/*
 * Supplies the POI list's RecyclerDataSource, built by providePoiDataSource over the renderer map
 * that is read from the provider on each get(). The factory keeps no instance between calls.
 */
package com.nordanex.thor.screens.location;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;
import java.util.Map;
import javax.inject.Provider;

public final class LocationScreenModule_ProvidePoiDataSourceFactory implements Factory<RecyclerDataSource> {
  /**
   * Provider of the map from render key to renderer, read lazily at get() time rather than at
   * construction.
   */
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider;

  public LocationScreenModule_ProvidePoiDataSourceFactory(Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider) {
    this.renderersProvider = renderersProvider;
  }

  @Override
  public RecyclerDataSource get() {
    return proxyProvidePoiDataSource(renderersProvider.get());
  }

  public static LocationScreenModule_ProvidePoiDataSourceFactory create(Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider) {
    return new LocationScreenModule_ProvidePoiDataSourceFactory(renderersProvider);
  }

  /**
   * A null result from the module becomes a NullPointerException here.
   */
  public static RecyclerDataSource proxyProvidePoiDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
    return Preconditions.checkNotNull(LocationScreenModule.providePoiDataSource(renderers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
