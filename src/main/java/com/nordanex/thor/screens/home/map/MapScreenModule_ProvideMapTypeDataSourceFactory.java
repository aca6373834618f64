/*
 * Supplies the map type list's data source. get takes the renderer map from its provider, hands it
 * to MapScreenModule.provideMapTypeDataSource and checks that the result is not null.
 */
package com.nordanex.thor.screens.home.map;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;
import java.util.Map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapScreenModule_ProvideMapTypeDataSourceFactory implements Factory<RecyclerDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider;

  public MapScreenModule_ProvideMapTypeDataSourceFactory(Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider) {
    this.renderersProvider = renderersProvider;
  }

  @Override
  public RecyclerDataSource get() {
    return proxyProvideMapTypeDataSource(renderersProvider.get());
  }

  public static MapScreenModule_ProvideMapTypeDataSourceFactory create(Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider) {
    return new MapScreenModule_ProvideMapTypeDataSourceFactory(renderersProvider);
  }

  public static RecyclerDataSource proxyProvideMapTypeDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
    // A null from the module method throws a NullPointerException with this message.
    return Preconditions.checkNotNull(MapScreenModule.provideMapTypeDataSource(renderers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
