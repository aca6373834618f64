/*
 * Supplies the connector list's RecyclerDataSource by calling the module's
 * provideConnectorsDataSource with the renderer map taken from its provider. The map is fetched on
 * every get(), and a null result from the module fails at once with a NullPointerException instead
 * of reaching the screen.
 */
package com.nordanex.thor.screens.location;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;
import java.util.Map;
import javax.inject.Provider;

public final class LocationScreenModule_ProvideConnectorsDataSourceFactory implements Factory<RecyclerDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider;

  public LocationScreenModule_ProvideConnectorsDataSourceFactory(Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider) {
    this.renderersProvider = renderersProvider;
  }

  @Override
  public RecyclerDataSource get() {
    return proxyProvideConnectorsDataSource(renderersProvider.get());
  }

  public static LocationScreenModule_ProvideConnectorsDataSourceFactory create(Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider) {
    return new LocationScreenModule_ProvideConnectorsDataSourceFactory(renderersProvider);
  }

  /**
   * Static path that lets other code call the module method with the same null check, without
   * needing a provider.
   */
  public static RecyclerDataSource proxyProvideConnectorsDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
    return Preconditions.checkNotNull(LocationScreenModule.provideConnectorsDataSource(renderers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
