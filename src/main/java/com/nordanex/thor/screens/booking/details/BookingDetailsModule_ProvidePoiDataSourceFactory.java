/*
 * Builds a RecyclerDataSource through BookingDetailsModule.providePoiDataSource, reading the
 * renderer map from its provider at every get. Both get and the static proxy end in the same null
 * check, which throws a NullPointerException carrying the message instead of passing null on.
 */
package com.nordanex.thor.screens.booking.details;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;
import javax.inject.Provider;

public final class BookingDetailsModule_ProvidePoiDataSourceFactory implements Factory<RecyclerDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider;

  public BookingDetailsModule_ProvidePoiDataSourceFactory(Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider) {
    this.renderersProvider = renderersProvider;
  }

  @Override
  public RecyclerDataSource get() {
    return proxyProvidePoiDataSource(renderersProvider.get());
  }

  public static BookingDetailsModule_ProvidePoiDataSourceFactory create(Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider) {
    return new BookingDetailsModule_ProvidePoiDataSourceFactory(renderersProvider);
  }

  /**
   * Can be called without a factory instance when the map is already at hand; the module method
   * still runs on each call.
   */
  public static RecyclerDataSource proxyProvidePoiDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
    return Preconditions.checkNotNull(BookingDetailsModule.providePoiDataSource(renderers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
