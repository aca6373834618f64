/*
 * Supplies the location pick list's data source. It takes a renderer from its provider and passes
 * it to MapScreenModule.provideMapLocationDataSource.
 */
package com.nordanex.thor.screens.home.map;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapScreenModule_ProvideMapLocationDataSourceFactory implements Factory<RecyclerDataSource> {
  private final Provider<MapLocationSelectItemRenderer> rendererProvider;

  public MapScreenModule_ProvideMapLocationDataSourceFactory(Provider<MapLocationSelectItemRenderer> rendererProvider) {
    this.rendererProvider = rendererProvider;
  }

  @Override
  public RecyclerDataSource get() {
    // The renderer is looked up afresh on every get.
    return proxyProvideMapLocationDataSource(rendererProvider.get());
  }

  public static MapScreenModule_ProvideMapLocationDataSourceFactory create(Provider<MapLocationSelectItemRenderer> rendererProvider) {
    return new MapScreenModule_ProvideMapLocationDataSourceFactory(rendererProvider);
  }

  public static RecyclerDataSource proxyProvideMapLocationDataSource(MapLocationSelectItemRenderer renderer) {
    // checkNotNull turns a null from the module method into a NullPointerException carrying this
    // message, so callers never receive null.
    return Preconditions.checkNotNull(MapScreenModule.provideMapLocationDataSource(renderer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
