/*
 * Dagger factory for the data source binding. get resolves the renderer map and forwards it to the
 * module's provider method.
 */
package com.nordanex.thor.screens.charging.current_v3.location;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;
import java.util.Map;
import javax.inject.Provider;

public final class LocationDetailsScreenModule_ProvideDataSourceFactory implements Factory<RecyclerDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider;

  public LocationDetailsScreenModule_ProvideDataSourceFactory(Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider) {
    this.renderersProvider = renderersProvider;
  }

  @Override
  public RecyclerDataSource get() {
    // Resolves the map on each call; scoping around this factory decides whether the result is
    // reused.
    return proxyProvideDataSource(renderersProvider.get());
  }

  public static LocationDetailsScreenModule_ProvideDataSourceFactory create(Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider) {
    return new LocationDetailsScreenModule_ProvideDataSourceFactory(renderersProvider);
  }

  public static RecyclerDataSource proxyProvideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
    // The provider method is declared non-null. This check turns a null return into an immediate
    // NullPointerException with this message, instead of a failure later on.
    return Preconditions.checkNotNull(LocationDetailsScreenModule.provideDataSource(renderers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
