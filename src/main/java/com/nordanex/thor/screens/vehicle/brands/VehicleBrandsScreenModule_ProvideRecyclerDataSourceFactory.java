/*
 * Calls the module's static provideRecyclerDataSource with the renderer map. The screen scope is
 * applied by the component around this factory, which is why the factory itself makes a new source
 * on every call.
 */
package com.nordanex.thor.screens.vehicle.brands;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/** The brand list's data source over the screen's renderer map; a new one per get(). */
public final class VehicleBrandsScreenModule_ProvideRecyclerDataSourceFactory implements Factory<RecyclerDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider;

  public VehicleBrandsScreenModule_ProvideRecyclerDataSourceFactory(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider) {
    this.renderersProvider = renderersProvider;
  }

  @Override
  public RecyclerDataSource get() {
    // checkNotNull throws with this message if the provider returns null; the Kotlin return type
    // is non-null, so that never happens.
    return Preconditions.checkNotNull(VehicleBrandsScreenModule.provideRecyclerDataSource(renderersProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VehicleBrandsScreenModule_ProvideRecyclerDataSourceFactory create(
      Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider) {
    return new VehicleBrandsScreenModule_ProvideRecyclerDataSourceFactory(renderersProvider);
  }
}
