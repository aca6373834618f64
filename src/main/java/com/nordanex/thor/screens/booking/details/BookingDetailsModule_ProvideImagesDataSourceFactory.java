/*
 * Builds a RecyclerDataSource through BookingDetailsModule.provideImagesDataSource, taking the
 * renderer map from a provider on every get. The static proxy runs the module method and throws a
 * NullPointerException with the given message if it returns null, so callers of get are not handed
 * null.
 */
package com.nordanex.thor.screens.booking.details;

import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;
import javax.inject.Provider;

public final class BookingDetailsModule_ProvideImagesDataSourceFactory implements Factory<RecyclerDataSource> {
  private final Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider;

  public BookingDetailsModule_ProvideImagesDataSourceFactory(Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider) {
    this.renderersProvider = renderersProvider;
  }

  @Override
  public RecyclerDataSource get() {
    // Resolves the renderer map anew on each call, so each result is a separate data source over
    // whatever map the provider returns.
    return proxyProvideImagesDataSource(renderersProvider.get());
  }

  public static BookingDetailsModule_ProvideImagesDataSourceFactory create(Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> renderersProvider) {
    return new BookingDetailsModule_ProvideImagesDataSourceFactory(renderersProvider);
  }

  public static RecyclerDataSource proxyProvideImagesDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
    return Preconditions.checkNotNull(BookingDetailsModule.provideImagesDataSource(renderers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
