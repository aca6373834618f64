/*
 * Creates a RecyclerDataSource by passing the renderer map to
 * LocationsScreenListModule.provideDataSource. get() resolves the map through its provider on
 * every call; any sharing comes from the scope applied where this factory is used.
 */
package com.nordanex.thor.screens.home.locations_list;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class LocationsScreenListModule_ProvideDataSourceFactory implements Factory<RecyclerDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider;

  public LocationsScreenListModule_ProvideDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider) {
    this.renderersProvider = renderersProvider;
  }

  @Override
  public RecyclerDataSource get() {
    return proxyProvideDataSource(renderersProvider.get());
  }

  public static LocationsScreenListModule_ProvideDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider) {
    return new LocationsScreenListModule_ProvideDataSourceFactory(renderersProvider);
  }

  public static RecyclerDataSource proxyProvideDataSource(
      Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
    // A null result from the module method throws a NullPointerException with this message instead
    // of being returned, because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(LocationsScreenListModule.provideDataSource(renderers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
